/*
 * Reads this app's PackageInfo; a missing package gives version code 0 and name "" instead of an
 * exception.
 */
package com.gardeto.network.client.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version and package name, sent to the server as part of the app info.
 */
public class VersionChecker {
    /**
     * Returns null when the package manager can't find the app's own package; both getters check
     * for that.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getCurrentVersionCodeFromAppInfo(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getCurrentVersionNameFromAppInfo(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getBundleIdentifier(Context context) {
        // The package name comes straight from the context and needs no PackageInfo.
        return context.getPackageName();
    }
}
