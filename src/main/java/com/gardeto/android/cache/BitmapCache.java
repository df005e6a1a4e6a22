/*
 * Persists bitmaps as PNG in app-private storage, with a version and creation time kept alongside
 * each one. storeBitmap writes the metadata file before the image, getCacheDataInfo and loadBitmap
 * read them back, and the delete methods remove both. Every read failure, including a missing
 * file, turns into a null result, and write or delete failures are only printed.
 */
package com.gardeto.android.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Each bitmap uses two private files named by its id: metadata in the BitmapCacheIDPath directory,
 * and the bitmap (as PNG) in the BitmapCachePath directory.
 */
public class BitmapCache {
	public static final String BitmapCachePath = "BitmapCache";
	
	public static final String BitmapCacheIDPath = "BitmapCacheID";
	
	public static CachedDataInfo getCacheDataInfo(Context activity, String bmpID) {
		FileInputStream fromFile;
		ObjectInputStream oin;
		CachedDataInfo cacheDataInfo;
		try {
			// Mode 0 is Context.MODE_PRIVATE, so getDir creates the directory if needed and keeps
			// it private to the app.
			fromFile = new FileInputStream(new File(activity.getDir(BitmapCacheIDPath, 0), bmpID));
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

	public static Bitmap loadBitmap(Context activity, String bmpID) {
		FileInputStream fromFile;
		ObjectInputStream oin;
		Bitmap bitmap;
		try {
			fromFile = new FileInputStream(new File(activity.getDir(BitmapCachePath, 0), bmpID));
			// The PNG bytes were written through an ObjectOutputStream, so they must be read back
			// through an ObjectInputStream, which strips its header and block framing before
			// decoding.
			oin = new ObjectInputStream(fromFile);
			bitmap = BitmapFactory.decodeStream(oin);
			oin.close();
			fromFile.close();
			return bitmap;
		} catch (FileNotFoundException e) {
			 return null;
		} catch (Exception e) {
			return null;
		}
	}	
	
	public static void deleteBitmap(Context activity, String bmpID) {
		try {
			new File(activity.getDir(BitmapCachePath, 0), bmpID).delete();
			new File(activity.getDir(BitmapCacheIDPath, 0), bmpID).delete();	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void deleteAllBitmaps(Context activity) {
		try {
			File dir = activity.getDir(BitmapCachePath, 0);
			// If listFiles returns null, the loop throws, the exception is caught, and the second
			// directory is not cleared.
			File[] files = dir.listFiles();
			for(File file : files) {
				file.delete();
			}
			dir = activity.getDir(BitmapCacheIDPath, 0);
			files = dir.listFiles();
			for(File file : files) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	public static void storeBitmap(Context activity, String bmpID, int version, long createdTimeMillis, Bitmap bitmap) {
		try {
			FileOutputStream toFile;
			ObjectOutputStream out;
			CachedDataInfo cacheDataInfo = new CachedDataInfo();
			cacheDataInfo.version = version;
			cacheDataInfo.createdTimeMillis = createdTimeMillis;
			
			toFile = new FileOutputStream(new File(activity.getDir(BitmapCacheIDPath, 0), bmpID));
			out = new ObjectOutputStream(toFile);
			out.writeObject(cacheDataInfo);
			out.close();
			toFile.close();
			
			// If this second write fails, the metadata file just written stays behind.
			toFile = new FileOutputStream(new File(activity.getDir(BitmapCachePath, 0), bmpID));
			out = new ObjectOutputStream(toFile);
			// Quality 100 has no effect for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			toFile.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
}
