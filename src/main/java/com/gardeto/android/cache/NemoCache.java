/*
 * Persists arbitrary serializable objects in two app-private directories named by the instance,
 * one file per node ID in each, so separate instances can keep separate caches. storeData writes
 * the metadata file first and then the payload, and getCacheDataInfo and loadData read them back,
 * returning null on any failure. The delete methods remove files by ID, all at once, or by a byte
 * budget.
 */
package com.gardeto.android.cache;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * Two-file cache in caller-named private directories. Metadata is raw DataOutputStream data (int, then
 * long), and the payload uses Java serialization.
 */
public class NemoCache {

	
	public String CachePath;

	public String CacheIDPath;
	
	public NemoCache(String cachePath, String cacheIDPath) {
		CachePath = cachePath;
		CacheIDPath = cacheIDPath;
	}
	
	public CachedDataInfo getCacheDataInfo(Context activity, String nodeID) {
		FileInputStream fromFile;
		DataInputStream din;
		CachedDataInfo cacheDataInfo;
		cacheDataInfo = new CachedDataInfo();
		try {
			fromFile = new FileInputStream(new File(activity.getDir(CacheIDPath, 0), nodeID));
			din = new DataInputStream(fromFile);
			// Fields must be read in the order storeData wrote them, int before long; a short or
			// empty file throws EOFException and yields null.
			cacheDataInfo.version = din.readInt();
			cacheDataInfo.createdTimeMillis = din.readLong();
			din.close();
			fromFile.close();
			return cacheDataInfo;
		} catch (FileNotFoundException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	public Object loadData(Context activity, String nodeID) {
		FileInputStream fromFile;
		ObjectInputStream oin;
		Object data;
		try {
			fromFile = new FileInputStream(new File(activity.getDir(CachePath, 0), nodeID));
			oin = new ObjectInputStream(fromFile);
			// Also yields null when the stored object's class is not on the classpath.
			data = oin.readObject();
			oin.close();
			fromFile.close();
			return data;
		} catch (FileNotFoundException e) {
			 return null;
		} catch (Exception e) {
			return null;
		}
	}	
	
	public void deleteAllCache(Context activity) {
		try {
			File dir = activity.getDir(CachePath, 0);
			File[] files = dir.listFiles();
			for(File file : files) {
				file.delete();
			}
			dir = activity.getDir(CacheIDPath, 0);
			files = dir.listFiles();
			for(File file : files) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
   public void deleteCacheWithSize(Context activity, int size) {
        try {
        	int remaining = size;	
            File dir = activity.getDir(CachePath, 0);
            File[] files = dir.listFiles();
            CacheFilePair[] cacheFiles = new CacheFilePair[files.length];
            for (int i=0;i<cacheFiles.length;i++) {
            	cacheFiles[i] = new CacheFilePair(files[i]);
            }
            // Files are deleted in the order defined by CacheFilePair's comparison, and only
            // payload files are pruned, leaving the metadata files in CacheIDPath.
            Arrays.sort(cacheFiles);
            for(int i=0;i<cacheFiles.length;i++) {
            	// 削除後はサイズが取れないため先に取得する
            	long fileLength = cacheFiles[i].f.length();
            	cacheFiles[i].f.delete();
            	// The compound assignment narrows the long length back to int.
            	remaining -= fileLength;
            	// Stops only once strictly more than size bytes are gone: with size 100 and files
            	// of 60 and 50 bytes, both are deleted and remaining ends at -10; with size 0, the
            	// first non-empty file is still deleted.
            	if (remaining<0) break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	public void deleteFile(Context activity, String nodeID) {
		try {
			new File(activity.getDir(CachePath, 0), nodeID).delete();
			new File(activity.getDir(CacheIDPath, 0), nodeID).delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void storeData(Context activity, String nodeID, int version, long createdTimeMillis, Object node) {
		try {
			FileOutputStream toFile;
			ObjectOutputStream out;
			DataOutputStream dout;
			
			toFile = new FileOutputStream(new File(activity.getDir(CacheIDPath, 0), nodeID));
			dout = new DataOutputStream(toFile);
			dout.writeInt(version);
			dout.writeLong(createdTimeMillis);
			dout.close();
			toFile.close();
			
			toFile = new FileOutputStream(new File(activity.getDir(CachePath, 0), nodeID));
			out = new ObjectOutputStream(toFile);
			out.writeObject(node);
			out.close();
			toFile.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
}
