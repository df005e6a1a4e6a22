/*
 * Adds frame-by-frame playback of one image to the basic pager. onStartAnimation reads per-frame
 * intervals from the loader, resets the frame index and schedules AutoFrameIndexHandler. Each
 * handler message calls loadNextFrame, which advances currentAnimationFrameIndex and redraws
 * through setMainImageViewByFrame. The animating flag is shared between these methods: the handler
 * only acts while it is true, and onFinishAnimation clears it to end the chain. animationLoop
 * chooses whether playback wraps to frame 0 or stops on the last frame.
 */
package com.gardeto.android.viewer.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.gardeto.android.util.NemoAnimationLoader;

public class AnimationViewerActivity extends BasicViewerActivity {
	private AutoFrameIndexHandler autoFrameHandler = new AutoFrameIndexHandler();
	
	private long[] currentAnimationFrameInterval; // ms
	private int currentAnimationFrameIndex;
	private boolean animationMode;
	private boolean animating; // 애니메이션 재생 중인지.
	private boolean animationLoop; // 애니메이션을 루프 재생할 것인지.
	
	private final static int INITIAL_FRAME_INTERVAL = 1000; // ms
	
	public AnimationViewerActivity() {
		
	}

	@Override
	public Bitmap getBitmapImage(String path, BitmapFactory.Options options) {
		return super.getBitmapImage(path, options);
	}
	
	public void setAnimationLoop(boolean loop) {
		this.animationLoop = loop;
	}
	
	public boolean isAnimationLoop() {
		return animationLoop;
	}
	
	public boolean isAnimating() {
		return animating;
	}
	
	public boolean isAnimationMode() {
		return animationMode;
	}
	
	public String[][][] getAnimationIndexMapKey() {
		return null;
	}
	public String[][][] getAnimationIndexMapIndex() {
		return null;
	}
	
	public void onStartAnimation(int imageIndex) {
		NemoAnimationLoader loader = getAnimationLoader();
		currentAnimationFrameInterval = loader.getAnimationBitmapFrameInterval(imageIndex);
		currentAnimationFrameIndex = 0;

		animating = true;
		autoFrameHandler.removeMessages(0);
		// The first frame change always waits a fixed 1000 ms. Clearing pending messages first
		// keeps a single tick chain when playback restarts.
		autoFrameHandler.sendEmptyMessageDelayed(0, INITIAL_FRAME_INTERVAL);
	}
	
	public void onFinishAnimation() {
		animating = false;
	}
	
	public NemoAnimationLoader getAnimationLoader() {
		return null;
	}
	
	public Bitmap getAnimationBitmapImage(int imageIndex, int frameIndex, BitmapFactory.Options options) {
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		getAnimationLoader();
		
		Bitmap bitmap = null;
		
		return bitmap;
	}
	
	private void setMainImageViewByFrame() {
		Bitmap bitmap = null;
		int index = getCurrentImageIndex();
		
		BitmapFactory.Options options = getBitmapOptions();
		// When playback is not running yet, starting it here resets the frame index to 0 before
		// the frame is drawn.
		if (animationMode) {
			if (!animating) {
				onStartAnimation(index);
			}
			
			bitmap = getAnimationBitmapImage(index, currentAnimationFrameIndex, options);
		} else {
			bitmap = getBitmapImage(getImagePath(getCurrentImageIndex()), options);
		}
		
		mainImageView.setImageBitmap(bitmap);
	}
	
	/**
	 * 애니메이션 영상의 다음 프레임을 로드한다.
	 */
	private void loadNextFrame() {
		int maxSize = currentAnimationFrameInterval.length - 1;
		currentAnimationFrameIndex++;
		// With intervals {100, 200, 150}, maxSize is 2. Stepping from 2 to 3 either wraps to 0
		// when looping, or steps back to 2 and ends playback, so the handler's interval lookup
		// stays in range.
		if (currentAnimationFrameIndex > maxSize) {
			if (animationLoop) {
				currentAnimationFrameIndex = 0;
				setMainImageViewByFrame();
			} else {
				currentAnimationFrameIndex--;
				this.onFinishAnimation();
			}
		} else {
			setMainImageViewByFrame();
		}
	}
	
	private class AutoFrameIndexHandler extends Handler {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (animating) {
				long startTime = SystemClock.currentThreadTimeMillis();
				loadNextFrame();
				long endTime = SystemClock.currentThreadTimeMillis();
				// The load time is subtracted from the frame's interval to keep the pacing. A 200
				// ms frame that took 30 ms to load is rescheduled after 170 ms, and a load longer
				// than the interval sends the next tick at once.
				long delay = (endTime - startTime);
				
				if (delay > currentAnimationFrameInterval[currentAnimationFrameIndex]) {
					autoFrameHandler.sendEmptyMessage(0);
				} else {
					autoFrameHandler.sendEmptyMessageDelayed(0, currentAnimationFrameInterval[currentAnimationFrameIndex] - delay);
				}
			}
		}
	}
}
