/*
 * Holds one in-app purchase product as nineteen values fixed at construction, with only getters
 * afterwards. The JSON constructor reads entries in exactly the order toJSONArray writes them,
 * with booleans encoded as 1 or 0, so an item survives a round trip through JSON. getInfoArray
 * builds a shorter eight-entry summary whose positions match the ITEM_INFO_INDEX_* constants, and
 * ticketKey joins product type and group with a hyphen.
 */
package com.gardeto.android.purchase;

import org.json.gardeto.JSONArray;

public class IAPItem {
	@SuppressWarnings("unused")
	private int itemIndex;
	private int productIndex;
	private String productType;
	@SuppressWarnings("unused")
	private String productTypeName;
	private String productGroup;
	@SuppressWarnings("unused")
	private String productGroupName;
	@SuppressWarnings("unused")
	private String version;
	private int paymentServer;
	private String marketProductID;
	private String price;
	@SuppressWarnings("unused")
	private String originalPrice;
	private String itemName;
	private String description;
	private boolean useTicket;
	private boolean presentable;
	private boolean managed;
	private boolean disabled;
	private String ticketKey;
	private JSONArray infoArray;
	private int requiredCashPoint;
	private int requiredBonusCoin;
	/**
	 * Values returned by getPaymentServer; IAPItemManager checks earlier purchases only for items
	 * with server 0 or 2.
	 */
	public static final int PAYMENT_SERVER_MARKET_AND_GARDETO = 0;
	public static final int PAYMENT_SERVER_GARDETO_ONLY = 1;
	public static final int PAYMENT_SERVER_MARKET_ONLY = 2;

	/**
	 * Positions inside the array built by getInfoArray, for example entry 4 holds the price and
	 * entry 7 the managed flag as 1 or 0.
	 */
	public static final int ITEM_INFO_INDEX_PRODUCT_INDEX = 0;
	public static final int ITEM_INFO_INDEX_TYPE = 1;
	public static final int ITEM_INFO_INDEX_GROUP = 2;
	public static final int ITEM_INFO_INDEX_NAME = 3;
	public static final int ITEM_INFO_INDEX_PRICE = 4;
	public static final int ITEM_INFO_INDEX_PAYMENT_SERVER = 5;
	public static final int ITEM_INFO_INDEX_USE_TICKET = 6;
	public static final int ITEM_INFO_INDEX_MANAGED = 7;

	/**
	 * Parameter order differs from the JSON layout: here itemName and description come before
	 * price and originalPrice, while the array stores price and originalPrice first.
	 */
	public IAPItem(int itemIndex, int productIndex, String productType,
			String productTypeName, String productGroup, String productGroupName, String version, int paymentServer,
			String marketProductID, String itemName, String description,
			String price, String originalPrice, boolean useTicket,
			int requiredCashPoint, int requiredBonusCoin, boolean disabled, boolean presentable, boolean managed) {
		this.itemIndex = itemIndex;
		this.productIndex = productIndex;
		this.productType = productType;
		this.productTypeName = productTypeName;
		this.productGroup = productGroup;
		this.productGroupName = productGroupName;
		this.version = version;
		this.paymentServer = paymentServer;
		this.marketProductID = marketProductID;
		this.price = price;
		this.originalPrice = originalPrice;
		this.itemName = itemName;
		this.description = description;
		this.useTicket = useTicket;
		this.requiredCashPoint = requiredCashPoint;
		this.requiredBonusCoin = requiredBonusCoin;
		this.disabled = disabled;
		this.presentable = presentable;
		this.managed = managed;
		// Built by string concatenation, so type "A" and group "B" give "A-B", and a null type
		// gives "null-B".
		ticketKey = productType + "-" + productGroup;
	}

	/**
	 * Reads positions 0 to 18 in field order; the opt getters tolerate a short array instead of
	 * throwing, and the four flags are true only when their entry is exactly 1, so 2 or a missing
	 * entry reads as false.
	 */
	public IAPItem(JSONArray itemArray) {
		int arrayIndex = 0;
		itemIndex = itemArray.optInt(arrayIndex++);
		productIndex = itemArray.optInt(arrayIndex++);
		productType = itemArray.optString(arrayIndex++);
		productTypeName = itemArray.optString(arrayIndex++);
		productGroup = itemArray.optString(arrayIndex++);
		productGroupName = itemArray.optString(arrayIndex++);
		version = itemArray.optString(arrayIndex++);
		paymentServer = itemArray.optInt(arrayIndex++);
		marketProductID = itemArray.optString(arrayIndex++);
		price = itemArray.optString(arrayIndex++);
		originalPrice = itemArray.optString(arrayIndex++);
		itemName = itemArray.optString(arrayIndex++);
		description = itemArray.optString(arrayIndex++);
		useTicket = itemArray.optInt(arrayIndex++) == 1;
		requiredCashPoint = itemArray.optInt(arrayIndex++);
		requiredBonusCoin = itemArray.optInt(arrayIndex++);
		disabled = itemArray.optInt(arrayIndex++) == 1;
		presentable = itemArray.optInt(arrayIndex++) == 1;
		managed = itemArray.optInt(arrayIndex++) == 1;
		ticketKey = productType + "-" + productGroup;
	}

	public JSONArray toJSONArray() {
		JSONArray itemArray = new JSONArray();
		itemArray.put(itemIndex);
		itemArray.put(productIndex);
		itemArray.put(productType);
		itemArray.put(productTypeName);
		itemArray.put(productGroup);
		itemArray.put(productGroupName);
		itemArray.put(version);
		itemArray.put(paymentServer);
		itemArray.put(marketProductID);
		itemArray.put(price);
		itemArray.put(originalPrice);
		itemArray.put(itemName);
		itemArray.put(description);
		// Flags are written as 1 or 0 so that the JSON constructor's equals-1 test restores them.
		if (useTicket) {
			itemArray.put(1);
		}
		else {
			itemArray.put(0);
		}
		itemArray.put(requiredCashPoint);
		itemArray.put(requiredBonusCoin);
		if (disabled) {
			itemArray.put(1);
		}
		else {
			itemArray.put(0);
		}
		if (presentable) {
			itemArray.put(1);
		}
		else {
			itemArray.put(0);
		}
		if (managed) {
			itemArray.put(1);
		}
		else {
			itemArray.put(0);
		}
		return itemArray;
	}
	
	/**
	 * Built on the first call and cached; no field it reads changes after construction, so the
	 * cache stays consistent, but every call returns the same array, so a caller's edits show in
	 * later calls.
	 */
	public JSONArray getInfoArray(){
		if(infoArray == null){
			infoArray = new JSONArray();
			infoArray.put(productIndex);
			infoArray.put(productType);
			infoArray.put(productGroup);
			infoArray.put(itemName);
			infoArray.put(price);
			infoArray.put(paymentServer);
			if (useTicket) {
				infoArray.put(1);
			}
			else {
				infoArray.put(0);
			}
			if (managed) {
				infoArray.put(1);
			}
			else {
				infoArray.put(0);
			}
		}
		return infoArray;
	}

	public int getItemIndex() {
		return itemIndex;
	}

	public int getProductIndex() {
		return productIndex;
	}

	public String getProductType() {
		return productType;
	}

	public String getProductGroup() {
		return productGroup;
	}
	
	public int getPaymentServer() {
		return paymentServer;
	}
	
	public int getRequiredCashPoint(){
		return requiredCashPoint;
	}
	
	public int getRequiredBonusCoin(){
		return requiredBonusCoin;
	}

	public String getMarketProductID() {
		return marketProductID;
	}
	
	public String getPrice() {
		return price;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getName() {
		return itemName;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getTicketKey() {
		return ticketKey;
	}
	
	public boolean isUseTicket() {
		return useTicket;
	}
	
	public boolean isPresentable() {
		return presentable;
	}
	
	public boolean isManaged() {
		return managed;
	}
	
	public boolean isDisabled() {
		return disabled;
	}
}
