/*
 * Maps locale strings to a small set of region codes, maps those codes to GMT offset strings, and
 * reads the app's locale from the saved setting, falling back to the device default. The three
 * arrays are matched by position: LOCALE_VALUE[i] is the prefix, LOCALE_INDEX[i] the code and
 * TIME_ZONE_VALUE[i] the offset.
 */
package com.gardeto.android.util;

import android.content.Context;

import java.util.Locale;

public class NemoLocale {
    public static final int LOCALE_KO = 0;
    public static final int LOCALE_JA = 1;
    public static final int LOCALE_CN = 2;
    public static final int LOCALE_TW = 3;
    public static final int LOCALE_HK = 4;
    public static final int LOCALE_SG = 5;
    public static final int LOCALE_EN = 6;
    
    /**
     * Same length and order as LOCALE_VALUE and TIME_ZONE_VALUE; entry 6, plain "zh", folds into
     * LOCALE_CN.
     */
    public static final int[] LOCALE_INDEX = { LOCALE_KO, LOCALE_JA, LOCALE_CN, LOCALE_TW, LOCALE_HK, LOCALE_SG, LOCALE_CN, LOCALE_EN };
    
    public static final String[] LOCALE_VALUE = {
        "ko",
        "ja",
        "zh-rCN",
        "zh-rTW",
        "zh-rHK",
        "zh-rSG",
        "zh",
        "en"
    };
    
    public static final String[] TIME_ZONE_VALUE = {
        "GMT+9:00",
        "GMT+9:00",
        "GMT+8:00",
        "GMT+8:00",
        "GMT+8:00",
        "GMT+7:00",
        "GMT+8:00",
        "GMT+9:00"
    };

    /**
     * Prefixes are tried in array order, so the longer "zh-r.." entries are tested before plain
     * "zh". For example "en_US" matches only "en" and gives LOCALE_EN. Null or unmatched input
     * gives LOCALE_KO.
     */
    public static int getCountryIndex(String locale) {
        if (locale != null) {
            for (int i = 0; i < LOCALE_VALUE.length; i++) {
                if (locale.startsWith(LOCALE_VALUE[i]))
                    return LOCALE_INDEX[i];
            }
        }
        return LOCALE_KO;
    }

    public static Locale getAppLocale(Context context) {
    	String str = NemoApplication.getSavedLocaleString(context);
    	// An empty saved string means no override, so the device default is used instead.
    	if (str.length() > 0) {
    		return NemoApplication.parseLocale(str);
    	}
    	return Locale.getDefault();
    }

    public static String getAppLocaleString(Context context) {
    	String str = NemoApplication.getSavedLocaleString(context);
    	if (str.length() > 0) {
    		return str;
    	}
	    return Locale.getDefault().toString();
    }

    /**
     * Takes the offset of the first position holding the code. For example LOCALE_CN (2) first
     * appears at position 2, giving "GMT+8:00". An unknown code falls back to entry 0.
     */
    public static String getTimeZone(int code) {
        for (int i = 0; i < LOCALE_INDEX.length; i++) {
            if (LOCALE_INDEX[i] == code)
                return TIME_ZONE_VALUE[i];
        }
        return TIME_ZONE_VALUE[LOCALE_KO];
    }
}
