package com.nordalin.android.swappuzzle.auto;

import java.util.ArrayList;

import android.content.Context;

import com.gardeto.android.purchase.IAPItem;

/**
 * Build settings of the app: market, keys, server addresses and the in-app items.
 */
public class ASettings
{
	/** 0 = Google market. */
	public static final int MARKET_ID = 0;
	/** The app's id and licence key are given by the market; no key is made here. */
	public static final String APP_ID = "";
	public static final String PUBLIC_KEY = "";
	public static final boolean AUTH_ACTIVATE = true;

	public static final String APK_NAME = "swappuzzle";
	public static final String DOWNLOAD_LINK_URL = "http://127.0.0.1:18080/download";

	/** The backend that NemoRequest posts to, on this machine. */
	public static final String ABS_URL_BASE = "http://127.0.0.1:18080/";
	public static final String ABS_URL_REQUEST = "api.do";
	public static final String ABS_APP_SECRET = "";

	public static final boolean AD_ACTIVATE = true;
	public static final String ADMOB_ID = "";

	/** Item 0 is the managed item that unlocks every image and removes the ads. */
	public static ArrayList<IAPItem> getIAPItemList(Context context)
	{
		ArrayList<IAPItem> list = new ArrayList<IAPItem>();
		list.add(new IAPItem(0, 0, "unlock_all", "Unlock", "A", "Gallery", "1",
				IAPItem.PAYMENT_SERVER_MARKET_ONLY, "unlock_all", "Unlock all images",
				"Reveals every image of the gallery and removes the ads.", "1.99", "-",
				false, 0, 0, false, false, true));
		return list;
	}

	public static IAPItem getIAPItem(Context context, int index)
	{
		ArrayList<IAPItem> list = getIAPItemList(context);
		return index < list.size() ? list.get(index) : null;
	}
}
