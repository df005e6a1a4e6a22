/*
 * Holds the outcome of one purchase: product id, server-auth data and item info. It is serialized
 * by getJSONArray and read back by initFromJSONArray using the index constants, which is the round
 * trip PurchaseInfoManager depends on.
 */
package com.gardeto.android.purchase;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

/**
 * Stored as a three-slot positional array. Its indices match the first three slots of
 * GardetoPurchaseRequest.
 */
public class PurchaseResult implements PurchaseInfo{

	public static final int PURCHASE_ARRAY_INDEX_PRODUCT_ID = 0;
	public static final int PURCHASE_ARRAY_INDEX_SERVER_AUTH_DATA = 1;
	public static final int PURCHASE_ARRAY_INDEX_IAP_ITEM_INFO = 2;

	private String _productId;
	private JSONArray _purchaseDataForServerAuthArray;
	private JSONArray _purchaseIAPItemInfoArray;


	/**
	 * Only sets the product id, leaving both arrays untouched.
	 */
	public void setPurchaseState(String productId) {
		this._productId = productId;
	}

	public String getProductId() {
		return _productId;
	}

	public JSONArray getPurchaseDataForServerAuthArray() {
		return _purchaseDataForServerAuthArray;
	}

	public JSONArray getPurchaseIAPItemInfoArray() {
		return _purchaseIAPItemInfoArray;
	}


	public PurchaseResult(String productId, JSONArray purchaseDataForServerAuthArray, JSONArray purchaseIAPItemInfoArray) {
		this._productId = productId;
		this._purchaseDataForServerAuthArray = purchaseDataForServerAuthArray;
		this._purchaseIAPItemInfoArray = purchaseIAPItemInfoArray;

	}

	public PurchaseResult(){}


	@Override
	public void initFromJSONArray(JSONArray purchaseStateArray)
			throws JSONException {
		// The opt readers do not throw on missing slots. If the item-info array is left null,
		// hasPurchaseInfo and getPurchaseInfo skip this record.
		this._productId =  purchaseStateArray.optString(PURCHASE_ARRAY_INDEX_PRODUCT_ID);
		this._purchaseDataForServerAuthArray = purchaseStateArray.optJSONArray(PURCHASE_ARRAY_INDEX_SERVER_AUTH_DATA);
		this._purchaseIAPItemInfoArray = purchaseStateArray.optJSONArray(PURCHASE_ARRAY_INDEX_IAP_ITEM_INFO);

	}

	@Override
	public JSONArray getJSONArray() {
		JSONArray purchaseStateArray = new JSONArray();

		// The puts follow slot order 0, 1, 2, so the array reads back unchanged through
		// initFromJSONArray.
		purchaseStateArray.put(this._productId);
		purchaseStateArray.put(this._purchaseDataForServerAuthArray);
		purchaseStateArray.put(this._purchaseIAPItemInfoArray);

		return purchaseStateArray;
	}

}
