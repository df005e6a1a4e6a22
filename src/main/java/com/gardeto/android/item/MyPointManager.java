/*
 * Maps point keys such as CASH_POINT_KEY and BONUS_COIN_KEY to amounts in a single process-wide
 * instance. The map is saved to SharedPreferences as a version plus a flat JSON array of key and
 * amount pairs. Call loadLocalCache to restore the map, change it with setPoint, then call
 * saveLocalCache to persist it; needRefresh is just a flag kept for callers.
 */
package com.gardeto.android.item;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.gardeto.JSONArray;

public class MyPointManager {
	/**
	 * Preference key for the version; POINT_DATA names both the preference file and the key of the
	 * array.
	 */
	private static final String POINT_DATA_VERSION = "0";

	public static final String CASH_POINT_KEY = "c";
	public static final String BONUS_COIN_KEY = "b";

	private static final String POINT_DATA = "31";
	private static MyPointManager _instance = null;

	private boolean needRefresh;

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public boolean isNeedRefresh() {
		return needRefresh;
	}

	private int _version;
	private LinkedHashMap<String, Integer> _myPointMap = new LinkedHashMap<String, Integer>();

	private Context _context;

	/**
	 * Keeps the first Context passed; later calls return the same instance whatever their
	 * argument.
	 */
	public static MyPointManager getInstance(Context context) {
		if (_instance == null) {
			_instance = new MyPointManager(context);
		}
		return _instance;
	}

	private MyPointManager(Context context) {
		_context = context;
	}

	public void loadLocalCache() {
		try {
			SharedPreferences pointPref = _context.getSharedPreferences(POINT_DATA, 0);
			int version = pointPref.getInt(POINT_DATA_VERSION, -1);
			// -1 means no data was ever saved. Otherwise loaded pairs merge into the current map
			// rather than replacing it.
			if (version != -1) {
				String pointDataString = pointPref.getString(POINT_DATA, null);

				if (pointDataString != null) {
					JSONArray array = new JSONArray(pointDataString);
					initFromArray(array);
				}
				_version = version;
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void saveLocalCache() {
		SharedPreferences pointPref = _context.getSharedPreferences(POINT_DATA, 0);
		SharedPreferences.Editor editor = pointPref.edit();
		editor.putInt(POINT_DATA_VERSION, _version);

		Iterator<Map.Entry<String, Integer>> entryIterator = _myPointMap.entrySet().iterator();
		JSONArray array = new JSONArray();
		while (entryIterator.hasNext()) {
			Map.Entry<String, Integer> entry = entryIterator.next();
			array.put(entry.getKey());
			array.put(entry.getValue().intValue());
		}

		editor.putString(POINT_DATA, array.toString());
		// Writes synchronously; every stored amount must be non-null because intValue is called on
		// it.
		editor.commit();
	}

	// The array holds key and point pairs one after another
	private void initFromArray(JSONArray array) {
		int pointCount = array.length();
		// Reads two entries per pass, so ["c",100,"b",5] gives c=100 and b=5.
		for (int index = 0; index < pointCount;) {
			String pointKey = array.optString(index++);
			int point = array.optInt(index++);
			_myPointMap.put(pointKey, point);
		}
	}

	/**
	 * A missing key reads as 0, so a zero balance looks the same as one that was never set.
	 */
	public int getPoint(String pointKey) {
		Integer point = _myPointMap.get(pointKey);
		return (point == null) ? 0 : point.intValue();
	}

	/**
	 * Returns the previous amount or null; nothing is saved until saveLocalCache.
	 */
	public Integer setPoint(String pointKey, Integer point) {
		return _myPointMap.put(pointKey, point);
	}
}
