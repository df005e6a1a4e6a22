/*
 * Checks ViewFactory's star rating rows by turning each child image into a letter for the drawable
 * it was created from. The three platform star drawables are passed as the empty, half and full
 * images so the three can be told apart.
 */
package com.gardeto.android.ui.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import com.nordalin.android.swappuzzle.google.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ViewFactoryTest {
	static final int E = android.R.drawable.star_off, H = android.R.drawable.star_on, F = android.R.drawable.star_big_on;

	/**
	 * F, H and E mark full, half and empty stars. A dash marks an image with no drawable or with
	 * some other resource.
	 */
	static String stars(LinearLayout l) {
		String s = "";
		for (int i = 0; i < l.getChildCount(); i++) {
			ImageView iv = (ImageView) l.getChildAt(i);
			int res = iv.getDrawable() == null ? 0 : shadowOf(iv.getDrawable()).getCreatedFromResId();
			s += res == F ? "F" : res == H ? "H" : res == E ? "E" : "-";
		}
		return s;
	}

	@Test
	public void ratingsShowFullHalfAndEmptyStars() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// 5 of 10 over five stars is 2.5, giving FFHEE. 6 of 10 is 3, and with false the remaining
		// slots get no drawable: FFF--. 12 of 10 is capped at five full stars.
		assertEquals("FFHEE", stars(ViewFactory.createRatingLayout(a, 5, 10, 5, E, H, F, true)));
		assertEquals("FFF--", stars(ViewFactory.createRatingLayout(a, 6, 10, 5, E, H, F, false)));
		assertEquals("FFFFF", stars(ViewFactory.createRatingLayout(a, 12, 10, 5, E, H, F, true)));
		// 7 of 10 over five stars is 3.5, so the row below reads FFFHE.
		View v = ViewFactory.createStarRatingLayout(a, R.layout.star_rate_item, "Looks", 7, 10, E, H, F);
		assertEquals("Looks", ((TextView) v.findViewById(R.id.BarItemTitleTextView)).getText().toString());
		assertEquals("FFFHE", stars((LinearLayout) v.findViewById(R.id.StarRatingLayout)));
	}
}
