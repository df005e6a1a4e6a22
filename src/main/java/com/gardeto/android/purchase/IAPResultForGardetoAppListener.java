/*
 * Callback set for purchase results: onPurchaseSuccess, onError and onCancel share trailing
 * arguments (a ticket flag, a payment server and three JSON arrays), onItemAuth takes three
 * strings and onWholeAuth three string lists. Its method signatures match IAPResultListener's, so
 * one class can implement both.
 */
package com.gardeto.android.purchase;

import java.util.ArrayList;

import org.json.gardeto.JSONArray;

public interface IAPResultForGardetoAppListener {
	public void onItemAuth(String nGameID, String nUserID, String productType);
	public void onPurchaseSuccess(String productId, String itemName, boolean useTicket, int paymentServer, JSONArray itemInfoArray, JSONArray purchaseSpecificInfoArray, JSONArray purchaseStateArray);
	public void onError(String modeCode, String errMsg, boolean useTicket, int paymentServer, JSONArray itemInfoArray, JSONArray purchaseSpecificInfoArray, JSONArray purchaseStateArray);
	public void onCancel(String errCode, String errMsg, boolean useTicket, int paymentServer, JSONArray itemInfoArray, JSONArray purchaseSpecificInfoArray, JSONArray purchaseStateArray);
	public void onWholeAuth(ArrayList<String> nGameIDList, ArrayList<String> nUserIDList, ArrayList<String> paramStr);
}
