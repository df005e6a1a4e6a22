// Stand-in for Facebook SDK 3's Request (com.facebook.Request).
// There is no connection to the Graph API here: executeAsync answers every request, on the main
// thread, with an error response, as a request made without a connection does.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import java.util.List;

public class Request {
	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserListCallback {
		void onCompleted(List<GraphUser> users, Response response);
	}

	private String graphPath;
	private Callback callback;

	public Request() {
	}

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.graphPath = graphPath;
		this.callback = callback;
	}

	/** The signed-in user's friends; with no answer the list passed on is null. */
	public static Request newMyFriendsRequest(Session session, final GraphUserListCallback callback) {
		return new Request(session, "me/friends", null, HttpMethod.GET, new Callback() {
			public void onCompleted(Response response) {
				if (callback != null) {
					callback.onCompleted(null, response);
				}
			}
		});
	}

	public void executeAsync() {
		final Response response = new Response(null,
				new FacebookRequestError("No connection (" + graphPath + ")"));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (callback != null) {
					callback.onCompleted(response);
				}
			}
		});
	}
}
