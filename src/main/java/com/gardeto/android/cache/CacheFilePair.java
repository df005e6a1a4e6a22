package com.gardeto.android.cache;

import java.io.File;

/**
 * A cache file ordered by its last modification time, oldest first.
 */
public class CacheFilePair implements Comparable<CacheFilePair> {
	public File f;
	private long _lastModified;

	public CacheFilePair(File file) {
		f = file;
		_lastModified = file.lastModified();
	}

	@Override
	public int compareTo(CacheFilePair other) {
		return _lastModified < other._lastModified ? -1 : (_lastModified == other._lastModified ? 0 : 1);
	}
}
