/*
 * Tests round trips of NemoCache, BitmapCache and PackageCache: store, read back the data and its
 * info, then delete.
 */
package com.gardeto.android.cache;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics give real Bitmaps, so the stored bitmap's width can be read back after loading.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CacheTest {
	Context c = RuntimeEnvironment.getApplication();

	@Test
	public void nemoCacheStoresReadsAndTrimsOldest() {
		NemoCache cache = new NemoCache("nc", "ncid");
		for (String id : new String[] { "a", "b", "c" }) cache.storeData(c, id, 3, 1000L, "payload-" + id);
		assertEquals("payload-a", cache.loadData(c, "a"));
		assertEquals(1000L, cache.getCacheDataInfo(c, "a").createdTimeMillis);
		assertNull(cache.loadData(c, "missing"));
		// Files are named by id in the directory getDir gives for "nc". Setting their times makes
		// a the oldest, c the middle and b the newest.
		File dir = c.getDir("nc", 0);
		new File(dir, "a").setLastModified(1000000L);
		new File(dir, "b").setLastModified(3000000L);
		new File(dir, "c").setLastModified(2000000L);
		// Trimming to 1 goes by age, oldest first: a is removed while b, the newest, stays.
		cache.deleteCacheWithSize(c, 1);
		assertNull(cache.loadData(c, "a"));
		assertEquals("payload-b", cache.loadData(c, "b"));
		cache.deleteAllCache(c);
		assertNull(cache.loadData(c, "c"));
	}

	@Test
	public void bitmapAndPackageCachesStoreAndReadBack() {
		BitmapCache.storeBitmap(c, "bmp", 2, 5L, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
		assertEquals(4, BitmapCache.loadBitmap(c, "bmp").getWidth());
		assertEquals(2, BitmapCache.getCacheDataInfo(c, "bmp").version);
		BitmapCache.deleteBitmap(c, "bmp");
		assertNull(BitmapCache.loadBitmap(c, "bmp"));
		PackageCache.storePackage(c, "pkg", 7, 9L, "content");
		assertEquals(9L, PackageCache.getCacheDataInfo(c, "pkg").createdTimeMillis);
		// deleteAllPackages also removes the stored info, so getCacheDataInfo gives null.
		PackageCache.deleteAllPackages(c);
		assertNull(PackageCache.getCacheDataInfo(c, "pkg"));
	}
}
