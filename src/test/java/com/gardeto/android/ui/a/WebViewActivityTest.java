package com.gardeto.android.ui.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.gardeto.android.ui.auto.RManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	/**
	 * Each call builds and sets up a new activity with the same page URL and title.
	 */
	private ActivityController<WebViewActivity> open() {
		Intent intent = new Intent()
				.putExtra(WebViewActivity.INTENT_KEY_URL, "http://127.0.0.1:18080/page")
				.putExtra(WebViewActivity.INTENT_KEY_TITLE, "Notice");
		return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
	}

	@Test
	public void showsPageAndTitleAndRoutesLinkSchemes() {
		WebViewActivity activity = open().get();
		WebView webView = (WebView) activity.findViewById(RManager.id.WebView);
		ShadowWebView shadowWebView = shadowOf(webView);
		// The loopback URL is never fetched. The shadow WebView only records the last URL it was
		// asked to load.
		assertEquals("http://127.0.0.1:18080/page", shadowWebView.getLastLoadedUrl());
		assertEquals("Notice", ((TextView) activity.findViewById(RManager.id.BarTitle)).getText().toString());

		WebViewClient client = shadowWebView.getWebViewClient();
		// a plain link loads in the same view
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:18080/next"));
		assertEquals("http://127.0.0.1:18080/next", shadowWebView.getLastLoadedUrl());

		// activity://Class?k=v opens that screen with typed extras
		assertTrue(client.shouldOverrideUrlLoading(webView,
				"activity://com.gardeto.android.ui.a.WebViewActivity?n=@i7&r=@d1.5&intent_key_title=Sub"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(7, started.getIntExtra("n", 0));
		assertEquals(1.5, started.getDoubleExtra("r", 0), 0.0);
		assertEquals("Sub", started.getStringExtra(WebViewActivity.INTENT_KEY_TITLE));

		// an unknown class is not handled
		assertFalse(client.shouldOverrideUrlLoading(webView, "activity://no.such.Screen?a=b"));

		// xhttp... opens the external browser on the http url
		assertTrue(client.shouldOverrideUrlLoading(webView, "xhttp://127.0.0.1:18080/out"));
		started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The leading x is dropped and the rest becomes the intent's data.
		assertEquals("http://127.0.0.1:18080/out", started.getDataString());

		// an unknown gardeto command is left alone, back closes the screen
		assertFalse(client.shouldOverrideUrlLoading(webView, "gardeto://other"));
		assertFalse(activity.isFinishing());
		assertTrue(client.shouldOverrideUrlLoading(webView, "gardeto://back"));
		assertTrue(activity.isFinishing());

		// the bar's back button closes it too
		WebViewActivity second = open().get();
		second.findViewById(RManager.id.BarBackButton).performClick();
		assertTrue(second.isFinishing());
	}
}
