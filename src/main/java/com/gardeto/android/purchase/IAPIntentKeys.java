/*
 * Defines thirteen key constants whose values are the distinct digit strings "0" through "12",
 * plus three deprecated keys with descriptive text values; because every value differs, entries
 * stored under different constants in one key-value container never overwrite each other.
 */
package com.gardeto.android.purchase;

public class IAPIntentKeys {
	public static final String	PROVIDER_IP					= "1";
	public static final String	PROVIDER_PORT				= "2";

	public static final String	PRODUCT_TYPE_OR_ID			= "3";
	public static final String	APP_ID						= "0";
	public static final String	MARKET_ID					= "4";

	public static final String	METHOD_INDEX				= "5";
	public static final String	PAY_SELECTABLE				= "6";
	public static final String	PURCHASE_CERTIFICATION_REQUIRED	= "7";
	public static final String	IAP_ITEM_NAME				= "8";
	public static final String	PURCHASE_SPECIFIC_INFO		= "9";
	public static final String	IAP_ITEM_INFO				= "10";
	public static final String	IAP_PUBLIC_KEY				= "11";

	public static final String	IAP_FULL_SCREEN		= "12";

	/**
	 * The deprecated values are words rather than digits, so they cannot clash with any numbered
	 * key.
	 */
	@Deprecated
	public static final String	PURCHASE_PARAM				= "purchase_param";
	@Deprecated
	public static final String	PURCHASE_CERTIFY			= "purchase_certify";
	@Deprecated
	public static final String	PURCHASE_MODE				= "purchase_mode";

}
