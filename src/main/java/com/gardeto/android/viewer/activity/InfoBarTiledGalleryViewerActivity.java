/*
 * Adds a navigation bar and a tab bar to the TiledGalleryViewerActivity screen. The navigation bar
 * holds a back button that calls showGridView, a "current/total" page counter and a more button
 * whose action the subclass supplies; the tab bar holds previous, next, auto-paging and save
 * buttons. The counter is refreshed after showGalleryView, loadMainViewImage and each animation
 * end, and a single tap fades both bars in or out together. Subclasses also name the folder for
 * saved images, or return null to hide the save button.
 */
package com.gardeto.android.viewer.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardeto.android.viewer.MyMediaScanner;
import com.gardeto.android.viewer.R;
import com.gardeto.android.viewer.auto.RManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class InfoBarTiledGalleryViewerActivity extends TiledGalleryViewerActivity {

	protected Animation mAnimation_FadeIn;
	protected Animation mAnimation_FadeOut;
	protected TextView mNaviPageTextView;
	protected ImageView mNaviBackImageView;
	protected ImageView mMoreButton;
	
	protected MyMediaScanner mMediaScanner;
	
	protected ImageView mBeforeImageButton;
	protected ImageView mAutoImageButton;
	protected ImageView mNextImageButton;
	
	protected ImageView mSaveImageButton;

	protected LinearLayout mNaviLayout;
	protected LinearLayout mTabLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	/**
	 * releaseResources runs from both finish and onDestroy, so it may run twice for one activity.
	 */
	@Override
    protected void onDestroy() {
		super.onDestroy();
		releaseResources();
	}
	
	@Override
	public void finish() {
		releaseResources();
		super.finish();
	}
	
	@Override
	protected void releaseResources() {
		super.releaseResources();
	}
	
	@Override
	protected void initialize() {
		super.initialize();
	}	
	
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void initWidgets() {
		super.initWidgets();
		mAnimation_FadeOut = AnimationUtils.loadAnimation(this, RManager.anim.fade_out);
		mAnimation_FadeIn = AnimationUtils.loadAnimation(this, RManager.anim.fade_in);
		
		mNaviLayout = (LinearLayout) findViewById(RManager.id.fullView_navi);
		mTabLayout = (LinearLayout) findViewById(RManager.id.fullView_tab);
		mNaviBackImageView = (ImageView)findViewById(RManager.id.fullView_navi_back);
		mNaviBackImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showGridView();
			}
		});
		mNaviPageTextView = (TextView)findViewById(RManager.id.fullView_navi_page);
		
		mNextImageButton = (ImageView)findViewById(RManager.id.fullView_tab_next);
		mNextImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Next, previous and auto taps are all ignored while isPagingAnimation is set.
				if (isPagingAnimation == false)
				{
					requestNextImage();
				}
			}
		});
		
		mBeforeImageButton = (ImageView)findViewById(RManager.id.fullView_tab_before);
		mBeforeImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isPagingAnimation == false)
				{
					requestPrevImage();
				}				
			}
		});
		
		mAutoImageButton = (ImageView)findViewById(RManager.id.fullView_tab_auto);
		mAutoImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isPagingAnimation == false)
				{
					// Toggles auto paging; the setAutoPaging override below also swaps this
					// button's icon.
					if (!isAutoPaging())
					{
						setAutoPaging(true);
					}
					else
					{
						setAutoPaging(false);
					}
				}
			}
		});
		
		mMoreButton = (ImageView)findViewById(RManager.id.fullView_navi_more);
		mMoreButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onMoreButtonClicked();
			}
		});
		
		mSaveImageButton = (ImageView)findViewById(RManager.id.fullView_tab_save);
		
		// The folder name is read once here; with null the save button is hidden and gets no
		// listener.
		if (getFolderNameForSavingImage() == null)
		{
			mSaveImageButton.setVisibility(View.GONE);
		}
		else
		{
			mSaveImageButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (currentBitmap != null)
					{
						// The folder name is appended with no separator, so it needs its own
						// leading slash: "/Saved" gives the storage path followed by "/Saved".
						String path=Environment.getExternalStorageDirectory().toString();
						OutputStream outputStream = null;
					    
						String folderName = getFolderNameForSavingImage();
						path += folderName;
					    File dir=new File(path);
					    dir.mkdirs();
					    
					    // The name is the current time in milliseconds plus the one-based image
					    // number, so index 4 saved at time 1000 gives "1000_5.jpg" and repeated
					    // saves of one image get distinct names.
					    File file = new File(path,System.currentTimeMillis() + "_" + (currentImageIndex + 1)+(".jpg"));
						try {
							outputStream = new FileOutputStream(file);
							// Quality 100 is the highest JPEG setting; the media scan and the
							// toast happen only after the stream is flushed and closed without an
							// exception.
							currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
							
							outputStream.flush();
							outputStream.close();
						    
							mMediaScanner.scanningFile(file.getAbsolutePath());
						    
						    Toast.makeText(InfoBarTiledGalleryViewerActivity.this, getString(RManager.string.image_saved), Toast.LENGTH_SHORT).show();
						}
						catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.infobar_gallery_viewer_activity;
	}
	
	@Override
	protected void showGalleryView(int pos) {
		super.showGalleryView(pos);
		setNaviIndex(pos);
	}

	@Override
	protected void loadMainViewImage() {
		super.loadMainViewImage();
		
		setNaviIndex(currentImageIndex);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		
		setNaviIndex(currentImageIndex);
	}

	
	/**
	 * The page text is one-based: index 0 of 12 images reads "1/12".
	 */
	protected void setNaviIndex(int index) {
		int total = _mainImageIndexList.size();
		mNaviPageTextView.setText((index + 1) + "/" + total);
	}

	protected abstract void onMoreButtonClicked();

	/**
	 * Both bars share one visibility, and the navigation bar's state decides the direction; a bar
	 * that is GONE matches neither case, so nothing changes.
	 */
	public void changeViewInformation() {
		switch(mNaviLayout.getVisibility()) {
		case View.VISIBLE:
			mNaviLayout.startAnimation(mAnimation_FadeOut);
			mTabLayout.startAnimation(mAnimation_FadeOut);
			// Visibility is set right after the fade starts so the bars end in the new state; the
			// animation only draws the transition.
			mNaviLayout.setVisibility(View.INVISIBLE);
			mTabLayout.setVisibility(View.INVISIBLE);
			break;
		case View.INVISIBLE:
			mNaviLayout.startAnimation(mAnimation_FadeIn);
			mTabLayout.startAnimation(mAnimation_FadeIn);
			mNaviLayout.setVisibility(View.VISIBLE);
			mTabLayout.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	@Override
	protected void setAutoPaging(boolean flag) {
		super.setAutoPaging(flag);
		
		// The icon shows what the next tap will do: pause while auto paging runs, play while it is
		// stopped.
		if (flag)
		{
			mAutoImageButton.setImageResource(RManager.drawable.btn_pause);
		}
		else
		{
			mAutoImageButton.setImageResource(RManager.drawable.btn_play);
		}
	}
	
	protected abstract String getFolderNameForSavingImage();
	
	@Override
	public void onSingleTap(MotionEvent e) {
		changeViewInformation();
	}
}
