package com.gardeto.android.billing;

/**
 * 결제 상태 변화 체크용 리스너.
 */
public interface BillingStateListener 
{
	/** 
	 * 앱 결제 상태 변환 인지. (ex.인증 성공, 실패 등)
	 * @param state 상태.<br>{@link BillingState}값들 참조
	 * @param message 메세지
	 */
	public void onBillingStateChanged(int state, String message);
}
