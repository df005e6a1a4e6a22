/*
 * Receives TouchImageView's single taps and directional swipes, each swipe with its absolute fling
 * speed.
 */
package com.gardeto.android.viewer.view;

import android.view.MotionEvent;

public interface TouchImageViewListener {
	void onSingleTap(MotionEvent event);
	void swipeBottomToTop(float velocity);
	void swipeLeftToRight(float velocity);
	void swipeRightToLeft(float velocity);
	void swipeTopToBottom(float velocity);
}
