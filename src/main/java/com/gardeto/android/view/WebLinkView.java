/*
 * Shows a single image wrapped in a link inside a WebView, with the page built once in the
 * constructor from the given URLs. The client intercepts navigation and, when a target is set,
 * passes _targetUrl to loadUrlWithBrowser. loadUrlWithBrowser posts to the UI thread and starts an
 * ACTION_VIEW intent only for http or https targets. The setters change the fields but do not
 * reload the page.
 */
package com.gardeto.android.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 画像とWebページリンクを持つ表示ビュー
 *  
 */
public class WebLinkView extends WebView {
	private Activity _activity;
	private String _imageUrl;
	private String _targetUrl;
	
	public String getImageUrl() {
		return _imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this._imageUrl = imageUrl;
	}

	public String getTargetUrl() {
		return _targetUrl;
	}

	/**
	 * The loaded page keeps the old href, but later taps open this new value, because the client
	 * reads the field.
	 */
	public void setTargetUrl(String targetUrl) {
		this._targetUrl = targetUrl;
	}

	public WebLinkView(Activity activity, String imageUrl, String targetUrl) {
		super(activity);
		
		this._activity = activity;

		this.setWebViewClient(new WebLinkViewClient());
		this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		this._imageUrl = imageUrl;
		this._targetUrl = targetUrl;

		String htmlStr = "<html><head><style> body { margin: 0px; padding: 0px; } img { border: none; } </style></head><body>";
		htmlStr += "<a href=\"" + _targetUrl + "\">";
		htmlStr += "<img src=\"" + _imageUrl + "\"></a>";
		htmlStr += "</body></html>";
		
		loadData(htmlStr, "text/html", "UTF-8");
		
	}

	/**
	 * Posted to the UI thread; only URLs starting with "http:" or "https:" open a browser.
	 */
	private void loadUrlWithBrowser(final String url) {

		_activity.runOnUiThread (new Runnable() {
		    public void run() {
		    	
				if (url != null && url.length() > 0 && (url.startsWith("http:") || url.startsWith("https:"))) {
					// 外部ブラウザ起動
					Intent viewIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					getContext().startActivity(viewIntent);
				}
		    }
		});				
	}
	
	private class WebLinkViewClient extends WebViewClient {

		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			boolean result;
			// The clicked url is ignored; the stored _targetUrl decides. A non-empty target
			// returns true even when it is not http or https, so nothing loads at all.
			if (_targetUrl != null && _targetUrl.length() > 0) {
				// 外部ブラウザ起動
				loadUrlWithBrowser(_targetUrl);
				result = true;
			} else {
				result = super.shouldOverrideUrlLoading(view, url);
			}
			return result;
		}
	}
}
