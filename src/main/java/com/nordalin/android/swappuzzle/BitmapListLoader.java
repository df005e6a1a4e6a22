/*
 * Lazily created single shared holder for a list of bitmaps; get_bmpList returns the live list, so
 * callers fill and read it directly.
 */
package com.nordalin.android.swappuzzle;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class BitmapListLoader {
	private ArrayList<Bitmap> _bmpList = new ArrayList<Bitmap>();
	
	public ArrayList<Bitmap> get_bmpList() {
		return _bmpList;
	}

	private static BitmapListLoader _bitmapListLoader;
	
	private BitmapListLoader(){
		
	}
	
	public static BitmapListLoader getInstance(){
		if(_bitmapListLoader == null){
			_bitmapListLoader = new BitmapListLoader();
		}
		return _bitmapListLoader;
	}
}
