/*
 * Static helpers that build a JSON string describing a set of IDs and format the current time
 * using the device's default time zone and locale.
 */
package com.gardeto.android.purchase;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.gardeto.JSONException;
import org.json.gardeto.JSONObject;

public class IAPUtil {
	/**
	 * Loops over tId's length, so tId {"a","b"} with pId {"x","y"} gives TID "a|b", PID "x|y" and
	 * TIDCNT "2"; pId must be at least as long as tId, and empty arrays give empty strings and
	 * "0".
	 */
	public static String createSignedData(String appId, String dateTime, String[] pId, String[] tId){
		int tIdCnt = tId.length;
		String ids = "";
		String tids = "";
		for(int i = 0; i < tIdCnt; i++){
			tids += tId[i];
			ids += pId[i];
			if(i < tIdCnt-1){
				tids += "|";
				ids += "|";
			}
		}

		JSONObject jsonString = new JSONObject();
		try {
		    jsonString.put("DATE", dateTime);
		    jsonString.put("APPID", appId);
		    jsonString.put("TIDCNT", String.valueOf(tIdCnt));
		    jsonString.put("TID", tids);
		    jsonString.put("PID", ids);
		} catch (JSONException e) {
		    e.printStackTrace();
		}

		return jsonString.toString();
	}
	
	public static String createPurchaseDate(){
		Date todayDate = new Date();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd"); 
		return fmt.format(todayDate);
	}
	
	public static String createPurchaseDateTime(){
		Date todayDate = new Date();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd HH:mm:ss"); 
		return fmt.format(todayDate);
	}
}
