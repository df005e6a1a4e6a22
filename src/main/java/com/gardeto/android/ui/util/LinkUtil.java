/*
 * Builds a share intent and download or review links for apps. The link builders only join the
 * given values into a query string, without encoding them.
 */
package com.gardeto.android.ui.util;

import android.content.Context;
import android.content.Intent;

import com.gardeto.android.ui.auto.RManager;

// 링크에 대한 다양한 것들을 처리하는 클래스
public class LinkUtil {

	public void linkKakaoTalk()
	{
	}

	// 공유하기 (카카오톡, 밴드, 문자메세지 등)
	public static void callLink(Context context, String link_str) {
		// Sends the text as plain text through a system chooser with an empty title.
		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, RManager.string.text_share);
		sendIntent.putExtra(Intent.EXTRA_TEXT, link_str);
		sendIntent.putExtra(Intent.EXTRA_TITLE, "");
		sendIntent.setType("text/plain");
		sendIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(Intent.createChooser(sendIntent, ""));
	}

	public static String getDownloadLink(String downloadBaseUrl, String downloadAppId, int marketType, String fromAppId) {

		// For example, base, A1, 2 and B give base?a=A1&m=2&f=B; the review link puts r=1 in place
		// of f.
		return downloadBaseUrl + "?a=" + downloadAppId + "&m=" + marketType + "&f=" + fromAppId;
	}

	public static String getReviewLink(String downloadBaseUrl, String downloadAppId, int marketType) {

		return downloadBaseUrl + "?a=" + downloadAppId + "&m=" + marketType + "&r=1";
	}

}
