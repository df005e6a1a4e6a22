package com.nordalin.android.swappuzzle;

import android.content.Context;

import org.json.gardeto.JSONArray;

/**
 * 모델 정보를 다루는 클래스
 */
public class PuzzleModel {

	public final static String	MODEL_BASE_PATH = "models";
	public final static String	MODEL_INFO_FILE = "info.xml";
	public final static String	MODEL_IMAGE_EXT = "jpg";
	
	
	private String	_modelId;		// 모델 id
	private String 	_name;		// 모델 이름
	private int   	_age;		// 모델 나이
	private int		_bust;		// 모델 가슴둘레
	private int		_waist;		// 모델 허리둘레
	private int		_hip;		// 모델 힙둘레
	private String	_blogUrl;	// 모델 블로그 , 문의처
	private String	_providerUrl; // 공급처 정보
	private boolean _purchased;	// 프로파일 이미지 구매여부
	
	
	static public final String	XML_TAG="model";
	static public final String	XML_MODEL_ID="model_id";
	static public final String	XML_NAME="name";
	static public final String	XML_AGE="age";
	static public final String	XML_BUST="bust";
	static public final String	XML_WAIST="waist";
	static public final String	XML_HIP="hip";
	static public final String	XML_BLOG_URL="blog_url";
	static public final String	XML_PROVIDER_URL="provider_url";
	
	
	/**
	 *  Model Id
	 */
	public String getModelId() {
		return _modelId;
	}
	public void   setModelId(String modelId) {
		_modelId = modelId;
	}
	
	/**
	 *  Name
	 */
	public String getName() {
		return _name;
	}
	public void	setName(String name) {
		_name = name;
	}
	
	/**
	 *  Age
	 */
	public int getAge() {
		return _age;
	}
	public void setAge(int age) {
		_age = age;
	}
	
	/**
	 *  Bust ( 가슴)
	 */
	public int getBust() {
		return _bust;
	}
	public void	 setBust(int bust) {
		_bust = bust;
	}
	
	/**
	 *  Waist ( 허리)
	 */
	public int getWaist() {
		return _waist;
	}
	public void setWaist(int waist) {
		_waist = waist;
	}
	
	/**
	 *  Hip ( 엉덩이)
	 */
	public int getHip() {
		return _hip;
	}
	public void setHip(int hip) {
		_hip = hip;
	}
	
	/**
	 *  Blog setting
	 */
	public String getBlogUrl() {
		return _blogUrl;
	}
	public void   setBlogUrl(String url) {
		_blogUrl = url;
	}
	
	/**
	 *  Provider Url
	 */
	public String getProviderUrl() {
		return _providerUrl;
	}
	public void setProviderUrl(String url) {
		_providerUrl = url;
	}
	
	
	/**
	 * Image Purchase status
	 */
	public boolean isPurchased() {
		return _purchased;
	}
	public void  setPurchased( boolean purchased ) {
		this._purchased = purchased;
	}
	
	
	/**
	 * Default Construction
	 */
	public PuzzleModel() {
	}
	
	/**
	 * Overloading Construction 
	 * @param filePath info xml file path
	 */
	public PuzzleModel( String filePath ) {
		// filePath is not read, so this object is identical to one from the default constructor:
		// null strings, zero sizes, not purchased.
		this();
	}
	
	// JSONArray가 넘어왔을때 Json array로 구성하는 부분 필요.
	public PuzzleModel( JSONArray jarray ) {
		// jarray is not read, so the result matches the default constructor.
		this();
	}
	

	/**
	 * 빈 JSONArray 반환
	 */
	public  JSONArray toJSONArray() {
		JSONArray jarray = new JSONArray();
		return jarray;
	}
		
	
	/**
	 * 모델 프로파일 이미지 asset index
	 * @return index
	 */
	static public int getProfileImageIndex( int modelIndex ) {
		// The profile asset index equals the model index.
		return modelIndex;
	}
	
	/**
	 * 모델 퍼즐 이미지 asset index
	 * @return index
	 */
	static public int getGameImageIndex( int modelIndex, int index ) {	
		// modelIndex does not affect the result. Index 3 gives 13, the same value
		// getGalleryImageIndex(3) returns.
		return 10+index;
	}
	
	/**
	 * 모델 갤러리 이미지 asset index
	 * @return index
	 */
	static public int getGalleryImageIndex( int modelIndex ) {	
		// For example, model 0 gives 10.
		return 10+modelIndex;
	}
	
	/**
	 * 모델 프리뷰용(프로파일상단출력이미지) 썸네일 이미지 asset index
	 * @return index
	 */
	static public int getThumbnailImageIndex( int previewIndex ) {	
		// Preview 0 gives 49, so three previews starting at model 0 use 49 to 51.
		return 49+previewIndex;
	}
	
	/**
	 * number of bonus images
	 */
	static public int getBonusImageCount( Context ctx ) {	
		// ctx is not read, and the count is always 39.
		return 39;
	}
	

	
	/**
	 * 이미지가 로드 되는 full path
	 */
	public String getImagePath() {
		//  models/{model id}  
		StringBuilder fileName = new StringBuilder();
		// A model id "abc" gives "models/abc". A null id is appended as the text "null".
		fileName.append( MODEL_BASE_PATH ).append("/");
		fileName.append( _modelId );
		
		return fileName.toString();
	}



}
