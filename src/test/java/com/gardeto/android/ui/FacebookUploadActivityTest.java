/*
 * Drives FacebookUploadActivity through its four modes, then calls the NemoFacebookRequest
 * builders directly. Each publish request fails under the test environment, so the test checks how
 * the screen reports that failure. Invite shows a toast. The other modes show an alert whose
 * positive button finishes the activity. The main looper is idled after every click, because
 * login, request callbacks and dialog clicks are delivered there. The second test checks that each
 * builder addresses the Graph path it should.
 */
package com.gardeto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.gardeto.android.ui.auto.RManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacebookUploadActivityTest {

	/**
	 * Runs every task queued on the main looper, so posted callbacks, dialogs and toasts exist
	 * before the assertions look for them.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachModeShowsItsControlsAndTheRequestError() {
		// {mode, the button that publishes}; the first pass signs in and is asked for the publish
		// permission, later passes find the session open with it.
		int[][] modes = {
				{ FacebookUploadActivity.MODE_POST, RManager.id.postPhotoButton },
				{ FacebookUploadActivity.MODE_LIKE_COMMENT, RManager.id.postStatusUpdateButton },
				{ FacebookUploadActivity.MODE_LIKE, RManager.id.postStatusUpdateButton },
				{ FacebookUploadActivity.MODE_INVITE, RManager.id.pickFriendsButton } };
		// The expected error text is read from the app's string resource, so the check follows the
		// resource instead of a hard-coded string.
		String error = RuntimeEnvironment.getApplication().getString(RManager.string.text_error);
		for (int[] mode : modes) {
			// The post id "1_2" matches the id the second test passes to newCommentRequest.
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookUploadActivity.class)
					.putExtra(FacebookUploadActivity.KEY_MODE, mode[0])
					.putExtra(FacebookUploadActivity.KEY_MESSAGE, "Result")
					.putExtra(FacebookUploadActivity.KEY_POSTID, "1_2");
			ActivityController<FacebookUploadActivity> controller = Robolectric.buildActivity(
					FacebookUploadActivity.class, intent).setup();
			FacebookUploadActivity activity = controller.get();
			// The login click sits in this branch because MODE_POST is first in the array.
			// Reordering the modes would leave the later passes without a signed-in session.
			if (mode[0] == FacebookUploadActivity.MODE_POST) {
				assertEquals(View.VISIBLE, activity.findViewById(RManager.id.ContentsTextEdit).getVisibility());
				assertEquals("Result", ((TextView) activity.findViewById(RManager.id.ContentsTextEdit)).getText().toString());
				activity.findViewById(RManager.id.login_button).performClick();
			}
			idle();
			// Only post and like-comment show the comment area. Like and invite hide it with GONE
			// rather than INVISIBLE.
			assertEquals(mode[0] == FacebookUploadActivity.MODE_LIKE_COMMENT || mode[0] == FacebookUploadActivity.MODE_POST ? View.VISIBLE : View.GONE,
					activity.findViewById(RManager.id.CommentLayout).getVisibility());
			View button = activity.findViewById(mode[1]);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertTrue(button.isEnabled());
			// The greeting shows the signed-in user's name, which confirms the session is open
			// before the publish button is clicked.
			assertEquals("Local User", ((TextView) activity.findViewById(RManager.id.greeting)).getText().toString());

			button.performClick();
			idle();
			// Invite reports the failure only with a toast, so no dialog is looked up on this
			// path.
			if (mode[0] == FacebookUploadActivity.MODE_INVITE) {
				assertEquals(error, ShadowToast.getTextOfLatestToast());
			} else {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				assertTrue(dialog.isShowing());
				// Only the prefix is checked: the localized error text and a newline. The
				// request's own error detail follows it.
				assertTrue(shadowOf(dialog).getMessage().toString().startsWith(error + "\n"));
				// Pressing the positive button has to finish the screen. idle() lets the click
				// handler run first.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				idle();
				assertTrue(activity.isFinishing());
			}
			// Each activity is torn down so that the next pass builds a fresh one.
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void requestsTheScreenCannotReachGetTheErrorForTheirGraphPath() {
		// comment and post follow only a like that succeeded, and the friend picker is never opened
		List<String> errors = new ArrayList<String>();
		// The callback records each error message in call order. The responses arrive only after
		// idle() runs the main looper.
		Request.Callback callback = response -> errors.add(response.getError().getErrorMessage());
		// A minimal user object that carries only an id. The same friend is passed twice in the
		// list below.
		GraphUser friend = GraphObject.Factory.create(Collections.<String, Object>singletonMap("id", "7"), GraphUser.class);
		Session session = Session.getActiveSession();
		NemoFacebookRequest.newCommentRequest(session, "1_2", "Nice", callback).executeAsync();
		NemoFacebookRequest.newSimplePostRequest(session, "me/feed", "Result", callback).executeAsync();
		NemoFacebookRequest.newRecommendFriendRequest(session, Arrays.asList(friend, friend), "9", null, "App", null,
				callback).executeAsync();
		idle();
		// Each message ends with the Graph path its request used: the post id plus /comments, the
		// feed path passed in, and apprequests for the friend recommendation.
		assertEquals(Arrays.asList("No connection (1_2/comments)", "No connection (me/feed)",
				"No connection (apprequests)"), errors);
	}
}
