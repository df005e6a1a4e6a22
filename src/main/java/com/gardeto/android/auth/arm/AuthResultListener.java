package com.gardeto.android.auth.arm;

// 認証結果通知用クラス
public interface AuthResultListener {
	// 認証が成功
	public abstract void onAuthSuccess(int errorCode , String message);
	// 認証に失敗
	public abstract void onAuthFailed(int errorCode , String errorMessage);
}
