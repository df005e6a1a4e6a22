package com.gardeto.android.purchase;

import org.json.gardeto.JSONArray;

/**
 * managed item 구매 이력 조회 결과를 전달받는 callback listener
 */
public interface IAPCheckManagedItemPurchaseSearchResultListener {

	void onPurchaseFound(String marketId, JSONArray dataForServerAuth);
	void onPurchaseNotFound(String marketId);
	/**
	 * hasPurchase is true whenever an inventory came back, even if nothing is owned.
	 */
	void onSearchComplete(boolean hasPurchase);
}
