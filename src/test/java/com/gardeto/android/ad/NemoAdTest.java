package com.gardeto.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NemoAdTest {

	@Test
	public void setAdPlacesTheAdAndClearAdHidesIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout parent = new LinearLayout(activity);
		activity.setContentView(parent);
		final List<String> calls = new ArrayList<String>();
		NemoAdListener listener = new NemoAdListener() {
			public void onAdViewDisplayed(int w, int h) { calls.add("displayed " + (w > 0 && h > 0)); }
			public void onDismissScreen(String ad) { calls.add("dismiss"); }
			public void onFailedToReceiveAd(String ad, String errorCode) { calls.add("failed"); }
			public void onLeaveApplication(String ad) { calls.add("leave"); }
			public void onPresentScreen(String ad) { calls.add("present"); }
			public void onReceiveAd(String ad) { calls.add("received"); }
		};

		NemoAd.setAd(activity, parent, AdType.ADMOB, "key", listener);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(1, parent.getChildCount());
		assertTrue(parent.getChildAt(0) instanceof AdView);
		assertEquals(parent.getChildAt(0), parent.findViewWithTag("key"));
		assertTrue(calls.contains("received"));
		assertTrue(calls.contains("displayed true"));

		// A second call with the same key replaces the ad instead of stacking it.
		NemoAd.setAd(activity, parent, AdType.ADMOB, "key", listener);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(1, parent.getChildCount());

		View ad = parent.getChildAt(0);
		NemoAd.clearAd(activity, parent, AdType.ADMOB, "key");
		assertEquals(View.GONE, ad.getVisibility());
		assertEquals(View.GONE, parent.getVisibility());
	}
}
