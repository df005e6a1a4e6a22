/*
 * Fills a ViewGroup with one view per adapter position. Setting an adapter runs updateView at
 * once, which passes each existing view back to the adapter for reuse.
 */
package com.gardeto.android.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PaperViewMaker {
	private Context _context;
	private ViewGroup _layout;
	private ArrayList<View> _views;	
	private PaperViewAdapter _adapter;

	public PaperViewMaker(Context context, ViewGroup layout) {
		this._layout=layout;
		this._context=context;
		
		_views=new ArrayList<View>();
	}
	
	public PaperViewAdapter getAdapter() {
		return _adapter;
	}

	public void setAdapter(PaperViewAdapter adapter) {
		this._adapter = adapter;
		
		updateView();
	}

	public View getView(int index) {
		return _views.get(index);
	}
	
	public void initFortuneView() {
	}
	
	public void updateView() {
		for (int i=0;i<_adapter.getCount();i++)
		{
			View view=null;
			boolean newView=false;
			
			// For example, with 2 stored views and a count of 3, positions 0 and 1 are rebound in
			// place and position 2 is created and appended.
			if (_views.size() <= i) {
				newView=true;
			} else {
				view=_views.get(i);
			}
			
			// A view returned for an existing position is neither re-added nor stored, so the
			// adapter must update the view it is given.
			view=_adapter.getView(i, view, _layout);
			
			if (newView) {
				_layout.addView(view);
				_views.add(view);
			}
		}		
	}
}
