/*
 * Checks that NemoAd.setAd, called twice with the same key on one parent, leaves a single ad view.
 */
package com.gardeto.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Placing and hiding are run by MainActivityTest and WebViewWithAdActivityTest. */
@RunWith(RobolectricTestRunner.class)
public class NemoAdTest {

	@Test
	public void sameKeyReplacesTheAdInsteadOfStacking() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout parent = new LinearLayout(activity);
		activity.setContentView(parent);
		NemoAd.setAd(activity, parent, AdType.ADMOB, "key", null);
		View first = parent.getChildAt(0);
		NemoAd.setAd(activity, parent, AdType.ADMOB, "key", null);
		// One child after the second call shows the old view was removed. assertNotSame shows a
		// new view took its place rather than the first being kept.
		assertEquals(1, parent.getChildCount());
		assertNotSame(first, parent.getChildAt(0));
	}
}
