/*
 * Locates the asset files that make up one media item, sums their sizes and opens them in order,
 * decrypting when a key is given. For each media index, indexFileMap holds the part names,
 * keyFileMap the per-part keys and fileSizeDifferenceMap the bytes to subtract per part. A missing
 * key row means the parts are read as plain assets. One shared instance is kept, and
 * getCurrentInstance with arguments overwrites its maps, so every holder sees the latest set.
 */
package com.gardeto.android.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.InputStream;

public class NemoMediaLoader {
	private static final char KEY_DECRYPTION_LV0 = '0';
	private static final char KEY_DECRYPTION_LV1 = '1';
	private static final char KEY_DECRYPTION_LV2 = '2';
	
	private static NemoMediaLoader instance;

	private String extension;
	private String ivCandidateString;
	private String[][] indexFileMap;
	private String[][] keyFileMap;
	private int[][] fileSizeDifferenceMap;

	/**
	 * Creates the shared instance on the first call; later calls replace its maps in place rather
	 * than building a new object.
	 */
	public static NemoMediaLoader getCurrentInstance(String[][] pIndexFileMap, String[][] pKeyFileMap, int[][] pFileSizeDifferenceMap, String ivCandidateString, String extension) {
		if (instance == null) {
			instance = new NemoMediaLoader(pIndexFileMap, pKeyFileMap, pFileSizeDifferenceMap, ivCandidateString, extension);
		}
		else {
			instance.setPartInfo(pIndexFileMap, pKeyFileMap, pFileSizeDifferenceMap, ivCandidateString,  extension);
		}
		return instance;
	}

	/**
	 * Returns a separate object and leaves the shared instance untouched.
	 */
	public static NemoMediaLoader getNewInstance(String[][] pIndexFileMap, String[][] pKeyFileMap, int[][] pFileSizeDifferenceMap, String ivCandidateString, String extension) {
		return new NemoMediaLoader(pIndexFileMap, pKeyFileMap, pFileSizeDifferenceMap, ivCandidateString, extension);
	}

	public NemoMediaLoader(String[][] pIndexFileMap, String[][] pKeyFileMap, int[][] pFileSizeDifferenceMap, String ivCandidateString, String extension) {
		setPartInfo(pIndexFileMap, pKeyFileMap, pFileSizeDifferenceMap, ivCandidateString, extension);
	}

	private void setPartInfo(String[][] pIndexFileMap, String[][] pKeyFileMap, int[][] pFileSizeDifferenceMap, String ivCandidateString, String extension) {
		this.indexFileMap = pIndexFileMap;
		this.keyFileMap = pKeyFileMap;
		this.fileSizeDifferenceMap = pFileSizeDifferenceMap;
		this.ivCandidateString = ivCandidateString;
		this.extension = extension;
	}

	/**
	 * Creates an instance with all maps null if none exists; otherwise returns the current one
	 * unchanged.
	 */
	public static NemoMediaLoader getCurrentInstance() {
		if (instance == null) {
			instance = new NemoMediaLoader();
		}
		return instance;
	}
	
	public NemoMediaLoader() {
	}

	public NemoMediaInfo getNemoMediaInfoFromPackage(Context context, String packageName, int index) {
		NemoMediaInfo mediaInfo = null;
		// Takes the plain path when there are no keys for this index (null map, index past its
		// end, or null row). Otherwise it takes the keyed path, which also subtracts the size
		// differences.
		if (keyFileMap == null || index >= keyFileMap.length || keyFileMap[index] == null) {
			mediaInfo = getNemoMediaInfo(context, packageName, indexFileMap[index], extension);
		}
		else {
			mediaInfo = getNemoMediaInfo(context, packageName, indexFileMap[index], keyFileMap[index], fileSizeDifferenceMap[index], extension);
		}
		return mediaInfo;
	}


	protected NemoMediaInfo getNemoMediaInfo(Context context, String packageName, String[] fileMap, String[] keyMap, int[] sizeDiffMap, String extension) {
		NemoMediaInfo mediaInfo = null;
		NemoAESDecryption.getInstance(ivCandidateString);
		// For example, parts of 1040 and 1020 bytes with differences of 16 and 16 give 2060 - 32 =
		// 2028.
		mediaInfo = getNemoMediaInfo(context, packageName, fileMap, extension);

		for (int idx = 0; idx < fileMap.length; idx++) {
			try {
				// A missing sizeDiffMap entry throws; the exception is caught and printed, and
				// that part's size stays unadjusted.
				mediaInfo.mediaSize -= sizeDiffMap[idx];
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mediaInfo;
	}

	protected NemoMediaInfo getNemoMediaInfo(Context context, String packageName, String[] fileMap, String extension) {
		NemoMediaInfo mediaInfo = new NemoMediaInfo(fileMap.length);
		AssetManager am = context.getAssets();
		
		try {
			for (int idx = 0; idx < fileMap.length; idx++) {
				// The first character is dropped and the rest is read as base 36: "x10" gives 36,
				// so the file is "36.<extension>".
				int fileIndex = Integer.parseInt(fileMap[idx].substring(1), 36);
				String inFile = fileIndex + "." + extension;
				if (packageName != null) {
					// With package "p", number 36 and extension "mp4", the path becomes
					// "p/36.36.mp4".
					inFile = packageName + "/" + fileIndex + "." + inFile;
				}
				// openFd fails for assets stored compressed; any failure ends the loop and keeps
				// the sizes summed so far.
				AssetFileDescriptor fd = am.openFd(inFile);
				// The compound assignment narrows the long length to int.
				mediaInfo.mediaSize += fd.getLength();
				fd.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mediaInfo;
	}

	public InputStream getInputStream(Context context, String aPackageName, int index, int sub) {
		// Uses the same no-key rule as getNemoMediaInfoFromPackage; sub selects the part within
		// the item.
		if (keyFileMap == null || index >= keyFileMap.length || keyFileMap[index] == null) {
			return getInputStream(context, aPackageName, indexFileMap[index][sub], extension);
		}
		return getInputStream(context, aPackageName, indexFileMap[index][sub], keyFileMap[index][sub], extension);
	}
	
	protected InputStream getInputStream(Context context, String packageName, String index, String key, String extension) { 
		NemoAESDecryption decrypt = NemoAESDecryption.getInstance(ivCandidateString); 
		InputStream input = getInputStream(context, packageName, index, extension); 

	    // If decryption throws, the undecrypted asset stream is returned instead.
	    try { 
	    	input = decrypt.decryptionStream(input, key); 
	    } 
	    catch (Exception fe) { 
	    	fe.printStackTrace(); 
	    } 
		return input; 
	}
	
	/**
	 * Returns null when the name cannot be parsed or the asset cannot be opened.
	 */
	protected InputStream getInputStream(Context context, String packageName, String index, String extension) {
		InputStream inputStream = null;
		AssetManager am = context.getAssets();

		try {
			int fileIndex = Integer.parseInt(index.substring(1), 36);

			String inFile = fileIndex + "." + extension;
			if (packageName != null) {
				inFile = packageName + "/" + fileIndex + "." + inFile;
			}
			inputStream = am.open(inFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}
}
