/*
 * An ImageView that draws its image through a matrix so the user can pan, double-tap through fixed
 * zoom steps and pinch zoom, and that reports single taps and long flings as directional swipes to
 * a TouchImageViewListener. Two matrices share the state: gestures edit matrix, matrixTuning
 * clamps it and copies it into savedMatrix, and savedMatrix is what most handlers display and what
 * zoom checks read. The gesture detector is built only in setListener, so taps, drags and swipes
 * stay inert until then, while pinch zoom is handled directly in onTouchEvent. The image is scaled
 * to the first zoom step and centred on the first layout and again whenever a new image resets
 * isInit.
 */
package com.gardeto.android.viewer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.gardeto.android.viewer.ViewerConstants;

public class TouchImageView extends ImageView {

	private static final String TAG = "ImgViewChild";
	
	private GestureDetector.SimpleOnGestureListener	mSimpleOnGestureListener;
	private GestureDetector mGestureDetector;
	
	/**
	 * 상수 변수
	 */
	private static final int HEIGHT = 1;	// Drawable 높이
	private static final int WIDTH = 0;	// Drawable 너비
	/**
	 * A fling must exceed both this pixel distance and this pixel-per-second speed along one axis
	 * to count as a swipe.
	 */
	public static final int SWIPE_MIN_DISTANCE = 200;		// 스와이프 인식을 위한 최소 거리
	public static final int SWIPE_MAX_OFF_PATH = 400;		// 스와이프 인식을 위한 최대 Off-path 거리
	public static final int SWIPE_THRESHOLD_VELOCITY = 200;	// 스와이프 인식을 위한 최소 속도
	
	/**
	 * 방향 값
	 */
	public static final int DIRECTION_LEFT = 0;
	public static final int DIRECTION_RIGHT = 1;
	 
	/**
	 * Constants for zooming
	 */
	private static final int INITIAL_IMAGE_SCALE_INDEX = 0;	// 초기 이미지 스케일 인덱스
	/**
	 * Minimum finger spacing in pixels; closer pointers neither start a pinch nor apply a pinch
	 * step.
	 */
	private static final float PINCH_ZOOM_DISTANCE_THRESHOLD = 20f; // 핀치 줌 인식을 위한 Threshold
	private static final float PINCH_ZOOM_SENSITIVITY_WEIGHT = 2f; // 핀치줌 민감도 가중치(높으면 민감도 감소)
	
	/** 
	 * 변수
	 */
	private boolean tapZoomEnabled;
	private boolean pinchZoomEnabled;
	private boolean touchEnabled = true;
	/**
	 * Zoom steps read as ascending: index 0 is the initial and minimum scale, the last entry the
	 * maximum; an empty array throws wherever index 0 is read.
	 */
	private float[] imageScale = ViewerConstants.DEFAULT_IMAGE_ZOOM_SCALE; // 이미지 스케일 값
	/**
	 * Finger spacing at the previous pinch step, so each move scales relative to the last one
	 * rather than to the pinch start.
	 */
	private float oldDist = 1f;
	/**
	 * Pinch centre, set at the second finger's touchdown; it does not follow the fingers during
	 * the pinch.
	 */
	private PointF mid = new PointF();
	/**
	 * True between a wide-enough second-finger down and the next pointer up; while set, the
	 * gesture detector receives no events.
	 */
	private boolean pinchZoomMode;
	/**
	 * When true, flings never produce swipe callbacks.
	 */
	private boolean auto;
	/**
	 * Insets in unscaled image pixels, multiplied by the current scale in matrixTuning, that limit
	 * how far the image may be panned on each side.
	 */
	private float virtualCroppedImageX;
	private float virtualCroppedImageY;
	/**
	 * Display size in pixels, read once in the constructor.
	 */
	public float deviceWidth;
	public float deviceHeight;
	
	/** 
	 * Variables for image state
	 */
	private boolean isInit = false;
	private Matrix matrix, savedMatrix;	// 이미지 위치 및 크기 저장
	private Drawable drawable;	// ImageView에서 사용하는 Drawable

	/**
	 * Event Listener
	 */
	private TouchImageViewListener _listener;
	 
	public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScaleType(ScaleType.MATRIX);
		matrix = new Matrix();
		savedMatrix = new Matrix();
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		deviceWidth = wm.getDefaultDisplay().getWidth();
		deviceHeight = wm.getDefaultDisplay().getHeight();
	 }
	 
	 public void onSwipeRightToLeft(float velocity) {
		 if (_listener != null)
		 {
			 _listener.swipeRightToLeft(velocity);
		 }
	 }
	 
	 public void onSwipeLeftToRight(float velocity) {
		 if (_listener != null)
		 {
			 _listener.swipeLeftToRight(velocity);
		 }
	 }
	 
	 public void onSwipeTopToBottom(float velocity) {
		 if (_listener != null)
		 {
			 _listener.swipeTopToBottom(velocity);
		 }
	 }
	 
	 public void onSwipeBottomToTop(float velocity) {
		 if (_listener != null)
		 {
			 _listener.swipeBottomToTop(velocity);
		 }
	 }
	 
	 public void onSingleTap(MotionEvent event) {
		 if (_listener != null)
		 {
			 _listener.onSingleTap(event);
		 }
	 }
	 
	 /**
	  * Building the detector here means taps, drags, double-taps and swipes are ignored until a
	  * listener is set; calling again replaces the detector.
	  */
	 public void setListener(TouchImageViewListener listener) {
		 this._listener = listener;
		 initGestureListener();
	 }
	 
	 private void initGestureListener() {
		 	mSimpleOnGestureListener	=	new	GestureDetector.SimpleOnGestureListener(){	
	    		
	    		/**
	    		 * 플링 이벤트 처리를 위한 메소드
	    		 */
	    		@Override
	    		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	    			TouchImageViewListener listener = _listener;
	    			boolean result = false;
	    			
	    			// Auto paging suppresses swipe detection and makes onFling report false.
	    			if (!auto)
	    			{
		    			if (listener != null)
		    			{
		    				float[] matrixValuesForCheckScale = new float[9];;
			    			savedMatrix.getValues(matrixValuesForCheckScale);
							float xScaleValueForCheck = matrixValuesForCheckScale[0];
							
		    				// Swipes are only recognised at exactly the first zoom step or when
		    				// pinch zoom is off, so a zoomed-in image pans instead of paging.
		    				if (xScaleValueForCheck == imageScale[0] || !pinchZoomEnabled)
		    				{
		    					// Checks run in this order and the first match wins: a fling from
		    					// x 500 to 250 at 300 px/s is a right-to-left swipe even if its
		    					// vertical movement also qualifies.
		    					if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {    					
				    				onSwipeRightToLeft(Math.abs(velocityX));
				    			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				    				onSwipeLeftToRight(Math.abs(velocityX));
				    			} else if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {   				
				    				onSwipeBottomToTop(Math.abs(velocityY));
				    			} else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {				    				
				    				onSwipeTopToBottom(Math.abs(velocityY));
				    			}
		    				}
		    			}
		    			result = super.onFling(e1, e2, velocityX, velocityY);
	    			}
	    			return  result;
	    		}
	    		
	    		/**
	    		 * 스크롤 이벤트 처리를 위한 메소드(손으로 드래그)
	    		 */
	    		@Override
	    		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
	    			// distanceX and distanceY are previous minus current position, so negating
	    			// them moves the image with the finger; matrixTuning clamps the result and
	    			// copies it into savedMatrix, which is then displayed.
	    			matrix.postTranslate(-distanceX, -distanceY);
	    			matrixTuning(matrix);
	    			setImageMatrix(savedMatrix);
	    			return false;
	    		}
	    		
	    		@Override
	    		public boolean onSingleTapConfirmed(MotionEvent e) {
	    			if (_listener != null)
	    			{
	    				_listener.onSingleTap(e);
	    			}
	    			return false;
	    		}
	    		
	    		@Override
	    		public boolean onDoubleTap(MotionEvent e) {
	    			boolean result = false;
	    			
	    			// Returning true without zooming consumes the double tap when tap zoom is off.
	    			if (!tapZoomEnabled)
	    			{
	    				result = true;
	    			}else{
	    				float[] matrixValues = new float[9];
		    			savedMatrix.getValues(matrixValues);
		    			float currentScale = matrixValues[0];
		    			// Example with steps {1, 2, 4}: at scale 2 the next value is 4, a relative
		    			// factor of 2; at 4 nothing is larger, so it wraps to 1, a factor of 0.25,
		    			// scaled about the tap point.
		    			float wantedAbsoluteScaleValue = getNextButtonZoomValue(currentScale);
		    			float wantedRelativeScaleValue = wantedAbsoluteScaleValue / currentScale;
		    			
		    			matrix.postScale(wantedRelativeScaleValue, wantedRelativeScaleValue, e.getX(), e.getY());
		    			
		    			matrixTuning(matrix);
		    			
		    			setImageMatrix(savedMatrix);
	    			}
	    			return result;
	    		}
	    	};
	    	
	    	mGestureDetector	=	new	GestureDetector(getContext().getApplicationContext(),	mSimpleOnGestureListener);
	 }
	 
	 
	 /**
	  * Returns the first step strictly above the current scale, or the first step when none is,
	  * which cycles through the steps only if they ascend.
	  */
	 private float getNextButtonZoomValue(float currentImageScale) {
		 float nextButtonZoomValue = imageScale[0];
		 
		 for (int i = 0; i < imageScale.length; i++) 
		 {
			 if (imageScale[i] > currentImageScale)
			 {
				 nextButtonZoomValue =  imageScale[i];
				 break;
			 }
		 }
		 return nextButtonZoomValue;
	 }
	 
	 /**
	  * The array is stored as given, so later changes by the caller change the zoom steps; they
	  * apply from the next gesture or init.
	  */
	 public void setImageScale(float[] ImageScale)
	 {
		 this.imageScale = ImageScale;
	 }
	 
	 public float[] getImageScale()
	 {
		 return this.imageScale;
	 }
	 
	 /**
	  * Takes effect at the next matrixTuning call, that is the next drag, double-tap or
	  * pinch-enabled touch.
	  */
	 public void setVirtualCroppedCoord(float virtualCroppedImageX, float virtualCroppedImageY)
	 {
		 this.virtualCroppedImageX = virtualCroppedImageX;
		 this.virtualCroppedImageY = virtualCroppedImageY;
	 }
	 
	 public float getVirtualCroppedCoordX() {
		 return virtualCroppedImageX;
	 }
	 
	 public float getVirtualCroppedCoordY() {
		 return virtualCroppedImageY;
	 }
	 
	 /**
	  * When false, onTouchEvent still returns true, so touches are swallowed without any effect.
	  */
	 public void setTouchEnabled(boolean touchEnabled) {
		 this.touchEnabled = touchEnabled;
	 }
	 
	 public void setTapZoomEnabled(boolean tapZoomEnabled) {
		 this.tapZoomEnabled = tapZoomEnabled;
	 }
	 
	 public void setPinchZoomEnabled(boolean pinchZoomEnabled) {
		 this.pinchZoomEnabled = pinchZoomEnabled;
	 }
	 
	 public TouchImageView(Context context, AttributeSet attrSet) {
		 this(context, attrSet, 0);
	 }
	 
	 public TouchImageView(Context context) {
		 this(context, null);
	 }
	 
	 @Override
	 protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		 drawable = getDrawable();
		 super.onLayout(changed, left, top, right, bottom);
		 // getWidth() is 0 before layout, so running init here once per reset lets the image be
		 // positioned against the real view size.
		 if (!isInit)
		 {
			 init();
			 isInit = true;
		 }
	 }
	 
	 public void setImageBitmap(Bitmap bm, boolean setMaintainScaleInfo)
	 {
		 setImageBitmap(bm);
		 // Keeping scale info skips the reset, so the new bitmap is shown with the previous
		 // matrix; otherwise it is recentred now and again at the next layout, because isInit is
		 // false.
		 if (!setMaintainScaleInfo)
		 {
			 isInit = false;
			 init();
		 }
		 System.gc();
	 }
	 
	 @Override
	 public void setImageResource(int resId) {
		 super.setImageResource(resId);
		 drawable = getDrawable();
		 // Always resets: init runs now with the current size and again on the next layout.
		 isInit = false;
		 init();
	 }
	 
	 protected void init() {
		 drawable = getDrawable();
		 // Fresh identity matrices make initImgPos start from no scale and no translation.
		 matrix = new Matrix();
		 savedMatrix = new Matrix();
		 
		 initImgPos();
		 setImageMatrix(matrix);
	 }
	 
	 /**
	  * 이미지를 화면 중앙에 배치 시키기 위한 메소드
	  */
	 protected void initImgPos() {
		 // matrix를 이용 하여 xScale, yScale, xTranslation, yTranslation 값을 the desired value로 변경
		 float[] matrixValues = new float[9];
		 matrix.getValues(matrixValues);
		 
		 // View 넓이 및 높이
		 int viewWidth = getWidth();
		 int viewHeight = getHeight();

		 if (drawable != null)
		 {
			 // Drawable 넓이 및 높이
			 int drawableWidth = drawable.getIntrinsicWidth();
			 int drawableHeight = drawable.getIntrinsicHeight();
			 int actuallyDrawingWidth = (int)(drawableWidth * matrixValues[0]);
			 int actuallyDrawingHeight = (int)(drawableHeight * matrixValues[4]);
			 
			 // matrix 값 중 x, y의 scale을 새롭게 할당.
			 matrixValues[0] = matrixValues[4] = imageScale[INITIAL_IMAGE_SCALE_INDEX];
			 drawableWidth = (int)(drawableWidth * matrixValues[0]);
			 drawableHeight = (int)(drawableHeight * matrixValues[4]);
			 
			 // 중앙에 initial translation value를 설정
			 matrixValues[2] = matrixValues[5] = 0;
			 // Example: view 1080 wide, image 800 wide, first step 1: x translation is 540 - 400 =
			 // 140, centring it; an image wider than the view gets a negative offset, with both
			 // sides cut evenly.
			 matrixValues[2] = viewWidth/2f - drawableWidth/2f;
			 matrixValues[5] = viewHeight/2f - drawableHeight/2f;
			 
			 // 계산이 끝난 뒤 계산된 값을 설정
			 matrix.setValues(matrixValues);
			 // savedMatrix must match matrix here because onFling and onDoubleTap read the current
			 // scale from it.
			 savedMatrix.set(matrix);
			 
			 setImageMatrix(matrix);	// 이미지 매트릭스 설정
		 }	
	 }

	 /**
	  * 최대 확대 배율과 최소 확대 배율을 넘지 않는 조정된 scale value를 return하는 메소드
	  */
	 protected float adjustScaleMinMax(float wantedRelativeScaleValue, float currentScaleValue)
	 {
		 float result = wantedRelativeScaleValue;
		 // Example with steps from 1 to 4: at scale 3 a wanted factor 2 would give 6, so it
		 // becomes 4/3; at scale 1.2 a factor 0.5 would give 0.6, so it becomes 1/1.2.
		 if (wantedRelativeScaleValue * currentScaleValue > imageScale[imageScale.length - 1] )
		 {
			 result = imageScale[imageScale.length - 1] / currentScaleValue;
		 }else if (wantedRelativeScaleValue * currentScaleValue < imageScale[0])
		 {
			 result = imageScale[0] / currentScaleValue;
		 }
		 return result;
	 }
	 
	 @Override
	 public boolean onTouchEvent(MotionEvent event) {
		 if (touchEnabled)
		 {
			 // The detector is bypassed during a pinch so the two-finger motion is not also taken
			 // as a drag or fling.
			 if (!pinchZoomMode && mGestureDetector != null)
			 {
				 mGestureDetector.onTouchEvent(event);
			 }
			 
			 if (!pinchZoomEnabled)
			 {
				 // With pinch zoom off no matrix work happens here; the gesture callbacks do their
				 // own tuning.
				 pinchZoomMode = false;
				 
			 }else{
				
				 switch (event.getAction() & MotionEvent.ACTION_MASK) { 
				 case MotionEvent.ACTION_MOVE:
					 if (pinchZoomMode) {  
						 float newDist = spacing(event);  
						 if (newDist > PINCH_ZOOM_DISTANCE_THRESHOLD) {  
							 // Starting from savedMatrix, which matrixTuning refreshes after every
							 // event, applies each step to the last tuned state.
							 matrix.set(savedMatrix);
							 float rawDist = newDist;
							 // 확대 방향의 핀치줌 민감도를 가중치만큼 낮춤
							 if (newDist > oldDist)
							 {
								 // With weight 2, a spread from 100 to 140 px counts as 120, a
								 // step of 1.2 instead of 1.4; pinching in is not damped.
								 newDist = oldDist + (newDist - oldDist) / PINCH_ZOOM_SENSITIVITY_WEIGHT;
							 }
							
							 float wantedRelativeScaleValue = newDist / oldDist;

							 
							 float[] matrixValuesForCheckScale = new float[9];;
			    			 matrix.getValues(matrixValuesForCheckScale);
			    			 // The clamp uses the scale before this step, keeping the product
			    			 // between the first and last zoom steps.
			    			 wantedRelativeScaleValue = adjustScaleMinMax(wantedRelativeScaleValue, matrixValuesForCheckScale[0]);
			    			 
							 matrix.postScale(wantedRelativeScaleValue, wantedRelativeScaleValue, mid.x, mid.y);
							 // The raw spacing is stored, not the damped one, so damping applies
							 // only to each step's own growth.
							 oldDist = rawDist;
						 }  
					 }  
					 break;
				 case MotionEvent.ACTION_POINTER_DOWN:
					 oldDist = spacing(event);
					 // Below the threshold no pinch starts, although oldDist is still overwritten.
					 if (oldDist > PINCH_ZOOM_DISTANCE_THRESHOLD) {  
						 savedMatrix.set(matrix);  
						 setMidPoint(event);  
						 pinchZoomMode = true;  
					 }  
					 break;
				 case MotionEvent.ACTION_POINTER_UP:
					 pinchZoomMode = false;
					 // Any pointer up ends the pinch, even while two or more fingers remain down.
					 restore(matrix);  
					 break;
				 }
				
				 // Runs for every event, single-finger ones included, so the image is re-clamped
				 // and savedMatrix refreshed on each touch.
				 matrixTuning(matrix);
				 setImageMatrix(savedMatrix);
			 }
		 }
		 return true;
	 }
	 
	 public void setAutoPaging(boolean autoPaging) {
		 this.auto = autoPaging;
	 }
	 
	 /**
	  * Determine the space between the first two fingers 
	  */
	 private float spacing(MotionEvent event) {
		 // Reads pointers 0 and 1, so at least two pointers must be down; it is called only on a
		 // second-finger down or during a pinch.
		 float x = event.getX(0) - event.getX(1);
		 float y = event.getY(0) - event.getY(1);
		 return (float) Math.sqrt(x * x + y * y);  
	 }
	 
	 /**
	  * Calculate the mid point of the first two fingers 
	  */
	 private void setMidPoint(MotionEvent event) {  
		 float x = event.getX(0) + event.getX(1);  
		 float y = event.getY(0) + event.getY(1);  
		 mid.set(x / 2, y / 2);  
	 }
	 
	 /**
		 * 행렬 정보를 바탕으로 이미지 위치 및 크기 조정
		 */
	 private void matrixTuning(Matrix matrix) {
		 // 주어진 매트릭스
		 float[] matrixValues = new float[9];
		 // The parameter shadows the field; every caller passes the field matrix and then displays
		 // savedMatrix, which receives the tuned values. Without a drawable nothing changes.
		 matrix.getValues(matrixValues);
		 float[] savedMatrixValues = new float[9];
		 savedMatrix.getValues(savedMatrixValues);
		 
		 // View 너비와 높이 값
		 float viewWidth = getWidth();
		 float viewHeight = getHeight();
		 
		 Drawable drawable = this.getDrawable();
		 if (drawable != null){
			 // 이미지 너비와 높이.
			 float drawableWidth = drawable.getIntrinsicWidth();
			 float drawableHeight = drawable.getIntrinsicHeight();
			 
			 float scaledWidth = drawableWidth * matrixValues[0]; 
			 float scaledHeight = drawableHeight * matrixValues[4];
			 
			 // Crop insets grow with zoom so they stay fixed in image pixels.
			 float scaledCroppedImageX = virtualCroppedImageX * matrixValues[0];
			 float scaledCroppedImageY = virtualCroppedImageY * matrixValues[4];
			 
			 // 왼쪽과 위쪽 한계점
			 if (matrixValues[2] < viewWidth - scaledWidth + scaledCroppedImageX) {
				 // Example with no crop and a view 1080 wide: an image 2000 wide is held between x
				 // -920 and 0; an image 800 wide is first raised to 280, then capped at 0, and
				 // later centred at 140.
				 matrixValues[2] = viewWidth - scaledWidth + scaledCroppedImageX;
			 }
			 if (matrixValues[5] < viewHeight - scaledHeight + scaledCroppedImageY) {
				 matrixValues[5] = viewHeight - scaledHeight + scaledCroppedImageY;
			 }
			 
			 // 오른쪽과 아래쪽 한계점
			 if (matrixValues[2] > 0 - scaledCroppedImageX) {
				 matrixValues[2] = 0 - scaledCroppedImageX;
			 }
			 if (matrixValues[5] > 0 - scaledCroppedImageY) {
				 matrixValues[5] = 0 - scaledCroppedImageY;
			 }
			 
			 // drawable이 view보다 크면 축소된 이미지를 화면에 맞추고, 작으면 1배 미만으로 줄이지 않음
			 if( drawableWidth > viewWidth || drawableHeight > viewHeight ){
				 // A drawable larger than the view that has been shrunk below it in both
				 // directions is refitted: width ratio when width is at least height, else height
				 // ratio, then the other ratio if it still overflows. Example: 2000x1000 image,
				 // 1080x1920 view, scale 0.3 gives 600x300, refitted to 0.54, i.e. 1080x540.
				 if(scaledWidth < viewWidth && scaledHeight < viewHeight){
					 boolean isHeightGreater = false;
					 if(drawableWidth < drawableHeight){
						 isHeightGreater = true;
					 }
					 if(!isHeightGreater) {
						 matrixValues[0] = matrixValues[4] = viewWidth / drawableWidth;
					 }
					 if(isHeightGreater) {
							 matrixValues[0] = matrixValues[4] = viewHeight / drawableHeight;
					 }
					 
					 scaledWidth = drawableWidth * matrixValues[0]; 
					 scaledHeight = drawableHeight * matrixValues[4];
					 
					 if(scaledWidth > viewWidth) {
							 matrixValues[0] = matrixValues[4] = viewWidth / drawableWidth;
					 }
					 if(scaledHeight > viewHeight) {
							 matrixValues[0] = matrixValues[4] = viewHeight / drawableHeight;
					 }
				 }
			 } else { 
				 // A drawable that fits in the view never drops below its natural size; x and y
				 // are floored separately.
				 if(matrixValues[0] < 1) {
					 matrixValues[0] = 1; 
				 }
				 if(matrixValues[4] < 1) {
					 matrixValues[4] = 1;
				 }
			 }
			 
			 // Sizes are recomputed because the scale may have changed above; the translation
			 // clamps used the earlier scale.
			 scaledWidth = drawableWidth * matrixValues[0]; 
			 scaledHeight = drawableHeight * matrixValues[4];
			 
			 // 가운데 배치
			 if(scaledWidth < viewWidth) {
				 // Centring overrides the edge clamps on any axis where the image is smaller than
				 // the view.
				 matrixValues[2] = viewWidth / 2 - scaledWidth / 2;
			 }
			 if(scaledHeight < viewHeight) {
				 matrixValues[5] = viewHeight / 2 - scaledHeight / 2;
			 }
			 
			 // 설정 한 것을 MATRIX에 적용
			 matrix.setValues(matrixValues);
			 savedMatrix.set(matrix);
			 
		 }
	 }
	 
	
	 
	 /**
	  * 현재 matrix를 이미지에 다시 적용
	  */
	 private void restore(Matrix m) {
		 setImageMatrix(matrix);
	 }
	 
	 /** Build a text description of an event */  
	 private void dumpEvent(MotionEvent event) {  
		    String names[] = { "DOWN" , "UP" , "MOVE" , "CANCEL" , "OUTSIDE" ,  
		        "POINTER_DOWN" , "POINTER_UP" , "7?" , "8?" , "9?" };  
		    StringBuilder sb = new StringBuilder();  
		    int action = event.getAction();  
		    int actionCode = action & MotionEvent.ACTION_MASK;  
		    sb.append( "event ACTION_" ).append(names[actionCode]);  
		    if (actionCode == MotionEvent.ACTION_POINTER_DOWN  
		            || actionCode == MotionEvent.ACTION_POINTER_UP) {  
		        sb.append( "(pid " ).append(  
		        action >> MotionEvent.ACTION_POINTER_ID_SHIFT);  
		        sb.append( ")" );  
		    }  
		    sb.append( "[" );  
		    for ( int i = 0 ; i < event.getPointerCount(); i++) {  
		        sb.append( "#" ).append(i);  
		        sb.append( "(pid " ).append(event.getPointerId(i));  
		        sb.append( ")=" ).append(( int ) event.getX(i));  
		        sb.append( "," ).append(( int ) event.getY(i));  
		        if (i + 1 <  event.getPointerCount())  
		            sb.append( ";" );  
		    }  
		    sb.append( "]" );
		    
	} 
	 
	 /**
	  * 현재 이미지를 해제하는 메소드
	  */
	 public void release() {
		 // Passing null to setImageBitmap leaves the view with no image; the drawable field is
		 // read again from getDrawable on the next layout or init.
		 drawable = null;
		 this.setImageBitmap(null);
	 }
	 
	

}
