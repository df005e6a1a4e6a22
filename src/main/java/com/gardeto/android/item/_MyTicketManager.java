/*
 * Loads individual tickets from SharedPreferences once, when the single instance is created. It
 * groups them in memory by ticketKey so callers can fetch every ticket of one type and group. The
 * stored value is a JSON array, and each element is one ticket's four-element array.
 * saveLocalCache writes the groups back in key insertion order.
 */
package com.gardeto.android.item;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.gardeto.JSONArray;

public class _MyTicketManager {
	private static final String TICKET_DATA_VERSION = "0";

	private static final String TICKET_DATA = "21";
	private static _MyTicketManager _instance = null;

	private int _version;
	/**
	 * Keys keep insertion order, so saving lists groups in the order they were first seen.
	 */
	private LinkedHashMap<String, ArrayList<_MyTicket>> _myTicketMap = new LinkedHashMap<String, ArrayList<_MyTicket>>();

	public static _MyTicketManager getInstance(Context context) {
		if (_instance == null) {
			_instance = new _MyTicketManager(context);
		}
		return _instance;
	}

	/**
	 * The cache loads during construction, so the Context is used only here and not stored.
	 */
	private _MyTicketManager(Context context) {
		loadLocalCache(context);
	}

	private void loadLocalCache(Context context) {
		try {
			SharedPreferences ticketPref = context.getSharedPreferences(TICKET_DATA, 0);
			int version = ticketPref.getInt(TICKET_DATA_VERSION, -1);
			// A version of -1 means nothing was stored, and the map stays empty.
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

	private void saveLocalCache(Context context) {
		SharedPreferences ticketPref = context.getSharedPreferences(TICKET_DATA, 0);
		SharedPreferences.Editor editor = ticketPref.edit();
		editor.putInt(TICKET_DATA_VERSION, _version);

		Iterator<ArrayList<_MyTicket>> entryIterator = _myTicketMap.values().iterator();
		JSONArray array = new JSONArray();
		while (entryIterator.hasNext()) {
			ArrayList<_MyTicket> ticketList = entryIterator.next();
			for (int i = 0, ticketCount = ticketList.size(); i < ticketCount; i++) {
				_MyTicket ticket = ticketList.get(i);
				array.put(ticket.toJSONArray());
			}
		}

		editor.putString(TICKET_DATA, array.toString());
		editor.commit();
	}

	private void initFromArray(JSONArray array) {
		for (int i = 0, ticketCount = array.length(); i < ticketCount; i++) {
			// Each element must be an array itself. Tickets sharing a key are appended to one list
			// in stored order, so two tickets of type 1, group "a" both land in list "1-a".
			JSONArray ticketArray = array.optJSONArray(i);
			_MyTicket ticket = new _MyTicket(ticketArray);

			ArrayList<_MyTicket> ticketList = _myTicketMap.get(ticket.getTicketKey());
			if (ticketList == null) {
				ticketList = new ArrayList<_MyTicket>();
				_myTicketMap.put(ticket.getTicketKey(), ticketList);
			}
			ticketList.add(ticket);
		}
	}

	/**
	 * Returns null, not an empty list, for a key with no tickets; the list returned is the one
	 * held in the map.
	 */
	public ArrayList<_MyTicket> getMyTicketList(String ticketKey) {
		return _myTicketMap.get(ticketKey);
	}
}
