/*
 * Keeps the device and user account in a private SharedPreferences file. setAccountInfo writes all
 * four values and setupSigninResult replaces only the device id from a sign-in reply.
 * clearUserAccount removes them all. getCurrentInstance returns one shared manager built on the
 * application context.
 */
package com.gardeto.network.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardeto.network.model.AccountInfo;

import org.json.gardeto.JSONArray;

/**
 * The device account (id issued by the server, password made on this device) and the optional
 * site user, kept in preferences so they last across runs.
 */
public class UserAccountManager {
    private static final String PREF_NAME = "user_account";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DEVICE_PWD = "device_pwd";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_PWD = "user_pwd";

    private static UserAccountManager _instance;

    private SharedPreferences _pref;

    public static UserAccountManager getCurrentInstance(Context context) {
        if (_instance == null) {
            // Only the first call's context is used; taking the application context keeps the
            // static instance from holding an Activity.
            _instance = new UserAccountManager(context.getApplicationContext());
        }
        return _instance;
    }

    private UserAccountManager(Context context) {
        _pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean hasUserAccount() {
        String deviceId = getDeviceId();
        // A stored empty id counts as no account, the same as a missing one.
        return deviceId != null && deviceId.length() > 0;
    }

    public String getDeviceId() {
        return _pref.getString(KEY_DEVICE_ID, null);
    }

    public String getDevicePwd() {
        return _pref.getString(KEY_DEVICE_PWD, null);
    }

    public void setAccountInfo(String deviceId, String devicePwd, String userId, String userPwd) {
        // commit writes synchronously, so the values are stored by the time this returns.
        _pref.edit()
                .putString(KEY_DEVICE_ID, deviceId)
                .putString(KEY_DEVICE_PWD, devicePwd)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_USER_PWD, userPwd)
                .commit();
    }

    /**
     * Takes the account the server answered to a sign-in: [type, 100, [deviceId]].
     */
    public void setupSigninResult(JSONArray signinResult) {
        // Index 2 holds the account array. A reply without it, or without a device id, leaves the
        // stored values unchanged. The passwords and the user id are never touched here.
        JSONArray accountArray = signinResult.optJSONArray(2);
        if (accountArray != null) {
            String deviceId = new AccountInfo(accountArray).getpDeviceId();
            if (deviceId != null) {
                _pref.edit().putString(KEY_DEVICE_ID, deviceId).commit();
            }
        }
    }

    public void clearUserAccount() {
        // clear removes every key of this preference file, passwords included.
        _pref.edit().clear().commit();
    }

    /**
     * [deviceId, userId], the passwords left out.
     */
    public JSONArray getUserAccountInfoJSONArrayWithoutPwd() {
        JSONArray array = new JSONArray();
        array.put(getDeviceId());
        array.put(_pref.getString(KEY_USER_ID, null));
        return array;
    }
}
