/*
 * Serializable pair of a cached entry's version and creation time in milliseconds.
 */
package com.gardeto.android.cache;

public class CachedDataInfo implements java.io.Serializable {
	int version;
	long createdTimeMillis;
}
