/*
 * Routes GCM broadcasts to NemoGCMIntentService by giving the library receiver that class's name.
 */
package com.gardeto.android.gcm;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class NemoGCMBroadcastReceiver extends GCMBroadcastReceiver {
    @Override
    protected String getGCMIntentServiceClassName(Context context) {
       return NemoGCMIntentService.class.getName();
    }
}
