/*
 * Shows a list of asset images full screen and pages between them with slide animations, swipes or
 * a timed auto-pager. onCreate runs initialize, which sets up the window, views and animations,
 * and then shows the image at currentImageIndex. Swipes call requestNextImage or requestPrevImage,
 * which move the index and call loadMainViewImage. That method decodes the new bitmap, shows the
 * old one on subImageView and slides both views. isPagingAnimation is shared state that blocks
 * further page requests until onAnimationEnd clears it and recycles the replaced bitmap.
 * Subclasses supply the list through getImageListSize and getImagePath; the base versions return
 * -1 and null.
 */
package com.gardeto.android.viewer.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.gardeto.android.util.NemoImageLoader;
import com.gardeto.android.viewer.ImageViewer;
import com.gardeto.android.viewer.R;
import com.gardeto.android.viewer.view.TouchImageView;
import com.gardeto.android.viewer.view.TouchImageViewListener;

public class BasicViewerActivity extends Activity implements Animation.AnimationListener, ImageViewer {
	private static final int VIEW_MODE_NORMAL = 0;
	private static final int VIEW_MODE_HD = 1;
	/**
	 * Multiplied by the fill scale to get the largest zoom step in getCroppedBitmap.
	 */
	private final float maxScreenImageScale = 1.8f;
	
	private int viewMode;
	protected float screenWidth;
	protected float screenHeight;
	/**
	 * When true, getCroppedBitmap caps the largest zoom at 1, the bitmap's own size.
	 */
	private boolean scaleMaxOriginal;
	
	protected AutoPagingIndexHandler mIndexHandler;

	protected int currentImageIndex;
	protected Bitmap currentBitmap;
	/**
	 * Holds the bitmap that was just paged away while subImageView still slides it out. It is
	 * recycled on the next page load or when the animation ends.
	 */
	protected Bitmap prevBitmap;
	
	protected TouchImageView mainImageView;
	protected TouchImageView subImageView;
	protected BitmapFactory.Options bitmapOptions;
	
	private Animation animation_push_right_in;
	private Animation animation_push_right_out;
	private Animation animation_push_left_in;
	private Animation animation_push_left_out;
	
	/**
	 * Guards requestNextImage, requestPrevImage and toggleAutoPaging, so only one page change runs
	 * at a time.
	 */
	protected boolean isPagingAnimation;
	protected boolean isRightPagingDirection;
	protected boolean isAutoPaging;
	private FrameLayout progress;
	

	public BasicViewerActivity() {
		
	}

    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize();
    }
    
    @Override
	protected void onResume() {
		super.onResume();
		if (progress != null) {
			progress.setVisibility(View.INVISIBLE);
		}
		System.gc();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops auto paging and drops any pending tick, so the page cannot change while the
		// activity is paused.
		setAutoPaging(false);
		
		if (mIndexHandler != null && mIndexHandler.hasMessages(0)) {
			mIndexHandler.removeMessages(0);
		}
		
		System.gc();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseResources();
	}
	
	/**
	 * Runs from both finish and onDestroy. Nulling each field after release makes the second call
	 * do nothing.
	 */
	protected void releaseResources() {
		if (currentBitmap != null) {
			currentBitmap.recycle();
			currentBitmap = null;
		}
		if (prevBitmap != null) {
			prevBitmap.recycle();
			prevBitmap = null;
		}

		
		if (mainImageView != null) {
			mainImageView.release();
			mainImageView = null;
		}
		if (subImageView != null) {
			subImageView.release();
			subImageView = null;
		}
		
		System.gc();
	}

	public void finish() {
		releaseResources();
		
		super.finish();
	}

	/**
	 * The order matters. initScreen must call setContentView before initWidgets looks up the
	 * views. initViewMode runs after initWidgets, so its pinch-zoom setting wins. initPage needs
	 * both the views and the screen size.
	 */
	private void initialize() {
		initBitmapOptions();
		initScreen();
		initWidgets();
		initViewMode();
		initPage();
	}
    
	private void initBitmapOptions() {
		bitmapOptions = new BitmapFactory.Options();
	}
	
	/**
	 * 이미지 출력 방식(view mode)을 선택한다.
	 */
	private void initViewMode() {
		// Always picks the normal mode, which turns off the pinch zoom that initWidgets enabled.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
			
		setViewMode(VIEW_MODE_NORMAL);
	}
	
	private void initScreen() {
    	// The window feature is requested before setContentView, because Android rejects feature
    	// requests after content is set.
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        setContentView(getLayoutId());
	}
	
	public void setViewMode(int viewMode) {
		// Before mainImageView exists this does nothing, and viewMode is not stored.
		if (mainImageView != null) {
			if (viewMode == VIEW_MODE_NORMAL) {
				mainImageView.setPinchZoomEnabled(false);
			} else if (viewMode == VIEW_MODE_HD) {
				mainImageView.setPinchZoomEnabled(true);
			}
			mainImageView.setTapZoomEnabled(false);
			this.viewMode = viewMode;
		}
	}

	public void requestNextImage() {
		if (!isPagingAnimation) { 
			int maxSize = getImageListSize() - 1;
			isRightPagingDirection = true;
			
			// With 5 images maxSize is 4, so at index 4 the page stays put and auto paging stops
			// there.
			if (currentImageIndex + 1 > maxSize) {
				// 끝 처리
				if (isAutoPaging()) {
					setAutoPaging(false);
				}
				isPagingAnimation = false;
			} else {
				currentImageIndex++;
				loadMainViewImage();
			}	
		}
	}
	
	public void requestPrevImage() {
		if (!isPagingAnimation) {
			isRightPagingDirection = false;
			// At index 0 the decrement gives -1, which is restored to 0 without loading an image.
			currentImageIndex--;
			if (currentImageIndex < 0) {
				currentImageIndex = currentImageIndex + 1;
			} else {
				loadMainViewImage();
			}
		}
	}
	
	protected void initWidgets() {
		Context c = getApplicationContext();
		mIndexHandler = new AutoPagingIndexHandler();
		isPagingAnimation = false;
		isRightPagingDirection = false;

		animation_push_right_in = AnimationUtils.loadAnimation(c, R.anim.push_right_in);
		animation_push_right_out = AnimationUtils.loadAnimation(c, R.anim.push_right_out);
		// Only the two outgoing animations get the listener, so each page turn raises one start
		// and one end callback.
		animation_push_right_out.setAnimationListener(this);
		
		animation_push_left_in = AnimationUtils.loadAnimation(c, R.anim.push_left_in);
		animation_push_left_out = AnimationUtils.loadAnimation(c, R.anim.push_left_out);
		animation_push_left_out.setAnimationListener(this);
		
		// With fill-after off, both views return to their untransformed position once a slide
		// ends.
		animation_push_right_in.setFillAfter(false);
		animation_push_right_out.setFillAfter(false);
		animation_push_left_in.setFillAfter(false);
		animation_push_left_out.setFillAfter(false);

		mainImageView = (TouchImageView) findViewById(R.id.main_image_view);
		mainImageView.setTouchEnabled(true);
		onCreateTouchImageViewListener(mainImageView);
		mainImageView.setPinchZoomEnabled(true);
		mainImageView.setTapZoomEnabled(false);
		
		subImageView = (TouchImageView) findViewById(R.id.sub_image_view);
		// Only the main view reacts to gestures; the sub view exists just to show the outgoing
		// image.
		subImageView.setTouchEnabled(false);
		setAutoPaging(false);
	}
	
	public void toggleAutoPaging() {
		if (!isPagingAnimation) {
			// Turning auto paging on advances one page at once, or switches straight off again on
			// the last page. start is called either way, but the handler acts only while auto
			// paging is on.
			if (!isAutoPaging()) {
				setAutoPaging(true);
				if (currentImageIndex + 1 < getImageListSize()) {
					currentImageIndex++;
					loadMainViewImage();
				} else {
					setAutoPaging(false);
				}
			} else {
				setAutoPaging(false);
			}
			this.mIndexHandler.start();
		}
	}
	
	public void adjustScreen(int adjustWidth, int adjustHeight) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        
        width = width + adjustWidth;
        height = height + adjustHeight;
        
        // The adjusted size is kept only if neither side goes negative. For example, a 1080x1920
        // display with adjustments 0 and -100 gives 1080x1820.
        if (width >= 0 && height >= 0) {
            screenWidth = width;
            screenHeight = height;
        }
	}
	
	private void initPage() {
		// Uses its own options object rather than the shared bitmapOptions, and shows the image
		// only if decoding succeeded.
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap bitmap = null;

		bitmap = getBitmapImage(this.currentImageIndex, options);
		if (bitmap != null) {
			currentBitmap = getCroppedBitmap(bitmap);
		}
		
		if (currentBitmap != null) {
			mainImageView.setImageBitmap(currentBitmap);
			onLoadMainImage(currentImageIndex);
		}
	}

	private void loadMainViewImage() {
		Bitmap nextBitmap = null;
		
		// On API level 7 and lower the image is swapped without slides, so the paging flag is
		// cleared here instead of in onAnimationEnd.
		if (Build.VERSION.SDK_INT <= 7) {
			Bitmap bitmap = getBitmapImage(this.currentImageIndex, bitmapOptions);
			if (bitmap != null) {
				nextBitmap = getCroppedBitmap(bitmap);
			}
			mainImageView.setImageBitmap(nextBitmap);
			isPagingAnimation = false;	
		} else {
			if (currentBitmap != null) {
				// Copying the main view's matrix makes the old image appear on the sub view at the
				// same position and zoom before it slides out.
				subImageView.setImageMatrix(mainImageView.getImageMatrix());
				subImageView.setImageBitmap(null);
				subImageView.setImageBitmap(currentBitmap);
			}
			Bitmap bitmap = getBitmapImage(this.currentImageIndex, bitmapOptions);
			if (bitmap != null) {
				nextBitmap = getCroppedBitmap(bitmap);
			}
			mainImageView.setImageBitmap(nextBitmap);
			
			// Moving forward slides the new image in with the push-left pair; moving backward uses
			// the push-right pair.
			if (isRightPagingDirection) {
				mainImageView.startAnimation(animation_push_left_in);
				subImageView.startAnimation(animation_push_left_out);
			} else {
				mainImageView.startAnimation(animation_push_right_in);
				subImageView.startAnimation(animation_push_right_out);
			}			
		}

		if (prevBitmap != null) {
			prevBitmap.recycle();
		}
		
		// The bitmaps rotate one step: the shown one becomes prevBitmap and the decoded one
		// becomes currentBitmap.
		prevBitmap = currentBitmap;
		currentBitmap = nextBitmap;
		System.gc();
		
		onLoadMainImage(currentImageIndex);
	}

	protected void onLoadMainImage(int currentImage) {
		// override by sub class
	}

	/**
	 * 화면 Width/Height 에 맞춰 이미지의 가상 크롭 좌표와 scale 을 설정한다.
	 * @param originalBitmap 타깃이 되는 비트맵 객체
	 * @return 원본 비트맵
	 */
	public Bitmap getCroppedBitmap(Bitmap originalBitmap) {
		float originalBitmapWidth = originalBitmap.getWidth();
		float originalBitmapHeight = originalBitmap.getHeight();

		float xratio = screenWidth / originalBitmapWidth;
		float yratio = screenHeight / originalBitmapHeight;

		/*
		 * 화면 width/height 를 원본 bitmap 의 width/height 로 나눈 값 중 최대값을 scale 로 한다.
		 */
		float screenImageSizeRatio = Math.max(xratio, yratio);
		
		// 화면 사이즈에 맞출 이미지의 가로 세로 사이즈
		float croppedImageWidth = screenWidth / screenImageSizeRatio;
		float croppedImageHeight = screenHeight / screenImageSizeRatio;
		
		// 가상으로 화면에 표시할 이미지의 가로 세로 사이즈가 원본 이미지보다 큰 경우.(무조건 단축되어야 한다.)
		if (croppedImageWidth > originalBitmapWidth) {
			croppedImageWidth = originalBitmapWidth;
		}
		
		if (croppedImageHeight > originalBitmapHeight) { 
			croppedImageHeight = originalBitmapHeight;
		}
		/*
		 * 이미지가 가로로 이동되어야할 좌측 벽면의 실제 이미지에서의 위치
		 */
		float croppedImageX = (originalBitmapWidth - croppedImageWidth) / 2;
		/*
		 * 이미지가 세로로 이동되어야할 위측 벽면의 실제 이미지에서의 위치
		 */
		float croppedImageY = (originalBitmapHeight - croppedImageHeight) / 2;
		/*
		 * scale 최대값을 구한다.
		 */
		float maxScale = screenImageSizeRatio * maxScreenImageScale;
		if (scaleMaxOriginal) {
			maxScale = Math.min(maxScale, 1);
		}
		/*
		 * scale 중간값을 구한다.
		 */
		float midScale = screenImageSizeRatio + (maxScale - screenImageSizeRatio) / 2;
		float[] imageScale = { screenImageSizeRatio, midScale, maxScale };
		mainImageView.setImageScale(imageScale);
		mainImageView.setVirtualCroppedCoord(croppedImageX, croppedImageY);
		
		return originalBitmap;
	}
	
	private void setAutoPaging(boolean flag) {
		// Turning on sets isPagingAnimation, so manual requests are ignored until an animation end
		// clears it. The handler's next request then goes through. Turning off clears the flag at
		// once.
		if (flag) {
			isAutoPaging = true;
			isPagingAnimation = true;
			isRightPagingDirection = true;
			if (mainImageView != null) {
				mainImageView.setAutoPaging(true);
			}
		} else {
			this.isPagingAnimation = false;
			isAutoPaging = false;
			if (mainImageView != null) {
				mainImageView.setAutoPaging(false);
			}
		}
	}
	
	private boolean isAutoPaging() {
		return isAutoPaging;
	}
	
	/*********************************
	 * #override AnimationListener
	 ********************************/
	public void onAnimationEnd(Animation anim) {
		if (mainImageView != null) {
			mainImageView.setTouchEnabled(true);
		}
		if (subImageView != null) {
			subImageView.setVisibility(View.INVISIBLE);
			subImageView.setImageBitmap(null);
		}
        if (prevBitmap != null) {
        	prevBitmap.recycle();
        	prevBitmap = null;
        }
        this.isPagingAnimation = false;
		
		System.gc();
		
	}

	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Blocks touch and page requests while the slide runs, and makes the sub view visible to show
	 * the outgoing image.
	 */
	public void onAnimationStart(Animation animation) {
		this.isPagingAnimation = true;
		if (mainImageView != null) {
			mainImageView.setTouchEnabled(false);
		}
		if (subImageView != null) {
			subImageView.setVisibility(View.VISIBLE);
		}
	}
	
	public void onCreateTouchImageViewListener(TouchImageView mImageView) {
		
		// A right-to-left swipe moves to the next image and a left-to-right swipe to the previous
		// one. The other gestures do nothing.
		TouchImageViewListener listener = new TouchImageViewListener() {

			@Override
			public void swipeTopToBottom(float velocityY) {
			
			}

			@Override
			public void swipeRightToLeft(float velocityX) {
				requestNextImage();
			}

			@Override
			public void swipeLeftToRight(float velocityX) {
				requestPrevImage();
			}

			@Override
			public void swipeBottomToTop(float velocityY) {
			
			}

			@Override
			public void onSingleTap(MotionEvent event) {
				
			}
			
		};
		mImageView.setListener(listener);
	}
	
	public int getCurrentImageIndex() {
		return currentImageIndex;
	}
	
	public BitmapFactory.Options getBitmapOptions() {
		return bitmapOptions;
	}
	
	public Bitmap getCurrentBitmap() {
		return currentBitmap;
	}
	
	public int getLayoutId() {
		return R.layout.basic_viewer_activity;
	}
	
	@Override
	public int getImageListSize() {
		return -1;
	}

	@Override
	public String getImagePath(int currentIndex) {
		return null;
	}
	
	protected Bitmap getBitmapImage(int currentIndex, BitmapFactory.Options options) {
		Bitmap bitmap = getBitmapImage(getImagePath(currentIndex), options);
		return bitmap;
	}
	
	public Bitmap getBitmapImage(String assetPath, BitmapFactory.Options options) {
		// These settings are written into the caller's options object. RGB_565 stores 2 bytes per
		// pixel instead of 4 for ARGB_8888.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		NemoImageLoader imageLoader = NemoImageLoader.getCurrentInstance();
		Bitmap bitmap = imageLoader.getBitmapFromAsset(getApplicationContext().getAssets(), assetPath, options);
		return bitmap;
	}
	
	/**
	 * Each message advances one page and schedules the next while the index is below the list
	 * size, giving one page every 2 seconds.
	 */
	private class AutoPagingIndexHandler extends Handler {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (isAutoPaging()) {
				requestNextImage();
				if (currentImageIndex < getImageListSize()) {
					mIndexHandler.start();
				}
			}
		}
		
		/**
		 * 다음 이미지로 넘어가는 핸들러 처리를 2초 후부터 처리하도록 한다.
		 */
		private void start() {
			// Clearing first means repeated start calls restart the 2-second wait rather than
			// queue extra ticks.
			removeMessages(0);
			sendMessageDelayed(obtainMessage(0), 2000);
		}
	}

}
