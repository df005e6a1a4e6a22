/*
 * Shows the gallery images and thumbnails by filling in the hooks of a tiled gallery viewer base
 * class: loaders, index lists, image bounds and layout. Tapping a locked thumbnail checks the
 * single in-app item. If the item is not owned, a purchase starts; if it is owned or the purchase
 * succeeds, every gallery image is revealed and the activity restarts to redraw. An ad is attached
 * on create and cleared on each resume once the ad-removal item is owned. The "more" button stores
 * the current model's folder index in DataManager and opens ProfileActivity.
 */
package com.nordalin.android.swappuzzle;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;

import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.iap.PuzzleGameIAPModule;
import com.nordalin.image.ImageIndexMapImageFolderIndexForClient;
import com.nordalin.image.ImageIndexMapIndexForClient;
import com.nordalin.image.ImageIndexMapKeyForClient;
import com.gardeto.android.ad.AdType;
import com.gardeto.android.ad.NemoAd;
import com.gardeto.android.iapcore.R;
import com.gardeto.android.purchase.IAPItem;
import com.gardeto.android.purchase.IAPItemManager;
import com.gardeto.android.purchase.IAPResultForGardetoAppListener;
import com.gardeto.android.purchase.PurchaseManager;
import com.gardeto.android.util.NemoImageLoader;
import com.gardeto.android.viewer.ImageExtraInfoUtils;
import com.gardeto.android.viewer.activity.InfoBarTiledGalleryViewerActivity;

import java.util.ArrayList;

import org.json.gardeto.JSONArray;

public class ModelGalleryViewerActivity extends InfoBarTiledGalleryViewerActivity
{
	////// public 定数
	public static final String INTENTKEY_MODEL_INDEX = "modelindex";
	
	private static final int[] BOUNDS_BONUS_IMAGE = { 768, 1136 };
	public static final int[] BOUNDS_THUMBNAIL_IMAGE = { 256, 379 };
	
	
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		//タイトルバーを消す
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		super.onCreate( savedInstanceState );
		initAd();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Checking on every resume means a purchase made elsewhere removes the ad the next time
		// this screen returns.
		updateAd();
		updateViewWidth();
	}	
	
	private void initModelData()
	{
		@SuppressWarnings("unused")
		Bundle bundle = getIntent().getExtras();
	}
	
	@Override
	protected void initialize()
	{
		initModelData();
		// The placeholder bitmap comes from the noimage drawable and is assigned before the base
		// initialization runs.
		_blindBitmapImage = BitmapFactory.decodeResource( getResources(), com.nordalin.android.swappuzzle.google.R.drawable.noimage );
		super.initialize();
	}
	
	@Override
	protected void initImageLoader()
	{
		String[][] indexFileMap = ImageIndexMapIndexForClient.INDEX_FILE_MAP;
		String[][] keyFileMap = ImageIndexMapKeyForClient.KEY_FILE_MAP;
		// The main and thumbnail loaders are separate instances built from the same index and key
		// maps and the same arguments.
		_mainImageLoader = NemoImageLoader.getNewInstance( indexFileMap, keyFileMap, "3456789012", 1, 1 );
		_thumbnailImageLoader = NemoImageLoader.getNewInstance( indexFileMap, keyFileMap, "3456789012", 1, 1 );
	}
	
	@Override
	protected void initImageListForGallery()
	{
		_mainImageIndexList = new ArrayList<Integer>();
		_thumbnailImageIndexList = new ArrayList<Integer>();
		// Each gallery position is mapped through PuzzleModel to an image index. The thumbnail
		// list is built separately with its own count and mapping.
		for( int i = 0; i < DataManager.COUNT_GALLERY_IMAGE; i++ )
		{
			int mainImageIndex = PuzzleModel.getGalleryImageIndex( i );
			_mainImageIndexList.add( mainImageIndex );			
		}
		
		for( int i = 0; i < DataManager.COUNT_THUMBNAIL_IMAGE; i++ )
		{
			int thumbImageIndex = PuzzleModel.getThumbnailImageIndex( i );
			_thumbnailImageIndexList.add( thumbImageIndex );
		}
		
	}
	
	@Override
	protected int getLayoutId()
	{
		return com.nordalin.android.swappuzzle.google.R.layout.infobar_gallery_viewer_activity;
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	
	@Override
	public int getGalleryItemWidth()
	{
		return FrameLayout.LayoutParams.MATCH_PARENT;
	}
	@Override
	public int getGalleryItemHeight()
	{
		return FrameLayout.LayoutParams.WRAP_CONTENT;
	}	
	
	@Override
	protected int[] getMainImageBounds( int index )
	{
		// The index is ignored, and every main image uses the same bounds. The thumbnail bounds
		// below work the same way.
		return BOUNDS_BONUS_IMAGE;
	}

	@Override
	protected int[] getThumbnailImageBounds( int index )
	{
		return BOUNDS_THUMBNAIL_IMAGE;
	}
	
	@Override
	protected String getFolderNameForSavingImage()
	{
		return null;
	}
	
	@Override
	protected void onMoreButtonClicked()
	{
		//ProfileActivityに遷移
		int currentModelIndex = ImageIndexMapImageFolderIndexForClient.FOLDER_INDEX_MAP[ currentImageIndex ];
		
		DataManager dm = DataManager.getInstance();
		dm.setSelectCardNum(currentModelIndex);
		
    	Intent intent = new Intent(getApplicationContext(),ProfileActivity.class);
    	startActivity(intent);
	}

    @Override
    protected void onLockedThumbnailClicked( int index )
    {
        Log.e("ModelGalleryViewerActivity.onLockedThumbnailClicked", "index:" + index);

    	checkPurchase( index );
    }


    private void checkAllOpenPurchase() {

    	int imageListSize = getImageListSize();
    	// Every position in the image list is revealed, not only the one tapped.
    	for( int i = 0; i < imageListSize; i++ ) {
    		int mainImageIndex = PuzzleModel.getGalleryImageIndex( i );
    		ImageExtraInfoUtils.setImageReveal( getApplicationContext(), mainImageIndex, true );
    	}
    }

    private void checkPurchase(int thumbnailIndex)
    {
    	// Product 0 is always checked whichever thumbnail was tapped. thumbnailIndex is only
    	// logged.
    	final int IAP_PRODUCT_INDEX = 0;
		IAPItem iapItem = ASettings.getIAPItem( getApplicationContext(), IAP_PRODUCT_INDEX );
		String productType = iapItem.getProductType();
		
		boolean purchased = purchased( iapItem );
        Log.e("ModelGalleryViewerActivity.checkPurchase",
        		"thumbnailIndex:" + thumbnailIndex + " productType:" + productType + " purchased:" + purchased);
		
		if ( !purchased ) {
    		onPaymentRequested( productType );
		}
    	else {
	    	checkAllOpenPurchase();
	    	reloadActivity( null );
    	}
    }
    
    
    private boolean purchased( IAPItem iapItem )
    {
    	String marketProductId = iapItem.getMarketProductID();
    	String productType = iapItem.getProductType();
    	Log.e("ModelGalleryViewerActivity purchased ", " marketProductId:" + marketProductId
    			 +" productType:+productType iapItem.isDisabled():" + iapItem.isDisabled() ); 
    	// An item that is disabled and has a null or empty market product ID counts as owned
    	// without asking the store. Otherwise PurchaseManager answers by product type.
    	if ( iapItem.isDisabled() && ( marketProductId == null || marketProductId.length() == 0 ) )
    	{
    		return true;
    	}
    	return  PurchaseManager.getInstance( getApplicationContext() )
    		.hasManagedPurchasedItem( productType ); 
    }    
    
    private void onPaymentRequested(String productTypeOrId)
    {
    	IAPItemManager iapItemManager =
    		IAPItemManager.getInstance( getApplicationContext() );
    	// The item list is loaded on demand so the manager knows the product before the purchase
    	// starts.
    	if( !iapItemManager.isItemLoaded() ) {
    		iapItemManager.initFromList( ASettings.getIAPItemList( getApplicationContext() ) );
    	}

    	JSONArray purchaseSpecificArray = new JSONArray();
    	// The array carries the purchase start time in milliseconds. The listener callbacks
    	// receive a purchaseSpecificArray parameter.
    	purchaseSpecificArray.put(System.currentTimeMillis());

    	PurchaseManager pm =
    		PurchaseManager.getInstance( getApplicationContext() );
        pm.setIapModleClass( PuzzleGameIAPModule.class );
    	pm.setPublicKey( ASettings.PUBLIC_KEY );
    	
    	pm.startPurchase(		
    			this,
    			ASettings.APP_ID,
    			productTypeOrId,
    			true,
    			purchaseSpecificArray,
    			appListener
    			);
    }
    
    
	/**
	 * Only a successful purchase changes anything, by revealing all images and restarting. Errors
	 * and cancels leave the gallery as it was.
	 */
	private IAPResultForGardetoAppListener appListener = new IAPResultForGardetoAppListener() {
		
		public void onWholeAuth( ArrayList<String> alProductId, ArrayList<String> alTitle, ArrayList<String> alPrice )
		{
		}
		
		
		public void onPurchaseSuccess( String productId, String msg, boolean restored, int retryCount, JSONArray dataForServerAuthArray, JSONArray itemInfoArray, JSONArray purchaseSpecificArray )
		{
			checkAllOpenPurchase();
			reloadActivity( null );
		}

		
		public void onItemAuth( String productId, String title, String price )
		{
		}


		public void onError( String errorCode, String msg, boolean restored, int retryCount, JSONArray dataForServerAuthArray, JSONArray itemInfoArray, JSONArray purchaseSpecificArray )
		{
		}
		

		public void onCancel( String errorCode, String msg, boolean restored, int retryCount, JSONArray dataForServerAuthArray, JSONArray itemInfoArray, JSONArray purchaseSpecificArray )
		{
		}
		
	};
	
    protected void reloadActivity( String listenerName )
	{
		// The current intent is reused, so its extras such as the full-screen flag carry over.
		// EXTRA_TEXT is set to listenerName, which both callers here pass as null.
		Intent intent = getIntent();
		intent.putExtra( android.content.Intent.EXTRA_TEXT, listenerName );
		super.finish();
		intent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
		// The activity finishes and starts again so the gallery is rebuilt with the new reveal
		// flags.
		startActivity( intent );
	}
	
	
	//////// アテネ広告　//////////	
	
	private void initAd()
	{
		if( !ASettings.AD_ACTIVATE )
		{
			return;
		}

		NemoAd.setAd( this, AdType.ADMOB, ASettings.ADMOB_ID, null ); 
	}
	
	private void updateAd()
	{
		boolean bAdClear = hasManagedPurchasedItem();
		if( bAdClear ) {
			NemoAd.clearAd( this, AdType.ADMOB, ASettings.ADMOB_ID );
		}
	}
	
	// 広告除去される機能のアイテムが１つでも購入されているか？
    private boolean hasManagedPurchasedItem()
    {
    	// The loop checks only item 0. It stops early if that item is null.
    	for( int i = 0; i < 1; i++ ) {
		    IAPItem iapItem = ASettings.getIAPItem( getApplicationContext(), i );
		    if( iapItem == null ) break;
		    String productType = iapItem.getProductType();
		    boolean hasManagedPurchasedItem =
		    	PurchaseManager.getInstance( getApplicationContext() )
		    		.hasManagedPurchasedItem( productType );
			if( hasManagedPurchasedItem ) {
				return true;
			}
    	}
    	return false;
    }

	
}
