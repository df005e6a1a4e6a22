/*
 * Holds one pending purchase request as five fields and converts it to and from a positional JSON
 * array whose slot order is fixed by the index constants. getJSONArray writes product id,
 * server-auth data, item info, purchase-specific info and method index in that order.
 * initFromJSONArray reads them back by the same indices, so the two methods must change together.
 */
package com.gardeto.android.purchase;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class GardetoPurchaseRequest implements PurchaseInfo{

	/**
	 * Slot positions in the stored array. Renumbering any of them makes arrays saved earlier read
	 * back into the wrong fields.
	 */
	public static final int PURCHASE_ARRAY_INDEX_PRODUCT_ID = 0;
	public static final int PURCHASE_ARRAY_INDEX_SERVER_AUTH_DATA = 1;
	public static final int PURCHASE_ARRAY_INDEX_IAP_ITEM_INFO = 2;
	public static final int PURCHASE_ARRAY_INDEX_PURCHASE_SPECIFIC_INFO = 3;
	public static final int PURCHASE_ARRAY_INDEX_METHOD_INDEX = 4;

	private String _productId;
	private JSONArray _purchaseDataForServerAuthArray;
	private JSONArray _purchaseIAPItemInfoArray;
	private JSONArray _purchaseSpecificInfoArray;
	private int _methodIndex;


	/**
	 * Despite its name, this only replaces the product id; the other four fields keep their
	 * values.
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

	public JSONArray getPurchaseSpecificInfoArray() {
		return _purchaseSpecificInfoArray;
	}

	public int getMethodIndex() {
		return _methodIndex;
	}

	/**
	 * The argument order differs from the slot order: methodIndex comes second here but is stored
	 * in the last slot.
	 */
	public GardetoPurchaseRequest(String productId, int methodIndex, JSONArray purchaseDataForServerAuthArray, JSONArray purchaseIAPItemInfoArray,
			JSONArray purchaseSpecificInfoArray) {
		this._productId = productId;
		this._purchaseDataForServerAuthArray = purchaseDataForServerAuthArray;
		this._purchaseIAPItemInfoArray = purchaseIAPItemInfoArray;
		this._purchaseSpecificInfoArray = purchaseSpecificInfoArray;
		this._methodIndex = methodIndex;
	}

	public GardetoPurchaseRequest(){}

	@Override
	public void initFromJSONArray(JSONArray purchaseStateArray)
			throws JSONException {
		// The opt readers do not throw on a short or mismatched array; a missing slot leaves a
		// default, and a missing array slot leaves the field null.
		this._productId =  purchaseStateArray.optString(PURCHASE_ARRAY_INDEX_PRODUCT_ID);
		this._purchaseDataForServerAuthArray = purchaseStateArray.optJSONArray(PURCHASE_ARRAY_INDEX_SERVER_AUTH_DATA);
		this._purchaseIAPItemInfoArray = purchaseStateArray.optJSONArray(PURCHASE_ARRAY_INDEX_IAP_ITEM_INFO);
		this._purchaseSpecificInfoArray = purchaseStateArray.optJSONArray(PURCHASE_ARRAY_INDEX_PURCHASE_SPECIFIC_INFO);
		// A missing slot 4 reads as 0, which cannot be told apart from a real method index of 0.
		this._methodIndex = purchaseStateArray.optInt(PURCHASE_ARRAY_INDEX_METHOD_INDEX);
	}

	@Override
	public JSONArray getJSONArray() {
		JSONArray purchaseStateArray = new JSONArray();

		// The puts follow slot order 0 to 4, which is the order initFromJSONArray reads them back
		// in.
		purchaseStateArray.put(this._productId);
		purchaseStateArray.put(this._purchaseDataForServerAuthArray);
		purchaseStateArray.put(this._purchaseIAPItemInfoArray);
		purchaseStateArray.put(this._purchaseSpecificInfoArray);
		purchaseStateArray.put(this._methodIndex);

		return purchaseStateArray;
	}


}
