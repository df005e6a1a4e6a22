/*
 * Shows BarGraphItems in a ViewGroup at their final values right away, with no animation. Each row
 * is inflated from one shared layout and filled through fixed child ids: a title, a percentage
 * text and a SeekBar the user cannot drag. The item's own layout and view ids are not used for
 * display.
 */
package com.gardeto.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gardeto.android.ui.auto.RManager;

import java.util.ArrayList;

public class ChartViewer {

	public static final int TITLE_RES_ID = RManager.id.ChartItemTitleTextView;
	public static final int BAR_RES_ID = RManager.id.ChartItemProgressBar;
	public static final int RATE_RES_ID = RManager.id.ChartItemRateTextView;

	private Context _context;
	private ViewGroup _layout;
	private ArrayList<BarGraphItem> _bars;
	private int _itemLayoutId;

	public ChartViewer(Context context, ViewGroup layout, int itemLayoutId) {
		_context = context;
		_layout = layout;

		_itemLayoutId = itemLayoutId;
	}

	/**
	 * The view is stored on the item before updateItemView runs, so that call fills it without
	 * coming back here. The row is added to the layout only after it is populated.
	 */
	public void createItemView(BarGraphItem item) {
		LayoutInflater inflater = LayoutInflater.from(_context);
		View itemView = inflater.inflate(_itemLayoutId, _layout, false);

		item.setView(itemView);
		updateItemView(item);

		_layout.addView(item.getView());
	}

	public void updateItemView(BarGraphItem item) {
		View view = item.getView();
		// An item without a view is created and attached here. createItemView calls back into this
		// method, which then fills the view, and this call fills it a second time.
		if (view == null) {
			createItemView(item);

			view = item.getView();
		}

		TextView title = (TextView) view.findViewById(TITLE_RES_ID);
		SeekBar bar = (SeekBar) view.findViewById(BAR_RES_ID);
		TextView rate = (TextView) view.findViewById(RATE_RES_ID);

		String titleString = item.getTitle();
		// The integer percentage truncates: value 2 and max 3 give 66%. A max of 0 shows
		// 0%.
		int rateValue = item.getMax() == 0 ? 0 : (item.getValue() * 100) / item.getMax();
		String rateString = String.valueOf(rateValue) + "%";

		title.setText(titleString);
		rate.setText(rateString);
		// Restores the position recorded at touch start whenever the user moves the thumb, so the
		// bar stays display-only.
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int originalProgress;

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				originalProgress = seekBar.getProgress();
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int arg1, boolean fromUser) {
				if (fromUser)
					seekBar.setProgress(originalProgress);
			}

		});
		// The bar runs over 0..max, so its position matches the percentage text: value 2 with max
		// 3 sits at two thirds.
		bar.setMax(item.getMax());
		bar.setProgress(item.getValue());
	}

	public void addChartBar(String title, int max, int value) {
		// The id constants land in the item's layout, title and bar parameters, but ChartViewer
		// draws with its own layout and fixed ids, so they do not affect display.
		BarGraphItem item = new BarGraphItem(title, max, value, TITLE_RES_ID, BAR_RES_ID, RATE_RES_ID);

		addChartBar(item);
	}

	public void addChartBar(BarGraphItem item) {
		createItemView(item);
	}

}
