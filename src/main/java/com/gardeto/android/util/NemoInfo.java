package com.gardeto.android.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the app and the device user.
 */
public class NemoInfo {

	/** The app's version code as text, or null when the package can't be read. */
	public static String getVersionCode(Context context) {
		try {
			return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The name of the device's first Google account, or null when there is none. */
	public static String getPrimaryAccount(Context context) {
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		return accounts.length > 0 ? accounts[0].name : null;
	}
}
