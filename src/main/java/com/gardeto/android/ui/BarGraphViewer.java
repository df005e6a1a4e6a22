/*
 * Inflates BarGraphItems into a ViewGroup and moves all of them together: progressBarChanged takes
 * a percent and rescales each bar's value. Items start at zero when added, so values become
 * visible only once a percent is pushed in.
 */
package com.gardeto.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

public class BarGraphViewer {
	private Context _context;
	private ViewGroup _layout;
	private ArrayList<BarGraphItem> _bars;
	private int _itemLayoutId;
	private int _titleResId, _barResId, _rateResId, _rateUnitResId;

	/**
	 * The item layout and rate ids stay 0. addChartBar(String, int, int) therefore needs the other
	 * constructor, and the rate text is not updated.
	 */
	public BarGraphViewer(Context context, ViewGroup layout, int barResId) {
		_context = context;
		_layout = layout;
		_bars = new ArrayList<BarGraphItem>();

		_barResId = barResId;
	}

	public BarGraphViewer(Context context, ViewGroup layout, int itemLayoutId, int titleResId, int barResId, int rateResId, int rateUnitResId) {
		_context = context;
		_layout = layout;
		_bars = new ArrayList<BarGraphItem>();
		_itemLayoutId = itemLayoutId;
		_titleResId = titleResId;
		_barResId = barResId;
		_rateResId = rateResId;
		_rateUnitResId = rateUnitResId;
	}

	private void createViewForItem(BarGraphItem item) {
		LayoutInflater inflater = LayoutInflater.from(_context);
		// Uses the item's own layout id, not _itemLayoutId, so an item passed in directly keeps
		// its layout.
		View itemView = inflater.inflate(item.getLayoutId(), _layout, false);

		item.onViewCreated(itemView);
	}

	private void updateItemViewPercent(BarGraphItem item, int percent) {
		View view = item.getView();
		ProgressBar bar = (ProgressBar) view.findViewById(_barResId);

		// Unlike BarGraphItem.setProgress, this ignores max. With value 80 and percent 50 the bar
		// is set to 40, on a bar whose max is the item's max.
		int progress = (item.getValue() * percent) / 100;
		bar.setProgress(progress);
		// The rate text shows the raw progress number; any unit comes from the separate unit view.
		if (_rateResId > 0) ((TextView) view.findViewById(_rateResId)).setText("" + progress);
	}

	public void progressBarChanged(int percent) {
		for (int i = 0; i < _bars.size(); i++) {
			updateItemViewPercent(_bars.get(i), percent);
		}
	}

	public void addChartBar(String title, int max, int value) {
		BarGraphItem item = new BarGraphItem(title, max, value, _itemLayoutId, _titleResId, _barResId, _rateResId, _rateUnitResId);

		addChartBar(item);
	}

	public void addChartBar(BarGraphItem item) {
		_bars.add(item);
		// The view must exist before addView, because createViewForItem is what sets it on the
		// item.
		createViewForItem(item);
		_layout.addView(item.getView());

	}

}
