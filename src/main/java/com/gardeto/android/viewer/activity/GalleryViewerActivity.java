/*
 * Shows the image assets as a grid of thumbnails and, on a tap, a full-size copy of the same asset
 * in a separate image view that replaces the grid until back is pressed. initialize lists the .png
 * and .jpg names once; the adapter then decodes each thumbnail on demand through one shared
 * options object and keeps it in a map keyed by asset path. Images for which
 * ImageExtraInfoUtils.isImageReveal is false are drawn with the placeholder asset and cannot be
 * opened. Subclasses can change the layout and the item width through the public getters.
 */
package com.gardeto.android.viewer.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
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

public class GalleryViewerActivity extends Activity implements ImageViewer {
	
	/**
	 * Negative sentinels for getGalleryItemWidth: they ask for a third or a quarter of the screen
	 * width instead of a fixed pixel width.
	 */
	public static final int ITEM_SIZE_3 = -1;
	public static final int ITEM_SIZE_4 = -2;
	
	public static final int DEFAULT_ITEM_WIDTH = 120;
	public static final int DEFAULT_ITEM_HEIGHT = 200;

	public class GalleryAdapter extends BaseAdapter {
	    
		private int padding;
	    private Context mContext;

	    private WindowManager mWindowManager;
	    
	    public GalleryAdapter(Context c) {
	        mContext = c;
	        mWindowManager = (WindowManager)mContext.getSystemService( Context.WINDOW_SERVICE );
	        padding = 0;
	    }

	    public int getCount() {
	        return _imagePathList.size();
	    }

	    public Object getItem(int position) {
	        return null;
	    }

	    public long getItemId(int position) {
	        return 0;
	    }

	    public View getView(int pos, View convertView, ViewGroup parent) { 
	    	// Hidden images are looked up under the placeholder path, so every hidden item shares
	    	// one cached bitmap.
	    	String path = getImagePath(pos);
	    	if (!ImageExtraInfoUtils.isImageReveal(mContext, path))
	    		path = getBlindImagePath();
	    	
	    	Bitmap bitmap = _bitmapCache.get(path);
	    	if (bitmap == null) {
	    		// getThumbBitmapImage decodes at inSampleSize 2, halving each side, so a 400x600
	    		// asset gives a 200x300 thumbnail.
	    		bitmap = getThumbBitmapImage(pos, _bitmapOptions);
	    		_bitmapCache.put(path, bitmap);
	    	}
	    	
	    	ImageView tempImageView;
	    	// Size and scale type are set only on a new view; a recycled view keeps the size
	    	// computed for the image it was first created for.
	    	if ( convertView == null ) {
	    		tempImageView = new ImageView(mContext);
	    		
	    		// Get Size
                int screenWidth;
                int screenHeight;
                // The parent size is only a fallback; the display size replaces it whenever a
                // default display is available.
                screenWidth = parent.getWidth();
                screenHeight = parent.getHeight();
        	    Display display = mWindowManager.getDefaultDisplay();
        	    if ( display != null ) {
        	    	screenWidth = display.getWidth();
        	    	screenHeight = display.getHeight();
        	    }
	    		
	    		int itemWidth = getGalleryItemWidth();
	    		int itemHeight = getGalleryItemHeight();
	    		if ( itemWidth == ITEM_SIZE_3) itemWidth = screenWidth / 3;
	    		else if ( itemWidth == ITEM_SIZE_4) itemWidth = screenWidth / 4;
	    		
	    		// Height follows the thumbnail's aspect ratio: a 200x300 thumbnail at a width of
	    		// 120 gives 300 * 120 / 200 = 180.
	    		itemHeight = bitmap.getHeight() * itemWidth / bitmap.getWidth();
	    		AbsListView.LayoutParams param = new AbsListView.LayoutParams(itemWidth,itemHeight);
	    		tempImageView.setLayoutParams(param);
	    		
	    		tempImageView.setPadding(padding,padding,padding,padding);
	    		tempImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	    	} else {
	    		tempImageView = (ImageView)convertView;
	    	}	    	
	    	
	    	tempImageView.setImageBitmap(bitmap);
	        return tempImageView;
	    }
	    
	    public Bitmap getCacheBitmap(String key) {
			return _bitmapCache.get(key);
		}

		public Bitmap getCacheBitmap(int position) {
			// Looks up the real path only; hidden items are cached under the placeholder path, so
			// this yields null for them, as it does for any item getView has not drawn yet.
			String path = _imagePathList.get(position);
			return _bitmapCache.get(path);
		}
		
		public String getImagePath(int position) {
			String path = _imagePathList.get(position);
			return path;
		}
	    
	}
	
	private GalleryAdapter _adapter;
	private ArrayList<String> _imagePathList;
	private final String ROOT_PATH = "";
	private GridView _gridView;
	private ImageView _mainImageView;
	private HashMap<String, Bitmap> _bitmapCache;
	private BitmapFactory.Options _bitmapOptions;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(getLayoutId());
		initialize();
	}
	
	@Override
    protected void onDestroy() {
		super.onDestroy();
	}
	
	private void initialize() {	
		
		// One options object serves every decode; decodeBitmapImage rewrites inSampleSize on each
		// call, so a thumbnail setting does not carry over to a full-size load.
		_bitmapOptions = new BitmapFactory.Options();
		_bitmapCache = new HashMap<String, Bitmap>();
		// The list must exist before the adapter is attached, since getCount reads its size.
		_imagePathList = getImageList(ROOT_PATH);
		
		_mainImageView = (ImageView) findViewById(R.id.GalleryImage);
		_adapter = new GalleryAdapter( getApplicationContext() );
		_gridView = (GridView) findViewById(R.id.TileView);
	    _gridView.setAdapter( _adapter );
	    
	    _gridView.invalidate();
	    PaintDrawable paint = new PaintDrawable(Color.DKGRAY);
		paint.setAlpha(100);
		_gridView.setSelector(paint);
		_gridView.setDrawSelectorOnTop(true);
		
	    _gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
			    String path = getImagePath(pos);
			    // Only revealed images open; a tap on a hidden item does nothing.
			    if (ImageExtraInfoUtils.isImageReveal(getApplicationContext(), path))
			    {
			    	final Bitmap bitmap = getBitmapImage(path, _bitmapOptions);
			    	showGalleryImage(bitmap);
			    }
			}
        });		

	}
	
	/**
	 * The full image and the grid are swapped by visibility only, so the grid keeps its adapter
	 * and cached thumbnails while hidden.
	 */
	private void showGalleryImage(Bitmap bitmap) {
		_mainImageView.setVisibility(View.VISIBLE);
		_gridView.setVisibility(View.GONE);
		_mainImageView.setImageBitmap(bitmap);
	}
	
	private void showGridView() {
		_mainImageView.setVisibility(View.GONE);
		_gridView.setVisibility(View.VISIBLE);
	}
	
	public void onBackPressed()
    {
		// Back first closes the full image and shows the grid again; only when the grid is showing
		// does it leave the activity.
		if (_mainImageView != null && _mainImageView.getVisibility() == View.VISIBLE) {
			showGridView();
		}
		else {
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
	
	public ArrayList<String> getImageList(String path)
	{
		ArrayList<String> result = null;
		try {
			// Returns null if AssetManager.list throws, after printing the stack trace. The suffix
			// check is case-sensitive, so a name ending in ".PNG" is skipped.
			String[] list = getAssets().list(path);
			result = new ArrayList<String>();
			for (int i = 0; i < list.length; ++i)
			{
				if (list[i].endsWith(".png") || list[i].endsWith(".jpg"))
					result.add(list[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Placeholder asset drawn and cached in place of each hidden image.
	 */
	public String getBlindImagePath() {
		return "noimage.png";
	}
	
	protected Bitmap getBitmapImage(int index, BitmapFactory.Options options) {
		String path = getImagePath(index);
		Bitmap bitmap = getBitmapImage(path, options);
		return bitmap;
	}
	
	public Bitmap getBitmapImage(String path, BitmapFactory.Options options) {
		return decodeBitmapImage(path, options, 0);
	}
	
	/**
	 * BitmapFactory treats an inSampleSize of 0 as 1, so getBitmapImage decodes at full size;
	 * RGB_565 stores 2 bytes per pixel instead of 4.
	 */
	private Bitmap decodeBitmapImage(String path, BitmapFactory.Options options, int sampleSize) {
		options.inSampleSize = sampleSize;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap bitmap = NemoImageLoader.getCurrentInstance().getBitmapFromAsset(getAssets(), path, options);
		return bitmap;
	}
	
	public Bitmap getThumbBitmapImage(int index, BitmapFactory.Options options) {
		String path = getImagePath(index);
		options.inSampleSize = 2;
		Bitmap bitmap = getThumbBitmapImage(path, options);
		return bitmap;
	}
	
	/**
	 * Applies the reveal check itself, so callers may pass a real path; a hidden one is swapped
	 * for the placeholder before decoding.
	 */
	public Bitmap getThumbBitmapImage(String path, BitmapFactory.Options options) {
		if (!ImageExtraInfoUtils.isImageReveal(getApplicationContext(), path))
			path = getBlindImagePath();
		
		options.inSampleSize = 2;
		Bitmap bitmap = decodeBitmapImage(path, options, 2);
		return bitmap;
	}
	
	/**
	 * A positive width is used as-is in pixels; return ITEM_SIZE_3 or ITEM_SIZE_4 instead to size
	 * items from the screen width.
	 */
	public int getGalleryItemWidth() {
		return DEFAULT_ITEM_WIDTH;
	}
	
	public int getGalleryItemHeight() {
		return DEFAULT_ITEM_HEIGHT;
	}
	
	public int getLayoutId() {
		return R.layout.gallery_viewer_activity;
	}

}
