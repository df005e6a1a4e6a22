package com.gardeto.network.model;

import org.json.gardeto.JSONArray;

/**
 * The account the server gives back on device sign-up and sign-in: [deviceId].
 */
public class AccountInfo {
    String pDeviceId;

    public AccountInfo(JSONArray json) {
        this.pDeviceId = json.optString(0, null);
    }

    public String getpDeviceId() {
        return pDeviceId;
    }
}
