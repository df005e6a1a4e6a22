/*
 * Keeps serialized package objects and their version metadata in two app-private directories keyed
 * by package ID, with the metadata stored as a serialized CachedDataInfo rather than raw fields.
 * storePackage writes metadata then payload, getCacheDataInfo returns null on any read failure,
 * and the delete methods clear one ID or both directories. extractToSDCard works separately on
 * external storage.
 */
package com.gardeto.android.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Same two-file layout as BitmapCache, using the package directories.
 */
public class PackageCache {
	public static final String PackageCachePath = "PackageCache";
	
	public static final String PackageCacheIDPath = "PackageCacheID";
	
	public static CachedDataInfo getCacheDataInfo(Context activity, String packageID) {
		FileInputStream fromFile;
		ObjectInputStream oin;
		CachedDataInfo cacheDataInfo;
		try {
			fromFile = new FileInputStream(new File(activity.getDir(PackageCacheIDPath, 0), packageID));
			oin = new ObjectInputStream(fromFile);
			cacheDataInfo = (CachedDataInfo) oin.readObject();
			oin.close();
			fromFile.close();
			return cacheDataInfo;
		} catch (FileNotFoundException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}
	
	public static Object extractToSDCard(Context activity, String packageId) {
		
		// 外部ストレージに packageId のディレクトリを作成する
		File sdcard = Environment.getExternalStorageDirectory();
		File dir;
		// The path is the external storage root plus packageId; mkdirs creates any missing
		// parents, its result is not checked, and the method always returns null.
		dir = new File(sdcard.getAbsolutePath()+"/"+packageId);
		dir.mkdirs();
		return null;
	}

	public static void deletePackage(Context activity, String packageID) {
		try {
			new File(activity.getDir(PackageCachePath, 0), packageID).delete();
			new File(activity.getDir(PackageCacheIDPath, 0), packageID).delete();	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void deleteAllPackages(Context activity) {
		try {
			File dir = activity.getDir(PackageCachePath, 0);
			// A null listing throws, is caught and printed, and leaves the ID directory uncleared.
			File[] files = dir.listFiles();
			for(File file : files) {
				file.delete();
			}
			dir = activity.getDir(PackageCacheIDPath, 0);
			files = dir.listFiles();
			for(File file : files) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	

	public static void storePackage(Context activity, String packageID, int version, long createdTimeMillis, Object packageObject) {
		try {
			FileOutputStream toFile;
			ObjectOutputStream out;
			CachedDataInfo cacheDataInfo = new CachedDataInfo();
			cacheDataInfo.version = version;
			cacheDataInfo.createdTimeMillis = createdTimeMillis;
			// write cache data information
			toFile = new FileOutputStream(new File(activity.getDir(PackageCacheIDPath, 0), packageID));
			out = new ObjectOutputStream(toFile);
			out.writeObject(cacheDataInfo);
			out.close();
			toFile.close();
			// write a package file
			toFile = new FileOutputStream(new File(activity.getDir(PackageCachePath, 0), packageID));
			out = new ObjectOutputStream(toFile);
			out.writeObject(packageObject);
			out.close();
			toFile.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}		
}
