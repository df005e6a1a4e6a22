/*
 * Shows a grid of thumbnails for the .png and .jpg files listed at the asset root, and a tap swaps
 * the grid for that image at full size; Back swaps it back before leaving. onCreate inflates
 * getLayoutId() and then initialize builds the path list, the adapter and the click listener, in
 * that order, because the adapter reads the list for its count. Thumbnails are decoded at half
 * size through NemoImageLoader and kept in a HashMap keyed by asset path, with no removal anywhere
 * in this class. Images that ImageExtraInfoUtils.isImageReveal rejects show getBlindImagePath's
 * file in the grid and ignore taps.
 */
package com.gardeto.android.viewer.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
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
import com.gardeto.android.viewer.ImageViewer;
import com.gardeto.android.viewer.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class SimpleGalleryViewerActivity extends Activity implements ImageViewer {
	/**
	 * Sentinel widths: when getGalleryItemWidth returns one of these, getView uses a third or a
	 * quarter of the display width instead, e.g. a 1080-wide display with ITEM_SIZE_3 gives
	 * 360-wide cells.
	 */
	public static final int ITEM_SIZE_3 = -1;
	public static final int ITEM_SIZE_4 = -2;
	public static final int DEFAULT_ITEM_WIDTH = 120;
	public static final int DEFAULT_ITEM_HEIGHT = 200;
	private final String ROOT_PATH = "";
	private GalleryAdapter _adapter;
	private GridView _gridView;
	private ImageView _mainImageView;
	private ArrayList<String> _imagePathList;
	/**
	 * Thumbnails keyed by the path actually decoded, so every hidden image shares the single entry
	 * under the blind image's path.
	 */
	private HashMap<String, Bitmap> _bitmapCache;
	/**
	 * One Options object is shared by every decode, and decodeBitmapImage rewrites its fields on
	 * each call so one decode's settings don't carry into the next.
	 */
	private Options _bitmapOptions;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());

		initialize();
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	private void initialize() {
		_bitmapOptions = new BitmapFactory.Options();
		_bitmapCache = new HashMap<String, Bitmap>();

		// Must run before the adapter is attached, since getCount and getView index into this
		// list.
		_imagePathList = getImageList(ROOT_PATH);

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
						// Hidden images do nothing on tap; revealed ones are decoded with sample
						// size 0, i.e. full size, and are not cached.
						String path = getImagePath(position);
						if (ImageExtraInfoUtils.isImageReveal(
								getApplicationContext(), path)) {
							Bitmap bitmap = getBitmapImage(path, _bitmapOptions);
							showGalleryImage(bitmap);
						}
					}
				});
	}

	private void showGalleryImage(Bitmap bitmap) {
		_mainImageView.setVisibility(View.VISIBLE);
		_gridView.setVisibility(View.GONE);
		_mainImageView.setImageBitmap(bitmap);
	}

	private void showGridView() {
		_mainImageView.setVisibility(View.GONE);
		_gridView.setVisibility(View.VISIBLE);
	}

	// 戻るボタン
	public void onBackPressed() {
		// Back first closes the full image view; only when the grid is already showing does the
		// default handling finish the activity.
		if (_mainImageView != null
				&& _mainImageView.getVisibility() == View.VISIBLE) {
			showGridView();
		} else {
			super.onBackPressed();
		}
	}

	public int getImageListSize() {
		return _imagePathList.size();
	}

	public String getImagePath(int index) {
		String path = _imagePathList.get(index);
		return path;
	}

	/**
	 * Keeps only names ending exactly in ".png" or ".jpg" (case-sensitive, so ".JPG" is skipped);
	 * if the asset listing throws, null is returned instead of a list.
	 */
	public ArrayList<String> getImageList(String path) {
		ArrayList<String> result = null;
		try {
			String[] list = getAssets().list(path);
			result = new ArrayList<String>();
			for (int i = 0; i < list.length; i++) {
				if (list[i].endsWith(".png") || list[i].endsWith(".jpg")) {
					result.add(list[i]);
				}
			}

			return result;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}

	public String getBlindImagePath(){
		return "noimage.png";
	}

	protected Bitmap getBitmapImage(int index, Options options){
		String path = getImagePath(index);
		return getBitmapImage(path, options);
	}

	public Bitmap getBitmapImage(String path, Options options) {
		return decodeBitmapImage(path, options, 0);
	}

	private Bitmap decodeBitmapImage(String path, Options options, int sampleSize) {
		// BitmapFactory treats a sample size below 1 as 1, which decodes at full size. RGB_565
		// uses 2 bytes per pixel instead of 4.
		options.inSampleSize = sampleSize;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;

		NemoImageLoader loader = NemoImageLoader.getCurrentInstance();
		Bitmap bitmap = loader.getBitmapFromAsset(getAssets(), path, options);
		return bitmap;
	}
	
	public Bitmap getThumbBitmapImage(int index, Options options) {
		String path = getImagePath(index);
		options.inSampleSize = 2;
		return getThumbBitmapImage(path, options);
	}

	public Bitmap getThumbBitmapImage(String path, Options options) {
		// A hidden image's thumbnail is the blind image, decoded like any other asset.
		if(!ImageExtraInfoUtils.isImageReveal(getApplicationContext(), path)){
			path = getBlindImagePath();
		}
		options.inSampleSize = 2;
		// Sample size 2 halves each dimension, so an 800x600 asset becomes a 400x300 thumbnail, a
		// quarter of the pixels.
		Bitmap bitmap = decodeBitmapImage(path, options, 2);
		return bitmap;
	}

	public int getGalleryItemWidth(){
		return DEFAULT_ITEM_WIDTH;
	}

	public int getGalleryItemHeight(){
		return DEFAULT_ITEM_HEIGHT;
	}

	public int getLayoutId(){
		return R.layout.gallery_viewer_activity;
	}


	/**
	 * One ImageView per asset path; getItem and getItemId carry no data, so callers work only with
	 * positions.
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
			return _imagePathList.size();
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
			String path = getImagePath(pos);
			// Resolves the cache key exactly as getThumbBitmapImage resolves the decode path, so
			// the key matches the bitmap stored under it.
			if(!ImageExtraInfoUtils.isImageReveal(mContext, path)){
				path = getBlindImagePath();
			}
			Bitmap bitmap = _bitmapCache.get(path);
			if (bitmap == null) {
				bitmap = getThumbBitmapImage(pos, _bitmapOptions);
	            _bitmapCache.put(path, bitmap);
			}
			// Size is set only when a view is created; a recycled convertView keeps the height
			// worked out from whichever bitmap first filled it.
			if (convertView == null) {
				tempImageView = new ImageView(mContext);
				w = parent.getWidth();
				h = parent.getHeight();
		        Display display = mWindowManager.getDefaultDisplay();
		        if (null != display) {
		        	// Display size replaces the parent size whenever a display is available.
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
				// Height keeps the thumbnail's aspect and overrides getGalleryItemHeight: width
				// 120 with a 400x300 bitmap gives 120*300/400 = 90, truncated by integer division.
				itemHeight = (itemWidth * bitmap.getHeight()) / bitmap.getWidth();

				AbsListView.LayoutParams layout = new AbsListView.LayoutParams(
						itemWidth, itemHeight);
				tempImageView.setLayoutParams(layout);
				tempImageView.setPadding(padding, padding, padding, padding);
				tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			} else {
				tempImageView = (ImageView) convertView;
			}

			tempImageView.setImageBitmap(bitmap);
			return tempImageView;
		}

		/**
		 * Keys are asset paths; a hidden image's own path finds nothing, because its thumbnail is
		 * stored under the blind path.
		 */
		public Bitmap getCacheBitmap(String key) {
			return _bitmapCache.get(key);
		}

		public Bitmap getCacheBitmap(int position) {
			String path = _imagePathList.get(position);
			return _bitmapCache.get(path);
		}

		public String getImagePath(int position) {
			String path = _imagePathList.get(position);
			return path;
		}

	}
}
