/*
 * Builds Facebook Graph API POST requests with the SDK's Request class: comments, likes, feed
 * posts, link posts and app requests to friends. Each static factory fills a Bundle with
 * parameters, joins a graph path from the constants below, and returns the request without
 * executing it; the caller runs it and gets results through the callback.
 */
package com.gardeto.android.ui;

import android.os.Bundle;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.model.GraphUser;

import java.util.Collection;
import java.util.Iterator;

/**
 * フェイスブックのリクエストを送るクラス
 */
public class NemoFacebookRequest extends Request
{
    /**
     * Graph path pieces and the parameter names sent with the requests.
     */
    private static final String APPREQUESTS = "apprequests";
    private static final String MY_FEED = "me/feed";
    private static final String LIKES = "/likes";
    private static final String COMMENTS = "/comments";
    private static final String TO_PARAM = "to";
    private static final String APPID_PARAM = "app_id";
    private static final String MESSAGE_PARAM = "message";
    private static final String LINK_PARAM = "link";
    private static final String NAME_PARAM = "name";
    private static final String DESC_PARAM = "description";

    /**
     * コメントリクエスト
     */
    public static Request newCommentRequest(Session session, String postId, String comment, Request.Callback callback) {
        Bundle parameters = new Bundle();

        parameters.putString(MESSAGE_PARAM, comment);

        // The path is the post id plus "/comments"; for example, "123_456" becomes
        // "123_456/comments".
        return new Request(session, postId + COMMENTS, parameters, HttpMethod.POST, callback);
    }

    /**
     * いいねリクエスト
     */
    public static Request newLikeRequest(Session session, String postId, Request.Callback callback) {
        Bundle parameters = new Bundle();

        // A like needs no parameters, only the "postId/likes" path.
        return new Request(session, postId + LIKES, parameters, HttpMethod.POST, callback);
    }

    /**
     * シンプルなフィードポストリクエスト
     */
    public static Request newSimplePostRequest(Session session, String feedName, String message, Request.Callback callback) {
        // Delegates with null link, name and description, so only the message can be sent.
        return newPostRequest(session, feedName, message, null, null, null, callback);
    }

    /**
     * フィードポストリクエスト
     */
    public static Request newPostRequest(Session session, String feedName,String message, String link, String name, String desc, Request.Callback callback) {
        // Each parameter is omitted when null; if all four are null, the request has no
        // parameters.
        Bundle parameters = new Bundle();

        if (message != null) {
            parameters.putString(MESSAGE_PARAM, message);
        }

        if (link != null)
        {
            parameters.putString(LINK_PARAM, link);
        }

        if (name != null) {
            parameters.putString(NAME_PARAM, name);
        }
        if (desc != null) {
            parameters.putString(DESC_PARAM, desc);
        }
        return new Request(session, feedName, parameters, HttpMethod.POST, callback);
    }

    /**
     * フィードポストリクエスト　リンクタイプ
     */
    public static Request newLinkStatusUploadRequest(Session session, String message, String link, String name, String description, Request.Callback callback) {
        Bundle parameters = new Bundle();

        if (message != null) {
            parameters.putString(MESSAGE_PARAM, message);
        }
        // Unlike newPostRequest, these three are always put, even when null, and the target is
        // always me/feed.
        parameters.putString(LINK_PARAM, link);
        parameters.putString(NAME_PARAM, name);
        parameters.putString(DESC_PARAM, description);
        return new Request(session, MY_FEED, parameters, HttpMethod.POST, callback);
    }

    /**
     * レコメンドおすすめリクエスト　リンクタイプ
     */
    public static Request newRecommendFriendRequest(Session session, Collection<GraphUser> friendCollection, String appId, String link, String name, String description, Request.Callback callback) {
        Bundle parameters = new Bundle();

        // Joins user ids with commas: ids "11" and "22" give "11,22," and then "11,22" after the
        // trim. An empty collection yields "".
        Iterator<GraphUser> friendIterator = friendCollection.iterator();
        StringBuffer friendsBuffer = new StringBuffer();
        while (friendIterator.hasNext()) {
            GraphUser user = friendIterator.next();

            friendsBuffer.append(user.getId());
            friendsBuffer.append(',');
        }
        // 末尾のカンマを取り除く
        if (friendsBuffer.length() > 0) {
            friendsBuffer.deleteCharAt(friendsBuffer.length() - 1);
        }

        parameters.putString(APPID_PARAM, appId);
        parameters.putString(TO_PARAM, friendsBuffer.toString());
        parameters.putString(LINK_PARAM, link);
        parameters.putString(NAME_PARAM, name);
        parameters.putString(DESC_PARAM, description);

        return new Request(session, APPREQUESTS, parameters, HttpMethod.POST, callback);
    }
}
