package com.gardeto.android.purchase;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

import com.gardeto.android.auto.RManager;
import com.gardeto.android.purchase.module.AbstractIAPModule;
import com.gardeto.android.purchase.module.DefaultIAPModule;
import com.gardeto.android.purchase.module.IAPModuleListener;

public class DefaultInAppPurchaseActivity extends Activity {
	protected AbstractIAPModule _module;
	
	
	/**
	 * onCreate()
	 * 액티비티가 처음 시작될 때 실행된다.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 시작 인텐트 데이터를 추출해 놓는다.
        final Intent intent = getIntent();
        final Bundle bundle = intent.getExtras();
        
        // View를 구성한다.
        initView();
        
        if (bundle != null) {
        	try {
        		// 뷰와 데이터를 사용하는 인앱 구매 모듈을 생성한다.
				_module = getIAPModule(bundle);
				
				// 전체 화면 속성일 경우 플래그를 추가한다.
				if (_module.isFullScreen())
					getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
				
				// 모듈에 리스너를 등록한다.
				_module.setModuleListener(new IAPModuleListener() {
					// 모듈의 뷰가 로딩되었을 때 실행된다.
					public void onViewLoaded(View view) {
						setContentView(view);
					}
					
					// 모듈의 뷰가 구성되지 못 하였을 때 실행된다.
					public void onViewError() {
						
					}
					
					// 상품 구매를 요청한다.
					public void onPurchaseRequested() {
						finish();
					}
					
					// 네트워크 오류가 발생하였을 때 실행된다.
					public void onNetworkError() {
						Resources rsc = getResources();
						String errorMessage = rsc.getString(RManager.string.msg_network_error);
						
						Toast.makeText(DefaultInAppPurchaseActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
						finish();
					}
					
					// 일반적인 오류가 발생하였을 때 실행된다.
					public void onGeneralError(int errorType) {
						Resources rsc = getResources();
						String errorMessage = null;
						
						switch (errorType) {
						case 2:
							errorMessage = rsc.getString(RManager.string.msg_no_cashpoint);
							Toast.makeText(DefaultInAppPurchaseActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
							break;
							
						case 1:
							errorMessage = rsc.getString(RManager.string.msg_no_bonuscoin);
							Toast.makeText(DefaultInAppPurchaseActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
							break;
							
						case 0:
							errorMessage = rsc.getString(RManager.string.msg_no_ticket);
							Toast.makeText(DefaultInAppPurchaseActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
							break;
						}
					}
				});
				
				// 인앱 구매 모듈을 시작한다.
				_module.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
    
    /**
     * OnActivityResult(int requestCode, int resultCode, Intent data)
     * 내부적으로 시작된 액티비티의 결과를 받아 온 후 실행된다.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * onStart()
     * 액티비티가 시작될 때 실행된다.
     */
    @Override
    protected void onStart() {
    	super.onStart();
    }
    
    /**
     * onRestart()
     * 액티비티가 다시 시작될 때 실행된다.
     */
    @Override
    protected void onRestart() {
    	super.onRestart();
    	
    	// 아이템의 상세 정보를 리프레시한다.
    	if (_module != null)
    		_module.requestItemDetailInfo();
    }
    
    /**
     * onResume()
     * 액티비티가 본격적으로 시작될 때 실행된다.
     */
    @Override
    protected void onResume() {
    	super.onResume();
    }
    
    /**
     * onStop()
     * 액티비티가 종료될 때 실행된다.
     */
    @Override
    protected void onStop() {
    	super.onStop();
    }
    
    /**
     * onDestroy()
     * 액티비티가 파괴될 때 실행된다.
     */
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	
    	// 리소스를 반환한다.
    	releaseResources();
    }
    
    /**
     * onBackPressed()
     * Back 버튼을 눌렀을 때 실행된다.
     */
    @Override
    public void onBackPressed() {
    	finish();
    }
    
    /**
     * finish()
     * 액티비티가 종료될 때, 후처리 작업을 위해 리소스를 해제한다.
     */
    @Override
    public void finish() {
    	// 리소스를 반환한다.
    	releaseResources();
    	
    	super.finish();
    }
    
    /**
     * releaseResources()
     * 액티비티에서 사용했던 리소스들을 해제한다.
     */
    protected void releaseResources() {
    	if (_module != null) {
    		// 모듈의 리소스도 해제한다.
    		_module.releaseResources();
    		_module = null;
    	}
    	
    	System.gc();
    }
    
    /**
     * initView()
     * 본 액티비티에서 사용할 뷰를 구성한다.
     */
    public void initView() {
    	setTheme(android.R.style.Theme_Translucent_NoTitleBar);
    	
    	// 배경을 흐리게 한다.
    	getWindow().setFlags(LayoutParams.FLAG_BLUR_BEHIND, LayoutParams.FLAG_BLUR_BEHIND);
    }
    
    /**
     * getIAPModule(Bundle bundle)
     * 인앱 구매 모듈을 생성해 반환한다.
     * @param bundle 모듈 생성 후 init()에 전달할 데이터
     * @return AbstractIAPModule 객체
     */
    protected AbstractIAPModule getIAPModule(Bundle bundle) {
    	AbstractIAPModule module = null;
		
		try {
			// 리플렉션을 이용해 사용자 커스텀 모듈을 생성한다.
			module = (AbstractIAPModule)PurchaseManager.getInstance(
					getApplicationContext()).getIapModleClass().newInstance();
			module.init(DefaultInAppPurchaseActivity.this, bundle);
		} catch (Exception e) {
			// 예외가 발생하였을 때 기본 모듈이 반환된다.
			e.printStackTrace();
			module = new DefaultIAPModule(this, bundle);
		}
    	
		return module;
    }
}
