/*
 * Starts WebViewWithAdActivity from a hand-built intent with URL and title extras. It checks that
 * the web view loads the URL, the bar shows the title, and the ad layout holds an AdView tagged
 * with the ad id. With INTENT_KEY_AD set to true, both the layout and the ad are hidden.
 */
package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.ads.AdView;
import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class WebViewWithAdActivityTest {

	private WebViewWithAdActivity open(boolean adOff) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewWithAdActivity.class)
				.putExtra("intent_key_url", "http://127.0.0.1:18080/notice")
				.putExtra("intent_key_title", "Notice");
		// The extra is added only for adOff; when it is absent, the ad stays shown.
		if (adOff) intent.putExtra(WebViewWithAdActivity.INTENT_KEY_AD, true);
		return Robolectric.buildActivity(WebViewWithAdActivity.class, intent).setup().get();
	}

	@Test
	public void pageTitleAndAd() {
		WebViewWithAdActivity a = open(false);
		WebView web = a.findViewById(R.id.WebView);
		assertEquals("http://127.0.0.1:18080/notice", shadowOf(web).getLastLoadedUrl());
		assertEquals("Notice", ((TextView) a.findViewById(R.id.BarTitle)).getText().toString());
		ViewGroup adParent = a.findViewById(R.id.NemoAdLayout);
		assertEquals(View.VISIBLE, adParent.getVisibility());
		// The ad is found by its tag, which is the ad id from ASettings.
		assertTrue(adParent.findViewWithTag(ASettings.ADMOB_ID) instanceof AdView);

		// extra "ad" = true: the ad placed in onCreate is hidden again on resume
		a = open(true);
		// This is a new activity instance, so it is read again from its own layout.
		adParent = a.findViewById(R.id.NemoAdLayout);
		assertEquals(View.GONE, adParent.getVisibility());
		// The ad view itself is hidden as well as its parent.
		assertEquals(View.GONE, adParent.findViewWithTag(ASettings.ADMOB_ID).getVisibility());
	}
}
