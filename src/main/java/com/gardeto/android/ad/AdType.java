/*
 * Ad kinds; get(id) returns the constant whose ordinal is id.
 */
package com.gardeto.android.ad;

public enum AdType {
    NONE,
    ADMOB,
    ADLANTIS,
    WEBLINK,
    SCROLLING_WEBLINK;

    public static final AdType get(int id) {
        return AdType.values()[id];
    }
}
