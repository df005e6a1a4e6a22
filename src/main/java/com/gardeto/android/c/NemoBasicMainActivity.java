/*
 * Base activity that goes full screen without a title bar as soon as it is created. It can swallow
 * the back key while locked, and it hands off to another activity chosen by class name, finishing
 * itself first.
 */
package com.gardeto.android.c;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public abstract class NemoBasicMainActivity extends Activity {
	
	// Back KEY処理可否用フラグ
	private boolean _isLockBackPress = false;
	// main class名
	private String	_appClassName;
	
	// back key 処理可否用
	public void setLockBackPress(boolean isLockBackPress) {
		_isLockBackPress = isLockBackPress;
	}
	
	// ゲームのクラス名格納用
	public void setAppClassName(String appClassName) {
		_appClassName = appClassName;
	}
	
	// back key 処理可否取得用
	public boolean getLockBackPress() {
		return _isLockBackPress;
	}
	
	// ゲームのクラス名取得用
	public String getAppClassName() {
		return _appClassName;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature in initScreen only works before content is set, so subclasses
		// should set their views after super.onCreate returns.
		initialize();
	}
	
	@Override
	@TargetApi(5)
	public void onBackPressed() {
		if (!_isLockBackPress) {
			super.onBackPressed();
		}
	}
	
	/**
	 * ログイン成功の処理
	 */
	public abstract void onSuccessAuth();
	
	/**
	 * 初期化処理
	 */
	public void initialize() {
		initScreen();		
	}
	
	/**
	 * 画面の初期化処理
	 */
	public void initScreen() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * ゲームコード呼び出し。Activityの遷移処理。
	 * @param appClassName ゲーム起動クラス
	 */
	public void startMain(String appClassName) {
		Class<?> startClass;
		try {
			// If the class cannot be found, the trace is printed and this activity stays open,
			// because finish is only reached after loading succeeds.
			startClass = this.getClassLoader().loadClass(appClassName);
			Intent intent = new Intent(this, startClass);
			this.finish();
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	} 
}
