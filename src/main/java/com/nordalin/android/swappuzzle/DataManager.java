/*
 * Lazily created shared store for app-wide state: the basket, the model list parsed from JSON, the
 * game list, the selected card number, and the sell and background-music flags. Basket.addItem
 * looks models up here by image index.
 */
package com.nordalin.android.swappuzzle;

import java.util.ArrayList;
import java.util.List;

import org.json.gardeto.JSONArray;

public class DataManager {	
	private Basket _basket = new Basket();
	private List<BasketItem> modelList = new ArrayList<BasketItem>();
		
	private static DataManager _dataManager;
	
	private boolean bgmEffect;
	
	private int selectCardNum;
	
	private JSONArray json_gameList;
	
	public JSONArray getJson_gameList() {
		return json_gameList;
	}

	public void setJson_gameList(JSONArray json_gameList) {
		this.json_gameList = json_gameList;
	}

	public int getSelectCardNum() {
		return selectCardNum;
	}
	
	public boolean isSellMode() {
		return sellMode;
	}

	public void setSellMode(boolean sellMode) {
		this.sellMode = sellMode;
	}

	private boolean sellMode;
	
	public void setSelectCardNum(int selectCardNum) {
		this.selectCardNum = selectCardNum;
	}
	
	public static final int COUNT_GALLERY_IMAGE = 39;
	public static final int COUNT_PROFILE_IMAGE = 1;
	public static final int COUNT_THUMBNAIL_IMAGE = 39;
	public static final int COUNT__IMAGE = 1;

	public static final int MODEL_COUNT = 10;

	public static final int TILE_XCOUNT = 1; 
	public static final int TILE_YCOUNT = 1;
	public static final int THUMBNAIL_TILE_XCOUNT = 1;
	public static final int THUMBNAIL_TILE_YCOUNT = 1;	
	
	private DataManager(){}
	
	// 모델 목록 Data Parsing
	public void setModelListData(JSONArray modelListNode) {
		
		// Entries are appended without clearing, and each takes its position in this call as
		// imgNumber. After one load of 10 entries, list index and imgNumber agree. A second load
		// adds items 10 to 19 with imgNumbers 0 to 9.
		if (modelListNode != null) {
			final int len = modelListNode.length();
			for (int x=0; x< len; ++x) {
				JSONArray buf = modelListNode.optJSONArray(x);
				modelList.add(BasketItem.parseDataJSONArray(x, buf));
			}
		}
	}

	
	public BasketItem getModelItem(int imgIndex) {		
		// imgIndex is a list position; a value outside the list throws IndexOutOfBoundsException.
		return modelList.get(imgIndex);
	}
	
	
	public static DataManager getInstance(){
		if(_dataManager == null){
			_dataManager = new DataManager();
		}
		return _dataManager;
	}

	public boolean isBgmEffect() {
		return bgmEffect;
	}


	public void setBgmEffect(boolean bgmEffect) {
		this.bgmEffect = bgmEffect;
	}


	public Basket getBasket() {
		return _basket;
	}


	public void setBasket(Basket _basket) {
		// Replaces the shared basket; callers holding the old one keep their own reference to it.
		this._basket = _basket;
	}	
}
