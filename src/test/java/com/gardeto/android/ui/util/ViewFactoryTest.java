package com.gardeto.android.ui.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewFactoryTest {
	static final int EMPTY = android.R.drawable.star_off, HALF = android.R.drawable.star_on, FULL = android.R.drawable.star_big_on;

	static String stars(LinearLayout l) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < l.getChildCount(); i++) {
			ImageView iv = (ImageView) l.getChildAt(i);
			int res = iv.getDrawable() == null ? 0 : shadowOf(iv.getDrawable()).getCreatedFromResId();
			sb.append(res == FULL ? 'F' : res == HALF ? 'H' : res == EMPTY ? 'E' : '-');
		}
		return sb.toString();
	}

	@Test
	public void ratingsShowFullHalfAndEmptyStars() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals("FFHEE", stars(ViewFactory.createRatingLayout(a, 5, 10, 5, EMPTY, HALF, FULL, true)));
		assertEquals("FFF--", stars(ViewFactory.createRatingLayout(a, 6, 10, 5, EMPTY, HALF, FULL, false)));
		assertEquals("FFFFF", stars(ViewFactory.createRatingLayout(a, 12, 10, 5, EMPTY, HALF, FULL, true)));
		View v = ViewFactory.createStarRatingLayout(a, R.layout.star_rate_item, "Looks", 7, 10, EMPTY, HALF, FULL);
		assertEquals("Looks", ((TextView) v.findViewById(R.id.BarItemTitleTextView)).getText().toString());
		assertEquals("FFFHE", stars((LinearLayout) v.findViewById(R.id.StarRatingLayout)));
	}
}
