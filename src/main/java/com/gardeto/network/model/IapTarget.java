/*
 * Wraps a single userId and carries it as a one-element JSON array, read from and written to index
 * 0.
 */
package com.gardeto.network.model;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class IapTarget implements InterfaceJSONArray
{
	String userId;

	public IapTarget(String userId)
	{
		this.userId = userId;
	}

	public static IapTarget parseJSONArray(String json) throws JSONException
	{
		return parseJSONArray(new JSONArray(json));
	}

	@ParsableJSONArray
	public static IapTarget parseJSONArray(JSONArray json)
	{
		int i = 0;
		// An empty array or a missing first element yields a null userId.
		String userId = json.optString(i++, null);

		return new IapTarget(userId);
	}

	@Override
	public JSONArray toJSONArray()
	{
		JSONArray pItem = new JSONArray();

		pItem.put(userId);

		return pItem;
	}

	public String getUserId()
	{
		return userId;
	}
}
