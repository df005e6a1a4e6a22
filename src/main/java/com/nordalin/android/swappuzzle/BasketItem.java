/*
 * Describes one product model and its quantity in the basket, built from a positional JSON array
 * of model data. The basket total uses the attached JSON object's PRICE field times count. Order
 * output instead uses productNumber, productPrice and count, either as a JSON array or as an
 * OrderDataProduct.
 */
package com.nordalin.android.swappuzzle;

import com.gardeto.network.abs.ext.memorypuzzle.OrderDataProduct;
import com.gardeto.network.model.InterfaceJSONArray;

import java.util.ArrayList;
import java.util.List;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONObject;

public class BasketItem implements InterfaceJSONArray {
	public static final String PRICE_KEY = "PRICE";
	
	protected int imgNumber;
	protected JSONObject item;	
	protected int count;
	
	private String publishDay;
	private String actors;
	private String publisher;
	private String productName;
	private String productInfo;
	private String productNumber;
	private int productPrice;
	
	public String getProductInfo() {
		return this.productInfo;
	}

	/**
	 * Leaves item null and count at 0; these are filled later through setItem, setCount or
	 * Basket.addItem.
	 */
	public BasketItem(int imagNumber, String publishDay, String actors, String publisher,
			String productName, String productNumber, String productInfo, int productPrice) {
		this.imgNumber = imagNumber;
		this.publishDay = publishDay;
		this.actors = actors;
		this.publisher = publisher;
		this.productName = productName;
		this.productInfo= productInfo;
		this.productNumber = productNumber;
		this.productPrice = productPrice;
		
	}

	/**
	 * Reads fields by position: 2 publish day, 3 product number, 6 name, 7 actors, 9 price, 10
	 * publisher, 12 info. Any other positions are ignored, and number becomes imgNumber.
	 */
	public static BasketItem parseDataJSONArray(int number, JSONArray js) {
		String publishDay = js.optString(2);
		String actors = js.optString(7);
		String publisher = js.optString(10);
		String productName = js.optString(6);
		String productInfo = js.optString(12);
		String productNumber = js.optString(3);
		int productPrice = js.optInt(9);
		
		return new BasketItem(number, publishDay, actors, publisher, productName,
				productNumber, productInfo, productPrice);
	}
	
	public String getProductName() {
		return productName;
	}
	
	public void setProductName(String productName){
		this.productName = productName;
	}

	public int getImgNumber() {
		return imgNumber;
	}

	public String getPublishDay() {
		return publishDay;
	}

	public String getActors() {
		return actors;
	}

	public String getPublisher() {
		return publisher;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public int getProductPrice() {
		return productPrice;
	}

	public JSONObject getItem() {
		return item;
	}

	public void setItem(JSONObject item) {
		this.item = item;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	public int getTotalPrice() {
		int price = 0;
		// With no item attached the call throws, the catch leaves price at 0 and the total is 0.
		// Otherwise, for example, count 3 and PRICE 500 give 1500.
		try {
			price = item.optInt(PRICE_KEY, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count * price;	
	}

	@Override
	public JSONArray toJSONArray() {
		JSONArray data = new JSONArray();
		// Element order is product number, price, count, for example ["A1", 500, 2].
		data.put(productNumber);
		data.put(productPrice);
		data.put(count);
		return data;
	}

	public OrderDataProduct toProduct() {
		return new OrderDataProduct(productNumber, productPrice, count);
	}

	public static List<OrderDataProduct> toProductList(List<BasketItem> data) {
		List<OrderDataProduct> list = null;
		// A null list gives null, null entries are skipped, and an empty list gives an empty list.
		if (data == null) {
			return null;
		}

		list = new ArrayList<OrderDataProduct>();
		for (BasketItem basketItem : data) {
			if (basketItem != null) {
				list.add(basketItem.toProduct());
			}
		}

		return list;
	}
}
