/*
 * Shows a list of games from the shared DataManager's game list and opens a download link for the
 * tapped game. onCreate copies each entry of the JSON game list into an ArrayList that backs the
 * inner Adapter, which fills recycled rows through ViewHolder. Each entry is itself a JSONArray
 * whose element 1 is used twice: as the drawable name for the row image and as the "f" value in
 * the link that callAppLink builds. Row titles and descriptions come from string arrays indexed by
 * list position, so those arrays must stay in the same order as the game list and be at least as
 * long.
 */
package com.nordalin.android.swappuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;

import java.util.ArrayList;

import org.json.gardeto.JSONArray;

public class ShopActivity extends Activity {
	
	private JSONArray json_gamelist;
	DataManager dm;
	DisplayMetrics displayM;
	
	private float screenWidth;
	private float screenHeight;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		
		displayM = new DisplayMetrics();
		
		// Fills displayM with the display size in pixels; the row image height in getView is
		// derived from screenHeight.
		getWindowManager().getDefaultDisplay().getMetrics(displayM);
		
		dm = DataManager.getInstance();
		screenWidth = displayM.widthPixels;
		screenHeight = displayM.heightPixels;
		json_gamelist = dm.getJson_gameList();
		
		Button btn_back = (Button) findViewById(R.id.btn_sb_BarBackButton);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// optJSONArray yields null for an entry that is not itself an array, and that null is
		// added to the list as is.
		ArrayList<JSONArray> al = new ArrayList<JSONArray>();
		
		for (int i = 0; i < json_gamelist.length(); i++) {
			al.add(json_gamelist.optJSONArray(i));
		}
		
		ListView lv = (ListView) findViewById(R.id.lv_ProductList);
		Adapter ad = new Adapter(this, R.layout.activity_shop, al);
		lv.setAdapter(ad);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads from json_gamelist rather than the adapter's copy; both keep the same
				// order, so the position picks the same entry.
				callAppLink(ASettings.APK_NAME, json_gamelist
						.optJSONArray(position).optString(1));
			}
		});
	}
	
	/**
	 * Joins DOWNLOAD_LINK_URL?a=<appName>&m=<MARKET_ID>&f=<from> with the values concatenated as
	 * given, then starts whichever activity handles ACTION_VIEW for that URI.
	 */
	private void callAppLink(String appName, String from) {
		Intent intent = new Intent("android.intent.action.VIEW");

		String urlString = ASettings.DOWNLOAD_LINK_URL + "?a=" + appName
				+ "&m=" + ASettings.MARKET_ID + "&f=" + from;

		Uri uri = Uri.parse(urlString);
		intent.setData(uri);
		startActivity(intent);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	
	/**
	 * Caches the three child views of one inflated row, so each row looks them up once rather than
	 * on every rebind.
	 */
	class ViewHolder {
		private TextView tv_gameTitle;
		private ImageView iv_model;
		private TextView tv_gameInfo;

		public TextView getTv_gameTitle() {
			return tv_gameTitle;
		}

		public void setTv_gameTitle(TextView tv_gameTitle) {
			this.tv_gameTitle = tv_gameTitle;
		}

		public ImageView getIv_model() {
			return iv_model;
		}

		public void setIv_model(ImageView iv_model) {
			this.iv_model = iv_model;
		}

		public TextView getTv_gameInfo() {
			return tv_gameInfo;
		}

		public void setTv_gameInfo(TextView tv_gameInfo) {
			this.tv_gameInfo = tv_gameInfo;
		}
		
		
	}
	
	class Adapter extends ArrayAdapter<JSONArray> {
		private View v;
		private ArrayList<JSONArray> al;
		private LayoutInflater mInflater;

		public Adapter(Context context, int textViewResourceId,
				ArrayList<JSONArray> objects) {
			super(context, textViewResourceId, objects);
			al = objects;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Reuses convertView when the ListView passes one and takes its ViewHolder from the tag;
		 * otherwise it inflates list_item_shop and stores a new holder as the tag.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			v = convertView;
			
			JSONArray gameInfoList = al.get(position);
			
			ViewHolder holder;
			if (v == null) {
				v = mInflater.inflate(R.layout.list_item_shop, null);
				holder = new ViewHolder();

				holder.setIv_model((ImageView) v.findViewById(R.id.iv_gameImage));
				holder.setTv_gameTitle((TextView) v.findViewById(R.id.tv_gameTitle));
				holder.setTv_gameInfo((TextView) v.findViewById(R.id.tv_gameInfo));

				v.setTag(holder);

			} else {
				holder = (ViewHolder) v.getTag();
			}
			
			ImageView iv_gameImage = holder.getIv_model();
			// The image height is a fifth of the screen height, e.g. a 1920 px tall screen gives
			// 384 px. It is set on every bind because rows are recycled.
			iv_gameImage.getLayoutParams().height = (int) (screenHeight/5.0f);
			// Looks up a drawable in this package whose name equals element 1 of the entry.
			int resId = getResources().getIdentifier(String.format("%s",gameInfoList.optString(1)), "drawable", getPackageName());
			iv_gameImage.setImageResource(resId);
			
			TextView tv_gameTitle = holder.getTv_gameTitle();
			// Title and description are taken from resources by position, not from the JSON entry.
			tv_gameTitle.setText(getResources().getStringArray(R.array.array_text_game_name)[position]);
										   
			
			TextView tv_gameInfo = holder.getTv_gameInfo();
			tv_gameInfo.setText(getResources().getStringArray(R.array.array_text_game_desc)[position]);
			
			return v;
		}

	}
}
