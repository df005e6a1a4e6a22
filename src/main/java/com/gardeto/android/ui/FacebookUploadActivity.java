/*
 * Hosts Facebook sharing in one mode picked by the launching intent: posting a link with a
 * comment, liking with or without a comment, or inviting friends. onCreate forwards the SDK
 * lifecycle to a UiLifecycleHelper, reads the intent extras into fields and shows the widgets that
 * mode needs. updateUI enables the buttons only while the active session is open. A publish click
 * goes through performPublish, which records a PendingAction and either runs it at once or asks
 * for the publish permission. handlePendingAction resumes it later, when user info arrives or the
 * token is updated. Request callbacks end in showPublishResult, whose OK button closes the
 * activity, and the empty protected hooks let subclasses react to finished posts, comments and
 * invites.
 */
package com.gardeto.android.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.facebook.widget.FriendPickerFragment;
import com.facebook.widget.LoginButton;
import com.facebook.widget.PickerFragment;
import com.facebook.widget.ProfilePictureView;
import com.facebook.widget.WebDialog;
import com.gardeto.android.ui.auto.RManager;

import java.util.Collection;
import java.util.List;

public class FacebookUploadActivity extends FragmentActivity {

	// 投稿
	protected Button _barBackButton; // 戻るボタン
	// Mode定義
	public static final String KEY_MODE = "mode";
	/**
	 * Extra keys read by initValues. If the intent has no extras at all, _mode keeps its field
	 * default 0, which is MODE_POST. With extras but no mode key it becomes -1, and initLayout
	 * then shows nothing extra.
	 */
	public static final String KEY_MESSAGE = "msg";
	public static final String KEY_LINK = "lnk";
	public static final String KEY_DESC = "desc";
	public static final String KEY_NAME = "name";
	public static final String KEY_POSTID = "postid";
	public static final String KEY_APPID = "appid";

	/**
	 * initLayout and onClickPostStatusUpdate switch on these values to pick the visible widgets
	 * and the action to publish.
	 */
	public static final int MODE_POST = 0;	// コメント
	public static final int MODE_INVITE = 1;// 招待
	public static final int MODE_LIKE_COMMENT = 2;	// いいね＋コメント
	public static final int MODE_LIKE = 3;// いいね

	protected int _mode;				// Facebook投稿モード
	protected String _postMessage;		// 投稿時のメッセージ
	protected String _postLink;			// 投稿時のリンク先
	protected String _postDesc;			// 投稿時の説明文
	protected String _postName;			// 投稿時のアプリ名
	/**
	 * Target object id for the like and comment requests.
	 */
	protected String _postId;			// Facebook投稿時のId
	/**
	 * Passed only to the recommend-friend request in onFriendPickerDone.
	 */
	protected String _appId;			// Facebookアプリ投稿時のId
	
	
	/**
	 * Filled asynchronously by loadFriendList, so it stays null until that request completes.
	 */
	protected List<GraphUser> _friendList;	// Facebookフレンドのリスト
	/**
	 * Set from the login button callback. Every publish method treats null here as not ready and
	 * defers its action.
	 */
	protected GraphUser _user;
	private static final String PUBLISH_PERMISSION = "publish_actions";

	private LoginButton loginButton;
	private ProfilePictureView profilePictureView;
	private TextView greeting;
	private ViewGroup controlsContainer;
	private LinearLayout commentLayout;
	private EditText commentTextEdit;
	private TextView commentTextTitle;
	private EditText contentsTextEdit;
	private Button pickFriendsButton;
	private Button postStatusUpdateButton;
	private Button postPhotoButton;

	private UiLifecycleHelper uiHelper;

	/**
	 * Bundle key under which pendingAction is saved by its enum name and restored with valueOf.
	 */
	private final String PENDING_ACTION_BUNDLE_KEY = "com.gardeto.android.ui.FacebookUploadActivity:PendingAction";

	/**
	 * NONE means nothing is waiting. handlePendingAction maps each other value to
	 * postFortuneResult, postLikeAndComment or postLike.
	 */
	private enum PendingAction {
		NONE, POST_RESULT, POST_LIKE_COMMENT, POST_LIKE
	}

	private PendingAction pendingAction = PendingAction.NONE;

	/**
	 * Routes every SDK session change, including the result of a permission request, into
	 * onSessionStateChange.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state,
				Exception exception) {
			onSessionStateChange(session, state, exception);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The helper gets each lifecycle call below, so the SDK can track the session and deliver
		// login and permission results.
		uiHelper = new UiLifecycleHelper(this, callback);
		uiHelper.onCreate(savedInstanceState);

		// onSaveInstanceState always writes this key, so the name is present whenever the bundle
		// came from this activity.
		if (savedInstanceState != null) {
			String name = savedInstanceState
					.getString(PENDING_ACTION_BUNDLE_KEY);
			pendingAction = PendingAction.valueOf(name);
		}


		setContentView(R.layout.facebook_upload);

		loginButton = (LoginButton) findViewById(RManager.id.login_button);
		// Publish methods defer while _user is null. Once the user is fetched, this refreshes the
		// profile area, loads friends and then resumes any deferred publish.
		loginButton
				.setUserInfoChangedCallback(new LoginButton.UserInfoChangedCallback() {
					@Override
					public void onUserInfoFetched(GraphUser user) {
						_user = user;
						updateUI();
						loadFriendList();	// 友達一覧の取得
						
						// It's possible that we were waiting for this.user to
						// be populated in order to post a
						// status update.
						handlePendingAction();
					}
				});
		profilePictureView = (ProfilePictureView) findViewById(RManager.id.profilePicture);
		greeting = (TextView) findViewById(RManager.id.greeting);

		commentLayout = (LinearLayout)findViewById(RManager.id.CommentLayout);
		commentTextEdit = (EditText)findViewById(RManager.id.CommentTextEdit);
		commentTextTitle = (TextView)findViewById(RManager.id.CommentTextTitle);
		contentsTextEdit = (EditText)findViewById(RManager.id.ContentsTextEdit);

		// 「戻る」ボタン
		_barBackButton = (Button)findViewById(RManager.id.BarBackButton);
		_barBackButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				finish();
			}
		});
		// This button publishes only in the two like modes. The post button publishes the link,
		// and the friends button opens the invite dialog rather than the friend picker.
		postStatusUpdateButton = (Button) findViewById(RManager.id.postStatusUpdateButton);
		postStatusUpdateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickPostStatusUpdate();
			}
		});

		postPhotoButton = (Button) findViewById(RManager.id.postPhotoButton);
		postPhotoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickPostPhoto();
			}
		});

		pickFriendsButton = (Button) findViewById(RManager.id.pickFriendsButton);
		pickFriendsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendRequestDialog();
			}
		});

		controlsContainer = (ViewGroup) findViewById(RManager.id.main_ui_container);
		final FragmentManager fm = getSupportFragmentManager();
		// After recreation, a picker fragment may already sit in the container, so the main
		// controls stay hidden until the back stack empties.
		Fragment fragment = fm.findFragmentById(RManager.id.fragment_container);
		if (fragment != null) {
			// If we're being re-created and have a fragment, we need to hide
			// the main UI controls.
			controlsContainer.setVisibility(View.GONE);
		}
		// Listen for changes in the back stack so we know if a fragment got
		// popped off because the user
		// clicked the back button.
		fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				if (fm.getBackStackEntryCount() == 0) {
					// We need to re-show our UI.
					controlsContainer.setVisibility(View.VISIBLE);
				}
			}
		});

		// initValues must run first because initLayout switches on the _mode it sets.
		initValues();
		initLayout();
		
	}

	protected void initValues(){
		// 値の初期化
		Bundle extras = getIntent().getExtras();
		if (extras != null){
			_mode =extras.getInt(KEY_MODE, -1);		// モード
			_postMessage = extras.getString(KEY_MESSAGE);		// メッセージ
			_postLink = extras.getString(KEY_LINK);			// リンク先URL
			_postName = extras.getString(KEY_NAME);		// アプリ名
			_postDesc = extras.getString(KEY_DESC);	// 説明文
			_postId = extras.getString(KEY_POSTID);	// 投稿Id
			_appId = extras.getString(KEY_APPID);	// アプリId
		}
	}

	/**
	 * Only makes widgets visible. Anything not listed keeps the visibility the layout gives it.
	 * For example, MODE_POST with a null message reveals none of the post widgets.
	 */
	protected void initLayout(){
		switch (_mode){
		case MODE_INVITE:	// 招待
			pickFriendsButton.setVisibility(View.VISIBLE);
			break;
		case MODE_LIKE:
			postStatusUpdateButton.setVisibility(View.VISIBLE);
			break;
		case MODE_LIKE_COMMENT:
			commentLayout.setVisibility(View.VISIBLE);
			commentTextEdit.setText("");
			postStatusUpdateButton.setVisibility(View.VISIBLE);
			
			break;
		case MODE_POST:
			if (_postMessage != null){
				contentsTextEdit.setVisibility(View.VISIBLE);
				contentsTextEdit.setText(_postMessage);
				commentLayout.setVisibility(View.VISIBLE);
				commentTextEdit.setText("");

				postPhotoButton.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		uiHelper.onResume();
		// Re-checks the session on every resume, since it may have opened or closed while the
		// activity was hidden.
		updateUI();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);

		// Saved so that a publish waiting on a permission prompt survives recreation.
		outState.putString(PENDING_ACTION_BUNDLE_KEY, pendingAction.name());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
	}

	/**
	 * If a publish was waiting and the user cancelled or refused authorization, the user is told
	 * and the action is dropped. OPENED_TOKEN_UPDATED arrives after new permissions are granted,
	 * and that resumes the action. The buttons are refreshed in every case.
	 */
	private void onSessionStateChange(Session session, SessionState state,
			Exception exception) {
		if (pendingAction != PendingAction.NONE
				&& (exception instanceof FacebookOperationCanceledException || exception instanceof FacebookAuthorizationException)) {
			new AlertDialog.Builder(FacebookUploadActivity.this)
					.setTitle(RManager.string.cancelled)
					.setMessage(RManager.string.permission_not_granted)
					.setPositiveButton(RManager.string.ok, null).show();
			pendingAction = PendingAction.NONE;
		} else if (state == SessionState.OPENED_TOKEN_UPDATED) {
			handlePendingAction();
		}
		updateUI();
	}

	/**
	 * Buttons need an open session. The name and picture also need _user; otherwise both are
	 * cleared.
	 */
	private void updateUI() {
		Session session = Session.getActiveSession();
		boolean enableButtons = (session != null && session.isOpened());

		postStatusUpdateButton.setEnabled(enableButtons);
		postPhotoButton.setEnabled(enableButtons);
		pickFriendsButton.setEnabled(enableButtons);

		if (enableButtons && _user != null) {
			profilePictureView.setProfileId(_user.getId());
			greeting.setText(_user.getFirstName() + " " + _user.getLastName());
		} else {
			profilePictureView.setProfileId(null);
			greeting.setText(null);
		}
	}

	@SuppressWarnings("incomplete-switch")
	private void handlePendingAction() {
		PendingAction previouslyPendingAction = pendingAction;
		// These actions may re-set pendingAction if they are still pending, but
		// we assume they
		// will succeed.
		pendingAction = PendingAction.NONE;

		switch (previouslyPendingAction) {
		case POST_RESULT:
			postFortuneResult(true);
			break;
		case POST_LIKE_COMMENT:
			postLikeAndComment(true);
			break;
		case POST_LIKE:
			postLike();
			break;
		}
	}

	/**
	 * Gives a typed getter for the id property of a response object.
	 */
	private interface GraphObjectWithId extends GraphObject {
		String getId();
	}

	/**
	 * On success, the message text and the new object's id are formatted into the string resource.
	 * On error, the error text follows a generic error line. Both paths show a dialog whose button
	 * finishes the activity.
	 */
	private void showPublishResult(String message, GraphObject result,
			FacebookRequestError error) {
		String alertMessage = null;
		if (error == null) {
			String id = result.cast(GraphObjectWithId.class).getId();
			alertMessage = getString(RManager.string.text_facebook_registered,
					message, id);
		} else {
			alertMessage = getString(RManager.string.text_error) + "\n"
					+ error.getErrorMessage();
		}

		DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		};
		
		new AlertDialog.Builder(FacebookUploadActivity.this)
				.setMessage(alertMessage)
				.setPositiveButton(RManager.string.text_confirm, okClickListener)
				.show();
	}

	@SuppressWarnings("incomplete-switch")
	private void onClickPostStatusUpdate() {
		switch (_mode){
		case MODE_LIKE_COMMENT:
			performPublish(PendingAction.POST_LIKE_COMMENT);
			break;
		case MODE_LIKE:
			performPublish(PendingAction.POST_LIKE);
			break;
		}
	}

	/**
	 * When deferred, this records POST_LIKE_COMMENT, so resuming reruns the whole
	 * like-then-comment chain. onPostCommentDone is called whether or not the request failed.
	 */
	private void postComment(final boolean publishResult){
		if (_user == null || !hasPublishPermission()) {
			// We need to get new permissions, then complete the action when we get called back.
			pendingAction = PendingAction.POST_LIKE_COMMENT;
			return;
		}

		Request request = NemoFacebookRequest.newCommentRequest(Session.getActiveSession(), _postId, commentTextEdit.getText().toString(), new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
            	onPostCommentDone(_postId);
            	if (publishResult){
	            	showPublishResult(getString(RManager.string.text_facebook_comment),
							response.getGraphObject(),
							response.getError());
            	}
			}
		});
	    request.executeAsync();
	}

	// コメント追加完了時の処理
	protected void onPostCommentDone(String postId){
		
	}

	/**
	 * Sends the like first. On success it starts the feed post with no dialog and the comment,
	 * which shows the dialog when publishResult is true. On failure only the error dialog appears.
	 * Both follow-up requests start together, so their completion order is not fixed.
	 */
	private void postLikeAndComment(final boolean publishResult){
		if (_user == null || !hasPublishPermission()) {
			// We need to get new permissions, then complete the action when we get called back.
			pendingAction = PendingAction.POST_LIKE_COMMENT;
			return;
		}

		Request request = NemoFacebookRequest.newLikeRequest(Session.getActiveSession(), _postId, new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
            	if (response.getError() == null){
            		postMessage(false);
            		
            		postComment(publishResult);
            	}else{
	            	showPublishResult(getString(RManager.string.text_facebook_recommend),
							response.getGraphObject(),
							response.getError());
            	}
			}
		});
	    request.executeAsync();
	}

	/**
	 * Only a failed like shows a dialog. A successful like leaves the activity open with no
	 * message.
	 */
	private void postLike(){
		if (_user == null || !hasPublishPermission()) {
			// We need to get new permissions, then complete the action when we get called back.
			pendingAction = PendingAction.POST_LIKE;
			return;
		}

		Request request = NemoFacebookRequest.newLikeRequest(Session.getActiveSession(), _postId, new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
            	if (response.getError() != null){
	            	showPublishResult(getString(RManager.string.text_facebook_recommend),
							response.getGraphObject(),
							response.getError());
            	}
			}
		});
	    request.executeAsync();
	}
	
	
	/**
	 * POST_RESULT is dispatched to postFortuneResult, the link post built from both text boxes.
	 */
	private void onClickPostPhoto() {
		performPublish(PendingAction.POST_RESULT);
	}

	// ウォールに投稿する（メッセージのみ）
	private void postSimpleMessage(final boolean publishResult) {
		// Posts only the comment text to the feed named by getFacebookFeedName.
		if (_user == null || !hasPublishPermission()) {
			// We need to get new permissions, then complete the action when we get called back.
			pendingAction = PendingAction.POST_RESULT;
			return;
		}

		Request request = NemoFacebookRequest.newSimplePostRequest(Session.getActiveSession(),
				getFacebookFeedName(),
				commentTextEdit.getText().toString(), 
				new Request.Callback() {
					@Override
					public void onCompleted(Response response) {
						GraphObject graphObject = response.getGraphObject();
						if (graphObject != null) {
							// The hook gets the new post id whenever a graph object comes back,
							// even if a dialog for an error follows.
							String postId = graphObject.getProperty("id").toString();
							onPostFortuneResultDone(postId);
						}

						if (publishResult){
							showPublishResult(getString(RManager.string.photo_post),
									response.getGraphObject(),
									response.getError());
						}
					}
				});
		request.executeAsync();
	}
	
	// ウォールに投稿する
	private void postMessage(final boolean publishResult) {
		// Posts the comment together with the link, name and description to the feed from
		// getFacebookFeedName.
		if (_user == null || !hasPublishPermission()) {
			// We need to get new permissions, then complete the action when we get called back.
			pendingAction = PendingAction.POST_RESULT;
			return;
		}

		Request request = NemoFacebookRequest.newPostRequest(Session.getActiveSession(),
				getFacebookFeedName(),
				commentTextEdit.getText().toString(), 
				_postLink, _postName, _postDesc,
				new Request.Callback() {
					@Override
					public void onCompleted(Response response) {
						GraphObject graphObject = response.getGraphObject();
						if (graphObject != null) {
							String postId = graphObject.getProperty("id").toString();
							onPostFortuneResultDone(postId);
						}

						if (publishResult){
							showPublishResult(getString(RManager.string.photo_post),
									response.getGraphObject(),
									response.getError());
						}
					}
				});
		request.executeAsync();
	}
	

	// 	結果発表
	private void postFortuneResult(final boolean publishResult) {
		// The message is the comment, two newlines, then the contents text. For example, comment
		// "Nice" and contents "Result A" give "Nice\n\nResult A".
		if (_user == null || !hasPublishPermission()) {
			// We need to get new permissions, then complete the action when we get called back.
			pendingAction = PendingAction.POST_RESULT;
			return;
		}

		Request request = NemoFacebookRequest.newLinkStatusUploadRequest(Session.getActiveSession(),
				commentTextEdit.getText().toString() + "\n\n" + contentsTextEdit.getText().toString(),
				_postLink, 
				_postName,
				_postDesc,
				new Request.Callback() {
					@Override
					public void onCompleted(Response response) {
						GraphObject graphObject = response.getGraphObject();
						if (graphObject != null) {
							String postId = graphObject.getProperty("id").toString();
							onPostFortuneResultDone(postId);
						}
						
						if (publishResult){
							showPublishResult(getString(RManager.string.photo_post),
									response.getGraphObject(),
									response.getError());
						}
					}
				});
		request.executeAsync();
	}

	// 結果発表（投稿）完了時のイベント
	protected void onPostFortuneResultDone(String postId){
		
	}
	
	// 以下、フレンド選択処理
	private void showPickerFragment(PickerFragment<?> fragment) {
		// Picker errors become short toasts instead of closing the picker.
		fragment.setOnErrorListener(new PickerFragment.OnErrorListener() {
			@Override
			public void onError(PickerFragment<?> fragment, FacebookException error) {
				String text = getString(RManager.string.exception,
						error.getMessage());
				Toast toast = Toast.makeText(FacebookUploadActivity.this, text, Toast.LENGTH_SHORT);
				toast.show();
			}
		});

		// The main controls are hidden here and shown again by the back-stack listener from
		// onCreate once the stack empties.
		final FragmentManager fm = getSupportFragmentManager();
		fm.beginTransaction().replace(RManager.id.fragment_container, fragment)
				.addToBackStack(null).commit();
		controlsContainer.setVisibility(View.GONE);

		// We want the fragment fully created so we can use it immediately.
		fm.executePendingTransactions();

		// This runs only after executePendingTransactions has attached the fragment, so its data
		// can load.
		fragment.loadData(false);
	}

	/**
	 * Builds a friend picker whose Done button leads to onFriendPickerDone.
	 */
	private void onClickPickFriends() {
		final FriendPickerFragment fragment = new FriendPickerFragment();

		setFriendPickerListeners(fragment);

		showPickerFragment(fragment);
	}

	private void setFriendPickerListeners(final FriendPickerFragment fragment) {
		fragment.setOnDoneButtonClickedListener(new PickerFragment.OnDoneButtonClickedListener() {
			@Override
			public void onDoneButtonClicked(PickerFragment<?> pickerFragment) {
				onFriendPickerDone(fragment);
			}
		});
	}

	// ダイアログからフレンド招待
	private void sendRequestDialog() {
		// The request dialog uses _postName as its message.
		Bundle params = new Bundle();
		params.putString("message", _postName);

		// 招待する
		WebDialog requestsDialog = (
				new WebDialog.RequestsDialogBuilder(this,
						Session.getActiveSession(),
						params))
						.setOnCompleteListener(new WebDialog.OnCompleteListener() {

							@Override
							public void onComplete(Bundle values,
									FacebookException error) {
								// A cancel error and any other error get different toasts. On
								// success, a missing request id means the dialog closed without
								// sending, so it is reported as cancelled.
								if (error != null) {
									if (error instanceof FacebookOperationCanceledException) {
										Toast.makeText(getApplicationContext(), 
												getString(RManager.string.text_user_canceled), 
												Toast.LENGTH_SHORT).show();
									}
									else {
										Toast.makeText(getApplicationContext(), 
												getString(RManager.string.text_error),
												Toast.LENGTH_SHORT).show();
									}
									
								}
								else {
									final String requestId = values.getString("request");
									if (requestId != null) {
										// Passes the number of entries in values minus one. With 3
										// entries it reports 2.
										// 通知処理
										onInviteFriendsDone(values.size() - 1);
										Toast.makeText(getApplicationContext(), 
												getString(RManager.string.text_send_finished),
												Toast.LENGTH_SHORT)
												.show();
									} else {
										Toast.makeText(getApplicationContext(), 
												getString(RManager.string.text_user_canceled),
												Toast.LENGTH_SHORT)
												.show();
									}
								}
							}

						}).build();
		requestsDialog.show();
	}
	// 友人選択完了時の処理
	private void onFriendPickerDone(FriendPickerFragment fragment) {
		// Pops the picker first so the main controls return. With a selection, the recommend
		// request's result dialog later finishes the activity. The "you picked" alert shows empty
		// text in that case, or the no-friends text otherwise.
		final FragmentManager fm = getSupportFragmentManager();
		fm.popBackStack();

		String results = "";
		Collection<GraphUser> selections = fragment.getSelection();
		if (selections != null && selections.size() > 0) {
			Request request = NemoFacebookRequest.newRecommendFriendRequest(
					Session.getActiveSession(), 
					selections, 
					_appId, _postLink, _postName, _postDesc, 
					new Request.Callback() {
						@Override
						public void onCompleted(Response response) {
							showPublishResult(getString(RManager.string.photo_post),
									response.getGraphObject(),
									response.getError());
						}
					});
			request.executeAsync();
		} else {
			results = getString(RManager.string.no_friends_selected);
		}
		showAlert(getString(RManager.string.you_picked), results);
	}

	/**
	 * Runs on every user-info fetch and replaces _friendList with the newest result.
	 */
	private void loadFriendList(){
		Request request = Request.newMyFriendsRequest(Session.getActiveSession(),
				new Request.GraphUserListCallback() {
			@Override
			public void onCompleted(List<GraphUser> users, Response response) {
				_friendList = users;
			}
		});
		request.executeAsync();
    	
	}
	// 招待完了処理
	protected void onInviteFriendsDone(int invitedFriendCount){
		
	}

	private void showAlert(String title, String message) {
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(RManager.string.ok, null).show();
	}

	/**
	 * False when there is no active session, or when its permission list lacks publish_actions.
	 */
	private boolean hasPublishPermission() {
		Session session = Session.getActiveSession();
		return session != null
				&& session.getPermissions().contains(PUBLISH_PERMISSION);
	}

	/**
	 * Without an active session nothing happens, and pendingAction is left as it was. Otherwise
	 * the action is recorded first, so the permission result in onSessionStateChange can resume or
	 * drop it.
	 */
	private void performPublish(PendingAction action) {
		Session session = Session.getActiveSession();
		if (session != null) {
			pendingAction = action;
			if (hasPublishPermission()) {
				// We can do the action right away.
				handlePendingAction();
			} else {
				// We need to get new permissions, then complete the action when
				// we get called back.
				session.requestNewPublishPermissions(new Session.NewPermissionsRequest(this, PUBLISH_PERMISSION));
			}
		}
	}

	// Facebookフィード名の取得
	protected String getFacebookFeedName(){
		return getString(RManager.string.facebook_feed_name);
	}
	
}
