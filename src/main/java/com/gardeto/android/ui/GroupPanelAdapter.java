/*
 * Supplies one row per group name. The row at _selectedIndex is drawn in opaque white with a
 * highlight image, and every other row in translucent white with no image. The selection starts at
 * 0 and changes only through setSelectedIndex. Neither setter calls notifyDataSetChanged, so
 * callers must trigger a redraw.
 */
package com.gardeto.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardeto.android.ui.auto.RManager;

import java.util.ArrayList;

public class GroupPanelAdapter extends BaseAdapter {
	private Context _context;	// コンテキスト
	private LayoutInflater _layoutInflater;	// レイアウトインフレータ
	private int _layoutResId;		// レイアウトID
	private int _selectedIndex;	// 選択しているリストの行数
	private ArrayList<String> _groupNameItems;	// グループ名のリスト

	public GroupPanelAdapter(Context context, int layoutResId, ArrayList<String> groupNameItems){
		_context = context;
		_layoutResId = layoutResId;
		_groupNameItems = groupNameItems;
		_layoutInflater = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_selectedIndex = 0;
	}
	
	public int getSelectedIndex() {
		return _selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		_selectedIndex = selectedIndex;
	}

	public ArrayList<String> getGroupNameItems() {
		return _groupNameItems;
	}

	public void setGroupNameItems(ArrayList<String> groupNameItems) {
		_groupNameItems = groupNameItems;
	}
	
	@Override
	public int getCount() {
		return _groupNameItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the name. Names come from getGroupNameItems.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		// A recycled row is reused, and a new one is inflated only when none is offered.
		if (convertView == null){
			convertView = _layoutInflater.inflate(_layoutResId, parent, false);
		}
		
		// コントロールの設定
		TextView myTextView = (TextView)convertView.findViewById(RManager.id.TextView);
		String text = _groupNameItems.get(position);
		// 選択状態の制御
		ImageView backImageView = (ImageView)convertView.findViewById(RManager.id.ImageView); 
		
		// Highlighting needs the ImageView in the layout. Without it, every row, including the
		// selected one, gets the translucent colour.
		if (backImageView != null && _selectedIndex == position){
			myTextView.setTextColor(Color.rgb(255, 255, 255));
			backImageView.setImageResource(RManager.drawable.group_select);
		}else{
			// Alpha 200 out of 255 makes unselected text about 78% opaque.
			myTextView.setTextColor(Color.argb(200, 255, 255, 255));
			if (backImageView != null) backImageView.setImageDrawable(null);
		}
		if (myTextView != null){
			// A null or empty name leaves whatever text the recycled view already shows.
			if (text != null && text.length() > 0){
				myTextView.setText(text);
			}
		}
		
		
		return convertView;
	}
	
}
