/*
 * Replaces an ArrayAdapter's items in one step: setList clears them, adds the new list and
 * notifies once.
 */
package com.gardeto.android.util;

import java.util.List;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * An ArrayAdapter whose whole content is replaced by setList.
 */
public class NemoArrayAdapter<T> extends ArrayAdapter<T> {

	public NemoArrayAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}

	public void setList(List<T> list) {
		// Stops clear and addAll from each notifying; the single notifyDataSetChanged below
		// refreshes the views once, even when list is null and the adapter stays empty.
		setNotifyOnChange(false);
		clear();
		if (list != null) {
			addAll(list);
		}
		notifyDataSetChanged();
	}
}
