/*
 * Shows a web page in a WebView under a title bar with a back button, with the URL and title taken
 * from the starting intent's extras. Before the first load, cookies from the HTTP client returned
 * by SimpleConnector are copied into the WebView cookie store, so the page shares that session.
 * Each link the page follows passes through the inner client, which routes it by prefix to an app
 * command, a screen launch, an outside app, or a plain load in this view.
 */
package com.gardeto.android.ui.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.gardeto.android.network.http.SimpleConnector;
import com.gardeto.android.ui.auto.RManager;

import java.util.List;
import java.util.StringTokenizer;

import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.AbstractHttpClient;

public class WebViewActivity extends Activity {
	public static final String URL_GARDETO_COMMAND = "gardeto://";
	public static final String GARDETO_COMMAND_BACK = "back";

	public static final String URL_ACTIVITY	 =	"activity://";

	public static final String URL_EXTERNAL_WEB	= "xhttp";

	public static String INTENT_KEY_URL = "intent_key_url";
	public static String INTENT_KEY_TITLE = "intent_key_title";

	protected WebView _webView;
	protected Button _barBackButton;

	/**
	 * Starting URL; its host also decides whether the current page may launch screens.
	 */
	protected String _currentUrl;

	protected HttpClient _httpClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getLayoutId());

		this._webView = (WebView) findViewById(RManager.id.WebView);
		this._webView.setWebViewClient(new WebViewClientEx());

		this._barBackButton = (Button) findViewById(RManager.id.BarBackButton);
		this._barBackButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {

				finish();
			}
		});

		// Without extras nothing loads. Cookies are synced before loadUrl so that the first
		// request already carries them.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String title = bundle.getString(INTENT_KEY_TITLE);
			this._currentUrl = bundle.getString(INTENT_KEY_URL);

			TextView titleTextView = (TextView) findViewById(RManager.id.BarTitle);
			titleTextView.setText(title);

			this._httpClient = SimpleConnector.getHttpClient();
			syncSession(this._httpClient);
			this._webView.loadUrl(this._currentUrl);
		}
	}

	/**
	 * Subclasses may return another layout, but it must still hold the ids looked up in onCreate.
	 */
	protected int getLayoutId() {

		return RManager.layout.web_view;
	}


	// 웹박스의 세션을 SimpleConnector의 세션을 적용 시키는 메소드
	protected void syncSession(HttpClient httpClient) {
		if (this._httpClient != null) {

			AbstractHttpClient abstractHttpClient = (AbstractHttpClient)httpClient;
			CookieStore cookieStore = abstractHttpClient.getCookieStore();

			if (cookieStore != null) {
				List<Cookie> cookies = cookieStore.getCookies();

				if (!cookies.isEmpty()) {
					CookieSyncManager.createInstance(this);

					CookieManager cookieManager = CookieManager.getInstance();

					// On releases whose version string starts with '2', session cookies are
					// cleared and the thread sleeps one second before the new cookies are set.
					if (Build.VERSION.RELEASE.charAt(0) == '2') {
						cookieManager.setAcceptCookie(true);
						cookieManager.removeSessionCookie();

						SystemClock.sleep(1000);
					}

					for (Cookie cookie : cookies) {
						// Only name, value and path are copied, under the cookie's domain, and the
						// store is synced after each cookie.
						String cookieStr = cookie.getName() + "=" + cookie.getValue() + "; path=" + cookie.getPath();

						cookieManager.setCookie(cookie.getDomain(), cookieStr);
						CookieSyncManager.getInstance().sync();

					}
				}
			}
		}
	}

	/**
	 * Only back is handled. Any other command returns false, so the WebView loads the link itself.
	 */
	protected boolean handleGardetoCommand(String command) {
		boolean hasHandled = false;

		if (command.equals(GARDETO_COMMAND_BACK)) {
			finish();
			hasHandled = true;
		}

		return hasHandled;
	}

	protected boolean handleActivity(String url) {
		boolean hasHandled = false;

		if (!isFromStartHost()) {
			return hasHandled;
		}

		try {
			int actvityEndIndex = url.indexOf('?');
			String activityClassName = url.substring(URL_ACTIVITY.length(), actvityEndIndex);
			String extraPart = url.substring(actvityEndIndex + 1);

			Intent intent = new Intent(WebViewActivity.this, Class.forName(activityClassName));
			StringTokenizer st = new StringTokenizer(extraPart, "&=");
			String key, value;
			while (st.hasMoreTokens()) {
				key = st.nextToken();
				value= st.nextToken();
				if (value.startsWith("@i")) {
					intent.putExtra(key, Integer.parseInt(value.substring(2)));
				}
				else if (value.startsWith("@d")) {
					intent.putExtra(key, Double.parseDouble(value.substring(2)));
				}
				else {
					intent.putExtra(key, value);
				}
			}

			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);

			hasHandled = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return hasHandled;
	}


	// 현재 페이지가 처음 로드한 URL과 같은 호스트인지 확인하는 메소드
	private boolean isFromStartHost() {
		String pageUrl = this._webView.getUrl();
		if (pageUrl == null || this._currentUrl == null) {
			return false;
		}
		String pageHost = Uri.parse(pageUrl).getHost();
		return pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(this._currentUrl).getHost());
	}

	protected boolean handleExternalWeb(String url) {
		boolean hasHandled = false;

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));

		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);

		hasHandled = true;

		return hasHandled;
	}

	private class WebViewClientEx extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Starts true, so plain links are loaded by the explicit loadUrl and the original
			// navigation is dropped. A handler that returns false lets the WebView load the link.
			boolean isOverloadUrl = true;

			if(url.startsWith(URL_GARDETO_COMMAND)) {
				String command = url.substring(URL_GARDETO_COMMAND.length());
				isOverloadUrl = handleGardetoCommand(command);
			}
			else if (url.startsWith(URL_ACTIVITY)) {
				isOverloadUrl = handleActivity(url);
			}
			else if (url.startsWith(URL_EXTERNAL_WEB)) {
				isOverloadUrl = handleExternalWeb(url.substring(1));
			}
			else {
				view.loadUrl(url);
			}

			return isOverloadUrl;
		}
	}
}
