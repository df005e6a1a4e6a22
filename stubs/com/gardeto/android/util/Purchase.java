// Stand-in for a Google Play in-app billing (IAB v3) purchase record: the signed purchase JSON,
// its signature and the fields read from it. Billing can't be had here; see IabHelper.
package com.gardeto.android.util;

import org.json.gardeto.JSONException;
import org.json.gardeto.JSONObject;

public class Purchase {
	private final String mOriginalJson;
	private final String mSignature;
	private final String mOrderId;
	private final String mPackageName;
	private final String mSku;
	private final int mPurchaseState;
	private final String mDeveloperPayload;
	private final String mToken;

	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		mOriginalJson = jsonPurchaseInfo;
		mSignature = signature;
		JSONObject o = new JSONObject(jsonPurchaseInfo);
		mOrderId = o.optString("orderId");
		mPackageName = o.optString("packageName");
		mSku = o.optString("productId");
		mPurchaseState = o.optInt("purchaseState");
		mDeveloperPayload = o.optString("developerPayload");
		mToken = o.optString("purchaseToken");
	}

	public String getOriginalJson() { return mOriginalJson; }
	public String getSignature() { return mSignature; }
	public String getOrderId() { return mOrderId; }
	public String getPackageName() { return mPackageName; }
	public String getSku() { return mSku; }
	public int getPurchaseState() { return mPurchaseState; }
	public String getDeveloperPayload() { return mDeveloperPayload; }
	public String getToken() { return mToken; }

	@Override
	public String toString() {
		return "PurchaseInfo:" + mOriginalJson;
	}
}
