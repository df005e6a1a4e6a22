/*
 * Callback pair through which NemoGCMIntentService reports registration id changes.
 */
package com.gardeto.android.gcm;

public interface NemoGCMResultListener {
	void onRegistered(String deviceId);

	void onUnregistered(String deviceId);
}
