/*
 * Holds a product revision and a notice revision and converts them to and from a two-element JSON
 * array in that order.
 */
package com.gardeto.network.model;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class RevisionInfo implements InterfaceJSONArray
{
	int		productRev;
	int		noticeRev;

	public RevisionInfo(int productRev, int noticeRev)
	{
		this.productRev = productRev;
		this.noticeRev = noticeRev;
	}

	public static RevisionInfo parseJSONArray(String json) throws JSONException
	{
		return parseJSONArray(new JSONArray(json));
	}

	@ParsableJSONArray
	public static RevisionInfo parseJSONArray(JSONArray json)
	{
		// Index 0 is productRev and index 1 is noticeRev, matching toJSONArray. A missing position
		// reads as the optInt default.
		int i = 0;

		int productRev = json.optInt(i++);
		int noticeRev = json.optInt(i++);

		RevisionInfo pItem = new RevisionInfo(productRev, noticeRev);

		return pItem;
	}

	@Override
	public JSONArray toJSONArray()
	{
		JSONArray pItem = new JSONArray();

		pItem.put(productRev);
		pItem.put(noticeRev);

		return pItem;
	}

	public int getNoticeRev()
	{
		return noticeRev;
	}

	public int getProductRev()
	{
		return productRev;
	}
}
