/*
 * Named int codes for the states a purchase can end in.
 */
package com.gardeto.android.billing;

public class PurchaseResultState {
	/**
	 * 購入されました
	 */
	public static final int PURCHASED = 0;
	
	/**
	 * 返金されました
	 */
	public static final int REFUNDED = 0;
	
	/**
	 * キャンセルされました
	 */
	public static final int CANCELED = 0;
}
