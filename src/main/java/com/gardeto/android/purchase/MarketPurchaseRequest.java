/*
 * Carries one market purchase request, made of a product ID, two JSON arrays and a payment server
 * value, and implements PurchaseInfo so it can be saved and restored as a four-entry JSON array.
 * getJSONArray writes the values at the positions named by the PURCHASE_ARRAY_INDEX_* constants
 * and initFromJSONArray reads them back from the same positions, so the two methods and the
 * constants must change together.
 */
package com.gardeto.android.purchase;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class MarketPurchaseRequest implements PurchaseInfo {

	public static final int PURCHASE_ARRAY_INDEX_PRODUCT_ID = 0;
	public static final int PURCHASE_ARRAY_INDEX_IAP_ITEM_INFO = 1;
	public static final int PURCHASE_ARRAY_INDEX_PURCHASE_SPECIFIC_INFO = 2;
	public static final int PURCHASE_ARRAY_INDEX_PAYMENT_SERVER = 3;

	private String _productId;
	private JSONArray _purchaseIAPItemInfoArray;
	private JSONArray _purchaseSpecificInfoArray;

	private int _paymentServer;

	public String getProductId() {
		return _productId;
	}

	@Override
	public JSONArray getPurchaseIAPItemInfoArray() {
		return _purchaseIAPItemInfoArray;
	}

	public JSONArray getPurchaseSpecificInfoArray() {
		return _purchaseSpecificInfoArray;
	}

	public int getPaymentServer() {
		return _paymentServer;
	}

	public MarketPurchaseRequest(String productId,
			JSONArray purchaseIAPItemInfoArray, JSONArray purchaseSpecificInfoArray, 
			int paymentServer) {
		this._productId = productId;
		this._purchaseIAPItemInfoArray = purchaseIAPItemInfoArray;
		this._purchaseSpecificInfoArray = purchaseSpecificInfoArray;
		this._paymentServer = paymentServer;
	}

	/**
	 * Leaves every field at null or 0 until initFromJSONArray fills it.
	 */
	public MarketPurchaseRequest() {
	}

	@Override
	public void initFromJSONArray(JSONArray array) throws JSONException {
		_productId = array.optString(PURCHASE_ARRAY_INDEX_PRODUCT_ID);
		// Entries that are missing or not arrays read back as null.
		_purchaseIAPItemInfoArray = array.optJSONArray(PURCHASE_ARRAY_INDEX_IAP_ITEM_INFO);
		_purchaseSpecificInfoArray = array.optJSONArray(PURCHASE_ARRAY_INDEX_PURCHASE_SPECIFIC_INFO);
		// A missing or non-numeric payment server falls back to
		// PAYMENT_SERVER_MARKET_AND_GARDETO.
		_paymentServer = array.optInt(PURCHASE_ARRAY_INDEX_PAYMENT_SERVER, IAPItem.PAYMENT_SERVER_MARKET_AND_GARDETO);
	}

	@Override
	public JSONArray getJSONArray() {
		JSONArray array = new JSONArray();
		array.put(_productId);
		array.put(_purchaseIAPItemInfoArray);
		array.put(_purchaseSpecificInfoArray);
		array.put(_paymentServer);
		return array;
	}
}
