/*
 * Checks BasicViewerActivity through a subclass that lists noimage.png three times. The first
 * image loads at start, and each leftward fling moves to the next index. Flings at the last image
 * keep the index at 2. swipe sends a complete down, move and up gesture and then runs the looper
 * for a second, so each slide finishes before the next assertion.
 */
package com.gardeto.android.viewer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.gardeto.android.viewer.R;
import com.gardeto.android.viewer.view.TouchImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagingViewersTest {

	/** The viewer pages through what a subclass lists (its base lists nothing). */
	public static class ThreeImageViewer extends BasicViewerActivity {
		@Override public int getImageListSize() { return 3; }
		@Override public String getImagePath(int index) { return "noimage.png"; }
	}

	/** A horizontal fling on the main image, dx pixels long. */
	private static void swipe(View view, float dx) {
		long t = SystemClock.uptimeMillis();
		// A leftward fling starts at x 600 and a rightward one at x 50. With dx of -500 the
		// gesture ends at x 100, and y stays at 400 throughout.
		float x = dx < 0 ? 600 : 50;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 400, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, 400, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, 400, 0));
		// let the slide animation run out
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void basicViewerShowsFirstImageAndSwipesToNextUntilTheEnd() {
		ThreeImageViewer activity = Robolectric.buildActivity(ThreeImageViewer.class).setup().get();
		TouchImageView main = (TouchImageView) activity.findViewById(R.id.main_image_view);
		assertNotNull(activity.getCurrentBitmap());
		assertNotNull(main.getDrawable());
		assertEquals(0, activity.getCurrentImageIndex());

		swipe(main, -500);
		assertEquals(1, activity.getCurrentImageIndex());
		// The third swipe comes at the last image, and the index stays at 2.
		swipe(main, -500);
		swipe(main, -500);
		assertEquals(2, activity.getCurrentImageIndex());
		assertNotNull(activity.getCurrentBitmap());
		// Once the slide has ended the sub image view is INVISIBLE.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.sub_image_view).getVisibility());

		// A single back press finishes this viewer.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
