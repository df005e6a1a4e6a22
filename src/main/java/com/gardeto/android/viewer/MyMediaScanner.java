/*
 * Asks the media scanner to index one file. scanningFile stores the name and connects. Once
 * connected, the client scans the stored name, and when the scan completes it disconnects. Because
 * the name is one field, a second call before the connection is made replaces the file that gets
 * scanned.
 */
package com.gardeto.android.viewer;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 指定したファイルにMediaScannerが発動されるクラス
 * 
 */
public class MyMediaScanner {

	private MediaScannerConnection mMediaScannerConnection;

	/**
	 * MediaScannerConnection用クライアントClass
	 */
	private MediaScannerConnection.MediaScannerConnectionClient mMediaScannerConnectionClient = new MediaScannerConnection.MediaScannerConnectionClient() {

		public void onMediaScannerConnected() {

			mMediaScannerConnection.scanFile(scanningFileName, null);

		}

		public void onScanCompleted(String path, Uri uri) {

			mMediaScannerConnection.disconnect();
		}

	};

	private String scanningFileName;
	
	public MyMediaScanner(Context context) {

		mMediaScannerConnection = new MediaScannerConnection(
				context, mMediaScannerConnectionClient);

	}

	/**
	 * ファイルをメディアスキャナする
	 * 
	 * @param fileName
	 * @return 常にfalse
	 */
	public boolean scanningFile(String fileName) {

		// Must be set before connect, because onMediaScannerConnected reads it.
		scanningFileName = fileName;
		
		mMediaScannerConnection.connect();

		return false;

	}
}
