/*
 * Converts between integer codes and their names in the STR_ tables of NemoRequestConstants. The
 * int-to-String direction reads the array at that index; the String-to-int direction scans for the
 * first equal entry and falls back to a per-table default when none matches.
 */
package com.gardeto.network;

public class NemoRequestUtil {

	public static int convModeMarket(String key) {
		return conv(key, NemoRequestConstants.STR_MODE_MARKET, NemoRequestConstants.MODE_MARKET_GOOGLE);
	}

	public static String convModeMarket(int key) {
		return conv(key, NemoRequestConstants.STR_MODE_MARKET);
	}

	public static int convModeSandbox(String key) {
		return conv(key, NemoRequestConstants.STR_MODE_SANDBOX, NemoRequestConstants.MODE_SANDBOX_REAL);
	}

	public static String convModeSandbox(int key) {
		return conv(key, NemoRequestConstants.STR_MODE_SANDBOX);
	}

	public static int convEnumFormat(String key) {
		return conv(key, NemoRequestConstants.STR_ENUM_FORMAT, NemoRequestConstants.ENUM_FORMAT_DAY);
	}

	public static String convEnumFormat(int key) {
		return conv(key, NemoRequestConstants.STR_ENUM_FORMAT);
	}

	/**
	 * The key must lie within 0 to arr.length - 1, otherwise ArrayIndexOutOfBoundsException is
	 * thrown; convModeSandbox(2) throws, for example.
	 */
	public static String conv(int key, String[] arr) {
		return arr[key];
	}

	/**
	 * A null key matches only a null entry. Example: conv("KT", STR_MODE_MARKET, 0) returns 2,
	 * while conv("XX", ...) or a null array returns def.
	 */
	public static int conv(String key, String[] arr, int def) {
		int pRes = def;
		if (arr != null) {
			int x = 0;
			int len = arr.length;
			if (key == null) {
				for (x=0 ; x<len ; x++) {
					if (arr[x] == null) {
						pRes = x;
						break;
					}
				}
			} else {
				for (x=0 ; x<len ; x++) {
					if (key.equals(arr[x])) {
						pRes = x;
						break;
					}
				}
			}
		}
		return pRes;
	}

	/**
	 * Two-level lookup where idx picks the row and key the column; both must be in range.
	 */
	public static String conv(int idx, int key, String[][] arr) {
		return arr[idx][key];
	}

}
