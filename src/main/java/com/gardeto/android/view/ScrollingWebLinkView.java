/*
 * Shows one image link at a time in a WebView and cycles through entries read from an XML asset.
 * The constructor parses the URL elements into urlLinkList, shuffles them and calls changeScroll.
 * changeScroll renders the next entry as an image wrapped in a link, then schedules itself again
 * through RefreshHandler after _delayMillis. Attaching to a window restarts the timer and
 * detaching cancels it. Taps are caught by the client, which opens the current entry's target in
 * an external browser.
 */
package com.gardeto.android.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gardeto.android.xml.AssetXMLPullParserFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ScrollingWebLinkView extends WebView {

	List<UrlLink> urlLinkList = new ArrayList<UrlLink>();

	private final String htmlStringHeader = "<html><head><style> body { margin: 0px; padding: 0px; } img { border: none; } </style></head><body>";
	/**
	 * Closes the anchor that changeScroll opens, as well as the document.
	 */
	private final String htmlStringFooter = "</a></body></html>";
	private Activity _activity;

	private Animation startAnimation;
	private Animation endAnimation;

	private long _delayMillis;
	private int _currentURLIndex;
	private RefreshHandler refreshHandler;

	public void setDelayMillis(long delayMillis) {
		_delayMillis = delayMillis;
	}

	public ScrollingWebLinkView(Activity activity, String xmlFileName, long delayMillis,
			int startAnimationID, int endAnimationID) {
		super(activity);

		_activity = activity;

		XmlPullParser urlListParser = AssetXMLPullParserFactory.createAssetXMLPullParser(activity, xmlFileName);

		// -1 means no animation, so the field stays null.
		if (startAnimationID != -1) {
			startAnimation = AnimationUtils.loadAnimation(activity, startAnimationID);
		}
		if (endAnimationID != -1) {
			endAnimation = AnimationUtils.loadAnimation(activity, endAnimationID);
		}

		// Must exist before changeScroll runs below, because changeScroll calls sleep on it.
		refreshHandler = new RefreshHandler();
		_delayMillis = delayMillis;

		// Installed before the first load, so a tap on the first page is already intercepted.
		this.setWebViewClient(new ScrollingWebLinkViewClient());
		this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		setURLList(urlListParser);

		shuffleLinks();

		// changeScroll increments before it reads, so the first entry shown is index 1. With a
		// single entry, the increment reaches the size, which reshuffles the list and resets the
		// index to 0.
		this._currentURLIndex = 0;
		changeScroll();

	}

	/**
	 * Clears the list and walks the pull events until END_DOCUMENT. Each URL start tag adds one
	 * UrlLink. Attributes other than IMAGE and TARGET are ignored, and an attribute that is
	 * missing leaves its field null. Any exception ends parsing but keeps the entries already
	 * added.
	 */
	public void setURLList(XmlPullParser parser) {
		try {
			urlLinkList.clear();
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = parser.getName();
				if (eventType == XmlPullParser.START_TAG) {
					if (name.equals("URL")) {
						UrlLink ul = new UrlLink();
						int N = parser.getAttributeCount();
						for (int i = 0; i < N; i++) {
							String type = parser.getAttributeName(i);
							String val = parser.getAttributeValue(i);
							if (type.equals("IMAGE")) {
								ul.imageURL = val;
							} else if (type.equals("TARGET")) {
								ul.targetURL = val;
							}
						}
						urlLinkList.add(ul);
					}
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void changeScroll() {
		if (!urlLinkList.isEmpty()) {

			synchronized (urlLinkList) {

				// Example: with 3 entries and the index at 2, the increment gives 3, which is at
				// least 3, so the list is reshuffled and the entry at 0 is shown.
				if (++_currentURLIndex >= urlLinkList.size()) {

					// 全てのURLを通ったらシャッフル
					shuffleLinks();
					_currentURLIndex = 0;
				}

				UrlLink urlLink = urlLinkList.get(_currentURLIndex);

				// The URLs are inserted as they are, without escaping.
				String htmlStr = htmlStringHeader + "<a href=\"" + urlLink.targetURL + "\">"
						+ "<img src=\"" + urlLink.imageURL + "\">" + htmlStringFooter;

				loadData(htmlStr, "text/html", "UTF-8");
			}

			// Runs outside the lock. An empty list never schedules a refresh, so cycling does not
			// start.
			refreshHandler.sleep(_delayMillis);
		}
	}

	protected void shuffleLinks() {
		Collections.shuffle(urlLinkList);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!urlLinkList.isEmpty()) {
			// sleep drops any pending refresh first, so re-attaching never leaves two timers
			// queued.
			refreshHandler.sleep(_delayMillis);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops the pending what-0 message, so changeScroll is not called after detach.
		refreshHandler.removeMessages(0);
		super.onDetachedFromWindow();
	}

	private void loadUrlWithBrowser(String url) {

		// Only URLs starting with "http:" or "https:" launch a browser; anything else is ignored.
		if (url != null && url.length() > 0 && (url.startsWith("http:") || url.startsWith("https:"))) {
			// 外部ブラウザ起動
			Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			getContext().startActivity(viewIntent);
		}

	}

	class RefreshHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// changeScroll is posted through the activity's UI thread, because it calls loadData
			// on the view.
			_activity.runOnUiThread(new Runnable() {
				public void run() {
					changeScroll();
				}
			});
		}

		public void sleep(long delayMills) {
			// Removing before posting keeps at most one refresh pending.
			this.removeMessages(0);
			sendMessageDelayed(obtainMessage(0), delayMills);
		}
	};

	private class ScrollingWebLinkViewClient extends WebViewClient {

		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Uses the same lock as changeScroll, so the index and list are read together. The
			// clicked url is ignored in favour of the current entry. Returning true stops the
			// WebView from navigating itself, even when the target is not http or https and no
			// browser opens.
			synchronized (ScrollingWebLinkView.this.urlLinkList) {
				UrlLink urlLink = urlLinkList.get(_currentURLIndex);
				boolean result;
				if (urlLink.targetURL != null && urlLink.targetURL.length() > 0) {
					// 外部ブラウザ起動
					loadUrlWithBrowser(urlLink.targetURL);
					result = true;
				} else {
					result = super.shouldOverrideUrlLoading(view, url);
				}
				return result;
			}
		}
	}
}
