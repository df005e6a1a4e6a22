/*
 * Shows a list of images, all decoded up front in initialize and handed to a MultiItemListAdapter
 * as one bitmap array. Tapping a row freezes the list and animates it: the tapped row plays the
 * stand animation while every other visible row slides out to the left. When the tapped row's
 * animation ends, the list is re-enabled and onFinishSelectAnimation receives the index, an empty
 * hook here. Optional "w" and "h" intent extras set the bounds used to load each tiled image, and
 * the bitmaps are recycled from finish and onDestroy.
 */
package com.gardeto.android.viewer.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gardeto.android.util.NemoImageLoader;
import com.gardeto.android.viewer.MultiItemListAdapter;
import com.gardeto.android.viewer.R;

public class MultiItemActivity extends Activity {
	
	private static final String INTENT_KEY_IMAGE_WIDTH = "w";
	private static final String INTENT_KEY_IMAGE_HEIGHT = "h";

	/**
	 * Works in one of two modes: built with a position it ends the selection for the tapped row;
	 * built with a view, with position -1, it shows that row on start and hides it on end, leaving
	 * it invisible until onResume.
	 */
	private class animationListener implements Animation.AnimationListener {
		private int _pos;
		private View _view;
		
		public animationListener(int pos) {
			super();
			_pos = pos;
		}
		
		public animationListener(View view) {
			super();
			
			_pos = -1;
			_view = view;
		}
		public void onAnimationStart(Animation animation) {
			if (_view != null)
				_view.setVisibility(View.VISIBLE);
		}
		
		public void onAnimationRepeat(Animation animation) {
		}
		
		/**
		 * Only the tapped row's listener releases the freeze, so the list stays disabled until
		 * that animation ends, whatever order the other rows finish in.
		 */
		public void onAnimationEnd(Animation animation) {
			if (_pos != -1) {
				_itemListView.setEnabled( true );
				_freezeFlag = false;
				onFinishSelectAnimation(_pos);
			} else {
				if (_view != null)
					_view.setVisibility(View.INVISIBLE);
			}
		}
	}	
	
	private MultiItemListAdapter _adapter;
	private ListView _itemListView;
	/**
	 * Set while a selection animation runs, so a second tap is ignored until the tapped row's
	 * animation ends.
	 */
	private boolean _freezeFlag;
	protected Bitmap[] _bitmapImages;
	/**
	 * Width and height taken from the intent; both zero means the loader picks its default size.
	 */
	protected int[] imageBounds = new int[2];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		initialize();
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    
	    // Rows hidden by the slide-out animation are made visible again. getChildAt covers only
	    // the rows on screen, so indexes past them return null and are skipped.
	    if (_itemListView != null) {
	    	int count = _itemListView.getCount();
	    	for (int i = 0; i < count; ++i)
	    	{
	    		View view = _itemListView.getChildAt(i);
	    		if (view != null)
	    			view.setVisibility(View.VISIBLE);
	    	}
	    }
	}

	
	@Override
    protected void onDestroy() {
		super.onDestroy();
		releaseResources();
	}
	
	/**
	 * Called from both finish and onDestroy; each recycled slot is set to null, so a second pass
	 * skips it.
	 */
	protected void releaseResources() {
		_adapter.clearList();
		
		if (_bitmapImages != null)
		{
			for (int i = 0; i < _bitmapImages.length; ++i)
			{
				if (_bitmapImages[i] != null)
				{
					_bitmapImages[i].recycle();
					_bitmapImages[i] = null;
				}
			}
		}
		
		System.gc();
	}
	
	protected void initialize() {
		_freezeFlag = false;
		setContentView( getLayoutId() );
				
		_itemListView = getListView();
		_itemListView.setSelector( getListSelector() );
		_itemListView.setDrawSelectorOnTop( true );
		
		Bundle bundle = this.getIntent().getExtras();
		// Without extras both bounds stay 0.
		if (bundle != null)
		{
			imageBounds[0] = bundle.getInt(INTENT_KEY_IMAGE_WIDTH, 0);
			imageBounds[1] = bundle.getInt(INTENT_KEY_IMAGE_HEIGHT, 0);			
		}
		
		// This count sizes the bitmap array and the decode loop; every image is decoded before the
		// adapter is created.
		int size = getImageListSize();
		Bitmap[] images = new Bitmap[size];
		BitmapFactory.Options options = new BitmapFactory.Options();
	
		for ( int i = 0 ; i < size; ++i ) {
			getImageBounds(i);
			Bitmap bitmap = getBitmapImage(i, options);
			images[i] = bitmap;
		}
		
		_bitmapImages = images;
		_adapter = getMultiItemListAdapter(images);
		_itemListView.setAdapter( _adapter );
		
		_itemListView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> view, View itemView, int pos, long id) {
					onSelectListItem(view, pos);
				}
			});
	}
	
	@Override
	public void onBackPressed()
	{
	    super.onBackPressed();
	    finish();
	}
	
	@Override
	public void finish() {
		releaseResources();
		super.finish();
	}
	
	public void onFinishSelectAnimation( int index ) {
	}
	
	public void onSelectListItem( AdapterView<?> view, int index ) {
		if( _freezeFlag == false ) {
			_freezeFlag = true;
			_itemListView.setEnabled( false );
			int first = view.getFirstVisiblePosition();
			// Child indexes are relative to the first visible row: with first 3 and four children,
			// a tap on position 5 gives child 2 the stand animation and children 0, 1 and 3
			// push_left_out.
			for( int pos = first; pos < first + view.getChildCount(); ++pos ) {
				View curView = view.getChildAt( pos - first );
				
				if( pos == index ) {
					Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.stand);
					ani.setAnimationListener(new animationListener( index ));
					curView.startAnimation( ani );
				} else {
					Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out);
					ani.setAnimationListener(new animationListener( curView ));
					curView.startAnimation( ani );

				}
			}
		}
	}
	
	protected MultiItemListAdapter getMultiItemListAdapter(Bitmap[] bitmap) {
		return new MultiItemListAdapter(getApplicationContext(), getListItemLayoutId(), bitmap);
	}
	
	public PaintDrawable getListSelector() {
		PaintDrawable paint = new PaintDrawable(Color.BLACK);
		// Alpha 80 out of 255 gives a translucent black highlight drawn over the row.
		paint.setAlpha(80);
		return paint;
	}
	
	public int getLayoutId() {
		return R.layout.multi_item_activity;
	}
	
	public int getListItemLayoutId() {
		return R.layout.multi_item_row_layout;
	}
	
	public ListView getListView() {
		return (ListView)findViewById( R.id.multi_item_list );
	}
	
	protected int getImageListSize() {
		return -1;
	}
	
	protected int[] getImageBounds(int index)
	{	
		return imageBounds;
	}
	
	/**
	 * RGB_565 uses 2 bytes per pixel; inPurgeable and inInputShareable let the decoder free the
	 * pixel memory and decode it again when needed.
	 */
	protected Bitmap getBitmapImage(int index, BitmapFactory.Options options) {
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true; 
		NemoImageLoader loader = NemoImageLoader.getCurrentInstance();
		
	
		int[] imgsize = this.getImageBounds(index);
		Bitmap bitmap = null;
		// Only when both bounds are zero is the unsized overload used; if just one is zero, both
		// values still go to the sized overload.
		if (imgsize[0] == 0 && imgsize[1] == 0)
		{
			bitmap = loader.getTiledBitmapFromAsset(getApplicationContext(), index, options);
		}
		else
		{
			bitmap = loader.getTiledBitmapFromAsset(getApplicationContext(), index, imgsize[0], imgsize[1], options);
		}
		
		return bitmap;
	}
	
	protected Bitmap getBitmapImage(String path, BitmapFactory.Options options) {
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		NemoImageLoader loader = NemoImageLoader.getCurrentInstance();
		Bitmap bitmap = loader.getBitmapFromAsset(getAssets(), path, options);
		return bitmap;
	}
	
	
}
