// Stand-in for Facebook SDK 3's FriendPickerFragment (com.facebook.widget.FriendPickerFragment):
// loads the signed-in user's friends (a request, so with no connection an error for the error
// listener); nothing is selected.
package com.facebook.widget;

import com.facebook.FacebookException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.List;

public class FriendPickerFragment extends PickerFragment<GraphUser> {
	private final List<GraphUser> selection = new ArrayList<GraphUser>();

	public List<GraphUser> getSelection() {
		return selection;
	}

	@Override
	public void loadData(boolean forceReload) {
		Request.newMyFriendsRequest(Session.getActiveSession(), new Request.GraphUserListCallback() {
			public void onCompleted(List<GraphUser> users, Response response) {
				if (response.getError() != null && onErrorListener != null) {
					onErrorListener.onError(FriendPickerFragment.this,
							new FacebookException(response.getError().getErrorMessage()));
				}
			}
		}).executeAsync();
	}
}
