package com.gardeto.android.purchase.module;

import android.view.View;

/**
 * Implemented by the host; the module reports each state change through one of these methods.
 */
public interface IAPModuleListener {
	// IAP 모듈의 상태를 알려주는 인터페이스
	void onGeneralError(int errorCode);
	void onNetworkError();
	void onViewError();

	void onViewLoaded(View requestedView);

	// 구입 Activity를 Request 하기 위해서 호출된다.
	void onPurchaseRequested();
}
