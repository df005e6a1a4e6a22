/*
 * Builds one bitmap from numbered asset tiles. getTiledBitmapFromAsset picks the tile names and
 * optional keys of an image index from the maps. createMergedBitmap loads each tile through
 * loadTile, plain or AES-decrypted, and draws them into one ARGB_8888 bitmap in an xCount by
 * yCount grid. The maps, IV text and grid are state set through setTileInfo, so a constructor or
 * getCurrentInstance with arguments must set them before tiled loads. getCurrentInstance keeps one
 * shared loader; getNewInstance gives a separate one.
 */
package com.gardeto.android.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

public class NemoImageLoader {
	private static final String EXTENSION = ".jpg";

	private static NemoImageLoader instance;

	private String[][] indexFileMap;
	private String[][] keyFileMap;
	private String ivCandidateString;
	private int xCount = 1;
	private int yCount = 1;

	/**
	 * Each call with arguments overwrites the shared loader's maps and grid, so every holder of
	 * the instance sees the latest settings.
	 */
	public static NemoImageLoader getCurrentInstance(String[][] pIndexFileMap, String[][] pKeyFileMap, String ivCandidateString, int xCount, int yCount) {
		if (instance == null) {
			instance = new NemoImageLoader(pIndexFileMap, pKeyFileMap, ivCandidateString, xCount, yCount);
		}
		else {
			instance.setTileInfo(pIndexFileMap, pKeyFileMap, ivCandidateString, xCount, yCount);
		}
		return instance;
	}

	public static NemoImageLoader getNewInstance(String[][] pIndexFileMap, String[][] pKeyFileMap, String ivCandidateString, int xCount, int yCount) {
		return new NemoImageLoader(pIndexFileMap, pKeyFileMap, ivCandidateString, xCount, yCount);
	}

	/**
	 * Returns the shared loader as it stands; if none exists, it makes one with no maps and a 1 by
	 * 1 grid.
	 */
	public static NemoImageLoader getCurrentInstance() {
		if (instance == null) {
			instance = new NemoImageLoader();
		}
		return instance;
	}

	public NemoImageLoader() {
	}

	public NemoImageLoader(String[][] pIndexFileMap, String[][] pKeyFileMap, String ivCandidateString, int xCount, int yCount) {
		setTileInfo(pIndexFileMap, pKeyFileMap, ivCandidateString, xCount, yCount);
	}

	private void setTileInfo(String[][] pIndexFileMap, String[][] pKeyFileMap, String ivCandidateString, int xCount, int yCount) {
		this.indexFileMap = pIndexFileMap;
		this.keyFileMap = pKeyFileMap;
		this.ivCandidateString = ivCandidateString;
		this.xCount = xCount;
		this.yCount = yCount;
	}

	public Bitmap getBitmapFromAsset(AssetManager am, String path, BitmapFactory.Options options) {
		Bitmap bitmap = null;
		try {
			InputStream is = am.open(path);
			bitmap = BitmapFactory.decodeStream(is, null, options);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public Bitmap getTiledBitmapFromAsset(Context context, int index, BitmapFactory.Options options) {
		return getTiledBitmapFromAsset(context, index, 0, 0, options);
	}

	/**
	 * width and height give the whole image's size (before inSampleSize), which the tiles divide
	 * x by y; 0 takes the tiles' own size.
	 */
	public Bitmap getTiledBitmapFromAsset(Context context, int index, int width, int height, BitmapFactory.Options options) {
		String[] keys = null;
		// A missing key map, or one shorter than the index, makes this image's tiles load without
		// decryption.
		if (keyFileMap != null && index < keyFileMap.length) {
			keys = keyFileMap[index];
		}
		return createMergedBitmap(context, null, indexFileMap[index], keys, EXTENSION, xCount, yCount, width, height, options);
	}

	public Bitmap createMergedBitmap(Context context, String packageName, String[] fileMap, String extension, int xCount, int yCount) {
		return createMergedBitmap(context, packageName, fileMap, null, extension, xCount, yCount, 0, 0, null);
	}

	public Bitmap createMergedBitmap(Context context, String packageName, String[] fileMap, String[] keyMap, String extension, int xCount, int yCount) {
		return createMergedBitmap(context, packageName, fileMap, keyMap, extension, xCount, yCount, 0, 0, null);
	}

	/**
	 * Tile i goes to column i % xCount, row i / xCount.
	 */
	protected Bitmap createMergedBitmap(Context context, String packageName, String[] fileMap, String[] keyMap, String extension, int xCount, int yCount, int width, int height, BitmapFactory.Options options) {
		int tileCount = xCount * yCount;
		Bitmap[] tiles = new Bitmap[tileCount];
		for (int i = 0; i < tileCount; i++) {
			tiles[i] = loadTile(context, packageName, fileMap[i], keyMap == null ? null : keyMap[i], extension, options);
			if (tiles[i] == null) {
				return null;
			}
		}
		// A single tile is returned as decoded, with no copy or resize, and width and height are
		// ignored.
		if (tileCount == 1) {
			return tiles[0];
		}
		// When both are 0, the size is the first tile's size times the grid, e.g. 2 by 2 tiles of
		// 256 by 192 give 512 by 384. Otherwise the full size given is divided by inSampleSize to
		// match tiles decoded smaller.
		if (width == 0 && height == 0) {
			width = tiles[0].getWidth() * xCount;
			height = tiles[0].getHeight() * yCount;
		}
		else if (options != null && options.inSampleSize > 1) {
			width /= options.inSampleSize;
			height /= options.inSampleSize;
		}
		Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(merged);
		for (int i = 0; i < tileCount; i++) {
			int x = i % xCount;
			int y = i / xCount;
			// Edges come from the scaled whole size, so neighbouring cells share their rounded
			// borders. With width 500, height 400 and a 2 by 2 grid, tile 3 (x 1, y 1) goes to
			// Rect(250, 200, 500, 400). drawBitmap stretches each tile to fill its cell.
			Rect dst = new Rect(x * width / xCount, y * height / yCount, (x + 1) * width / xCount, (y + 1) * height / yCount);
			canvas.drawBitmap(tiles[i], null, dst, null);
			// Each tile is recycled once drawn, since only the merged bitmap is returned.
			tiles[i].recycle();
		}
		return merged;
	}

	protected Bitmap loadTile(Context context, String packageName, String fileId, String key, String extension, BitmapFactory.Options options) {
		Bitmap bitmap = null;
		try {
			// The asset name is the id after its first character, read as a base-36 number: "x1z"
			// gives 1*36+35 = 71, so "71.jpg".
			String inFile = Integer.parseInt(fileId.substring(1), 36) + extension;
			if (packageName != null) {
				inFile = packageName + "/" + inFile;
			}
			InputStream is = context.getAssets().open(inFile);
			if (key == null) {
				bitmap = BitmapFactory.decodeStream(is, null, options);
			}
			else {
				bitmap = NemoAESDecryption.getInstance(ivCandidateString).decryptionBitmap(is, key, options);
			}
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
}
