/*
 * Shows the items in the shared basket, each with a picture, details and an editable amount. It
 * keeps the total price label current and opens OrderInfoActivity when buy is pressed. onCreate
 * loads one bitmap per basket item into the BitmapListLoader singleton's list in basket order, so
 * the bitmap at index i belongs to basket item i. The Adapter relies on this when it binds images
 * by position and when delete removes the same index from both lists. Each delete or amount change
 * calls getTotalPrice to redraw the sum, and onDestroy recycles and clears the bitmaps in the
 * shared list.
 */
package com.nordalin.android.swappuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.google.R;
import com.nordalin.image.ImageIndexMapIndexForClient;
import com.nordalin.image.ImageIndexMapKeyForClient;
import com.gardeto.android.util.NemoImageLoader;

import java.util.ArrayList;

public class ShoppingBasketActivity extends Activity {
	
	TextView tv_totalPrice;
	DataManager dataManager;
	ArrayList<Bitmap> bmpList;
	BitmapListLoader bll;
	DisplayMetrics displayMetrics;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shoppingbasket);
		
		// The metrics stay zero until getView fills them, which happens when the first row is
		// inflated and before any row is bound.
		displayMetrics = new DisplayMetrics();
		
		dataManager = DataManager.getInstance();
		
		Basket basket = dataManager.getBasket();
		
		ArrayList<BasketItem> basketList = basket.getBasketItemList();
		
		bll = BitmapListLoader.getInstance();
		// Bitmaps are appended to whatever the shared list already holds, so any left there would
		// sit ahead of these and shift the index pairing.
		bmpList = bll.get_bmpList();
		int loopNum = basketList.size();
		for (int i = 0; i < loopNum; i++) {
			BasketItem _basketItem = basketList.get(i);
			int imgNumber = _basketItem.getImgNumber();
			// Maps the item's image number to the asset index that ImageLoad reads.
			int imgProfileNumber = PuzzleModel.getProfileImageIndex(imgNumber);
			
			bmpList.add(ImageLoad(imgProfileNumber));
		}
		
		Button btn_buy = (Button) findViewById(R.id.btn_buy);
		btn_buy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						OrderInfoActivity.class);
				startActivity(intent);
			}
		});
		Button btn_back = (Button) findViewById(R.id.btn_sb_BarBackButton);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		ListView lv = (ListView) findViewById(R.id.lv_ProductList);
		// The resource id here is only passed to ArrayAdapter; getView inflates its own row
		// layout.
		Adapter ad = new Adapter(this, R.layout.activity_shoppingbasket, basketList);
		
		lv.setAdapter(ad);
		
		tv_totalPrice = (TextView) findViewById(R.id.tv_totalPrice);
		getTotalPrice();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Recycles every bitmap in the shared list and empties it, so the next onCreate starts
		// from an empty list again.
		int loop = bmpList.size();
		for(int i=0; i<loop; i++) {
			Bitmap bmp = bmpList.get(i);
			bmp.recycle();
			
		}
		bmpList.clear();
	}
	/**
	 * Sums count × price over the basket items and writes the integer to tv_totalPrice, e.g. 2 ×
	 * 1500 + 1 × 300 shows "3300". An empty basket shows "0".
	 */
	public void getTotalPrice() {
		int sumPrice = 0;
		
		DataManager dm = DataManager.getInstance();
		
		Basket basket = dm.getBasket();
		
		ArrayList<BasketItem> basketList = basket.getBasketItemList();
		
		for (int i = 0; i < basketList.size(); i++) {
			BasketItem _basketItem = basketList.get(i);
			sumPrice += _basketItem.getCount() * _basketItem.getProductPrice();
		}
		
		tv_totalPrice.setText(sumPrice + "");
	}

	/**
	 * Reads one image by index from the app's assets through NemoImageLoader, using the client
	 * index and key file maps and default BitmapFactory options.
	 */
	public Bitmap ImageLoad(int imageIndex) {

		String[][] indexFileMap = ImageIndexMapIndexForClient.INDEX_FILE_MAP;
		String[][] keyFileMap = ImageIndexMapKeyForClient.KEY_FILE_MAP;

		NemoImageLoader imageLoader = NemoImageLoader.getCurrentInstance(indexFileMap,
				keyFileMap, "3456789012", 1, 1);

		Bitmap bmp = null;
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

		bmp = imageLoader.getTiledBitmapFromAsset(this, imageIndex, bitmapOptions);

		return bmp;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	
	/**
	 * Holds the eight child views of a basket row so that recycled rows skip findViewById.
	 */
	class ViewHolder {
		private Button btn_del;
		private ImageView iv_model;
		private EditText et_productAmount;
		private TextView tv_modelName;
		private TextView tv_productName;
		private TextView tv_productNumber;
		private TextView tv_productPrice;
		private TextView tv_productRelease;

		public TextView getTv_productName() {
			return tv_productName;
		}

		public void setTv_productName(TextView tv_productName) {
			this.tv_productName = tv_productName;
		}

		public TextView getTv_ModelName() {
			return tv_modelName;
		}

		public void setTv_ModelName(TextView tv_ModelName) {
			this.tv_modelName = tv_ModelName;
		}

		public TextView getTv_productNumber() {
			return tv_productNumber;
		}

		public void setTv_productNumber(TextView tv_productNumber) {
			this.tv_productNumber = tv_productNumber;
		}

		public TextView getTv_productPrice() {
			return tv_productPrice;
		}

		public void setTv_productPrice(TextView tv_productPrice) {
			this.tv_productPrice = tv_productPrice;
		}

		public TextView getTv_productRelease() {
			return tv_productRelease;
		}

		public void setTv_productRelease(TextView tv_productRelease) {
			this.tv_productRelease = tv_productRelease;
		}

		public Button getBtn_del() {
			return btn_del;
		}

		public void setBtn_del(Button btn_del) {
			this.btn_del = btn_del;
		}

		public ImageView getIv_model() {
			return iv_model;
		}

		public void setIv_model(ImageView iv_model) {
			this.iv_model = iv_model;
		}

		public EditText getEt_productAmount() {
			return et_productAmount;
		}

		public void setEt_productAmount(EditText et_productAmount) {
			this.et_productAmount = et_productAmount;
		}

	}

	class Adapter extends ArrayAdapter<BasketItem> {
		private View v;
		private ArrayList<BasketItem> al;
		private LayoutInflater mInflater;

		public Adapter(Context context, int textViewResourceId,
				ArrayList<BasketItem> objects) {
			super(context, textViewResourceId, objects);
			al = objects;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Listeners are attached only when a row is first inflated. A recycled row can show a
		 * different item, so the delete button and the amount field carry the current position in
		 * their tags, which are reset on every bind.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			v = convertView;
			
			final int mPosition = position;
			
			final BasketItem _basketItem = al.get(mPosition);
			ViewHolder holder;
			if (v == null) {
				v = mInflater.inflate(R.layout.list_item_shoppingbasket, null);
				holder = new ViewHolder();

				holder.setBtn_del((Button) v.findViewById(R.id.btn_productDelete));
				holder.setIv_model((ImageView) v.findViewById(R.id.img_ModelImage));
				holder.setEt_productAmount((EditText) v.findViewById(R.id.et_productAmount));
				holder.setTv_ModelName((TextView) v.findViewById(R.id.tv_ModelName));
				holder.setTv_productName((TextView) v.findViewById(R.id.tv_ProductName));
				holder.setTv_productNumber((TextView) v.findViewById(R.id.tv_productNumber));
				holder.setTv_productPrice((TextView) v.findViewById(R.id.tv_productPrice));
				holder.setTv_productRelease((TextView) v.findViewById(R.id.tv_productRelease));
				
				Button btn_del = holder.getBtn_del();
				
				// 창 크기.
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				
				btn_del.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// the row view is recycled, so the current position comes from the tag
						int removePosition = (Integer) v.getTag();
						// Removing the same index from the bitmap list and from al keeps the two
						// aligned. notifyDataSetChanged then rebinds the rows, so the tags pick up
						// the shifted positions.
						BitmapListLoader bll = BitmapListLoader.getInstance();
						bll.get_bmpList().remove(removePosition);
						al.remove(removePosition);
						
						notifyDataSetChanged();
						
						getTotalPrice();
					}
				});
				
				EditText et_productAmount = holder.getEt_productAmount();
				et_productAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// The amount is committed only when the field loses focus. The size check
						// covers a tag that still points past the end after a delete. Text that is
						// not an integer is logged and leaves the count as it was: with a count of
						// 2, "abc" keeps 2, while "3" sets 3 and updates the total.
						if (!hasFocus) {
							int itemPosition = (Integer) v.getTag();
							if (itemPosition >= al.size()) {
								return;
							}
							BasketItem basketItem = al.get(itemPosition);
							int productCount = basketItem.getCount();
							try {
								productCount = Integer.parseInt(((EditText)v).getText().toString());
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							if (basketItem.getCount() != productCount) {
								basketItem.setCount(productCount);
								getTotalPrice();
							}
						}
					}
				});
				
				v.setTag(holder);

			} else {
				holder = (ViewHolder) v.getTag();
			}

			// Set on every bind, for new and recycled rows alike, so the listeners act on the item
			// the row now shows.
			holder.getBtn_del().setTag(position);
			holder.getEt_productAmount().setTag(position);

			if (_basketItem != null) {
				ImageView iv_model =  holder.getIv_model();
				
				// The image is a third of the screen in each direction, e.g. 1080×1920 gives
				// 360×640 px.
				float screenWidth = displayMetrics.widthPixels;
				float screenHeight = displayMetrics.heightPixels;
				
				// The bitmap is picked by position, which relies on the bitmap list matching the
				// basket order.
				iv_model.setImageBitmap(bmpList.get(position));
				iv_model.setScaleType(ImageView.ScaleType.CENTER_CROP);
				iv_model.getLayoutParams().width = (int) (screenWidth/3.0f);
				iv_model.getLayoutParams().height = (int) (screenHeight/3.0f);
				
				TextView tv_modelName =  holder.getTv_ModelName();
				TextView tv_productName =  holder.getTv_productName();
				TextView tv_productPrice =  holder.getTv_productPrice();
				EditText et_productAmount =  holder.getEt_productAmount();
				TextView tv_productNumber =  holder.getTv_productNumber();
				TextView tv_productRelease =  holder.getTv_productRelease();
				
				tv_modelName.setText(_basketItem.getActors());
				tv_productName.setText(_basketItem.getProductName());
				tv_productNumber.setText(_basketItem.getProductNumber());
				tv_productRelease.setText(_basketItem.getPublishDay());
				tv_productPrice.setText(_basketItem.getProductPrice()
						+ "");
				// Rewriting the field on each bind replaces any typed amount that was not yet
				// committed by leaving the field.
				et_productAmount.setText(_basketItem.getCount() + "");
			}

			return v;
		}

	}
}
