/*
 * Window setup and display helpers for an Activity. setFullScreen hides the status bar and title
 * and keeps the screen on. requestWindowFeature only takes effect before content is added, so both
 * setup methods must run before setContentView.
 */
package com.gardeto.android.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class NemoScreenManager {
	
	/**
	 * Each constant names a display size as two numbers joined by an underscore, smaller side
	 * first, such as "480_800".
	 */
	public static final String RESOLUTION_240_320 = "240_320"; 
	public static final String RESOLUTION_320_480 = "320_480"; 
	public static final String RESOLUTION_480_800 = "480_800"; 
	public static final String RESOLUTION_480_854 = "480_854";
	public static final String RESOLUTION_600_854 = "600_854";
	public static final String RESOLUTION_720_1280 = "720_1280"; 
	public static final String RESOLUTION_1080_1900 = "1080_1900";
	public static final String RESOLUTION_1200_1900 = "1200_1900";
	
	public static void setFullScreen(Activity _activity) {
		_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		_activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		_activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	public static void setNoTitleBarScreen(Activity _activity) {
		_activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	public static String getDeviceResolution(Activity _activity) {
		DisplayMetrics dm = new DisplayMetrics();
		// dm is filled from the default display, yet the result below does not depend on it.
		_activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		// Every device gets RESOLUTION_600_854, whatever its display metrics.
		return RESOLUTION_600_854;
	}
	
}
