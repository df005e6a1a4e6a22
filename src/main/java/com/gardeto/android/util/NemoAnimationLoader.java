/*
 * Builds animation frames as merged bitmaps through the inherited createMergedBitmap. The
 * four-argument getCurrentInstance creates the shared singleton or overwrites its tile info. That
 * info is per-animation arrays of frame file names, optional matching keys, and xCount and yCount.
 * Frame methods read indexFileMap[index][frame] and choose the keyed createMergedBitmap overload
 * only when keyFileMap has an entry for that index. Every frame gets the same interval constant.
 */
package com.gardeto.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Arrays;

public class NemoAnimationLoader extends NemoImageLoader{


	private static final int DEFAULT_FRAME_SPEED = 600;
	
	/**
	 * Shared by both factory styles. The no-argument factory leaves the tile info null until it is
	 * set.
	 */
	private static NemoAnimationLoader instance;
	
	/**
	 * indexFileMap[a][f] names frame f of animation a. keyFileMap, when present, is indexed the
	 * same way.
	 */
	private String[][][] indexFileMap;
	private String[][][] keyFileMap;
	private int xCount;
	private int yCount;
	
	public static NemoImageLoader getCurrentInstance() {
		return getCurrentAnimationInstance();
	}

	/**
	 * Calling again with new arrays replaces the existing instance's tile info, which affects
	 * every holder of that instance.
	 */
	public static NemoAnimationLoader getCurrentInstance(String[][][] fileNameList, String[][][] keyList, int xCount, int yCount) {
		if (instance == null) {
			instance = new NemoAnimationLoader(fileNameList, keyList, xCount, yCount);
		}else{			
			instance.setTileInfo(fileNameList, keyList, xCount, yCount);
		}
		return instance;
	} 
	
	public NemoAnimationLoader(String[][][] fileNameList, String[][][] keyList, int xCount, int yCount) {
		super();
		setTileInfo(fileNameList, keyList, xCount, yCount);
	}
	
	private void setTileInfo(String[][][] fileNameList, String[][][] keyList, int xCount, int yCount){
		indexFileMap = fileNameList;
		keyFileMap = keyList;
		this.xCount = xCount;
		this.yCount = yCount;
	}
	
	public static NemoAnimationLoader getCurrentAnimationInstance() {
		if (instance == null) {
			// Created without tile info, so the frame methods fail on a null indexFileMap until
			// the four-argument factory has run.
			instance = new NemoAnimationLoader();
		}
		return instance;
	} 

	public NemoAnimationLoader(){
		super();
	}

	public Bitmap[] getTiledAnimationBitmapFromAsset(Context context, int index, BitmapFactory.Options bitmapOptions){	
		return getTiledAnimationBitmapFromPackage(context, null, index, bitmapOptions);
	}
		
	public Bitmap[] getTiledAnimationBitmapFromPackage(Context context, String packageName, int index, BitmapFactory.Options bitmapOptions){
		
		// The frame count comes from indexFileMap, so keyFileMap[index], when used, needs at least
		// as many entries.
		Bitmap[] animationBitmap = new Bitmap[indexFileMap[index].length];
		
		// Missing keys for this animation select the unkeyed overload with ".jpg". Keys count as
		// missing when there is no map, the index is past its end, or the entry is null.
		if(keyFileMap == null || index >= keyFileMap.length || keyFileMap[index] == null){
			for(int i = 0; i < animationBitmap.length; i++){
				animationBitmap[i] = createMergedBitmap(context, packageName, indexFileMap[index][i], ".jpg", xCount, yCount);
			}
			return animationBitmap;
		}
		
		for(int i = 0; i < animationBitmap.length; i++){			
			animationBitmap[i] = createMergedBitmap(context, packageName, indexFileMap[index][i], keyFileMap[index][i], ".jpg", xCount, yCount);
		}		
		return animationBitmap;
	}	
	
	public long[] getAnimationBitmapFrameInterval(int index) {
		long[] interval = new long[indexFileMap[index].length];
		// For example, an animation with 3 frames yields {600, 600, 600}.
		Arrays.fill(interval, DEFAULT_FRAME_SPEED);
		return interval;	
	}
	
	public Bitmap getTiledAnimationBitmapFromAsset(Context context, int index, int animationFrameIndex, BitmapFactory.Options bitmapOptions){	
		return getTiledAnimationBitmapFromPackage(context, null, index, animationFrameIndex, bitmapOptions);				
	}
	
	public Bitmap getTiledAnimationBitmapFromPackage(Context context, String packageName, int index, int animationFrameIndex, BitmapFactory.Options bitmapOptions){	
		
		Bitmap animationBitmap = null;
		// Same key check as the array version, applied to a single frame.
		if(keyFileMap == null || index >= keyFileMap.length || keyFileMap[index] == null)
			animationBitmap = createMergedBitmap(context, packageName, indexFileMap[index][animationFrameIndex], ".jpg", xCount, yCount);
		else
			animationBitmap = createMergedBitmap(context, packageName, indexFileMap[index][animationFrameIndex], keyFileMap[index][animationFrameIndex], ".jpg", xCount, yCount);
		
		return animationBitmap;		
	}
}
