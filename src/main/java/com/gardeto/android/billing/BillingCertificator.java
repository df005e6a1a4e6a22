/*
 * Certifies purchases for the app. It first tries an XML response cached in app-private storage,
 * and if that fails it posts the device ID, primary account and package name to the auth endpoint.
 * Either way, parseBillingData pulls order entries, a signature, an expiry time and an encrypted
 * key out of the XML, then checks the signature over the text inside the auth_data element. On
 * success it installs the parsed ProductItem list in ProductManager and registers a decryption key
 * with NemoDecryption. A server response is cached only after it passes, so later calls can
 * succeed offline. All state is static: one lazily created HttpClient and lazily built parameter,
 * tag and attribute names.
 */
package com.gardeto.android.billing;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Xml;

import com.gardeto.android.security.CipherUtil;
import com.gardeto.android.util.NemoChecker;
import com.gardeto.android.util.NemoDecryption;
import com.gardeto.android.util.NemoInfo;
import com.gardeto.android.util.NemoString;
import com.gardeto.common.Base64;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 결제 인증 수행 클래스.
 * 
 */
public class BillingCertificator 
{
	
	/// Members
	
	/// server url
	public static final String URL_ROOT = "http://activate.billing.example";
	/**
	 * Endpoint that both sendAuthData and getAuthXML post their form fields to.
	 */
	public static final String URL_AUTH = URL_ROOT + "/auth.jsp";
	public static final String URL_INSERT = URL_ROOT + "/auth_insert.jsp";
	public static final String URL_SEARCH = URL_ROOT + "/auth_search.jsp";
	
	/// http client
	private static HttpClient _httpClient = null;
	
	/// server parameter key
	private static String marketKey;
	/**
	 * Each name field stays null until its getter first builds the string, and later calls return
	 * the same cached value.
	 */
	private static String accountKey;
	private static String packageNameKey;
	private static String deviceIdKey;
	private static String signedDataKey;
	private static String signatureKey;
	private static String versionCodeKey;
	private static String appVersionKey;
	
	/// tag names
	private static String authDataStartTag;
	private static String authDataEndTag;
	private static String orderTag;
	
	/// attribute names
	private static String productIdAttrName;
	/**
	 * Each attribute has a primary and an Alt spelling, and parseBillingData accepts either one
	 * for the same ProductItem field.
	 */
	private static String productIdAltAttrName;
	private static String orderNoAttrName;
	private static String orderNoAltAttrName;
	private static String purchaseStateAttrName;
	private static String purchaseStateAltAttrName;
	private static String purchaseTimeAttrName;
	private static String purchaseTimeAltAttrName;
	
	/**
	 * These three tags are matched against parser tag names, and the text node right after each
	 * one is read as its value.
	 */
	private static String authSignTag;
	private static String expiredDateTag;
	private static String encryptedKeyTag;
	
	/**
	 * Name of the private file that saveBillingData writes and loadBillingData reads; every market
	 * ID uses this same name.
	 */
	public static final String CACHE_FILE_NAME = "134";
	
	/**
	 * Market ID that the overloads without a market argument pass on; it is sent as the market
	 * form field.
	 */
	private static int DEFAULT_MARKET_ID = 0;
	
	/// Methods
	
	/**
	 * Http client를 가져옴.
	 */
	public static HttpClient getHttpClient()
	{
		// Created on the first call and then shared by every request in this class.
		if(_httpClient == null)
		{
			_httpClient = new DefaultHttpClient();
		}
		
		return _httpClient;
	}
	

    /**
     * Vector 변수를 HttpEntity로 변환.
     */
    private static HttpEntity createEntity(Vector<NameValuePair> info)
    {
    	// Stays null if encoding the pairs throws; the caller then sets a null entity on the post.
    	HttpEntity  result = null;
    	
    	try 
    	{
			result = new UrlEncodedFormEntity(info);
			
		}
    	catch(Exception exception)
        {
    		exception.printStackTrace();
        }
    	
    	return result;
    }
    
    
    /**
     * 서버에 정보를 보냄.
     */
    public static boolean sendAuthData(Context context, String account, String packageName, String deviceId, String signedData, String signature)
    {	
    	// Delegates with DEFAULT_MARKET_ID, so the market field is sent as "0".
    	return sendAuthData(context, DEFAULT_MARKET_ID, account, packageName, deviceId, signedData, signature);
    }
    
    
    /**
     * 서버에 정보를 보냄.
     */
    public static boolean sendAuthData(Context context, int marketID, String account, String packageName, String deviceId, String signedData, String signature)
    {
		// The pairs are posted in the order they are added: market, account, package name, device
		// ID, signed data, signature and version code.
		Vector<NameValuePair>  values = new Vector<NameValuePair>();
		// 사용될 사쇄 버전 정보 수집
		String versionCode = NemoInfo.getVersionCode(context);
		// parameter 설정
		values.add(new BasicNameValuePair(getMarketKey(), marketID + ""));
		values.add(new BasicNameValuePair(getAccountKey(), account));
		values.add(new BasicNameValuePair(getPackageNameKey(), packageName));
		values.add(new BasicNameValuePair(getDeviceIdKey(), deviceId));
		values.add(new BasicNameValuePair(getSignedDataKey(), signedData));
		values.add(new BasicNameValuePair(getSignatureKey(), signature));
		// The version code comes from NemoInfo and is sent under the version_code key.
		values.add(new BasicNameValuePair(getVersionCodeKey(), versionCode));
		
		// 서버에 POST 형식으로 정보전송.
		return sendAuthData(context, values);
	}
    
    
    /**
     * 서버에 정보를 보냄.
     */
    public static boolean sendAuthData(Context context, Vector<NameValuePair>  values)
    {
    	// build post
		HttpPost post = new HttpPost(URL_AUTH); 
		// A null entity from createEntity is set as is, so the post then carries no form body.
		post.setEntity(createEntity(values));
		
		ResponseHandler<String> reshandler = new BasicResponseHandler();
		
		try 
		{
			// BasicResponseHandler throws for HTTP statuses of 300 or above; the catch below logs
			// that and the method returns false.
			String xmlString = getHttpClient().execute(post, reshandler);
			// A null or empty body skips parsing and caching, so it counts as not certified.
			if(xmlString != null && xmlString.length() > 0)
            {
				// parsing
				boolean result = parseBillingData(context, xmlString);
				// The response is cached only after it parses and its signature verifies, and
				// certifyLocalData checks the cached copy again on every load.
				if(result)
	            {
					// write file
					saveBillingData(context, xmlString);
					return result;
	            }
            }
			
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		// Reached on any exception, an empty body or a failed verification.
		return false;
    }
    
    
    /**
     * 서버에 XML포멧의 문자열 데이터를 요청함.
     */
    public static String getAuthXML(String account, String packageName, String deviceId, String versionCode)
    {
		// build post
    	String result = "";
    	
		// Unlike sendAuthData, this sends four fields and uses the app_version key rather than
		// version_code. It returns the raw body, or "" if the request throws, without parsing or
		// caching.
		HttpPost post = new HttpPost(URL_AUTH); 
		
		Vector<NameValuePair>  info = new Vector<NameValuePair>();
		info.add(new BasicNameValuePair(getAccountKey(), account));
		info.add(new BasicNameValuePair(getPackageNameKey(), packageName));
		info.add(new BasicNameValuePair(getDeviceIdKey(), deviceId));
		info.add(new BasicNameValuePair(getAppVersionKey(), versionCode));
		post.setEntity(createEntity(info));
		
		ResponseHandler<String> reshandler = new BasicResponseHandler();
		
		try 
		{
			result = getHttpClient().execute(post, reshandler);
		}
		catch(ClientProtocolException exception)
		{
			exception.printStackTrace();
		} 
		catch(IOException exception) 
		{
			exception.printStackTrace();
		}
		return result;
    }
    
    
    /**
     * 서버에서 수신한 정보를 파일로 저장.
     */
    private static void saveBillingData(Context context, String xmlString)
    {
    	// write file
		try
		{
			// MODE_PRIVATE replaces any earlier cache. writeUTF stores a two-byte length and then
			// modified UTF-8, so the file must be read back with readUTF. A string that encodes to
			// more than 65535 bytes throws, and that is only logged.
			FileOutputStream fos = context.openFileOutput(CACHE_FILE_NAME, Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);
			dos.writeUTF(xmlString);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
    }
    
    
    /**
     * 기존에 저장된 정보를 수신함.
     */
    private static String loadBillingData(Context context)
    {
    	// Delegates with DEFAULT_MARKET_ID; the file name is the same for every ID.
    	return loadBillingData(context, DEFAULT_MARKET_ID);
    }
    /**
     * 기존에 저장된 정보를 수신함.
     */
    private static String loadBillingData(Context context, int marketID)
    {
    	// Stays null if the file is missing, empty or unreadable, and certifyLocalData treats null
    	// as not certified.
    	String result = null;
    	
    	String cacheFileName = CACHE_FILE_NAME;
    	
		// read file
		try
		{
			FileInputStream fis = context.openFileInput(cacheFileName);
			DataInputStream dis = new DataInputStream(fis);
			// The available() check keeps an empty file from reaching readUTF, which would throw
			// EOFException.
			if(dis.available() > 0)
	        {
				result = dis.readUTF();
				dis.close();
				fis.close();
	        }
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		return result;
    }
    
    
    /**
     * XML포멧의 데이터 파싱하여 제품목록 재설정하고, 세부정보 파악.<br>
     * 정품 인증 수행 결과를 리턴함.
     */
    private static boolean parseBillingData(Context context, String xmlString)
    {
    	// Becomes true only when an accepted order exists, the expiry has not passed and verifySig
    	// succeeds.
    	boolean result = false;
    	
    	// XML parsing
    	try
        {
    		// 활성화 확인용 서명 문자열.
    		String signedData = null;
    		// 제품은 발견 되었는지 여부.
    		boolean isExistProduct = false;
    		// 만료일자.
	       	String expiredDate = null;
    		// 유효성 검사 위한 서명 문자열.
	    	String sigString = null;
	    	// 데이터 암호화 키 문자열.
	    	String encryptedKey = null;
	    	
	    	// Orders are gathered here and reach ProductManager only after the signature verifies.
	    	ArrayList<ProductItem> items = new ArrayList<ProductItem>();
	    	
	    	// XML 파서 생성.
	    	XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	    	XmlPullParser xpp = factory.newPullParser();
	    	
	    	String encoding = "UTF-8"; // Xml.Encoding.UTF_8.name() gives "UTF_8", which no charset lookup here accepts
	    	// These bytes feed both the signed-text extraction below and the pull parser, so both
	    	// see the same content.
	    	byte[] xmlData = xmlString.getBytes();
	    	// 서명값 생성용.
	    	String dataString = NemoString.getStringToBytes(xmlData, encoding);
	    	
	    	// 서명용 데이터 추출.
	    	String startTag = getAuthDataStartTag();
	    	String endTag = getAuthDataEndTag();
	    	// startPoint is the index just past "<auth_data>", which is 11 characters long; if the
	    	// tag starts at index 40, startPoint is 51. The signed text is the raw characters up
	    	// to "</auth_data>", markup included. A missing end tag makes endPoint -1, so
	    	// substring throws and the method returns false.
	    	int startPoint = dataString.indexOf(startTag) + startTag.length(); 
	    	int endPoint = dataString.indexOf(endTag);
	    	signedData = dataString.substring(startPoint, endPoint);
	    	
	    	// 파서 입력 설정.
	    	InputStream is = new ByteArrayInputStream(xmlData);
	    	// The parser reads the same bytes as UTF-8, which matches the encoding used for
	    	// dataString.
	    	xpp.setInput(is, encoding);
	    	
    	
    		// 데이터 획득하며 구매정보 파악.
    		// XML parsing
	    	int event = xpp.getEventType();
	    	
	    	while(event != XmlPullParser.END_DOCUMENT)
	    	{
	    		// 현재의 xml 태그 확인
	    		String tag = xpp.getName();
	    		// 열기 태그 오픈.
	    		if(event == XmlPullParser.START_TAG)
	            {
	            	// 구매 정보 부분에만 해당.
	                if(tag.equals(getOrderTag()))
	                {
	                	// A non-null tag name is guaranteed here because the check is inside the
	                	// START_TAG branch.
	                	int attributeCount = xpp.getAttributeCount();
	                	
	                	// 아이템 아이디.
	                	String productId = null;
	                	// 주문 번호.
	                	String orderNo = null;
	                	// 구마 상태 정보.
	                	String purchaseState = null;
	                	// 주문 시간 전용.
	                	String purchaseTime = null;
	                	
	                	String attrName, attrValue;
	                	// If an attribute repeats, or both of its spellings appear, the last one
	                	// read wins.
	                	for(int i = 0; i < attributeCount; i++)
	                    {
	                    	attrName = xpp.getAttributeName(i);
	                    	attrValue = xpp.getAttributeValue(i);
	                    	// 아이템 아이디 추출.
	                    	if(attrName.equals(getProductIdAttrName()) || attrName.equals(getProductIdAltAttrName()))
                        	{
	                    		productId = attrValue;
                        	}
	                    	// 주문 번호 추출.
                        	else if(attrName.equals(getOrderNoAttrName()) || attrName.equals(getOrderNoAltAttrName()))
                        	{
                        		orderNo = attrValue;
                        	}
                        	// 구매 상태 관련 정보 추출.
                        	else if(attrName.equals(getPurchaseStateAttrName()) || attrName.equals(getPurchaseStateAltAttrName()))
                        	{
                        		purchaseState = attrValue;
                        	}
                        	// 구매 시점 관련 정보 추출.
                        	else if(attrName.equals(getPurchaseTimeAttrName()) || attrName.equals(getPurchaseTimeAltAttrName()))
                        	{
                        		purchaseTime = attrValue;
                        	}
                        }
	                	// 일단 상태코드가 에러가 아닌 경우만 처리. 
	                	String PURCHASE_SUCCESS = Integer.toString(0);
	                	// An order is kept when its state is "0" or missing. For example, state
	                	// "1" skips that order entirely, while an order with no state is stored
	                	// with state 0.
	                	if((purchaseState != null && purchaseState.equals(PURCHASE_SUCCESS)) || purchaseState == null)
	                    {
	                		// 자료 생성.
	                    	ProductItem item = new ProductItem();
	                    	
	                    	item.setProductId(productId);
	                    	item.setOrderId(orderNo);
	                    	// A missing or non-numeric time makes parseLong throw, and the outer
	                    	// catch then turns the whole parse into false.
	                    	item.setPurchaseTime(Long.parseLong(purchaseTime));
	                    	// 구매 상태 세팅.
	                    	int purchaseStateNumber = 0;
	                    	if(purchaseState != null)
	                        {
	                    		purchaseStateNumber = Integer.parseInt(purchaseState);
	                        }
	                    	item.setPurchaseState(purchaseStateNumber);
	                    	// 자료 추가.
	                    	items.add(item);
	                    	
	                    	// A single accepted order is enough for the verification step below to
	                    	// run.
	                    	isExistProduct = true;
	                    }
	                }
	                else if(tag.equals(getAuthSignTag()))
	                {
	                	// next() moves to the element's text, and getText returns its content. For
	                	// an empty element the next event is END_TAG, getText gives null, and a
	                	// missing auth_sign later fails in Base64.decode or verifySig.
	                	xpp.next();
	                	sigString = xpp.getText();
	                }
	                else if(tag.equals(getExpiredDateTag()))
	                {
	                	xpp.next();
	                	expiredDate = xpp.getText();
	                }
	                else if(tag.equals(getEncryptedKeyTag()))
	                {
	                	xpp.next();
	                	encryptedKey = xpp.getText();
	                }
	            }
		    	
	            // 다음으로 보냄.
	            event = xpp.next();
	    	}
	    	 
	    	
	        // 검증.
	    	if(isExistProduct)
	        {
	    		// 만료일자 파악.
		       	boolean isExpired = false;
		       	// 갱신 필요한 경우.
		       	if(expiredDate != null)
		        {
		       		// expired_date is read as epoch milliseconds. A value of 1000 is earlier than
		       		// now, so the data counts as expired and the result stays false. Without the
		       		// tag, the data never expires.
		       		Date date = new Date();
		       		long time = Long.parseLong(expiredDate);
		       		if(time < date.getTime())
		            {
		       			isExpired = true;
		            }
		        }
		       	if(!isExpired)
		        {
		       		// 유효성 검사.
		       		result = NemoChecker.getInstance(context).verifySig(signedData.getBytes(), Base64.decode(sigString));
		       		// 정품이 인식된 경우에만 제품 정보 세팅.
	       			ProductManager productManager = ProductManager.getInstance();
	       			// When verification fails, ProductManager keeps whatever list it already held.
	       			if(result)
	                { 
	       				productManager.setProductItems(items);
	                }
		       		
		       		// 데이터 검증 관련 북호킹키 설정.
	                if(result && encryptedKey != null)
	                {
	                	// The decrypted key is registered at level 1 in NemoDecryption.
	                	int level = 1;
	                	
	                	// Decrypts the server's encrypted_key with the embedded constant through
	                	// CipherUtil. This runs only after a verified signature, and only when the
	                	// tag was present.
	                	String key = CipherUtil.decrypt(encryptedKey, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCXvtHu0IhdQdpw13xDd/ipsmndw3MjcyhgLbKsJ32zIS+36anKdydkVFgQvWe0UBXYwoPoZo95gjyOwhtwNUYdRHh7E22Vc4+3yZnV72JvwKIW00/tte7O0ozgkaK8PO7sL8D6lC4AYCX+TpL40OC+w7sOe2UJZCgUoZbFb5J6YwIDAQAB");
	                	NemoDecryption nid = NemoDecryption.getInstance();
	                	nid.setDecryptionKey(level, key);
	                }
		        }
	        }
    	}
        catch(Exception exception)
        {
            // Any exception ends parsing. If it happens after verifySig, such as during key
            // decryption, result keeps the true value already set.
            exception.printStackTrace();
        }
    	
    	return result;
    }
    
    
    /**
     * 기존 결제 프로세스 수행.
     */
    public static boolean certifyLocalData(Context context)
    {
    	// Delegates with DEFAULT_MARKET_ID.
    	return certifyLocalData(context, DEFAULT_MARKET_ID);
    }
    /**
     * 기존 결제 프로세스 수행.
     */
    public static boolean certifyLocalData(Context context, int marketID)
    {
    	// Returns false without any network call when there is no cache; otherwise the cached XML
    	// is fully parsed and verified again.
    	boolean result = false;
    	
    	// read file
		String xmlString = loadBillingData(context, marketID);
		// parsing
		if(xmlString != null)
        {
			// A successful local parse also updates ProductManager and NemoDecryption, just as a
			// server response does.
			result = parseBillingData(context, xmlString);
        }
		
		return result;
    }
    
    
    /**
     * 서버 결제 프로세스 수행.
     */
    public static boolean certifyServerData(Context context)
    {
    	// Delegates with DEFAULT_MARKET_ID.
    	return certifyServerData(context, DEFAULT_MARKET_ID);
    }
    /**
     * 서버 결제 프로세스 수행.
     */
    public static boolean certifyServerData(Context context, int marketID)
    {
    	boolean result = false;
    	
    	// 미리부터 확인되었던 단말기 고유 ID.
    	TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    	// getDeviceId needs the phone-state permission; a SecurityException thrown here is not
    	// caught in this method.
    	String deviceId = telManager.getDeviceId(); 
    	
    	// 미리 정해졌던 구글 계정
    	String account = NemoInfo.getPrimaryAccount(context);
    	// 앱 버전 조회.
    	NemoInfo.getVersionCode(context);
    	
    	// 패키지 이름
    	String packageName = context.getPackageName();
    	
    	// Sends null signed data and signature; success also caches the response through
    	// sendAuthData.
    	result = sendAuthData(context, marketID, account, packageName, deviceId, null, null);
    	
    	return result;
    }
    
    
    
    /**
     * 결제 프로세스 수행.<br>
     * 1) 기존 결제 시도.<br>
     * 2) 서버 결제 시도.<br>
     */
    public static boolean certify(Context context) throws XmlPullParserException
    {
    	// Delegates with DEFAULT_MARKET_ID.
    	return certify(context, DEFAULT_MARKET_ID);
    }
    /**
     * 결제 프로세스 수행.<br>
     * 1) 기존 결제 시도.<br>
     * 2) 서버 결제 시도.<br>
     */
    public static boolean certify(Context context, int marketId) throws XmlPullParserException	
    {
    	// The local attempt always uses the default market, while the server attempt uses
    	// marketId.
    	boolean result = false;
    	// 기존 결제 내역으로 시도.
    	result = certifyLocalData(context);
    	// 서버 결제 처리.
    	if(!result)
        {
    		// The server is contacted only when the cached data is missing or fails verification.
    		result = certifyServerData(context, marketId);
        }
    	
    	return result;
    }
    
    
    
    /// get, set
    
    private static String getMarketKey()
    {
    	// Builds the name from pieces once and caches it; every getter below follows this same
    	// pattern.
    	if(marketKey == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("ma");
			stringBuffer.append("r");
			stringBuffer.append("ke");
			stringBuffer.append("t");
			marketKey = stringBuffer.toString();
        }
    	
    	return marketKey;
    }
    
    private static String getAccountKey()
    {
    	// Produces the form key for the primary account value.
    	if(accountKey == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("a");
			stringBuffer.append("c");
			stringBuffer.append("co");
			stringBuffer.append("un");
			stringBuffer.append("t");
			accountKey = stringBuffer.toString();
        }
    	
    	return accountKey;
    }
    
    private static String getPackageNameKey()
    {
    	// Produces the package_name form key.
    	if(packageNameKey == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("p");
			stringBuffer.append("a");
			stringBuffer.append("ck");
			stringBuffer.append("ag");
			stringBuffer.append("e");
			stringBuffer.append("_n");
			stringBuffer.append("a");
			stringBuffer.append("me");
			packageNameKey = stringBuffer.toString();
        }
    	
    	return packageNameKey;
    }
    
    private static String getDeviceIdKey()
    {
    	// Produces the device_id form key.
    	if(deviceIdKey == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("d");
			stringBuffer.append("ev");
			stringBuffer.append("ic");
			stringBuffer.append("e_");
			stringBuffer.append("i");
			stringBuffer.append("d");
			deviceIdKey = stringBuffer.toString();
        }
    	
    	return deviceIdKey;
    }
    
    private static String getSignedDataKey()
    {
    	// Produces the key for the signed-data form field.
    	if(signedDataKey == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("si");
			stringBuffer.append("gn");
			stringBuffer.append("e");
			stringBuffer.append("dD");
			stringBuffer.append("a");
			stringBuffer.append("ta");
			signedDataKey = stringBuffer.toString();
        }
    	
    	return signedDataKey;
    }
    
    private static String getSignatureKey()
    {
    	// Produces the key for the signature form field.
    	if(signatureKey == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("s");
			stringBuffer.append("i");
			stringBuffer.append("gn");
			stringBuffer.append("a");
			stringBuffer.append("tu");
			stringBuffer.append("r");
			stringBuffer.append("e");
			signatureKey = stringBuffer.toString();
        }
    	
    	return signatureKey;
    }
    
    private static String getVersionCodeKey()
    {
    	// Produces the version_code key used by sendAuthData.
    	if(versionCodeKey == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("ve");
			stringBuffer.append("r");
			stringBuffer.append("si");
			stringBuffer.append("on");
			stringBuffer.append("_");
			stringBuffer.append("co");
			stringBuffer.append("d");
			stringBuffer.append("e");
			versionCodeKey = stringBuffer.toString();
        }
    	
    	return versionCodeKey;
    }
    
    private static String getAppVersionKey()
    {
    	// Produces the app_version key used only by getAuthXML.
    	if(appVersionKey == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("a");
			stringBuffer.append("p");
			stringBuffer.append("p_");
			stringBuffer.append("ve");
			stringBuffer.append("r");
			stringBuffer.append("s");
			stringBuffer.append("io");
			stringBuffer.append("n");
			appVersionKey = stringBuffer.toString();
        }
    	
    	return appVersionKey;
    }
    
    private static String getAuthDataStartTag()
    {
    	// Includes the angle brackets because it is found with indexOf in the raw text, unlike the
    	// tag names compared with getName().
    	if(authDataStartTag == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("<a");
			stringBuffer.append("ut");
			stringBuffer.append("h");
			stringBuffer.append("_");
			stringBuffer.append("da");
			stringBuffer.append("t");
			stringBuffer.append("a>");
			authDataStartTag = stringBuffer.toString();
        }
    	
    	return authDataStartTag;
    }
    
    private static String getAuthDataEndTag()
    {
    	// Closing counterpart found with indexOf; the signed text ends just before it.
    	if(authDataEndTag == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("</");
			stringBuffer.append("a");
			stringBuffer.append("u");
			stringBuffer.append("th");
			stringBuffer.append("_");
			stringBuffer.append("da");
			stringBuffer.append("ta");
			stringBuffer.append(">");
			authDataEndTag = stringBuffer.toString();
        }
    	
    	return authDataEndTag;
    }
    
    private static String getOrderTag()
    {
    	// Compared with getName() to spot each order element.
    	if(orderTag == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("o");
			stringBuffer.append("r");
			stringBuffer.append("d");
			stringBuffer.append("e");
			stringBuffer.append("r");
			orderTag = stringBuffer.toString();
        }
    	
    	return orderTag;
    }
    
    private static String getProductIdAttrName()
    {
    	// Primary attribute name for the product ID of an order.
    	if(productIdAttrName == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("pr");
			stringBuffer.append("od");
			stringBuffer.append("u");
			stringBuffer.append("ct");
			stringBuffer.append("_i");
			stringBuffer.append("d");
			productIdAttrName = stringBuffer.toString();
        }
    	
    	return productIdAttrName;
    }
    
    private static String getProductIdAltAttrName()
    {
    	// Alternate attribute name that also fills the product ID.
    	if(productIdAltAttrName == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("P");
			stringBuffer.append("I");
			stringBuffer.append("D");
			productIdAltAttrName = stringBuffer.toString();
        }
    	
    	return productIdAltAttrName;
    }

    private static String getOrderNoAttrName()
    {
    	// Primary attribute name for the order number, stored as the ProductItem order ID.
    	if(orderNoAttrName == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("o");
			stringBuffer.append("r");
			stringBuffer.append("d");
			stringBuffer.append("er");
			stringBuffer.append("_");
			stringBuffer.append("no");
			orderNoAttrName = stringBuffer.toString();
        }
    	
    	return orderNoAttrName;
    }
    
    private static String getOrderNoAltAttrName()
    {
    	// Alternate attribute name that also fills the order number.
    	if(orderNoAltAttrName == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("T");
			stringBuffer.append("I");
			stringBuffer.append("D");
			orderNoAltAttrName = stringBuffer.toString();
        }
    	
    	return orderNoAltAttrName;
    }
    
    private static String getPurchaseStateAttrName()
    {
    	// Primary attribute name for the purchase state, whose value "0" or absence lets an order
    	// through.
    	if(purchaseStateAttrName == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("pu");
			stringBuffer.append("rc");
			stringBuffer.append("ha");
			stringBuffer.append("s");
			stringBuffer.append("e");
			stringBuffer.append("_");
			stringBuffer.append("st");
			stringBuffer.append("at");
			stringBuffer.append("e");
			purchaseStateAttrName = stringBuffer.toString();
        }
    	
    	return purchaseStateAttrName;
    }
    
    private static String getPurchaseStateAltAttrName()
    {
    	// Alternate attribute name for the purchase state.
    	if(purchaseStateAltAttrName == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("S");
			stringBuffer.append("TA");
			stringBuffer.append("TE");
			purchaseStateAltAttrName = stringBuffer.toString();
        }
    	
    	return purchaseStateAltAttrName;
    }
    
    private static String getPurchaseTimeAttrName()
    {
    	// Primary attribute name for the purchase time, which must parse as a long.
    	if(purchaseTimeAttrName == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("pu");
			stringBuffer.append("r");
			stringBuffer.append("c");
			stringBuffer.append("h");
			stringBuffer.append("as");
			stringBuffer.append("e_");
			stringBuffer.append("ti");
			stringBuffer.append("me");
			purchaseTimeAttrName = stringBuffer.toString();
        }
    	
    	return purchaseTimeAttrName;
    }
    
    private static String getPurchaseTimeAltAttrName()
    {
    	// Alternate attribute name for the purchase time.
    	if(purchaseTimeAltAttrName == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("D");
			stringBuffer.append("A");
			stringBuffer.append("T");
			stringBuffer.append("E");
			purchaseTimeAltAttrName = stringBuffer.toString();
        }
    	
    	return purchaseTimeAltAttrName;
    }
    
    private static String getAuthSignTag()
    {
    	// Tag whose text is Base64-decoded into the signature passed to verifySig.
    	if(authSignTag == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("au");
			stringBuffer.append("t");
			stringBuffer.append("h_");
			stringBuffer.append("si");
			stringBuffer.append("g");
			stringBuffer.append("n");
			authSignTag = stringBuffer.toString();
        }
    	
    	return authSignTag;
    }
    
    private static String getExpiredDateTag()
    {
    	// Tag whose text is compared as epoch milliseconds against the current time.
    	if(expiredDateTag == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("e");
			stringBuffer.append("xp");
			stringBuffer.append("ir");
			stringBuffer.append("ed");
			stringBuffer.append("_d");
			stringBuffer.append("a");
			stringBuffer.append("te");
			expiredDateTag = stringBuffer.toString();
        }
    	
    	return expiredDateTag;
    }
    
    private static String getEncryptedKeyTag()
    {
    	// Tag whose text is decrypted into the key registered with NemoDecryption.
    	if(encryptedKeyTag == null)
        {
    		StringBuffer stringBuffer = new StringBuffer();
	    	stringBuffer.append("e");
			stringBuffer.append("nc");
			stringBuffer.append("r");
			stringBuffer.append("y");
			stringBuffer.append("p");
			stringBuffer.append("te");
			stringBuffer.append("d");
			stringBuffer.append("_");
			stringBuffer.append("ke");
			stringBuffer.append("y");
			encryptedKeyTag = stringBuffer.toString();
        }
    	
    	return encryptedKeyTag;
    }
    
}
