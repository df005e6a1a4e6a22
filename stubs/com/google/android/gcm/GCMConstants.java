// Stand-in for the GCM client library's constants (com.google.android.gcm.GCMConstants).
package com.google.android.gcm;

public final class GCMConstants {
	/** A push message for the application. */
	public static final String INTENT_FROM_GCM_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
	/** The answer to a registration. */
	public static final String INTENT_FROM_GCM_REGISTRATION_CALLBACK = "com.google.android.c2dm.intent.REGISTRATION";
	public static final String EXTRA_REGISTRATION_ID = "registration_id";

	private GCMConstants() {
	}
}
