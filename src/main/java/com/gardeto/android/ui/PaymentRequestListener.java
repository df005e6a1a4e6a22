package com.gardeto.android.ui;

/**
 * 결제 버튼 클릭 시 발생하는 이벤트 처리 인터페이스
 *
 */
public interface PaymentRequestListener {
	/**
	 * productType is the value given when the payment item was built.
	 */
	abstract void onPaymentRequested(String productType);
}
