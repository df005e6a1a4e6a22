/*
 * Stores reveal flags as booleans in the preferences file named by PREF_IMAGE_EXTRA_INFO. The int
 * overloads use the decimal string of the ID as the key, so ID 42 and the string "42" share one
 * entry.
 */
package com.gardeto.android.viewer;

import android.content.Context;
import android.content.SharedPreferences;

public class ImageExtraInfoUtils {

	public static final String PREF_IMAGE_EXTRA_INFO = "piei";
	
    public static boolean isImageReveal(Context context, String fileList) {
    	SharedPreferences pref = context.getSharedPreferences(PREF_IMAGE_EXTRA_INFO, 0);
    	// A key that was never set reads as false.
    	boolean isReveal = pref.getBoolean(fileList, false);
    	return isReveal;
    }
    
    public static void setImageReveal(Context context, String fileList, boolean isReveal) {
    	SharedPreferences pref = context.getSharedPreferences(PREF_IMAGE_EXTRA_INFO, 0);
    	SharedPreferences.Editor editor = pref.edit();
    	editor.putBoolean(fileList, isReveal);
    	
    	// commit writes synchronously before returning.
    	editor.commit();
    }
 
    public static boolean isImageReveal(Context context, int imageID) {
    	
    	return isImageReveal(context, Integer.toString(imageID));
    }
    
    public static void setImageReveal(Context context, int imageID, boolean isReveal) {
    	
    	setImageReveal(context, Integer.toString(imageID), isReveal);
    }
    

}
