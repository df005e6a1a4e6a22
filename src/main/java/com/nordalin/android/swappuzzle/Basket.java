/*
 * Keeps the shopping basket as an ordered list of BasketItem objects taken from DataManager's
 * model list, counting repeats instead of adding duplicates. Lookup and removal by JSON match each
 * item's attached JSON object. The total sums each item's count times its JSON price.
 */
package com.nordalin.android.swappuzzle;

import java.util.ArrayList;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONObject;

public class Basket{
	ArrayList<BasketItem> basketItemList = new ArrayList<BasketItem>();
	
	public Basket(){}
	
	public ArrayList<BasketItem> getBasketItemList(){
		return this.basketItemList;
	}
	
	public BasketItem getItem(int index){
		return this.basketItemList.get(index);
	}
	
	public int getSize(){
		return this.basketItemList.size();
	}
	
	public JSONArray getList(){
		JSONArray list = new JSONArray();
		for(int i=0; i<this.basketItemList.size();i++){
			// Each element is the item's attached JSON object, in basket order.
			JSONObject json_ele = this.basketItemList.get(i).getItem();
			list.put(json_ele);
		}
		return list;
	}
	
	// 이미 담긴 모델이면 개수를 늘리고 그 위치를, 새 모델이면 추가 후 목록 크기를 돌려줍니다.
	public int addItem(int imgIndex) {
		final int shoppingBasketItemListSize = basketItemList.size();
		for (int i = 0; i < shoppingBasketItemListSize; i++) {
			BasketItem loopItem = basketItemList.get(i);
			if (imgIndex == loopItem.getImgNumber()) {
				loopItem.count += 1;
				return i;
			}
		}
		DataManager dm = DataManager.getInstance();
		// The basket stores the same object held in DataManager's model list, so the count set
		// here also changes that shared entry. An imgIndex outside the model list throws
		// IndexOutOfBoundsException.
		BasketItem item = dm.getModelItem(imgIndex);
				
		item.count = 1;
		basketItemList.add(item);
		
		// Example: with two items already held, adding a new model stores it at position 2 but
		// returns 3, while re-adding the model at position 1 returns 1.
		int index = basketItemList.size();
		return index;
	}
	
	public int getIndexOfItem(JSONObject item) {
		final int shoppingBasketItemListSize = basketItemList.size();
		for (int i = 0; i < shoppingBasketItemListSize; i++) {
			BasketItem basketItem = basketItemList.get(i);
			// Items match by equals on their JSON object; -1 below means no item matched.
			if (item.equals(basketItem.getItem())) {
				return i;
			}
		}
		return -1;
	}
	
	public BasketItem getItemAt(int index) {
		return basketItemList.get(index);
	}

	public BasketItem removeItemAt(int index) {
		return basketItemList.remove(index);
	}

	public BasketItem removeItem(JSONObject item) {
		int shoppingBasketItemListSize = basketItemList.size();
		for (int i = 0; i < shoppingBasketItemListSize; i++) {
			BasketItem basketItem = basketItemList.get(i);
			if (item.equals(basketItem.getItem())) {
				return basketItemList.remove(i);
			}
		}
		// null means no item's JSON object equals the argument.
		return null;
	}
	
	public void clear(){
		this.basketItemList.clear();
	}

	public int getTotalPrice() {
		// An empty basket totals 0.
		int totalPrice = 0;
		int shoppingBasketItemListSize = basketItemList.size();
		for (int i = 0; i < shoppingBasketItemListSize; i++) {
			BasketItem basketItem = basketItemList.get(i);
			totalPrice += basketItem.getTotalPrice();
		}

		return totalPrice;
	}
}
