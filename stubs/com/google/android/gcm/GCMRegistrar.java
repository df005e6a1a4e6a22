// Stand-in for the GCM client library's registrar (com.google.android.gcm.GCMRegistrar) and the
// GCM service behind it.
// The registration id is kept in the application's preferences. There is no GCM server here:
// register() answers at once, as the server would, with a registration broadcast to the
// application carrying a new id for its package and sender ids.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public final class GCMRegistrar {
	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";

	private GCMRegistrar() {
	}

	/** The stored registration id, or "" when the application is not registered. */
	public static String getRegistrationId(Context context) {
		return getPreferences(context).getString(PROPERTY_REG_ID, "");
	}

	static void setRegistrationId(Context context, String regId) {
		getPreferences(context).edit().putString(PROPERTY_REG_ID, regId).commit();
	}

	public static void register(Context context, String... senderIds) {
		String packageName = context.getPackageName();
		String regId = packageName + ":" + TextUtils.join(",", senderIds) + ":" + UUID.randomUUID();
		Intent intent = new Intent(GCMConstants.INTENT_FROM_GCM_REGISTRATION_CALLBACK);
		intent.setPackage(packageName);
		intent.addCategory(packageName);
		intent.putExtra(GCMConstants.EXTRA_REGISTRATION_ID, regId);
		context.sendBroadcast(intent);
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
