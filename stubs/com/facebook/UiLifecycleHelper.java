// Stand-in for Facebook SDK 3's UiLifecycleHelper (com.facebook.UiLifecycleHelper): makes the
// active session if there is none and passes its state changes to the activity's callback while
// the activity is resumed. With no login screen there is nothing to save or to take back.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {
	private final Session.StatusCallback callback;

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
		this.callback = callback;
	}

	public void onCreate(Bundle savedInstanceState) {
		if (Session.getActiveSession() == null) {
			Session.setActiveSession(new Session());
		}
	}

	public void onResume() {
		if (callback != null) {
			Session.getActiveSession().addCallback(callback);
		}
	}

	public void onPause() {
		Session.getActiveSession().removeCallback(callback);
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy() {
	}
}
