/*
 * Contract that lets PurchaseInfoManager rebuild, persist and search records without knowing their
 * concrete class.
 */
package com.gardeto.android.purchase;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public interface PurchaseInfo {

	void initFromJSONArray(JSONArray purchaseStateArray) throws JSONException;

	JSONArray getJSONArray();

	public JSONArray getPurchaseIAPItemInfoArray();

}
