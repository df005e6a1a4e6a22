/*
 * Builds a titled list of strings from layouts looked up by name at run time. The constructor
 * inflates the list layout, finds its ListView and optional title, and attaches an adapter over
 * the array plus the caller's click listener. If the list layout is not found, getTextListView
 * returns null; if the ListView is missing, the view is returned without an adapter.
 */
package com.gardeto.android.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardeto.android.ui.auto.RManager;

public class SimpleTextListViewModule {

	private Activity _context;
	private AdapterView.OnItemClickListener _itemClickListener;
	private String _listTitle;
	private String[] _textArray;
	private View _textListView;
	private ListView _listView;
	private TextListAdapter _listAdapter;
	
	private String listLayoutName;
	private String itemLayoutName;
	
	private static final String DEFAULT_LIST_LAYOUT_NAME="text_list_view";
	private static final String DEFAULT_ITEM_LAYOUT_NAME="text_item_view";
	
	public SimpleTextListViewModule(Activity context, String listTitle, String[] textArray,
			AdapterView.OnItemClickListener itemClickListener) {
		this._context=context;
		this._listTitle=listTitle;
		this._textArray=textArray;
		this._itemClickListener=itemClickListener;
		
		listLayoutName=DEFAULT_LIST_LAYOUT_NAME;
		itemLayoutName=DEFAULT_ITEM_LAYOUT_NAME;
		
		createListView();
	}
	
	public View getTextListView() {
		return _textListView;
	}
	
	/**
	 * Returns false and stops early at the first missing resource; the constructor does not check
	 * the result.
	 */
	private boolean createListView() {
		// getIdentifier returns 0 when no layout has this name in the app's package, which the
		// check below treats as missing.
		int resourceId = _context.getResources().getIdentifier(listLayoutName, "layout", _context.getPackageName());
		if (resourceId <= 0) {
			return false;
		}
		
		LayoutInflater inflater = LayoutInflater.from(_context);
		// Inflated with no parent, so the caller must add the returned view to a container.
		_textListView = inflater.inflate(resourceId, null, false);

		_listView=(ListView)_textListView.findViewById(RManager.id.TextItemList);
		if (_listView==null) {
			return false;
		}

		TextView textListTitleView = (TextView) _textListView
				.findViewById(RManager.id.TextListTitle);
		if (textListTitleView != null) {
			textListTitleView.setText(_listTitle);
		}

		_listAdapter=new TextListAdapter(_context);
		_listView.setAdapter(_listAdapter);		
		_listView.setOnItemClickListener(_itemClickListener);
		
		return true;
	}
	
	private class TextListAdapter extends BaseAdapter {
		private LayoutInflater _inflater = null;
		/**
		 * Resolved by name in the constructor; a missing item layout yields 0 here.
		 */
		private int _itemResId = -1;

		private TextListAdapter(Context activity) {
			_inflater = LayoutInflater.from(activity);
			_itemResId = activity.getResources().getIdentifier(itemLayoutName, "layout",
					activity.getPackageName());
		}

		@Override
		public int getCount() {
			return _textArray.length;
		}

		@Override
		public Object getItem(int index) {
			return _textArray[index];
		}

		@Override
		public long getItemId(int index) {
			// The array index serves as the row id.
			return index;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when the ListView supplies one, and inflates a new row only
			// otherwise.
			if (null == convertView) {
				convertView = _inflater.inflate(_itemResId, parent, false);
			}

			TextView textItemView = (TextView) convertView
					.findViewById(RManager.id.TextItem);
			if (textItemView != null) {
				textItemView.setText(_textArray[position]);
			}

			return convertView;
		}
	}
}
