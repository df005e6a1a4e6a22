/*
 * Holds one model's profile fields with getters and setters, and names the XML tags and asset path
 * used for model data. Static methods map a model or image number to an image index by fixed
 * offsets. Only the setters fill the instance fields.
 */
package com.nordalin.android.swappuzzle;

import android.content.Context;

import org.json.gardeto.JSONArray;

public class SkirtModel {
	
	/**
	 * The name of the info file and the XML tag for each model field.
	 */
	public static final String MODEL_INFO_FILE = "info.xml";
	public static final String XML_TAG = "model";
	public static final String XML_MODEL_ID = "model_id";
	public static final String XML_NAME = "name";
	public static final String XML_AGE = "age";
	public static final String XML_BUST = "bust";
	public static final String XML_WAIST = "waist";
	public static final String XML_HIP = "hip";
	public static final String XML_BLOG_URL = "blog_url";
	public static final String XML_PROVIDER_URL = "provider_url";
	
	/**
	 * Root directory that getImagePath puts in front of the model id.
	 */
	public static final String MODEL_BASE_PATH = "models";
	public static final String MODEL_IMAGE_EXT = "jpg";
	
	private String _modelId;
	private String _name;
	private int _age;
	private int _bust;
	private int _waist;
	private int _hip;
	private String _blogUrl;
	private String _providerUrl;
	private boolean _purchased;
	
	public SkirtModel() {
		super();
	}

	public String getModelId() {
		return _modelId;
	}
	
	public void setModelId(String modelId) {
		this._modelId = modelId;
	}
	
	public String getName() {
		return _name;
	}
	
	public void setName(String name) {
		this._name = name;
	}
	
	public int getAge() {
		return _age;
	}
	
	public void setAge(int age) {
		this._age = age;
	}
	
	public int getBust() {
		return _bust;
	}
	
	public void setBust(int bust) {
		this._bust = bust;
	}
	
	public int getWaist() {
		return _waist;
	}
	
	public void setWaist(int waist) {
		this._waist = waist;
	}
	
	public int getHip() {
		return _hip;
	}
	
	public void setHip(int hip) {
		this._hip = hip;
	}
	
	public String getBlogUrl() {
		return _blogUrl;
	}
	
	public void setBlogUrl(String blogUrl) {
		this._blogUrl = blogUrl;
	}
	
	public String getProviderUrl() {
		return _providerUrl;
	}
	
	public void setProviderUrl(String providerUrl) {
		this._providerUrl = providerUrl;
	}
	
	public boolean isPurchased() {
		return _purchased;
	}

	public void setPurchased(boolean purchased) {
		this._purchased = purchased;
	}

	public SkirtModel(String xmlFilePath) {
		
	}
	
	public SkirtModel(JSONArray arr) {
		
	}
	
	public JSONArray toJSONArray() {
		JSONArray arr = new JSONArray();
		return arr;
	}
	
	/**
	 * Returns 39 whatever the context.
	 */
	public static int getBonusImageCount(Context context) {
		return 2 * 19 + 1;
	}
	
	public static int getProfileImageIndex(int modelIndex) {
		return modelIndex;
	}
	
	/**
	 * Thumbnail indices are offset by 49, e.g. model 3 gives 52.
	 */
	public static int getThumbnailImageIndex(int modelIndex) {
		return 49 + modelIndex;
	}
	
	/**
	 * Gallery indices are offset by 10, e.g. model 3 gives 13.
	 */
	public static int getGalleryImageIndex(int modelIndex) {
		return 10 + modelIndex;
	}
	
	/**
	 * Only imgIndex affects the result, e.g. image 4 gives 14 for any model, the same range that
	 * getGalleryImageIndex gives for model numbers.
	 */
	public static int getGameImageIndex(int modelIndex, int imgIndex) {
		return 10 + imgIndex;
	}
	
	/**
	 * E.g. modelId "a1" gives "models/a1"; if no id was set, string concatenation yields
	 * "models/null".
	 */
	public String getImagePath() {
		String localPath = MODEL_BASE_PATH + "/" + _modelId;
		return localPath;
	}

}
