// Stand-in for the GCM client library's receiver (com.google.android.gcm.GCMBroadcastReceiver):
// hands each GCM broadcast to the application's intent service.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		Intent serviceIntent = new Intent(intent);
		serviceIntent.setClassName(context, getGCMIntentServiceClassName(context));
		context.startService(serviceIntent);
	}

	/** The intent service that handles GCM intents; by default PACKAGE.GCMIntentService. */
	protected String getGCMIntentServiceClassName(Context context) {
		return context.getPackageName() + ".GCMIntentService";
	}
}
