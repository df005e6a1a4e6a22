/*
 * Abstract base for a gallery whose images are addressed by integer indexes and loaded as tiles
 * through two NemoImageLoader instances, one for full images and one for thumbnails. onCreate
 * inflates getLayoutId() and runs initialize, which reads optional tile bounds from intent extras
 * and calls the subclass hooks initImageLoader and initImageListForGallery before the adapter is
 * attached; the loaders and both index lists are used afterwards but assigned nowhere in this
 * class. Grid position p maps to _mainImageIndexList.get(p) for reveal checks and full images, and
 * to _thumbnailImageIndexList.get(p) for thumbnails, so the two lists must line up. Thumbnails
 * live in a memory-sized LruCache; the shown full image is recycled when replaced or when Back
 * returns to the grid.
 */
package com.gardeto.android.viewer.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.gardeto.android.util.NemoImageLoader;
import com.gardeto.android.viewer.ImageExtraInfoUtils;
import com.gardeto.android.viewer.R;

import java.util.ArrayList;

public abstract class SimpleTiledGalleryViewerActivity extends Activity{
	public static final int ITEM_SIZE_3 = -1;
	public static final int ITEM_SIZE_4 = -2;
	public static final int DEFAULT_ITEM_WIDTH = 120;
	public static final int DEFAULT_ITEM_HEIGHT = 200;
	/**
	 * Extra keys for tile width and height; an absent or 0 value leaves that bound at 0, which
	 * means "no bounds" to the loading methods.
	 */
	private static final String INTENT_KEY_IMAGE_WIDTH = "w";
	private static final String INTENT_KEY_IMAGE_HEIGHT = "h";
	private static final String INTENT_KEY_THUMBNAIL_IMAGE_WIDTH = "tw";
	private static final String INTENT_KEY_THUMBNAIL_IMAGE_HEIGHT = "th";
	/**
	 * Tile bounds as {width, height}, shared by every index because getMainImageBounds and
	 * getThumbnailImageBounds ignore their argument.
	 */
	protected int[] _mainImageBounds = new int[2];
	protected int[] _thumbnailImageBounds = new int[2];
	protected NemoImageLoader _mainImageLoader;
	protected NemoImageLoader _thumbnailImageLoader;
	protected GalleryAdapter _adapter;
	protected GridView _gridView;
	protected ImageView _mainImageView;
	protected ArrayList<Integer> _mainImageIndexList;
	protected ArrayList<Integer> _thumbnailImageIndexList;
	protected LruCache<Integer, Bitmap> _thumbnailBitmapCache;
	protected BitmapFactory.Options _bitmapOptions;
	/**
	 * The full image currently in _mainImageView; this class owns it and recycles it before
	 * dropping it.
	 */
	protected Bitmap _mainImageBitmap;
	/**
	 * Decoded once and shared: shown for hidden items and used as the aspect source for every grid
	 * cell.
	 */
	protected Bitmap _blindBitmapImage;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());

		initialize();
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	protected void initialize() {
		Bundle bundle = this.getIntent().getExtras();
		
		if ( null != bundle ) {
			_mainImageBounds[0] = bundle.getInt(INTENT_KEY_IMAGE_WIDTH, 0);
			_mainImageBounds[1] = bundle.getInt(INTENT_KEY_IMAGE_HEIGHT, 0);
			_thumbnailImageBounds[0] = bundle.getInt(INTENT_KEY_THUMBNAIL_IMAGE_WIDTH, 0);
			_thumbnailImageBounds[1] = bundle.getInt(INTENT_KEY_THUMBNAIL_IMAGE_HEIGHT, 0);
		}

		// 各ImageLoaderの初期化(サブクラス)
		initImageLoader();
		// サムネイル画像の読み込み(サブクラス)
		initImageListForGallery();
		_bitmapOptions = new BitmapFactory.Options();

		ActivityManager ActivityMgr = (ActivityManager) getApplicationContext().getSystemService( Context.ACTIVITY_SERVICE );
		final int MEM_CLASS = ActivityMgr.getMemoryClass();
		// Limit in bytes, one eighth of the memory class: a 64 MB class gives 64*1024*1024/8 =
		// 8,388,608 bytes; sizeOf charges each bitmap rowBytes*height, e.g. 800*150 = 120,000 for
		// a 200x150 ARGB_8888 bitmap.
		final int CACHE_SIZE = (1024 * 1024 * MEM_CLASS) / 8;
		_thumbnailBitmapCache = new LruCache<Integer, Bitmap>(CACHE_SIZE) {
			@Override protected int sizeOf(Integer key, Bitmap value) {
				return value.getRowBytes() * value.getHeight();
			}
		};
		// Must be decoded before the adapter can build a cell, since getView divides by its width.
		_blindBitmapImage = BitmapFactory.decodeResource(getResources(), R.drawable.noimage);
		_mainImageView = (ImageView) findViewById(R.id.GalleryImage);
		_adapter = new GalleryAdapter(getApplicationContext());

		_gridView = (GridView) findViewById(R.id.TileView);
		_gridView.setAdapter(_adapter);
		_gridView.invalidate();

		PaintDrawable paint = new PaintDrawable(Color.DKGRAY);
		paint.setAlpha(100);
		_gridView.setSelector(paint);
		_gridView.setDrawSelectorOnTop(true);
		_gridView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> adapterView,
							View view, int position, long id) {
						int imageIndex = getMainImageIndex(position);
						if (ImageExtraInfoUtils.isImageReveal(
								getApplicationContext(), imageIndex)) {
							// Passes the grid position, not imageIndex; getMainBitmapImage does
							// its own mapping.
							Bitmap bitmap = getMainBitmapImage(position, _bitmapOptions);
							showGalleryImage(bitmap);
						}
					}
				});
	}

	/**
	 * The view takes the new bitmap before the old one is recycled, so it never holds a recycled
	 * bitmap while shown.
	 */
	private void showGalleryImage(Bitmap bitmap) {
		_mainImageView.setVisibility(View.VISIBLE);
		_gridView.setVisibility(View.GONE);
		_mainImageView.setImageBitmap(bitmap);
		if(_mainImageBitmap != null){
			_mainImageBitmap.recycle();
			_mainImageBitmap = null;
		}
		_mainImageBitmap = bitmap;
	}

	private void showGridView() {
		_mainImageView.setVisibility(View.GONE);
		// Recycles the full image once the view is hidden; the next showGalleryImage gives the
		// view a new bitmap.
		if(_mainImageBitmap != null){
			_mainImageBitmap.recycle();
			_mainImageBitmap = null;
		}
		_gridView.setVisibility(View.VISIBLE);
	}

	// 戻るボタン
	public void onBackPressed() {
		if (_mainImageView != null
				&& _mainImageView.getVisibility() == View.VISIBLE) {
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

	/**
	 * Same bounds for every index; override to vary them per image.
	 */
	protected int[] getMainImageBounds(int index) {
		return _mainImageBounds;
	}

	protected int getThumbnailImageIndex(int index) {
		int imageIndex = _thumbnailImageIndexList.get(index);
		return imageIndex;
	}

	protected int[] getThumbnailImageBounds(int index) {
		return _thumbnailImageBounds;
	}

	/**
	 * サブクラスで各ImageLoaderの初期化を行う
	 */
	protected abstract void initImageLoader();
	
	protected abstract void initImageListForGallery();

	public Bitmap getBlindBitmapImage(){
		return _blindBitmapImage;
	}

	protected Bitmap getMainBitmapImage(int index, Options options){
		int imageIndex = getMainImageIndex(index);
		int[] bounds = getMainImageBounds(index);
		Bitmap bitmap = null;
		// Either bound nonzero selects the bounded overload; only 0,0 falls back to the plain one.
		if(bounds[0] != 0 || bounds[1] != 0){
			bitmap = _mainImageLoader.getTiledBitmapFromAsset(getApplicationContext(), imageIndex, bounds[0], bounds[1], options);
		}else{
			bitmap = _mainImageLoader.getTiledBitmapFromAsset(getApplicationContext(), imageIndex, options);
		}
		return bitmap;
	}

	/**
	 * サムネイル画像の読み込み
	 * @param index イメージのpositionIndex
	 * @param options BitmapFactory.Optionsオブジェクト
	 */
	protected Bitmap getThumbnailBitmapImage(int index, Options options) {
		// Whether an item is revealed is judged by its main image index, not its thumbnail index.
		int mainImageIndex = getMainImageIndex(index);
		Bitmap bitmap = null;
		if(ImageExtraInfoUtils.isImageReveal(getApplicationContext(), mainImageIndex)){
			// This stays set on the shared _bitmapOptions, which the click listener also passes
			// when loading full images.
			options.inSampleSize = 2;
			int thumbnailImageIndex = getThumbnailImageIndex(index);
			int[] bounds = getThumbnailImageBounds(index);
			if(bounds[0] != 0 || bounds[1] != 0){
				bitmap = _thumbnailImageLoader.getTiledBitmapFromAsset(getApplicationContext(), thumbnailImageIndex, bounds[0], bounds[1], options);
			}else{
				bitmap = _thumbnailImageLoader.getTiledBitmapFromAsset(getApplicationContext(), thumbnailImageIndex, options);
			}
		}else{
			// 非公開画像だった場合は、黒塗り画像を表示する
			bitmap = _blindBitmapImage;
		}
		return bitmap;
	}
	
	public int getGalleryItemWidth(){
		return DEFAULT_ITEM_WIDTH;
	}

	public int getGalleryItemHeight(){
		return DEFAULT_ITEM_HEIGHT;
	}

	public int getLayoutId(){
		return R.layout.simple_gallery_viewer_activity;
	}


	/**
	 * Cells show cached thumbnails for revealed items and the blind image otherwise, mapping
	 * positions through the thumbnail index list.
	 */
	public class GalleryAdapter extends BaseAdapter {
		private Context mContext;
		private int padding;
		private WindowManager mWindowManager;

		public GalleryAdapter(Context context) {
			super();
			mContext = context;
	        mWindowManager = (WindowManager) mContext.getSystemService(WINDOW_SERVICE);
			padding = 0;
		}

		@Override
		public int getCount() {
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

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			ImageView tempImageView;
			int w, h;
			w = h = 0;
			if (convertView == null) {
				tempImageView = new ImageView(mContext);
				w = parent.getWidth();
				h = parent.getHeight();
		        Display display = mWindowManager.getDefaultDisplay();
		        if (null != display) {
		        	w = display.getWidth();
		            h = display.getHeight(); //画面の高さ。
		        }

				int itemWidth = getGalleryItemWidth();
				int itemHeight = getGalleryItemHeight();
				if(itemWidth == ITEM_SIZE_3){
					itemWidth = w / 3;
				}else if(itemWidth == ITEM_SIZE_4){
					itemWidth = w / 4;
				}
				// Every cell takes the blind image's aspect: width 120 with a 300x400 blind image
				// would give 120*400/300 = 160.
				itemHeight = (itemWidth * _blindBitmapImage.getHeight()) / _blindBitmapImage.getWidth();

				AbsListView.LayoutParams layout = new AbsListView.LayoutParams(
						itemWidth, itemHeight);
				tempImageView.setLayoutParams(layout);
				tempImageView.setPadding(padding, padding, padding, padding);
				tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			} else {
				tempImageView = (ImageView) convertView;
			}

			int imageIndex = getMainImageIndex(pos);
			boolean isReveal = ImageExtraInfoUtils.isImageReveal(mContext, imageIndex);
			Bitmap bitmap = null;
			if(isReveal){
				int thumbnailImageIndex = getThumbnailImageIndex(pos);
				// Only revealed items use the cache, keyed by thumbnail index, so the blind image
				// never enters it.
				bitmap = _thumbnailBitmapCache.get(thumbnailImageIndex);
				if (bitmap == null) {
					bitmap = getThumbnailBitmapImage(pos, _bitmapOptions);
		            // LruCache rejects a null value, so if the loader returns null this put
		            // throws.
		            _thumbnailBitmapCache.put(thumbnailImageIndex, bitmap);
				}

				tempImageView.setImageBitmap(bitmap);
			}else{
				tempImageView.setImageBitmap(_blindBitmapImage);
			}
			return tempImageView;
		}

		public Bitmap getCacheBitmap(String key) {
			Bitmap bitmap = null;
			try{
				// Key must be a decimal thumbnail index; anything else logs the exception and
				// yields null.
				Integer index = Integer.parseInt(key);
				bitmap = _thumbnailBitmapCache.get(index);
			}catch(NumberFormatException e){
				e.printStackTrace();
			}
			return bitmap;
		}

		public Bitmap getCacheBitmap(int position) {
			int tileIndex = _thumbnailImageIndexList.get(position);
			return _thumbnailBitmapCache.get(tileIndex);
		}
	}
}
