// Stand-in for Facebook SDK 3's LoginButton (com.facebook.widget.LoginButton): a button that signs
// the active session in (stand-in sign-in, see Session) or out, and passes the signed-in user to
// its callback once the session is open (null after signing out). Its words are the strings
// com_facebook_loginview_log_in_button / com_facebook_loginview_log_out_button.
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;

public class LoginButton extends Button {

	public interface UserInfoChangedCallback {
		void onUserInfoFetched(GraphUser user);
	}

	private UserInfoChangedCallback userInfoChangedCallback;

	private final Session.StatusCallback sessionCallback = new Session.StatusCallback() {
		public void call(Session session, SessionState state, Exception exception) {
			setButtonText();
			if (state == SessionState.OPENED || state == SessionState.CLOSED) {
				fetchUserInfo();
			}
		}
	};

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setButtonText();
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Session session = Session.getActiveSession();
				// This signs out at once, whereas the SDK's button first asks the user to confirm
				// logging out in a dialog.
				if (session.isOpened()) {
					session.closeAndClearTokenInformation();
				} else {
					session.openForRead();
				}
			}
		});
	}

	public void setUserInfoChangedCallback(UserInfoChangedCallback callback) {
		userInfoChangedCallback = callback;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Session session = Session.getActiveSession();
		if (session != null) {
			session.addCallback(sessionCallback);
			setButtonText();
			if (session.isOpened()) {
				post(new Runnable() {
					public void run() {
						fetchUserInfo();
					}
				});
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Session session = Session.getActiveSession();
		if (session != null) {
			session.removeCallback(sessionCallback);
		}
	}

	/**
	 * The user is read from the session rather than fetched with a request as in the SDK's button,
	 * so it arrives with no connection.
	 */
	private void fetchUserInfo() {
		if (userInfoChangedCallback != null) {
			Session session = Session.getActiveSession();
			userInfoChangedCallback.onUserInfoFetched(session == null ? null : session.getSignedInUser());
		}
	}

	private void setButtonText() {
		Session session = Session.getActiveSession();
		String name = (session != null && session.isOpened()) ? "com_facebook_loginview_log_out_button"
				: "com_facebook_loginview_log_in_button";
		int id = getResources().getIdentifier(name, "string", getContext().getPackageName());
		if (id != 0) {
			setText(id);
		}
	}
}
