/*
 * Reads purchase parameters from the starting intent's extras, which use numeric-string keys. It
 * then gets a GoogleInAppModule for this activity and starts one flow chosen by the execution
 * type. Activity results are offered to the module first, and the module is destroyed along with
 * the activity.
 */
package com.gardeto.android.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

/**
 * GoogleInApp
 * 
 * 구글 플레이스토어 유료 결제를 처리해주는 클래스
 */

public final class GoogleInApp extends Activity {
	private GoogleInAppModule _inAppModule;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String itemId = null;
		int exectionType = 0;
		JSONArray itemsArray = null;
		JSONArray purchaseListArray = null;
		String publicKey = null;
		boolean fullScreen = false;
		
		Bundle bundle = getIntent().getExtras();
		
		if (bundle != null) {
			itemId = bundle.getString("3");
			exectionType = bundle.getInt("5");
			publicKey = bundle.getString("11");
			fullScreen = bundle.getBoolean("12");
			
			// A missing or malformed JSON string leaves its array null, because the exception is
			// swallowed.
			try {
				String itemsString = bundle.getString("10");
				
				if (itemsString != null)
					itemsArray = new JSONArray(itemsString);
			} catch(JSONException e) {}
			
			try {
				String purchaseListString = bundle.getString("9");
				
				if (purchaseListString != null)
					purchaseListArray = new JSONArray(purchaseListString);
			} catch(JSONException e) {}
		}
        
		// Window features must be requested before any content is set, so this runs before the
		// module is created and started.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    	
        if (fullScreen)
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		// 구글 인앱 모듈을 초기화한다.
        _inAppModule = GoogleInAppModule.getInstance(this, exectionType, itemsArray, purchaseListArray);
        
        // Types 0 and 4 start a purchase of itemId, 3 restores that one item, and 2 checks managed
        // purchase history; any other type starts nothing. With no extras the type stays 0, so a
        // purchase starts with a null itemId.
        if (publicKey != null)
        	_inAppModule.setPublicKey(publicKey);
		
		// 결제 과정을 시작한다.
		if (exectionType == 0
		||	exectionType == 4)
			_inAppModule.initInAppPurchase(itemId);
		else if (exectionType == 3) {
			_inAppModule.initOneInAppRestore(itemId);
		} else if (exectionType == 2)
			_inAppModule.initCheckManagedItemPurchaseHistory();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		//구글 인앱과 관련해서 바인딩해준 부분이다. 액티비티가 종료될때 함께 종료시켜주자.
		_inAppModule.destroy();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public void onBackPressed() {
		// Tells the caller the flow was cancelled before closing.
		setResult(RESULT_CANCELED);
		
		finish();
	}
	
	@Override
	public void finish() {
		super.finish();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results the module handles stop here; only the rest reach the superclass.
		if (_inAppModule.handleActivityResult(requestCode, resultCode, data)) {
		}
		else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
