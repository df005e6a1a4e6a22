/*
 * Tracks version metadata for files in the app's internal files area in a static map keyed by file
 * ID, while the files themselves are read and removed through the Context file API. While the map
 * is null, metadata lookups return null and storeFile records nothing.
 */
package com.gardeto.android.cache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public class FileCache {

	private static HashMap<String, CachedDataInfo> cachedInfoMap;
	
	// 現在は何もしない
	public static void init(Context context) {
	}
	
	public static CachedDataInfo getCacheDataInfo(String fileID) {
		if (cachedInfoMap==null) return null;
		return cachedInfoMap.get(fileID);
	}
	
	public static File loadFile(Context context, String fileID) {
		File file=null;
		try {
			// getFileStreamPath only builds the path, so the returned File may not exist; callers
			// should check.
			file = context.getFileStreamPath(fileID);
		} catch (Exception e) {
		}
		return file;
	}
	
	public static void deleteFile(Context context, String fileID) {
		try {
			if (cachedInfoMap!=null) {
				cachedInfoMap.remove(fileID);
			}
			context.deleteFile(fileID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Records metadata only, and only if the map exists.
	 */
	public static void storeFile(Context context, String fileID, int version, long createdTimeMillis, File file) {
		try {
			if (cachedInfoMap!=null) {
				CachedDataInfo cacheDataInfo = new CachedDataInfo();
				cacheDataInfo.version = version;
				cacheDataInfo.createdTimeMillis = createdTimeMillis;
				cachedInfoMap.put(fileID, cacheDataInfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
