/*
 * Reads the APP_ID and APK_NAME values from the application's manifest meta-data and caches them
 * in static fields shared across the process. Both getters load lazily: the first call to either
 * one fills both fields, and later calls return the cached values.
 */
package com.gardeto.android.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class NemoSettings {
	private static boolean _initialized = false;
	private static String _appId, _apkName;

	/**
	 * Any failure returns null, for example a missing package entry or an app with no meta-data,
	 * where metaData is null and the getString call throws.
	 */
	private static String getStringMetaData(Context context, String keyName) {
		String value = null;
		try {
			ApplicationInfo app;
			app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = app.metaData;
			value = bundle.getString(keyName);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Bundle.getBoolean returns false for a missing key, so null comes back only when the lookup
	 * itself throws.
	 */
	private static Boolean getBooleanMetaData(Context context, String keyName) {
		Boolean value = null;
		try {
			ApplicationInfo app;
			app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = app.metaData;
			value = bundle.getBoolean(keyName);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	private static final void loadSettings(Context context) {
		try {
			_appId = getStringMetaData(context, "APP_ID");
			_apkName = getStringMetaData(context, "APK_NAME");

			// The flag is set even if both values came back null, so a missing key is not looked
			// up again on later calls.
			_initialized = true;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getApkName(Context context) {
		Log.e("NemoSettings.getApkName", " _initialized:" + _initialized + " _apkName:" + _apkName);

		// The first call to either getter loads both values, so after getApkName runs, getAppId
		// reads from the cache.
		if (!_initialized)
			loadSettings(context);

		return _apkName;
	}

	public static String getAppId(Context context) {
		Log.e("NemoSettings.getAppId", " _initialized:" + _initialized + " _appId:" + _appId);

		if (!_initialized)
			loadSettings(context);

		return _appId;
	}

}
