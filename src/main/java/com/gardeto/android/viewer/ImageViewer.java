/*
 * Like ImageProvider, but it also decodes a path into a Bitmap using the given options.
 */
package com.gardeto.android.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface ImageViewer {
	public int getImageListSize();
	public String getImagePath(int index);
	public Bitmap getBitmapImage(String path, BitmapFactory.Options options);
}
