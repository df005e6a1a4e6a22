// Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer).
// Nothing of the engine is rebuilt: it is a plain View, and UnitySendMessage logs each message
// and keeps it in a list that a run can read.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends View {
	private static final String TAG = "UnityPlayer";

	/** Every message sent to the game, as {object, method, message}, oldest first. */
	public static final List<String[]> sentMessages = new ArrayList<String[]>();

	private final Bundle settings = new Bundle();

	public UnityPlayer(Activity activity) {
		super(activity);
	}

	public Bundle getSettings() {
		return settings;
	}

	public void init(int glesMode, boolean trueColor) {
	}

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i(TAG, object + "." + method + "(" + message + ")");
		synchronized (sentMessages) {
			sentMessages.add(new String[] { object, method, message });
		}
	}
}
