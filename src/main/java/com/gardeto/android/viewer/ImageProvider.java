/*
 * Supplies a count of images and a path for each index.
 */
package com.gardeto.android.viewer;

/**
 * 画像を提供する抽象化interface
 * 
 */
public interface ImageProvider {
	public int getImageListSize();
	public String getImagePath(int index);
}
