/*
 * Keeps one process-wide map from item keys to counts and saves it in SharedPreferences as a
 * version number plus a flat JSON array of key and count pairs. getInstance creates the single
 * instance. loadLocalCache fills the map from storage, callers read and change counts in memory,
 * and saveLocalCache writes the whole map back. needRefresh is only a flag kept for callers;
 * nothing in this class reads it.
 */
package com.gardeto.android.item;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.gardeto.JSONArray;

public class MyItemManager {
    /**
     * Preference key for the version; ITEM_DATA names both the preference file and the key that
     * holds the array.
     */
    private static final String ITEM_DATA_VERSION = "0";

    private static final String ITEM_DATA = "41";
    private static MyItemManager _instance = null;

    private boolean needRefresh;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    private int _version;
    private LinkedHashMap<String, Integer> _myItemMap = new LinkedHashMap<String, Integer>();

    private Context _context;

    /**
     * Keeps the Context from the first call for the life of the process; contexts passed later are
     * ignored.
     */
    public static MyItemManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new MyItemManager(context);
        }
        return _instance;
    }

    private MyItemManager(Context context) {
        _context = context;
    }

    public void loadLocalCache() {
        try {
            SharedPreferences itemPref = _context.getSharedPreferences(ITEM_DATA, 0);
            int version = itemPref.getInt(ITEM_DATA_VERSION, -1);
            // A version of -1 means nothing was ever saved, so the map and _version stay as they
            // are.
            if (version != -1) {
                String itemDataString = itemPref.getString(ITEM_DATA, null);

                if (itemDataString != null) {
                    JSONArray array = new JSONArray(itemDataString);
                    // Loaded pairs are added to whatever the map already holds; a key present in
                    // both takes the stored count.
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
        SharedPreferences itemPref = _context.getSharedPreferences(ITEM_DATA, 0);
        SharedPreferences.Editor editor = itemPref.edit();
        editor.putInt(ITEM_DATA_VERSION, _version);

        Iterator<Map.Entry<String, Integer>> entryIterator = _myItemMap.entrySet().iterator();
        JSONArray array = new JSONArray();
        while (entryIterator.hasNext()) {
            Map.Entry<String, Integer> entry = entryIterator.next();
            array.put(entry.getKey());
            array.put(entry.getValue().intValue());
        }

        editor.putString(ITEM_DATA, array.toString());
        // commit writes synchronously. Every stored count must be non-null, since intValue is
        // called on each.
        editor.commit();
    }

    // The array holds key and count pairs one after another
    private void initFromArray(JSONArray array) {
        int itemKeyCount = array.length();
        // The index advances twice per pass, so ["a",3,"b",2] gives a=3 and then b=2, in that
        // order.
        for (int index = 0; index < itemKeyCount;) {
            String itemKey = array.optString(index++);
            int itemCount = array.optInt(index++);
            _myItemMap.put(itemKey, itemCount);
        }
    }

    /**
     * Adds every stored count, so {a=3, b=2} gives 5; the int sum can overflow when counts are
     * very large.
     */
    public int getTotalItemCount() {
        int totalItemCount = 0;

        Iterator<Integer> itemCountIterator = _myItemMap.values().iterator();
        while (itemCountIterator.hasNext()) {
            totalItemCount += itemCountIterator.next().intValue();
        }

        return totalItemCount;
    }

    public int getItemCount(String itemKey) {
        Integer itemCount = _myItemMap.get(itemKey);
        return (itemCount == null) ? 0 : itemCount.intValue();
    }

    /**
     * Returns the previous count for the key, or null if there was none. The change stays in
     * memory until saveLocalCache.
     */
    public Integer setItemCount(String itemKey, Integer itemCount) {
        return _myItemMap.put(itemKey, itemCount);
    }
}
