/*
 * Process-wide singleton that keeps an event revision in SharedPreferences, together with the
 * number of entries in the most recently supplied event array. The revision is read from storage
 * when the instance is created and written back on every update. The event count is held only in
 * memory.
 */
package com.gardeto.android.ui;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.gardeto.JSONArray;

public class EventManager {

    // Field
    private static final String EVENT_DATA_REVISION = "0";
    private static final String EVENT_DATA = "101e";

    private int _currentEventCount;
    private int _revision;
    private Context _context;
    private static EventManager _instance;

    /**
     * Synchronized, so concurrent first calls create a single instance. Each later call replaces
     * the stored context with the one passed in.
     */
    public static synchronized EventManager getInstance(Context context) {
        if(_instance == null) {
            _instance = new EventManager(context);
        } else {
            _instance.setContext(context);
        }
        return _instance;
    }

    private EventManager(Context context) {
        setContext(context);
        loadLocalData(context);
    }

    private void setContext(Context context) {
        _context = context;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. A missing key or a failed read leaves the revision at 0.
     */
    private void loadLocalData(Context context) {
    	try {
	        SharedPreferences eventPrefs = context.getSharedPreferences(EVENT_DATA, 0);
	        _revision = eventPrefs.getInt(EVENT_DATA_REVISION, 0);
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    public int getEventRevision() {
        return _revision;
    }

    /**
     * Updates memory first, then persists. commit writes synchronously, and its boolean result is
     * not checked.
     */
    public void saveEventRevision(int revision) {
    	_revision = revision;

        SharedPreferences eventPrefs = _context.getSharedPreferences(EVENT_DATA, 0);
        SharedPreferences.Editor editor = eventPrefs.edit();
        editor.putInt(EVENT_DATA_REVISION, _revision);
        editor.commit();
    }

    /**
     * The revision is saved even when eventArray is null. In that case the previous count is kept.
     */
    public void setNewEventData(int revision, JSONArray eventArray) {
    	saveEventRevision(revision);

    	if(eventArray!=null) {
        	_currentEventCount = eventArray.length();
    	}
    }

    /**
     * Not persisted, so it reads 0 in a new process until setNewEventData supplies an array.
     */
    public int getCurrentEventCount() {
    	return _currentEventCount;
    }
}
