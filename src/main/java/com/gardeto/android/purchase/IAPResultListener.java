/*
 * Callback set with the same five method signatures as IAPResultForGardetoAppListener, differing
 * only in onItemAuth's parameter names. Error and cancel receive a code and message plus the same
 * ticket flag, payment server and three JSON arrays that a success receives.
 */
package com.gardeto.android.purchase;

import java.util.ArrayList;

import org.json.gardeto.JSONArray;

public interface IAPResultListener {
	public void onItemAuth(String productId, String nGameID, String productType);
	public void onPurchaseSuccess(String productId, String itemName, boolean useTicket, int paymentServer, JSONArray itemInfoArray, JSONArray purchaseSpecificInfoArray, JSONArray purchaseStateArray);
	public void onError(String modeCode, String errMsg,boolean useTicket, int paymentServer, JSONArray itemInfoArray, JSONArray purchaseSpecificInfoArray,JSONArray purchaseStateArray);
	public void onCancel(String errCode, String errMsg,boolean useTicket, int paymentServer, JSONArray itemInfoArray, JSONArray purchaseSpecificInfoArray,JSONArray purchaseStateArray);
	
	public void onWholeAuth(ArrayList<String> nGameIDList, ArrayList<String> nUserIDList, ArrayList<String> paramStr);
	
}
