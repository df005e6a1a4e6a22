/*
 * Builds random nonces and time-stamped unique IDs, and launches a given activity with user
 * connection details. It also returns the ProductManager singleton, calling
 * BillingCertificator.certify first whenever no live instance exists.
 */
package com.gardeto.android.util;

import android.content.Context;
import android.content.Intent;

import com.gardeto.android.billing.BillingCertificator;
import com.gardeto.android.billing.ProductManager;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xmlpull.v1.XmlPullParserException;

public class IAPUtils {

	/**
	 * Created on the first getNonceString call and reused after that; createUniqueId makes its own
	 * generator instead.
	 */
	private static SecureRandom _secureRandom = null;
	public static String getNonceString(){
		if(_secureRandom == null)
			_secureRandom = new SecureRandom();
		// nextInt covers the whole int range, so the nonce can be negative and start with '-'.
		return String.valueOf(_secureRandom.nextInt());
	}
	
	public static String createUniqueId(){
	    Date todayDate = new Date();			    
	    SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddhhmm");
	    String tId = fmt.format(todayDate);
	    
	    SecureRandom secureRandom = new SecureRandom();
	    // SecureRandom 인스턴스에서 난수 발생 
	    String randomKey = String.valueOf(secureRandom.nextInt()).replace('-', '1');
	    
	    // The stamp is twelve digits: year, month, day, hour on a 12-hour clock, and minute. Every
	    // '-' was turned into '1', so a random -12345 becomes "112345".
	    return tId+"_"+randomKey;
	}
	
	public static void callIAPActivity(Context context, Class<?> activity_Class, String userId, String userIPAdress, int userPort, String activtyIntentAction, boolean checkNetwork){
		// The extras go under the keys "0", "1" and "2". SINGLE_TOP reuses the activity if it is
		// already on top of the stack, and the intent then arrives in onNewIntent.
		Intent intent = new Intent(context, activity_Class);	
		intent.putExtra("0", userId);
		intent.putExtra("1", userIPAdress);
		intent.putExtra("2", userPort);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	public static ProductManager getProductManager(Context context, int deployFlag){
		if(!ProductManager.isAliveInstance()){
			try {
				BillingCertificator.certify(context, deployFlag);
			} catch (XmlPullParserException e) {					
				// A failed certification is only logged, and getInstance is still called below.
				e.printStackTrace();
			}
		}
		return ProductManager.getInstance();
	}
}
