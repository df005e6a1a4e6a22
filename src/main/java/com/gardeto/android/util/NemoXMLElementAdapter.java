package com.gardeto.android.util;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows one attribute of each element of a NodeList. Position 0 is a blank entry, so position p
 * shows element p-1.
 */
public class NemoXMLElementAdapter extends ArrayAdapter<String> {

	private String _attrName;

	public NemoXMLElementAdapter(String attrName, Context context, int textViewResourceId, NodeList list) {
		super(context, textViewResourceId);
		_attrName = attrName;
		setList(list);
	}

	public void setList(NodeList list) {
		setNotifyOnChange(false);
		clear();
		add("");
		if (list != null) {
			for (int i = 0; i < list.getLength(); i++) {
				add(((Element) list.item(i)).getAttribute(_attrName));
			}
		}
		notifyDataSetChanged();
	}
}
