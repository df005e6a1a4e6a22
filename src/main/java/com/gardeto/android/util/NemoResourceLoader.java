/*
 * Opens a resource as an InputStream, trying the app's assets first and then the external storage
 * root. A missing file gives null rather than an exception in all three methods, so
 * getResourceInputStream returns null when neither place has it. The caller must close the stream
 * it gets.
 */
package com.gardeto.android.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class NemoResourceLoader {

	public InputStream getResourceInputStream(Context context, String resourceUri) {

		// try to open from assets
		InputStream resource = getResourceFromAsset(context, resourceUri);
		// Only a failed asset open falls through, so an asset at the same path always wins over
		// the external file.
		if (resource == null) {
			// try to open from external storage
			resource = getResoruceFromExternalStorage(context, resourceUri);
		}
		return resource;
	}

	public InputStream getResourceFromAsset(Context context, String resourceUri) {
		InputStream inputStream = null;
		AssetManager assetManager = context.getAssets();
		try {

			inputStream = assetManager.open(resourceUri);

		} catch (FileNotFoundException e) {
		} catch (IOException e) {

		}

		return inputStream;
	}

	public InputStream getResoruceFromExternalStorage(Context context,
			String resourceUri) {
		// resourceUri is taken relative to the external storage root, so "img/a.png" resolves to
		// that directory's img/a.png.
		File resourceFilePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), resourceUri);
		try {
			return new FileInputStream(resourceFilePath);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}

		return null;
	}
}
