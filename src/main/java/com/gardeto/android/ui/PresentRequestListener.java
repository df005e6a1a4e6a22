package com.gardeto.android.ui;

/**
 * Gift 버튼 클릭 시 발생하는 이벤트 처리 인터페이스 
 *
 */
public interface PresentRequestListener {
	/**
	 * productType is the value given when the present item was built.
	 */
	abstract void onPresentRequested(String productType);
}
