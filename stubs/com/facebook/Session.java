// Stand-in for Facebook SDK 3's Session (com.facebook.Session) and the Facebook sign-in service
// behind it. There is no Facebook login screen here: openForRead signs in a local stand-in user,
// and requestNewPublishPermissions grants what is asked, each answering later on the main thread
// through the status callbacks, as the real login and permission screens do.
package com.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class NewPermissionsRequest {
		final List<String> permissions;

		public NewPermissionsRequest(Activity activity, String... permissions) {
			this.permissions = Arrays.asList(permissions);
		}
	}

	private static Session activeSession;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
	private final List<String> permissions = new ArrayList<String>();
	private SessionState state = SessionState.CREATED;
	private GraphUser user;

	public static Session getActiveSession() {
		return activeSession;
	}

	static void setActiveSession(Session session) {
		activeSession = session;
	}

	public boolean isOpened() {
		return state.isOpened();
	}

	public List<String> getPermissions() {
		return new ArrayList<String>(permissions);
	}

	public void addCallback(StatusCallback callback) {
		if (!callbacks.contains(callback)) {
			callbacks.add(callback);
		}
	}

	public void removeCallback(StatusCallback callback) {
		callbacks.remove(callback);
	}

	/** The user the stand-in sign-in signed in; null while the session is not open. */
	public GraphUser getSignedInUser() {
		return user;
	}

	/** Signs in the stand-in user with no publish permission. */
	public void openForRead() {
		handler.post(new Runnable() {
			public void run() {
				Map<String, Object> properties = new HashMap<String, Object>();
				properties.put("id", "100000000000001");
				properties.put("first_name", "Local");
				properties.put("last_name", "User");
				user = GraphObject.Factory.create(properties, GraphUser.class);
				setState(SessionState.OPENED);
			}
		});
	}

	public void requestNewPublishPermissions(final NewPermissionsRequest request) {
		if (!isOpened()) {
			throw new UnsupportedOperationException("Session: the session is not open.");
		}
		handler.post(new Runnable() {
			public void run() {
				permissions.addAll(request.permissions);
				setState(SessionState.OPENED_TOKEN_UPDATED);
			}
		});
	}

	/** Signs out. */
	public void closeAndClearTokenInformation() {
		permissions.clear();
		user = null;
		setState(SessionState.CLOSED);
	}

	private void setState(SessionState newState) {
		state = newState;
		for (StatusCallback callback : new ArrayList<StatusCallback>(callbacks)) {
			callback.call(this, newState, null);
		}
	}
}
