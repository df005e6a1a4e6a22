/*
 * Holds four positional values and converts them to and from a JSON array in a fixed order:
 * fortune, ver, group, productId. parseJSONArray reads the same indices that toJSONArray writes,
 * so the two must change together.
 */
package com.gardeto.network.model;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class IapProduct implements InterfaceJSONArray
{
	int		fortune;
	int		ver;
	int		group;
	String	productId;

	public IapProduct(int fortune, int ver, int group)
	{
		this(fortune, ver, group, null);
	}

	public IapProduct(int fortune, int ver, int group, String productId)
	{
		this.fortune = fortune;
		this.ver = ver;
		this.group = group;
		this.productId = productId;
	}

	public static IapProduct parseJSONArray(String json) throws JSONException
	{
		return parseJSONArray(new JSONArray(json));
	}

	@ParsableJSONArray
	public static IapProduct parseJSONArray(JSONArray json)
	{
		// Reads positions 0 to 3 in the order toJSONArray writes them. A missing or non-numeric
		// number falls back to the optInt default, and a missing productId becomes null.
		int i = 0;
		int fortune = json.optInt(i++);
		int ver = json.optInt(i++);
		int group = json.optInt(i++);
		String productId = json.optString(i++, null);

		return new IapProduct(fortune, ver, group, productId);
	}

	@Override
	public JSONArray toJSONArray()
	{
		JSONArray pItem = new JSONArray();

		pItem.put(fortune);
		pItem.put(ver);
		pItem.put(group);
		pItem.put(productId);

		return pItem;
	}

	public int getFortune()
	{
		return fortune;
	}

	public int getVer()
	{
		return ver;
	}

	public int getGroup()
	{
		return group;
	}

	public String getProductId()
	{
		return productId;
	}
}
