package com.gardeto.android.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies PaperViewMaker with its item count and the view of each item; convertView is the view
 * made earlier for that index, or null the first time.
 */
public interface PaperViewAdapter {
	public int getCount();

	public View getView(int position, View convertView, ViewGroup parent);
}
