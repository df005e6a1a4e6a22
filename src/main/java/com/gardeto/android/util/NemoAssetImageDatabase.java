/*
 * Singleton index of the image files in the app's asset root, split by name into a thumbnail list
 * and a main-image list. initDatabase fills both lists, and the size and name getters then read
 * them by index.
 */
package com.gardeto.android.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class NemoAssetImageDatabase {
	private static NemoAssetImageDatabase instance;
	/**
	 * Sorted asset names that contain "thum.".
	 */
	private ArrayList<String> ThumImg;
	/**
	 * Sorted names that contain ".jp" or ".pn" but not "thum.".
	 */
	private ArrayList<String> MainImg;
	
	private NemoAssetImageDatabase() {
		ThumImg = new ArrayList<String>();
		MainImg = new ArrayList<String>();
	}
	
	public static NemoAssetImageDatabase getInstance() {
		if (instance == null) {
			instance = new NemoAssetImageDatabase();
		}
		return instance;
	}
	
	/**
	 * Clearing first means repeated calls rebuild the lists instead of appending duplicates.
	 */
	public void initDatabase( AssetManager am ) {
		if (MainImg != null)
			MainImg.clear();
		if (ThumImg != null)
			ThumImg.clear();
		try {
			String[] imageList = am.list("");
			// Sorting gives both lists a stable alphabetical index order.
			Arrays.sort(imageList);
			@SuppressWarnings("unused")
			int mainImageCount=0, thumbImageCount=0;
			for (int i=0; i<imageList.length; i++) {
				// The thumbnail test comes first. So "a_thum.jpg" is a thumbnail, "a.jpg" is a
				// main image, and "a.txt" is skipped.
				if (imageList[i].indexOf("thum.") != -1) {
					ThumImg.add(imageList[i]);
					thumbImageCount++;
				}
				else if (imageList[i].indexOf(".jp") != -1
						|| imageList[i].indexOf(".pn") != -1) {
					MainImg.add(imageList[i]);
					mainImageCount++;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	
	public int getThumImgListSize() {
		return ThumImg.size();
	}
	
	public int getMainImgListSize() {
		return MainImg.size();
	}
	
	public String getThumImgName(int index) {
		// An index outside 0..size-1 throws IndexOutOfBoundsException.
		return ThumImg.get(index);
	}
	
	public String getMainImgName(int index) {
		return MainImg.get(index);
	}
	
}
