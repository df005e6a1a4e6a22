/*
 * Handles Google Cloud Messaging callbacks. Registration results go to a listener held in a static
 * field, and incoming messages become a notification through AlarmUtils. The sender id, icon and
 * app name are read lazily from manifest meta-data and resources, then cached in static fields
 * shared by all instances. Callers start with registerGCM, which stores the listener and then
 * either registers with the sender id or reports an already stored registration id at once.
 */
package com.gardeto.android.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.gardeto.android.alarm.AlarmUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class NemoGCMIntentService extends GCMBaseIntentService {

    /**
     * Set by registerGCM. Later callbacks report to whichever listener was stored last, and do
     * nothing while it is null.
     */
    public static NemoGCMResultListener _resultListener;

    private static String[] senderId = null;
    private static int iconId = -1;
    private static String appName = null;

    private final static String UTF8 = "UTF-8";
    private final static int NOTIFICATION_ID = 1;

    @Override
    protected String[] getSenderIds(Context context) {
        // Reads the "GCM_SENDER_ID" meta-data entry once and reuses it; the check on element 0
        // retries when the earlier read found no value.
        if (senderId == null || senderId[0] == null) {
            senderId = new String[1];
            Bundle bundle = getMetaDataBundle(context);
            senderId[0] = bundle.getString("GCM_SENDER_ID");
        }
        return senderId;
    }

    protected static String getSenderId(Context context) {
        if (senderId == null || senderId[0] == null) {
            senderId = new String[1];
            Bundle bundle = getMetaDataBundle(context);
            senderId[0] = bundle.getString("GCM_SENDER_ID");
        }
        return senderId[0];
    }

    /**
     * -1 means not looked up yet. getIdentifier returns 0 when no drawable named icon exists, and
     * that 0 is cached as is.
     */
    protected int getIconId(Context context) {
        if (iconId == -1) {
            iconId = context.getResources().getIdentifier("icon", "drawable", context.getPackageName());
        }
        return iconId;
    }

    protected String getAppName(Context context) {
        if (appName == null) {
            int stringId = context.getResources().getIdentifier("app_name", "string", context.getPackageName());
            appName = context.getResources().getString(stringId);
        }
        return appName;
    }

    @Override
    protected void onRegistered(Context context, String regId) {
        if (_resultListener != null) {
            _resultListener.onRegistered(regId);
        }
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        // Only intents with the GCM message action produce a notification.
        if (intent.getAction().equals(com.google.android.gcm.GCMConstants.INTENT_FROM_GCM_MESSAGE)) {
            showMessage(context, intent);
        }

        Bundle bundle = intent.getExtras();
        for (String key : bundle.keySet()) {
            String value = bundle.get(key).toString();
        }
    }

    @Override
    protected void onError(Context context, String errorId) {

    }

    @Override
    protected void onUnregistered(Context context, String regId) {
        if (_resultListener != null) {
            _resultListener.onUnregistered(regId);
        }
    }

    /**
     * Reads the "ticker", "title" and "msg" extras. msg is URL-decoded, so "a+b%21" becomes "a
     * b!", and a missing msg stays null.
     */
    private void showMessage(Context context, Intent intent) {
        String ticker = intent.getStringExtra("ticker");
        String title = intent.getStringExtra("title");
        String encodedMsg = intent.getStringExtra("msg");
        String msg = null;
        try {
            msg = encodedMsg == null ? null : URLDecoder.decode(encodedMsg, UTF8);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (title == null) {
            title = getAppName(context);
        }

        try {
            // The "mainActivityClass" meta-data entry names the activity the notification opens. A
            // missing entry or unknown class is caught below, and no notification is shown.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class
                    .forName(getStringMetaData(context, "mainActivityClass"));
            AlarmUtils.showNotification(NOTIFICATION_ID, context, cls, getIconId(context), ticker, title, msg);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the package lookup fails; ApplicationInfo.metaData is also null when the
     * manifest declares no meta-data.
     */
    private static Bundle getMetaDataBundle(Context context) {
        Bundle bundle = null;
        try {
            ApplicationInfo appi = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            bundle = appi.metaData;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bundle;
    }

    private String getStringMetaData(Context context, String metaName) {
        String result = null;
        try {
            ApplicationInfo appi = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = appi.metaData;
            result = bundle.getString(metaName);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * With no stored registration id, registration starts and the id later arrives through
     * onRegistered; otherwise the stored id goes to the listener at once.
     */
    public static void registerGCM(Context context, NemoGCMResultListener resultListener) {
        _resultListener = resultListener;
        final String regId = GCMRegistrar.getRegistrationId(context);

        if (regId.equals("") || regId == null) {
            GCMRegistrar.register(context, getSenderId(context));
        } else {
            if (_resultListener != null) {
                _resultListener.onRegistered(regId);
            }
        }
    }
}
