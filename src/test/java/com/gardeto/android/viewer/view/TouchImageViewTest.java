package com.gardeto.android.viewer.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {
	static MotionEvent ev(int action, long t, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new MotionEvent.PointerProperties();
			pp[i].id = i;
			pc[i] = new MotionEvent.PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	float scale(TouchImageView v) {
		float[] m = new float[9];
		v.getImageMatrix().getValues(m);
		return m[0];
	}

	@Test
	public void pinchZoomsInAndFlingPages() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		TouchImageView v = new TouchImageView(a);
		final ArrayList<String> swipes = new ArrayList<String>();
		v.setListener(new TouchImageViewListener() {
			public void onSingleTap(MotionEvent e) {}
			public void swipeBottomToTop(float velocity) { swipes.add("up"); }
			public void swipeLeftToRight(float velocity) { swipes.add("right"); }
			public void swipeRightToLeft(float velocity) { swipes.add("left"); }
			public void swipeTopToBottom(float velocity) { swipes.add("down"); }
		});
		v.setPinchZoomEnabled(true);
		v.setTouchEnabled(true);
		v.setImageBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 400, 400);
		float before = scale(v);

		v.onTouchEvent(ev(MotionEvent.ACTION_DOWN, 0, 150, 200));
		v.onTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 150, 200, 250, 200));
		v.onTouchEvent(ev(MotionEvent.ACTION_MOVE, 20, 100, 200, 300, 200));
		assertTrue(scale(v) > before);
		v.onTouchEvent(ev(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 100, 200, 300, 200));
		v.onTouchEvent(ev(MotionEvent.ACTION_UP, 40, 100, 200));

		v.setPinchZoomEnabled(false);
		v.onTouchEvent(ev(MotionEvent.ACTION_DOWN, 1000, 380, 200));
		v.onTouchEvent(ev(MotionEvent.ACTION_MOVE, 1010, 250, 200));
		v.onTouchEvent(ev(MotionEvent.ACTION_MOVE, 1020, 120, 200));
		v.onTouchEvent(ev(MotionEvent.ACTION_UP, 1030, 20, 200));
		assertEquals("[left]", swipes.toString());
	}
}
