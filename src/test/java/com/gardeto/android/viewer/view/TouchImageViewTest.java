/*
 * Drives a TouchImageView under Robolectric with hand-built multi-pointer touch events. A
 * two-finger spread must raise the image matrix's scale and keep it while the fingers hold still.
 * Then, with pinch zoom off, a fast one-finger right-to-left drag must reach the listener as
 * exactly one left swipe. The touch helper builds each event from flat x,y pairs, and scale reads
 * the matrix back, so every check goes through onTouchEvent and getImageMatrix.
 */
package com.gardeto.android.viewer.view;

import static org.junit.Assert.*;
import static android.view.MotionEvent.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {
	TouchImageView v;

	/**
	 * Values in xy are taken in pairs, and pointers get ids 0..n-1 in order; the integer division
	 * drops a trailing odd value. For example, (150,200,250,200) gives pointer 0 at x=150 and
	 * pointer 1 at x=250.
	 */
	void touch(int action, long t, float... xy) {
		int n = xy.length / 2;
		PointerProperties[] pp = new PointerProperties[n];
		PointerCoords[] pc = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new PointerProperties();
			pp[i].id = i;
			pc[i] = new PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
		}
		// Down time is 0 and event time is t; the pointer count n must match the lengths of both
		// arrays.
		v.onTouchEvent(obtain(0, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	float scale() {
		float[] m = new float[9];
		v.getImageMatrix().getValues(m);
		// Index 0 is MSCALE_X in the android Matrix value layout; with no rotation it is the
		// horizontal zoom factor.
		return m[0];
	}

	@Test
	public void pinchZoomsInAndFlingPages() {
		v = new TouchImageView(Robolectric.buildActivity(Activity.class).setup().get());
		// A one-element array lets the anonymous listener append to it. The final check expects
		// exactly "left", so any swipe callback fired during the pinch would break it.
		final String[] swipe = { "" };
		v.setListener(new TouchImageViewListener() {
			public void onSingleTap(MotionEvent e) {}
			public void swipeBottomToTop(float f) { swipe[0] += "up"; }
			public void swipeLeftToRight(float f) { swipe[0] += "right"; }
			public void swipeRightToLeft(float f) { swipe[0] += "left"; }
			public void swipeTopToBottom(float f) {}
		});
		v.setPinchZoomEnabled(true);
		v.setTouchEnabled(true);
		v.setImageBitmap(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));
		v.layout(0, 0, 400, 400);
		float before = scale();
		// Putting pointer index 1 into the action's index bits marks the second finger as the one
		// going down or up.
		int second = 1 << ACTION_POINTER_INDEX_SHIFT;
		touch(ACTION_DOWN, 0, 150, 200);
		touch(ACTION_POINTER_DOWN | second, 10, 150, 200, 250, 200);
		// The fingers move from 100 px apart to 120 px apart, a 20% spread that must enlarge the
		// scale.
		touch(ACTION_MOVE, 20, 140, 200, 260, 200);
		float zoomed = scale();
		assertTrue(zoomed > before);
		touch(ACTION_MOVE, 25, 140, 200, 260, 200); // the fingers hold still: so does the zoom
		assertEquals(zoomed, scale(), 0.001f);
		touch(ACTION_POINTER_UP | second, 30, 140, 200, 260, 200);
		touch(ACTION_UP, 40, 100, 200);

		v.setPinchZoomEnabled(false);
		// The finger travels from x=380 to x=20 in 30 ms, a fast leftward drag of 360 px with
		// pinch zoom now off.
		touch(ACTION_DOWN, 1000, 380, 200);
		touch(ACTION_MOVE, 1010, 250, 200);
		touch(ACTION_MOVE, 1020, 120, 200);
		touch(ACTION_UP, 1030, 20, 200);
		assertEquals("left", swipe[0]);
	}
}
