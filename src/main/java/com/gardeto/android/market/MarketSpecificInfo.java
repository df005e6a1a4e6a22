package com.gardeto.android.market;

import com.gardeto.android.purchase.GoogleInApp;

public class MarketSpecificInfo {
	
	// 구매 복원 기능 지원 여부.
	public static boolean isSupportRestore() {
		// Always true, so the restore feature is always offered.
		return true;
	}
	
	// 마켓 선택.(0: 구글)
	public static int getMarketId() {
		return 0;
	}
	
	// 마켓에 따른 결제관련 클래스
	public static Class<?> getInAppClass() {
		// Pairs with getMarketId: market 0 maps to GoogleInApp.
		return GoogleInApp.class;
	}
}
