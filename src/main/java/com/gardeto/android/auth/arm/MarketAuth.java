/*
 * Base for market license checks that holds the context, key and result listener. Its runAuth arms
 * a 30-second timeout. successAuth and authFailed forward to the listener and null the handler
 * field; the timeout Runnable checks that field, so it stays silent once a result has come in. The
 * listener must be set before any result arrives.
 */
package com.gardeto.android.auth.arm;

import android.content.Context;
import android.os.Handler;

public abstract class MarketAuth {
	private Context _context;
	private String _authKey;
	private AuthResultListener _resultListener;
	// TimeOutTimerにセットする時間
	private static final int TIMEOUT_SECOND = 30;
	private Handler _timeOutHandler = new Handler();

	public void setContext(Context context){
		_context = context;
	}
	public void setAuthKey(String authKey){
		_authKey = authKey;
	}
	public void setAuthResultListener(AuthResultListener listener){
		_resultListener = listener;
	}
	public String getAuthKey(){
		return _authKey;
	}
	public Context getContext(){
		return _context;
	}
	public void successAuth(int errorCode , String message){
		_resultListener.onAuthSuccess(errorCode, message);
		// Nulling does not remove the queued Runnable; it only makes that Runnable skip its
		// report.
		_timeOutHandler = null;
	}
	public void authFailed(int errorCode , String errorMessage){
		_resultListener.onAuthFailed(errorCode, errorMessage);
		_timeOutHandler = null;		
	}
	public boolean runAuth(){
		// タイムアウト用のタイマーをセットする
		_timeOutHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				//認証に時間がかかりすぎているので失敗
				if (_timeOutHandler != null) {
					_resultListener.onAuthFailed(0, "TimeOut Error");					
				}
			}
		}, TIMEOUT_SECOND * 1000);
		return true;	
	};

}
