/*
 * Pairs receipt data with an optional signature and moves them through JSON arrays. A single
 * receipt is written as [data, sign], and a list arrives as two parallel arrays of data and
 * signatures. The constructor turns an empty signature into null, so every parse path reports a
 * missing signature the same way.
 */
package com.gardeto.network.model;

import java.util.ArrayList;
import java.util.List;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class PaymentReceipt implements InterfaceJSONArray
{
	String receiptData;
	String receiptSign;

	public PaymentReceipt(String receiptData, String receiptSign)
	{
		this.receiptData = receiptData;
		this.receiptSign = (receiptSign == null || receiptSign.isEmpty() ? null : receiptSign);
	}

	public String getReceiptData()
	{
		return receiptData;
	}

	public String getReceiptSign()
	{
		return receiptSign;
	}

	@Override
	public JSONArray toJSONArray()
	{
		JSONArray pItem = new JSONArray();

		pItem.put(receiptData);
		pItem.put(receiptSign);

		return pItem;
	}

	public static PaymentReceipt parseJSONArray(String json) throws JSONException
	{
		// Null or empty text returns null instead of being handed to the JSONArray constructor.
		return (json == null || json.isEmpty() ? null : PaymentReceipt.parseJSONArray(new JSONArray(json)));
	}

	@ParsableJSONArray
	public static PaymentReceipt parseJSONArray(JSONArray json)
	{
		PaymentReceipt pItem = null;

		if (json != null)
		{
			int i = 0;
			String receiptData = json.optString(i++);
			String receiptSign = json.optString(i++);

			pItem = new PaymentReceipt(receiptData, receiptSign);
		}

		return pItem;
	}

	public static List<PaymentReceipt> parseJSONArrayList(JSONArray json)
	{
		List<PaymentReceipt> pList = null;

		if (json != null)
		{
			pList = new ArrayList<PaymentReceipt>();
			// Expects exactly [dataArray, signArray]. Any other shape, or arrays of unequal
			// length, gives an empty list rather than null. For example, [["a","b"],["s",""]]
			// gives two receipts, the second with a null signature.
			if (json.length() == 2)
			{
				int i = 0;

				JSONArray buf1 = json.optJSONArray(i++);
				JSONArray buf2 = json.optJSONArray(i++);
				if (buf1 != null && buf2 != null)
				{
					int len1 = buf1.length();
					int len2 = buf2.length();
					String tmp1, tmp2;

					if (len1 == len2)
					{
						for (int x = 0; x < len1; ++x)
						{
							tmp1 = buf1.optString(x, null);
							tmp2 = buf2.optString(x, null);

							pList.add(new PaymentReceipt(tmp1, tmp2));
						}
					}
				}
			}
		}
		return pList;
	}
}
