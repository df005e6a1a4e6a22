/*
 * Tracks ticket counts by key (TICKET_KEY is the one key named here) in a single in-memory map.
 * The map is saved to SharedPreferences as a version and a flat JSON array of key and count pairs.
 * loadLocalCache restores the map, setTicketCount changes memory, and saveLocalCache writes
 * everything back. _MyTicketManager uses the same preference file name and keys for its own,
 * differently shaped array.
 */
package com.gardeto.android.item;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.gardeto.JSONArray;

public class MyTicketManager {
	private static final String TICKET_DATA_VERSION = "0";

	public static final String TICKET_KEY = "t";

	/**
	 * Names both the preference file and the key that holds the array; TICKET_DATA_VERSION is the
	 * key of the version.
	 */
	private static final String TICKET_DATA = "21";
	private static MyTicketManager _instance = null;

	private boolean needRefresh;

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	public boolean isNeedRefresh() {
		return needRefresh;
	}

	private int _version;
	private LinkedHashMap<String, Integer> _myTicketMap = new LinkedHashMap<String, Integer>();

	private Context _context;

	/**
	 * Keeps the Context from the first call for the whole process.
	 */
	public static MyTicketManager getInstance(Context context) {
		if (_instance == null) {
			_instance = new MyTicketManager(context);
		}
		return _instance;
	}

	private MyTicketManager(Context context) {
		_context = context;
	}

	public void loadLocalCache() {
		try {
			SharedPreferences ticketPref = _context.getSharedPreferences(TICKET_DATA, 0);
			int version = ticketPref.getInt(TICKET_DATA_VERSION, -1);
			// With no saved version (-1) nothing is loaded; otherwise pairs merge into the map.
			if (version != -1) {
				String ticketDataString = ticketPref.getString(TICKET_DATA, null);

				if (ticketDataString != null) {
					JSONArray array = new JSONArray(ticketDataString);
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
		SharedPreferences ticketPref = _context.getSharedPreferences(TICKET_DATA, 0);
		SharedPreferences.Editor editor = ticketPref.edit();
		editor.putInt(TICKET_DATA_VERSION, _version);

		Iterator<Map.Entry<String, Integer>> entryIterator = _myTicketMap.entrySet().iterator();
		JSONArray array = new JSONArray();
		while (entryIterator.hasNext()) {
			Map.Entry<String, Integer> entry = entryIterator.next();
			array.put(entry.getKey());
			array.put(entry.getValue().intValue());
		}

		editor.putString(TICKET_DATA, array.toString());
		// commit blocks until the write is done; each count must be non-null for intValue.
		editor.commit();
	}

	// The array holds key and count pairs one after another
	private void initFromArray(JSONArray array) {
		int ticketKeyCount = array.length();
		// Two entries per pass, so ["t",2] gives t=2.
		for (int index = 0; index < ticketKeyCount;) {
			String ticketKey = array.optString(index++);
			int ticketCount = array.optInt(index++);
			_myTicketMap.put(ticketKey, ticketCount);
		}
	}

	/**
	 * Missing keys count as 0.
	 */
	public int getTicketCount(String ticketKey) {
		Integer ticketCount = _myTicketMap.get(ticketKey);
		return (ticketCount == null) ? 0 : ticketCount.intValue();
	}

	/**
	 * Returns the replaced count, or null when the key is new.
	 */
	public Integer setTicketCount(String ticketKey, Integer ticketCount) {
		return _myTicketMap.put(ticketKey, ticketCount);
	}
}
