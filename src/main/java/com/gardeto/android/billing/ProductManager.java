/*
 * Holds one shared list of ProductItem records behind a lazily created singleton and answers
 * lookups on it by product ID. setProductItems and setTestProduct replace the whole list, and the
 * count and purchase checks all filter through getProductItems(String), treating purchase state 0
 * as purchased.
 */
package com.gardeto.android.billing;

import java.util.ArrayList;

public class ProductManager {
	
	private static ProductManager _instance;
	
	private ArrayList<ProductItem> _productItems;
	
	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized ProductManager getInstance() {
		if(_instance == null) {
			_instance = new ProductManager();
		}
		return _instance;
	}
	
	
	public static boolean isAliveInstance() {
		return (_instance != null);
	}
		
	
	public ArrayList<ProductItem> getProductItems(){
		return _productItems;
	}
	
	public void setProductItems(ArrayList<ProductItem> productItems) {
		_productItems = productItems;
	}
	
	/**
	 * Item Infoを取得
	 */
	public ProductItem getProductItem(String itemId) {
		if(_productItems != null) {
			for (ProductItem productItem : _productItems) {
				// Returns the first match in list order; a null itemId throws here once a list is
				// set.
				if(itemId.equals(productItem.getProductId())) return productItem;
			}
		}
		return null;
	}
	
	/**
	 * Item を復元、利用可能なitemがあるかチェック
	 */
	public boolean isPurchased(String itemId) {
		boolean isRestore = false;
		
		ArrayList<ProductItem> productItems = getProductItems(itemId);
		if(productItems != null) {
			for (ProductItem productItem : productItems) {
				if(productItem != null
						&& productItem.getPurchaseState() == 0){
					isRestore = true;
					break;
				}
			}
		}
		
		return isRestore;
	}
	
	/**
	 * 購入数のカウンタ。
	 */
	public int getProductCount(String itemId) {
		ArrayList<ProductItem> productItems = getProductItems(itemId);
		if(productItems == null) return 0;
		return productItems.size();
	}
	
	/**
	 *  ItemIdに合致するitemケースを全て取得 
	 */
	public ArrayList<ProductItem> getProductItems(String itemId) {
		ArrayList<ProductItem> items = new ArrayList<ProductItem>();
		// Returns null when no list is set or itemId is null, but an empty list when nothing
		// matches, so callers must tell the two apart.
		if(_productItems != null && itemId != null) {
			for (ProductItem productItem : _productItems) {
				if(productItem == null) continue;
				if( itemId.equals(productItem.getProductId()) ) {
					items.add(productItem);
				}
			}
		} else {
			items = null;
		}
		return items;
	}
	
	/**
	 * 有効なitemの数をカウント
	 */
	public int getValidProductCount(String itemId, String[] invalidPurchaseIds) {
		int count = 0;
		boolean invalid = false;
		ArrayList<ProductItem> productItems = getProductItems(itemId);
		if(productItems != null) {
			for (ProductItem productItem : productItems) {
				invalid = false;
				// Items with any other state always count; a state-0 item is dropped when its
				// order ID is in invalidPurchaseIds. Example: states 0 (order A), 0 (order B), 1
				// (order C) with invalid IDs {A} give 2.
				if(productItem.getPurchaseState() == 0) {	// 購入したものだけをチェック
					for (String invalidPurchaseId : invalidPurchaseIds) {
						if( invalidPurchaseId.equals(productItem.getOrderId() ) )  invalid = true;
					}
				}
				
				if(invalid == false) ++count;				
			}
		}
		return count;
	}
	
	
	public int getProductItemSize() {
		// Throws NullPointerException while no list has been set.
		return _productItems.size();
	}
	
	public void setTestProduct(String productId) {
		ArrayList<ProductItem> productItems = new ArrayList<ProductItem>();
		ProductItem productItem = new ProductItem();
		productItem.setProductId(productId);
		productItems.add(productItem);
		setProductItems(productItems);
	}
	
	
}
