/*
 * Base Activity for a gallery that shows a thumbnail grid and a full-screen pager, with subclasses
 * supplying the layout, image loaders, index lists, bounds and the action for locked images. The
 * views are built on the first window focus gain. Tapping a revealed tile calls showGalleryView,
 * and tapping a locked tile calls onLockedThumbnailClicked. Swipes and the auto-paging handler
 * move currentImageIndex through loadNextImage and loadPreviousImage into loadMainViewImage, which
 * either swaps the bitmap directly or slides the sub and main views depending on the device memory
 * class. Full images rotate through currentBitmap and prevBitmap and are recycled once they leave
 * the screen, while thumbnails live in a byte-limited LRU cache.
 */
package com.gardeto.android.viewer.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.util.LruCache;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardeto.android.util.NemoImageLoader;
import com.gardeto.android.viewer.ImageExtraInfoUtils;
import com.gardeto.android.viewer.auto.RManager;
import com.gardeto.android.viewer.view.TouchImageView;
import com.gardeto.android.viewer.view.TouchImageViewListener;

import java.util.ArrayList;

/**
 * 
 * 사각 타일 형태의 이미지들로 이루어진 Activity를 상속받기위한 클래스입니다.
 * 
 */
public abstract class TiledGalleryViewerActivity extends Activity implements Animation.AnimationListener, TouchImageViewListener {
    /**
     * Values for viewMode; showGalleryView switches to full and showGridView back to grid.
     */
    public final static int VIEW_MODE_GRID = 0;
    public final static int VIEW_MODE_FULL = 1;
    /**
     * Negative sentinels that getGalleryItemWidth may return instead of a pixel width;
     * GalleryAdapter.getView then divides the measured grid width by 3 or 4.
     */
    public final static int ITEM_SIZE_3 = -1;
    public final static int ITEM_SIZE_4 = -2;

    public final static int DEFAULT_ITEM_WIDTH = 120;
    /**
     * getView replaces the item height with one derived from the grid's aspect ratio, so this
     * default never reaches a tile's layout.
     */
    public final static int DEFAULT_ITEM_HEIGHT = 200;

    /**
     * Milliseconds that must pass after lastLoadedTime before a swipe request may load another
     * image.
     */
    public final static int IMAGE_REQUEST_MINIMUM_INTERVAL = 500;

    /**
     * Read once in initialize; missing extras or a missing key leave _fullScreen false.
     */
    private final static String INTENT_KEY_FULL_SCREEN = "full_screen";

    protected GridView _gridView;
    protected GalleryAdapter _adapter;
    protected Bitmap _blindBitmapImage;
    protected NemoImageLoader _mainImageLoader;
    protected NemoImageLoader _thumbnailImageLoader;
    /**
     * Keyed by thumbnail image index and capped by total bytes rather than entry count; set to
     * null in releaseResources.
     */
    protected LruCache<Integer, Bitmap> _thumbnailBitmapCache;
    protected BitmapFactory.Options _bitmapOptions; // 썸네일 메모리에 로딩할 때
    // 사용하는 BitmapFactory.options 객체

    protected boolean _fullScreen;

    /**
     * Decoding options used by loadMainViewImage for paged images; assigned only in
     * initBitmapOptions and returned by getBitmapOptions.
     */
    protected BitmapFactory.Options bitmapOptions;
    protected int viewMode = VIEW_MODE_GRID;
    protected LinearLayout mGridViewLayout;

    protected FrameLayout mFullViewLayout;

    /**
     * Memory class in megabytes; loadMainViewImage compares it with MEMORY_FOR_NON_ANIMATION to
     * choose a direct swap or animated paging.
     */
    protected int _memorySize;
    /**
     * Bitmap currently shown in the full view; it is recycled when replaced, when returning to the
     * grid and on release.
     */
    protected Bitmap currentBitmap;
    /**
     * Bitmap shown before the last page turn, kept while it slides out and recycled in
     * onAnimationEnd or on the next load.
     */
    protected Bitmap prevBitmap;
    /**
     * 가운데 메인 이미지 뷰
     */
    protected TouchImageView mainImageView;
    /**
     * animation용 서브 이미지 뷰
     */
    protected TouchImageView subImageView;
    /**
     * 필요한 메모리양이더라도 다른 이유때문에 애니메이션을 못하는 경우 있기 때문에 수정으로 강제 할당하는 값입니다. 예) 47일 때
     * 메모리양 / 8 이 6이 되는데 6이지만 절반정도만 사용하기 때문에
     */
    protected int MEMORY_FOR_NON_ANIMATION = 48;

    /**
     * 오른쪽 페이지 방향일 때 true
     */
    protected boolean isRightPagingDirection;

    /**
     * 오른쪽에서 왼쪽으로 들어오는 새로운 이미지 애니메이션
     */
    protected Animation animation_push_right_in;
    /**
     * 오른쪽에서 왼쪽으로 나가는 이미지 애니메이션
     */
    protected Animation animation_push_right_out;
    /**
     * 왼쪽에서 오른쪽으로 들어오는 새로운 이미지 애니메이션
     */
    protected Animation animation_push_left_in;
    /**
     * 왼쪽에서 오른쪽으로 나가는 예전 이미지 애니메이션
     */
    protected Animation animation_push_left_out;

    /**
     * Created in initWidgets, so it stays null until the views have been initialised.
     */
    protected AutoPagingIndexHandler mAutoPagingIndexHandler;

    /**
     * Filled by initImageListForGallery; grid positions map through these lists to loader indices,
     * and the main list's size bounds paging.
     */
    protected ArrayList<Integer> _mainImageIndexList;
    protected ArrayList<Integer> _thumbnailImageIndexList;

    /**
     * Position in the main list shown full screen; changed by showGalleryView, loadNextImage and
     * loadPreviousImage.
     */
    protected int currentImageIndex;
    /**
     * 오토 페이징 여부입니다.
     */
    protected boolean isAutoPaging;

    /**
     * 페이지 애니메이션 진행중인지 여부입니다.
     */
    protected boolean isPagingAnimation;
    /**
     * 이미지 스케일링을 할 시 이전 스케일 정보를 유지 여부를 설정합니다.
     */
    protected boolean maintainImageScaleInfo;
    /**
     * 해제가 되었는지 체크합니다.
     */
    protected boolean released;

    /**
     * 마지막으로 이미지를 로딩한 시간입니다. 너무 빼르게 로딩하면 안되기 때문에 로딩 시간을 확인하기 위한 이미지 로딩 마지막 시간입니다.
     */
    protected long lastLoadedTime;

    /**
     * 스크린에서 이미지 스케일의 최대치입니다.
     */
    private final float maxScreenImageScale = 1.8f;

    /**
     * 이미지 스케일중 큰 사이즈의 이미지를 표현할 스케일에 대한 이미지의 최대 사이즈를 원래 이미지 크기 정도로 사용할 지에 대한 설정 값입니다. false
     * 일경우 이미지 최대치가 1.8f로 설정됩니다.
     */
    private boolean scaleMaxOriginal;

    /**
     * 그리드 뷰의 너비입니다.
     */
    private float mGridViewWidth = -1;
    /**
     * 그리드 뷰의 높이입니다.
     */
    private float mGridViewHeight = -1;
    /**
     * 풀 뷰에서의 너비 크기입니다.
     */
    private float mFullViewWidth = -1;
    /**
     * 풀뷰에서의 높이 크기입니다.
     */
    private float mFullViewHeight = -1;

    /**
     * 동기화(synchronized)를 구현하기 위한 동기화를 위한 락킹용 객체를 위한 lock객체입니다.
     */
    protected boolean[] imageLoadingLock = new boolean[1];

    /**
     * 레이아웃 아이디를 지정합니다.
     * 
     * @return 컨텐츠로 지정할 레이아웃 아이디(R.layout.xxx)
     */
    protected abstract int getLayoutId();

    /**
     * 이미지 로더를 초기화합니다. Asset / Internal Storage 등 로딩 경로에 맞게 재설정합니다.
     */
    protected abstract void initImageLoader();

    /**
     * 갤러리에 이용할 이미지 리스트를 초기화합니다. mainImageIndexList / thumbnailIndexList
     */
    protected abstract void initImageListForGallery();

    /**
     * 해당 aseet index의 bound를 얻어옵니다.
     * @param assetIndex 이미지 리스트의 index
     */
    protected abstract int[] getMainImageBounds(int assetIndex);
    
    
    /**
     * 해당 position의 bound를 얻어옵니다.
     * @param assetIndex 이미지 리스트의 index
     */
    protected abstract int[] getThumbnailImageBounds(int assetIndex);
    
    /**
     * 해당 인덱스의 이미지가 열리지 않은 상태로 썸네일 이미지를 클릭 했을 경우의 액션을 정의합니다.
     * 
     * @param position
     *            position from gallery
     */
    protected abstract void onLockedThumbnailClicked(int position);


    /**
     * The content view is set before initialize, but views are only looked up later in initViews,
     * once the window has focus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Both finish and onDestroy call releaseResources, so on a normal finish it runs twice; the
     * second pass finds currentBitmap already null.
     */
    @Override
    public void finish() {
        releaseResources();
        super.finish();
    }

    protected void releaseResources() {
        // Set first so that GalleryAdapter.getView stops reading the thumbnail cache that is
        // nulled a few lines below.
        released = true;
        if (mAutoPagingIndexHandler != null) {
            isAutoPaging = false;
            // Passing null removes every pending auto-paging message, so no page turn fires after
            // release.
            mAutoPagingIndexHandler.removeCallbacksAndMessages(null);
        }
        _thumbnailBitmapCache = null;
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        mGridViewLayout = null;

        _gridView = null;
        System.gc();
    }

    /**
     * Gets the memory class, reads the full-screen flag, lets the subclass set up loaders and
     * index lists, and then builds the thumbnail cache and the blind bitmap.
     */
    protected void initialize() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        _memorySize = activityManager.getMemoryClass();

        Bundle intentExtraInfo = getIntent().getExtras();
        if (intentExtraInfo != null) {
            _fullScreen = intentExtraInfo.getBoolean(INTENT_KEY_FULL_SCREEN);
        }

        initImageLoader();
        initImageListForGallery();
        _bitmapOptions = new BitmapFactory.Options();


        int MEM_CLASS = ((ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE))
                .getMemoryClass();
        // The capacity is an eighth of the memory class in bytes; for example, a class of 64 gives
        // 1024 * 1024 * 64 / 8 = 8,388,608 bytes.
        int CACHE_SIZE = 1024 * 1024 * MEM_CLASS / 8;
        _thumbnailBitmapCache = new LruCache<Integer, Bitmap>(CACHE_SIZE) {
            @Override
            protected int sizeOf(Integer key, Bitmap value) {
                // Gives each entry's size as row bytes times height, so it matches the byte-based
                // capacity above.
                return value.getRowBytes() * value.getHeight();
            }
        };

        // Decoded once and returned for every locked image in both grid and full view; it is never
        // added to the LRU cache.
        _blindBitmapImage = BitmapFactory.decodeResource(getResources(), RManager.drawable.noimage);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // The -1 sentinels mean the sizes were never read, so the first focus gain builds the
            // views, by which point layout has sized the grid; later focus gains only refresh the
            // sizes.
            if (mGridViewWidth == -1 && mGridViewHeight == -1) {
                initViews();
                updateViewWidth();
            } else {
                updateViewWidth();
            }
        }
    }

    protected void showGalleryView(int pos) {
        if (mainImageView != null) {
            // Guards the mode change and bitmap swap with imageLoadingLock, which showGalleryView
            // is the one shown user of.
            synchronized (imageLoadingLock) {
                viewMode = VIEW_MODE_FULL;
                updateViewWidth();
                currentImageIndex = pos;
                // _bitmapOptions is the same object whose inSampleSize getThumbnailBitmapImage
                // sets to 2, so this decode uses whatever that object currently holds.
                Bitmap bitmap = getMainBitmapImage(pos, _bitmapOptions);
                // The new image is set before the old currentBitmap is recycled, so the view has
                // moved off the old bitmap first.
                mainImageView.setImageBitmap(getCroppedBitmap(mainImageView, bitmap), maintainImageScaleInfo);
                if (currentBitmap != null) {
                    currentBitmap.recycle();
                    currentBitmap = null;
                }
                currentBitmap = bitmap;
                if (mGridViewLayout != null) {
                    mGridViewLayout.setVisibility(View.GONE);
                }
                if (mFullViewLayout != null) {
                    mFullViewLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Hides the full view before recycling its bitmap, then shows the grid.
     */
    protected void showGridView() {
        viewMode = VIEW_MODE_GRID;
        updateViewWidth();
        if (mFullViewLayout != null) {
            mFullViewLayout.setVisibility(View.GONE);
        }
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        if (mGridViewLayout != null) {
            mGridViewLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the full view is visible, Back returns to the grid instead of leaving the
        // Activity.
        if (mFullViewLayout != null && mFullViewLayout.getVisibility() == View.VISIBLE) {
            showGridView();
        } else {
            super.onBackPressed();
        }
    }

    protected int getThumbnailImageListSize() {
        return _thumbnailImageIndexList.size();
    }

    protected int getMainImageIndex(int index) {
        int imageIndex = _mainImageIndexList.get(index);
        return imageIndex;
    }

    protected int getThumbnailImageIndex(int index) {
        int imageIndex = _thumbnailImageIndexList.get(index);
        return imageIndex;
    }

    /**
     * 차단 된 이미지 비트맵을 얻어옵니다.
     * 
     * @return 차단된 이미지 비트맵
     */
    protected Bitmap getBlindBitmapImage() {
        return _blindBitmapImage;
    }

    /**
     * 해당 위치의 이미지를 얻어옵니다. 이미지가 열리지 않은 형태의 이미지는 일회적으로 정의된 blind bitmap 이미지를 리턴합니다.
     * 
     * @param position
     *            이미지 위치
     * @return 이미지
     */
    // 메인이미지를 얻어오고
    protected Bitmap getMainBitmapImage(int position, BitmapFactory.Options options) {
        int imageIndex = getMainImageIndex(position);
    	// Bounds are looked up by position, while the reveal check uses the mapped image index.
    	int[] imageBounds = getMainImageBounds(position);
        // Bounds of {0, 0} load the whole asset, and any other pair goes to the loader's sized
        // overload; either way a locked image gets the blind bitmap instead.
        return imageBounds[0] == 0 && imageBounds[1] == 0 ? ImageExtraInfoUtils.isImageReveal(getApplicationContext(), imageIndex) ? _mainImageLoader
                .getTiledBitmapFromAsset(getApplicationContext(), imageIndex, options)
                : _blindBitmapImage : ImageExtraInfoUtils.isImageReveal(getApplicationContext(), imageIndex) ? _mainImageLoader
                .getTiledBitmapFromAsset(getApplicationContext(), imageIndex, imageBounds[0], imageBounds[1], options)
                : _blindBitmapImage;
    }

    /**
     * 해당 위치의 썸네일 이미지를 얻어옵니다. 이미지가 열리지 않은 형태의 이미지는 일회적으로 정의된 blind bitmap 이미지를 리턴합니다.
     * 
     * @param position
     *            이미지 위치
     * @return 이미지
     */
    // 섬네일 이미지를 얻어온다.
    protected Bitmap getThumbnailBitmapImage(int position, BitmapFactory.Options options) {
        // The reveal check uses the main image index for this position, so a thumbnail appears
        // only when its main image is revealed.
        int mainImageIndex = getMainImageIndex(position);
        Bitmap bitmap;
        if (ImageExtraInfoUtils.isImageReveal(getApplicationContext(), mainImageIndex)) {
            // This changes the caller's options object in place, and the value stays set for later
            // decodes that pass the same object.
            options.inSampleSize = 2;
            int thumbnailImageIndex = getThumbnailImageIndex(position);
            int[] bounds = getThumbnailImageBounds(position);

            // Same convention as the main image: {0, 0} loads the whole asset.
            if(bounds[0] == 0 && bounds[1] == 0) {
                bitmap = _thumbnailImageLoader.getTiledBitmapFromAsset(getApplicationContext(), thumbnailImageIndex, options);
            } else {
                bitmap = _thumbnailImageLoader.getTiledBitmapFromAsset(getApplicationContext(), thumbnailImageIndex, bounds[0], bounds[1], options);
            }
        } else {
            bitmap = _blindBitmapImage;
        }
        return bitmap;
    }

    /**
     * 그리드 뷰에서 사용할 아이템들의 고정 넓이 값을 얻어옵니다.
     * 
     * @return 사용할 Gallery Item의 width(ITEM_SIZE_3 - 한줄에 3개씩, ITEM_SIZE_4 - 한줄에 4개씩)
     */
    protected int getGalleryItemWidth() {
        // A pixel width by default; subclasses may return ITEM_SIZE_3 or ITEM_SIZE_4 instead.
        return DEFAULT_ITEM_WIDTH;
    }

    /**
     * 그리드 뷰에서 사용할 아이템들의 고정 높이 값을 얻어옵니다.
     * 
     * @return 사용할 Gallery Item의 height
     */
    protected int getGalleryItemHeight() {
        return DEFAULT_ITEM_HEIGHT;
    }

    /**
     * 뷰들을 초기화합니다.
     */
    protected void initViews() {
        // Runs once, from the first focus gain; everything found here needs the content view set
        // in onCreate.
        mGridViewLayout = (LinearLayout) findViewById(RManager.id.GridViewLayout);
        _gridView = (GridView) findViewById(RManager.id.GridView);
        _adapter = new GalleryAdapter(getApplicationContext());
        _gridView.setAdapter(_adapter);
        _gridView.invalidate();

        // 선택된 썸네일 위에 반투명 회색 셀렉터를 그립니다.
        PaintDrawable selector = new PaintDrawable(Color.DKGRAY);
        // An alpha of 100 out of 255 makes the dark grey selector translucent over the thumbnail.
        selector.setAlpha(100);
        _gridView.setSelector(selector);
        _gridView.setDrawSelectorOnTop(true);
        // Checks the reveal state at click time, so an image unlocked after the grid was drawn
        // opens directly.
        _gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int imageIndex = getMainImageIndex(position);
                if (ImageExtraInfoUtils.isImageReveal(getApplicationContext(), imageIndex)) {
                    showGalleryView(position);
                } else {
                    onLockedThumbnailClicked(position);
                }
            }
        });

        // Creates the handler, animations and both TouchImageViews; showGalleryView does nothing
        // until mainImageView exists.
        initWidgets();
        mFullViewLayout = (FrameLayout) findViewById(RManager.id.FullViewLayout);
    }

    /**
     * The image adapter of gridView.
     */
    public class GalleryAdapter extends BaseAdapter {
        private int padding;
        private Context mContext;
        private WindowManager mWindowManager;

        public GalleryAdapter(Context mContext) {
            this.mContext = mContext;
            mWindowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
            // Zero padding makes thumbnails fill their cells edge to edge.
            this.padding = 0;
        }
        
        @Override
        public int getCount() {
            // The count comes from the thumbnail list, while getView also reads the main list at
            // the same position, so the main list must be at least as long.
            return _thumbnailImageIndexList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            View returnImageView = convertView;
            ImageView tempImageView = null;
            // After release, this returns convertView unchanged, which is null for a new cell.
            if (!released) {
                float itemWidth, itemHeight;
                if (convertView == null) {
                    tempImageView = new ImageView(mContext);
                    itemWidth = getGalleryItemWidth();
                    itemHeight = getGalleryItemHeight();
                    // For example, a 720-pixel grid with ITEM_SIZE_3 gives 240-pixel columns; a
                    // positive width is used as it is.
                    if (itemWidth == ITEM_SIZE_3) {
                        itemWidth = mGridViewWidth / 3.0f;
                    } else if (itemWidth == ITEM_SIZE_4) {
                        itemWidth = mGridViewWidth / 4.0f;
                    }

                    // Keeps each tile at the grid's own aspect ratio: a 720 by 1080 grid with
                    // 240-pixel columns gives 1080 * 240 / 720 = 360-pixel tiles.
                    itemHeight = (mGridViewHeight * itemWidth) / mGridViewWidth;

                    // Layout parameters are set only on new cells; recycled cells keep the size
                    // they were built with.
                    AbsListView.LayoutParams layout = new AbsListView.LayoutParams((int) itemWidth, (int) itemHeight);
                    tempImageView.setLayoutParams(layout);
                    tempImageView.setPadding(padding, padding, padding, padding);
                    tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    tempImageView = (ImageView) convertView;
                }

                int mainImageIndex = getMainImageIndex(pos);
                boolean imageReveal = ImageExtraInfoUtils.isImageReveal(mContext, mainImageIndex);
                if (imageReveal) {
                    int thumbnailImageIndex = getThumbnailImageIndex(pos);
                    // On a cache miss, the thumbnail is decoded and stored under its thumbnail
                    // index, so later scrolls reuse it until the LRU evicts it.
                    Bitmap bitmap = _thumbnailBitmapCache.get(thumbnailImageIndex);
                    if (bitmap == null) {
                        bitmap = getThumbnailBitmapImage(pos, _bitmapOptions);
                        _thumbnailBitmapCache.put(thumbnailImageIndex, bitmap);
                    }
                    tempImageView.setImageBitmap(bitmap);
                } else {
                    // Locked cells show the shared blind bitmap, which is not stored in the cache.
                    tempImageView.setImageBitmap(_blindBitmapImage);
                }
                returnImageView = tempImageView;
            }
            return returnImageView;
        }

        /**
         * The key must be a decimal thumbnail index; any other text prints the stack trace and
         * returns null.
         */
        public Bitmap getCacheBitmap(String key) {
            Bitmap bitmap = null;
            try {
                Integer index = Integer.parseInt(key);
                bitmap = _thumbnailBitmapCache.get(index);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        public Bitmap getCacheBitmap(int position) {
            // Maps a grid position to its thumbnail index, which is the cache key.
            int tileIndex = _thumbnailImageIndexList.get(position);
            return _thumbnailBitmapCache.get(tileIndex);
        }
    }

    /**
     * Grid sizes come from the GridView, and the full-view sizes come from the grid's container
     * layout; getCroppedBitmap divides by the full-view sizes.
     */
    protected void updateViewWidth() {
        if (_gridView != null) {
            mGridViewWidth = _gridView.getWidth();
            mGridViewHeight = _gridView.getHeight();
        }
        if (mGridViewLayout != null) {
            mFullViewWidth = mGridViewLayout.getWidth();
            mFullViewHeight = mGridViewLayout.getHeight();
        }
    }

    protected int getImageListSize() {
        return _mainImageIndexList.size();
    }

    private void initBitmapOptions() {
        bitmapOptions = new BitmapFactory.Options();
    }

    public BitmapFactory.Options getBitmapOptions() {
        return bitmapOptions;
    }

    /**
     * Turning on sends message 0 at once so the handler pages immediately; turning off removes
     * pending messages and clears isPagingAnimation.
     */
    protected void setAutoPaging(boolean isAuto) {
        if (isAuto) {
            isAutoPaging = true;
            isPagingAnimation = true;
            isRightPagingDirection = true;

            mainImageView.setAutoPaging(true);
            mAutoPagingIndexHandler.sendEmptyMessage(0);
        } else {
            isPagingAnimation = false;
            isAutoPaging = false;
            mainImageView.setAutoPaging(false);
            mAutoPagingIndexHandler.removeMessages(0);
        }
    }

    protected boolean isAutoPaging() {
        return isAutoPaging;
    }

    /**
     * Only the two outgoing animations register this listener, so this runs when the old image
     * finishes sliding out on subImageView.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (mainImageView != null) {
            mainImageView.setTouchEnabled(true);
        }

        if (subImageView != null) {
            subImageView.setVisibility(View.INVISIBLE);
            // The sub view's image is cleared before prevBitmap, which it was showing, is
            // recycled.
            subImageView.setImageBitmap(null);
        }

        if (prevBitmap != null) {
            prevBitmap.recycle();
            prevBitmap = null;
        }
        // Clearing this lets swipe requests and toggleAutoPaging act again.
        isPagingAnimation = false;
        System.gc();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Sets isPagingAnimation as the slide begins, so swipe requests and toggleAutoPaging are
     * ignored until onAnimationEnd.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        isPagingAnimation = true;

        // 애니메이션 중에는 메인 이미지 뷰의 터치를 막습니다.
        if (mainImageView != null) {
            mainImageView.setTouchEnabled(false);
        }

        if (subImageView != null) {
            subImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 각 터치 이미지 뷰가 생성될 때 각각 이벤트 리스너를 등록합니다.
     * 
     * @param touchImageView
     */
    public void onCreateTouchImageViewListener(final TouchImageView touchImageView) {
        // Routes every swipe and tap from the view to this Activity's TouchImageViewListener
        // methods.
        touchImageView.setListener(this);
    }

    /**
     * Each message turns one page and then schedules the next, so auto paging keeps itself going
     * while isAutoPaging stays true.
     */
    private class AutoPagingIndexHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isAutoPaging()) {
                // currentThreadTimeMillis counts this thread's CPU time, not wall-clock time spent
                // waiting.
                long startTime = SystemClock.currentThreadTimeMillis();
                loadNextImage();
                long endTime = SystemClock.currentThreadTimeMillis();
                // For example, a load using 400 ms gives a next delay of 3000 - 400 = 2600 ms, and
                // a load using over 3000 ms reschedules at once.
                long delay = endTime - startTime;

                // 로딩에 걸린 시간만큼 다음 페이징 지연 시간을 줄입니다.
                if (delay > DEFAULT_PAGING_SPEED) {
                    mAutoPagingIndexHandler.sendEmptyMessage(0);
                } else {
                    mAutoPagingIndexHandler.sendEmptyMessageDelayed(0, DEFAULT_PAGING_SPEED - delay);
                }
            }
        }

        /**
         * Replaces any pending page message with a single one one second later.
         */
        private void start() {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), 1000);
        }
    }

    /**
     * Target interval between auto page turns, in milliseconds.
     */
    private final static int DEFAULT_PAGING_SPEED = 3000;

    @Override
    public void swipeTopToBottom(float velocity) {

    }

    /**
     * A right-to-left swipe moves forward and a left-to-right swipe moves back.
     */
    @Override
    public void swipeRightToLeft(float velocity) {
        requestNextImage();
    }

    @Override
    public void swipeLeftToRight(float velocity) {
        requestPrevImage();
    }

    @Override
    public void swipeBottomToTop(float velocity) {

    }

    @Override
    public void onSingleTap(MotionEvent motionEvent) {
    }

    /**
     * 다음 이미지 요청
     */
    public void requestNextImage() {
        // 디버그용 메모리 정보
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        String.format("Memory: Pss=%.2f MB, Private=%.2f MB, Shared=%.2f MB", info.getTotalPss() / 1024.0, info.getTotalPrivateDirty() / 1024.0, info.getTotalSharedDirty() / 1024.0);
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService("activity");
        
        // Throttled by time: with lastLoadedTime 10000 and now 10400, 10400 - 500 = 9900 < 10000,
        // so the request is dropped.
        if (lastLoadedTime <= (System.currentTimeMillis() - IMAGE_REQUEST_MINIMUM_INTERVAL)) {
            System.gc();
            if (!isPagingAnimation) {
                loadNextImage();
            }
        }
    }

	/**
	 * Advances only if a next image exists and is revealed; otherwise it stops auto paging, so
	 * auto paging halts at the end or at the first locked image.
	 */
	protected void loadNextImage() {
		// This is the last valid position, not a count.
		int maxSize = getImageListSize() - 1;
		isRightPagingDirection = true;
		if (currentImageIndex + 1 <= maxSize && ImageExtraInfoUtils.isImageReveal(getApplicationContext(), getMainImageIndex(currentImageIndex + 1))) {
			++currentImageIndex;
			loadMainViewImage();
		} else {
			if (isAutoPaging()) {
				setAutoPaging(false);
			}
		}
	}

	/**
	 * 이전 이미지 요청
	 */
	public void requestPrevImage() {
		// Same 500 ms throttle and animation check as requestNextImage.
		if (lastLoadedTime <= (System.currentTimeMillis() - IMAGE_REQUEST_MINIMUM_INTERVAL)) {
			if (!isPagingAnimation) {
				loadPreviousImage();
			}
		}
	}

	/**
	 * 현재 상태에서 이전 이미지를 로딩합니다.
	 */
	protected void loadPreviousImage() {
		// Moves back only to a revealed image; unlike loadNextImage, it leaves auto paging
		// unchanged at the start or at a locked image.
		isRightPagingDirection = false;
		if (currentImageIndex - 1 >= 0 && ImageExtraInfoUtils.isImageReveal(getApplicationContext(), getMainImageIndex(currentImageIndex - 1))) {
			currentImageIndex--;
			loadMainViewImage();
		}
	}

	/**
	 * Builds the paging handler, loads the four slide animations and sets up the main and sub
	 * TouchImageViews.
	 */
	protected void initWidgets() {
		Context context = getApplication();
		mAutoPagingIndexHandler = new AutoPagingIndexHandler();

		isPagingAnimation = false;

		isRightPagingDirection = false;
		animation_push_right_in = AnimationUtils.loadAnimation(context, RManager.anim.push_right_in);
		animation_push_right_out = AnimationUtils.loadAnimation(context, RManager.anim.push_right_out);
		// Only the outgoing animations get this listener, so animation start and end callbacks
		// fire once per page turn.
		animation_push_right_out.setAnimationListener(this);

		animation_push_left_in = AnimationUtils.loadAnimation(context, RManager.anim.push_left_in);
		animation_push_left_out = AnimationUtils.loadAnimation(context, RManager.anim.push_left_out);
		animation_push_left_out.setAnimationListener(this);

		// Without fill-after, both views return to their layout position when a slide ends.
		animation_push_right_in.setFillAfter(false);
		animation_push_right_out.setFillAfter(false);
		animation_push_left_in.setFillAfter(false);
		animation_push_left_out.setFillAfter(false);

		mainImageView = (TouchImageView) findViewById(RManager.id.main_image_view);
		mainImageView.setTouchEnabled(true);
		onCreateTouchImageViewListener(mainImageView);
		mainImageView.setPinchZoomEnabled(true);
		// Pinch zoom stays on and tap zoom is off, so single taps reach onSingleTap.
		mainImageView.setTapZoomEnabled(false);

		subImageView = (TouchImageView) findViewById(RManager.id.sub_image_view);
		// The sub view only shows the outgoing image during a slide and never takes touch input.
		subImageView.setTouchEnabled(false);
	}

	// 오토페이징
	public void toggleAutoPaging() {
		// When enabling, this pages once right away, and start then cancels the immediate message
		// and schedules the next page one second later; when disabling, the scheduled message
		// finds auto paging off and does nothing.
		if (!isPagingAnimation) {
			if (!isAutoPaging()) {
				setAutoPaging(true);
				loadNextImage();
			} else {
				setAutoPaging(false);
			}
			mAutoPagingIndexHandler.start();
		}
	}

	/**
	 * When the memory class is at or below MEMORY_FOR_NON_ANIMATION (for example 32 ≤ 48), this
	 * swaps the bitmap directly; otherwise the old image goes into subImageView and both views
	 * slide in the paging direction.
	 */
	protected void loadMainViewImage() {
		Bitmap nextBitmap = null;
		// 지금 메인의 이미지를 이전 이미지를 세팅해준다.
		if (_memorySize <= MEMORY_FOR_NON_ANIMATION) {
			if (currentBitmap != null) {
				currentBitmap.recycle();
				currentBitmap = null;
			}

			System.gc();

			Bitmap bitmap = getMainBitmapImage(currentImageIndex, bitmapOptions);
			if (bitmap != null) {
				currentBitmap = getCroppedBitmap(mainImageView, bitmap);
			}
			// A null decode leaves currentBitmap null, and the view is then given null.
			mainImageView.setImageBitmap(currentBitmap, maintainImageScaleInfo);
			// No animation runs on this path, so the flag is cleared here instead of in
			// onAnimationEnd.
			isPagingAnimation = false;
		} else {
			if (currentBitmap != null) {
				// 서브 이미지 컨테니트 세팅
				getCroppedBitmap(subImageView, currentBitmap);
				// 지금 안보여지는 뷰에 컨테니트를 세팅해서 애니메이션을 설정해준다.
				subImageView.setImageBitmap(currentBitmap, maintainImageScaleInfo);
			}

			// 지금 로딩해야 겠네
			Bitmap bitmap = getMainBitmapImage(currentImageIndex, bitmapOptions);
			// On this path nextBitmap is the decoded image; getCroppedBitmap returns its argument
			// after setting the view's scales.
			if (bitmap != null) {
				nextBitmap = getCroppedBitmap(mainImageView, bitmap);
			}
			// 지금까지 로딩한 것을 세팅해서 살짝 보여짐을 보정한다.
			mainImageView.setImageBitmap(nextBitmap, maintainImageScaleInfo);

			// 애니메이션 시작
			if (isRightPagingDirection) {
				// Forward paging slides the new image in on main and pushes the old one out on
				// sub; backward paging uses the mirrored pair.
				mainImageView.startAnimation(animation_push_left_in);
				subImageView.startAnimation(animation_push_left_out);
			} else {
				mainImageView.startAnimation(animation_push_right_in);
				subImageView.startAnimation(animation_push_right_out);
			}
		}

		// Recycles the bitmap from two page turns back, whose slide has either ended or been
		// overtaken.
		if (prevBitmap != null) {
			prevBitmap.recycle();
		}

		// On the direct-swap path nextBitmap is still null, so the bitmap now on screen moves into
		// prevBitmap and currentBitmap becomes null until the next load.
		prevBitmap = currentBitmap;
		currentBitmap = nextBitmap;

		// Subclasses are notified after the views are updated, with the new index.
		onLoadMainImage(currentImageIndex);
		// Stamps the load time used by the 500 ms request throttle.
		lastLoadedTime = System.currentTimeMillis();
		System.gc();
	}

	/**
	 * 메인 이미지가 로딩 될 때마다 불려지는 콜백메소드입니다.<br/>
	 * 이미지 로딩 될 때마다 재정의할 요소들이 필요한 경우 이용합니다.
	 * 
	 * @param index
	 *            로딩된 이미지 인덱스
	 */
	protected void onLoadMainImage(int index) {

	}

	/**
	 * Returns the bitmap unchanged and instead gives the view a fill scale, zoom steps and a
	 * centred crop offset.
	 */
	protected Bitmap getCroppedBitmap(TouchImageView tImageView, Bitmap originalBitmap) {
		int originalBitmapWidth = originalBitmap.getWidth();
		int originalBitmapHeight = originalBitmap.getHeight();
		float xratio = (mFullViewWidth / originalBitmapWidth);
		float yratio = (mFullViewHeight / originalBitmapHeight);

		// The larger ratio makes the image cover the full view: 720 by 1280 over 1000 by 1000
		// gives max(0.72, 1.28) = 1.28.
		float screenImageSizeRatio = Math.max(xratio, yratio);

		// xPos
		float croppedImageWidth = (mFullViewWidth / screenImageSizeRatio);
		// In that example, 720 / 1.28 = 562.5 pixels of width are visible, and 1280 / 1.28 = 1000
		// pixels of height.
		if (croppedImageWidth > originalBitmapWidth) {
			croppedImageWidth = originalBitmapWidth;
		}
		float croppedImageHeight = (mFullViewHeight / screenImageSizeRatio);
		if (croppedImageHeight > originalBitmapHeight) {
			croppedImageHeight = originalBitmapHeight;
		}

		// This centres the visible area, giving x = (1000 - 562.5) / 2 = 218.75 and y = 0 in the
		// example.
		float croppedImageX = (originalBitmapWidth - croppedImageWidth) / 2.0f;
		float croppedImageY = (originalBitmapHeight - croppedImageHeight) / 2.0f;
		// yPos

		float maxScale = (screenImageSizeRatio * maxScreenImageScale);
		// With scaleMaxOriginal set, the top zoom is capped at 1.0, which can be below the fill
		// scale, as with 1.28 in the example.
		if (scaleMaxOriginal) {
			maxScale = Math.min(maxScale, 1.0f);
		}
		// The middle step lies halfway between fill and maximum: 1.28 * 1.8 = 2.304, so the steps
		// are {1.28, 1.792, 2.304}.
		float midScale = screenImageSizeRatio + ((maxScale - screenImageSizeRatio) / 2.0f);
		float[] imageScale = { screenImageSizeRatio, midScale, maxScale };
		tImageView.setImageScale(imageScale);

		tImageView.setVirtualCroppedCoord(croppedImageX, croppedImageY);

		return originalBitmap;
	}

}
