/*
 * Runs a Runnable after time milliseconds on the calling thread's Looper, which the Handler needs.
 */
package com.gardeto.android.util;

import android.os.Handler;

public class NemoTimer {
	public static void waitTime(int time, Runnable runnable) {
		 Handler handler = new Handler();
		 handler.postDelayed(runnable, time);
	}
}
