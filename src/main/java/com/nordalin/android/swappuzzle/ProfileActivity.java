/*
 * Shows the detail page for the card number that DataManager reports as selected. onCreate
 * measures the screen into displayM and takes the DataManager singleton before calling viewInit,
 * which depends on both. viewInit fills six text views from the item that dm.getModelItem returns,
 * wires the back, add-to-basket and view-basket buttons, and hides the sales widgets outside sell
 * mode. It then loads one profile bitmap and three thumbnails through NemoImageLoader, sizes the
 * thumbnails from the screen width and hides them.
 */
package com.nordalin.android.swappuzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nordalin.android.swappuzzle.google.R;
import com.nordalin.image.ImageIndexMapIndexForClient;
import com.nordalin.image.ImageIndexMapKeyForClient;
import com.gardeto.android.util.NemoImageLoader;

import java.util.ArrayList;

public class ProfileActivity extends Activity {

	DataManager		dm;
	DisplayMetrics	displayM;

	private TextView tv_ModelName;
	private TextView tv_ProductName;
	private TextView tv_ProductNumber;
	private TextView tv_ProductReleaseDay;
	private TextView tv_ProductInfo;
	private TextView tv_ProductPrice;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);

		/*
		 * 기기 해상도 체크
		 */
		displayM = new DisplayMetrics();
		// Must run before viewInit, which reads displayM.widthPixels to size the thumbnails.
		getWindowManager().getDefaultDisplay().getMetrics(displayM);

		/*
		 * DataManager 인스턴스 획득
		 */
		dm = DataManager.getInstance();

		viewInit();

	}

	protected String getResourceString(int id) {
		String value = getResources().getString(id);
		return value;
	}

	void viewInit() {

		// Never reassigned, which keeps it effectively final so the add-to-basket listener below
		// can capture it.
		int selectCardNum = dm.getSelectCardNum();

		/*
		 * findViewById
		 */
		tv_ModelName = (TextView) findViewById(R.id.tv_ModelName);
		tv_ProductName = (TextView) findViewById(R.id.tv_ProductName);
		tv_ProductNumber = (TextView) findViewById(R.id.tv_ProductNumber);
		tv_ProductReleaseDay = (TextView) findViewById(R.id.tv_ProductReleaseDay);
		tv_ProductInfo = (TextView) findViewById(R.id.tv_ProductInfo);
		tv_ProductPrice = (TextView) findViewById(R.id.tv_ProductPrice);

		/*
		 * 선택된 상품 정보를 프로파일에 출력하는 부분
		 */
		int imgNumber = selectCardNum;

		// 선택된 값으로 상품의 프로필 정보 설정
		BasketItem modelItem = dm.getModelItem(imgNumber);

		// Any exception while filling the text views is caught below, including one from a null
		// modelItem. Views filled before the throw keep their new text, the rest keep their layout
		// text, and setup goes on to wire the buttons.
		try {

			tv_ModelName.setText(getResourceString(R.string.profile_actors)
					+ " : " + modelItem.getActors());

			tv_ProductName.setText(getResourceString(R.string.productName)
					+ " : " + modelItem.getProductName());

			tv_ProductNumber.setText(getResourceString(R.string.profile_productNumber)
					+ " : " + modelItem.getProductNumber());

			tv_ProductReleaseDay.setText(getResourceString(R.string.profile_publishDay)
					+ " : " + modelItem.getPublishDay());

			tv_ProductInfo.setText(modelItem.getProductInfo());

			tv_ProductPrice.setText(getResourceString(R.string.price)
					+ " : " + modelItem.getProductPrice());

		} catch (Exception e) {

			e.printStackTrace();

		}

		/*
		 * 돌아가기 버튼 설정 부분 OnclickListener
		 */
		Button btn_back = (Button) findViewById(R.id.btn_profile_BarBackButton);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// finish closes this activity and returns to whichever activity started it.
				finish();
			}
		});

		/*
		 * 장바구니에 담는 버튼 설정 부분 OnclickListener
		 */
		Button btn_cart = (Button) findViewById(R.id.btn_profile_cart);
		btn_cart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// This local dm shadows the field; both come from DataManager.getInstance.
				DataManager dm = DataManager.getInstance();
				// 장바구니 객체사용
				Basket basket = dm.getBasket();
				// Passes the card number, not the BasketItem; each tap calls addItem again and
				// shows the toast again.
				basket.addItem(selectCardNum);
				Toast.makeText(getApplicationContext(),
						getResources().getText(R.string.toast_inShoppingbasket), Toast.LENGTH_SHORT)
						.show();
			}
		});

		/*
		 * 장바구니 보기 버튼 설정 부분 OnclickListener
		 */
		Button btn_viewCart = (Button) findViewById(R.id.btn_profile_viewCart);
		btn_viewCart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Opens ShoppingBasketActivity on top of this one, which stays in the back stack.
				Intent intent = new Intent(ProfileActivity.this,
						ShoppingBasketActivity.class);
				startActivity(intent);
			}
		});

		// The price text was already set above; outside sell mode, the price and both basket
		// buttons are removed from the layout.
		if ((dm.isSellMode() == false)) {
			btn_cart.setVisibility(View.GONE);
			btn_viewCart.setVisibility(View.GONE);
			tv_ProductPrice.setVisibility(View.GONE);
		}

		float screenWidth = displayM.widthPixels;
        float screenHeight = displayM.heightPixels;
        
        // getProfileImageIndex returns its argument unchanged, so imageIndex equals selectCardNum.
        int imageIndex = PuzzleModel.getProfileImageIndex(selectCardNum);
        
        Bitmap profileImage = profileImageLoad(imageIndex);
        ImageView iv_model = (ImageView) findViewById(R.id.ModelImageView0);
        iv_model.setImageBitmap(profileImage);
        
		ArrayList<Bitmap> thumbnailImage = new ArrayList<Bitmap>();

		
        // Thumbnail indices are 49 plus imageIndex plus the loop counter, so selectCardNum 2 loads
        // assets 51, 52 and 53.
        for(int i = 0; i < 3; i++) {
        	int thumbnailImageIndex = PuzzleModel.getThumbnailImageIndex(imageIndex+i);
        	thumbnailImage.add(thumbnailImageLoad(thumbnailImageIndex));
        }
		
		// Gives each thumbnail a third of the screen width at the first thumbnail's aspect ratio,
		// using float math cast down at the end: a 1080-pixel screen and a bitmap 300 wide and 400
		// high give 360 * 400 / 300 = 480.
		int layoutParamsHeight = (int) ((screenWidth / 3f) * thumbnailImage.get(0).getHeight() / thumbnailImage.get(0).getWidth());
		
		ImageView iv_thumbnailImage0 = (ImageView) findViewById(R.id.ModelThumbnailiImageView0);
		ImageView iv_thumbnailImage1 = (ImageView) findViewById(R.id.ModelThumbnailiImageView1);
		ImageView iv_thumbnailImage2 = (ImageView) findViewById(R.id.ModelThumbnailiImageView2);
		
		iv_thumbnailImage0.setImageBitmap(thumbnailImage.get(0));
		iv_thumbnailImage0.getLayoutParams().height = layoutParamsHeight;
		
		iv_thumbnailImage1.setImageBitmap(thumbnailImage.get(1));
		iv_thumbnailImage1.getLayoutParams().height = layoutParamsHeight;
		
		iv_thumbnailImage2.setImageBitmap(thumbnailImage.get(2));
		iv_thumbnailImage2.getLayoutParams().height = layoutParamsHeight;
		
		// 썸네일 사용 안하므로 비저블 gone로 변경
		iv_thumbnailImage0.setVisibility(View.GONE); 
		iv_thumbnailImage1.setVisibility(View.GONE); 
		iv_thumbnailImage2.setVisibility(View.GONE); 
		
	}
	
	/**
	 * Obtains the loader from NemoImageLoader.getCurrentInstance with the two client index maps
	 * and the folder name, then asks it for the tiled bitmap at imageIndex with default
	 * BitmapFactory options.
	 */
	public Bitmap profileImageLoad(int imageIndex) {
        final String[][] INDEX_FILE_MAP = ImageIndexMapIndexForClient.INDEX_FILE_MAP;
		final String[][] KEY_FILE_MAP = ImageIndexMapKeyForClient.KEY_FILE_MAP;
		final String FOLDER = "3456789012";
        NemoImageLoader nemoAssetsImageLoader = NemoImageLoader.getCurrentInstance(	INDEX_FILE_MAP, KEY_FILE_MAP, FOLDER, 1, 1);
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		Bitmap bitmap = nemoAssetsImageLoader.getTiledBitmapFromAsset(this, imageIndex, bitmapOptions);
		return bitmap;
	}
	
	/**
	 * Runs the same steps as profileImageLoad; only the index that callers pass differs.
	 */
	public Bitmap thumbnailImageLoad(int imageIndex) {
        final String[][] INDEX_FILE_MAP = ImageIndexMapIndexForClient.INDEX_FILE_MAP;
		final String[][] KEY_FILE_MAP = ImageIndexMapKeyForClient.KEY_FILE_MAP;
		final String FOLDER = "3456789012";
        NemoImageLoader nemoAssetsImageLoader = NemoImageLoader.getCurrentInstance(	INDEX_FILE_MAP, KEY_FILE_MAP, FOLDER, 1, 1);
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		Bitmap bitmap = nemoAssetsImageLoader.getTiledBitmapFromAsset(this, imageIndex, bitmapOptions);
		return bitmap;
	}

}
