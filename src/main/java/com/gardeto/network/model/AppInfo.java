/*
 * Holds the fields that describe an app and writes them out as a six-element JSON array.
 */
package com.gardeto.network.model;

import org.json.gardeto.JSONArray;

/**
 * The app that sends a request: market, version code and name, package, platform and country.
 */
public class AppInfo implements InterfaceJSONArray {
    int market;
    int versionCode;
    String versionName;
    String bundleId;
    int platform;
    int countryIdx;

    public AppInfo(int market, int versionCode, String versionName, String bundleId, int platform, int countryIdx) {
        this.market = market;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.bundleId = bundleId;
        this.platform = platform;
        this.countryIdx = countryIdx;
    }

    @Override
    public JSONArray toJSONArray() {
        // The put order fixes each position: [market, versionCode, versionName, bundleId,
        // platform, countryIdx]. Moving a line changes what each index means to the reader.
        JSONArray pItem = new JSONArray();

        pItem.put(market);
        pItem.put(versionCode);
        pItem.put(versionName);
        pItem.put(bundleId);
        pItem.put(platform);
        pItem.put(countryIdx);

        return pItem;
    }
}
