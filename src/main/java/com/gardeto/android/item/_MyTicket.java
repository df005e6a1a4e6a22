/*
 * Holds one ticket's product type, group, id and expiry date, and converts it to and from a
 * four-element JSON array in that fixed order. ticketKey groups tickets that share a type and
 * group.
 */
package com.gardeto.android.item;

import org.json.gardeto.JSONArray;

public class _MyTicket {
	private int productType;
	private String productGroup;
	private int productID;
	private String expireDate;

	private String ticketKey;

	public _MyTicket(int productType, String productGroup, int productID, String expireDate) {
		this.productType = productType;
		this.productGroup = productGroup;
		this.productID = productID;
		this.expireDate = expireDate;

		// For example, type 3 and group "gold" give the key "3-gold".
		this.ticketKey = productType + "-" + productGroup;
	}

	/**
	 * Expects the order toJSONArray writes: type, group, id, expiry date.
	 */
	_MyTicket(JSONArray array) {
		int index = 0;
		productType = array.optInt(index++);
		productGroup = array.optString(index++);
		productID = array.optInt(index++);
		expireDate = array.optString(index++);

		this.ticketKey = productType + "-" + productGroup;
	}

	JSONArray toJSONArray() {
		JSONArray array = new JSONArray();
		array.put(productType);
		array.put(productGroup);
		array.put(productID);
		array.put(expireDate);

		return array;
	}

	public int getProductType() {
		return productType;
	}

	public String getProductGroup() {
		return productGroup;
	}

	public int getProductID() {
		return productID;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getTicketKey() {
		return ticketKey;
	}
}
