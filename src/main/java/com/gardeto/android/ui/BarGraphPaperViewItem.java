/*
 * Extends PaperViewItem with a list of BarGraphItems that are inflated into a LinearLayout inside
 * the paper view when that view is created. The static factories build a complete item in one
 * call: each registers a title, a description and contents as text components and adds bars on a
 * 0..100 scale. The sample variants add marker components when contents or bars are absent.
 */
package com.gardeto.android.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gardeto.android.ui.auto.RManager;

import java.util.ArrayList;

public class BarGraphPaperViewItem extends PaperViewItem {
	/**
	 * Id of the LinearLayout that receives the bars. A value of -1 turns off bar inflation.
	 */
	protected int _barGraphListLayoutId;
	protected ArrayList<BarGraphItem> _barGraphItemList;
	/**
	 * Used for any bar whose own layout id is 0. It stays 0 when the one-argument constructor is
	 * used.
	 */
	protected int _defaultBarGraphLayoutId;

	public BarGraphPaperViewItem(int barGraphListLayoutId) {
		_barGraphListLayoutId = barGraphListLayoutId;
		_barGraphItemList = new ArrayList<BarGraphItem>();
	}

	public BarGraphPaperViewItem(int barGraphListLayoutId, int defaultBarGraphLayoutId) {
		this(barGraphListLayoutId);
		_defaultBarGraphLayoutId = defaultBarGraphLayoutId;
	}

	public void addBarGraphItem(BarGraphItem item) {
		_barGraphItemList.add(item);
	}

	public ArrayList<BarGraphItem> getBarGraphItemList() {
		return _barGraphItemList;
	}

	@Override
	protected void onViewCreated(LayoutInflater inflater, View paperView) {
		super.onViewCreated(inflater, paperView);

		if (_barGraphListLayoutId == -1)
			return;

		LinearLayout barGraphListLayout = (LinearLayout) paperView.findViewById(_barGraphListLayoutId);

		int barGraphItemCount = _barGraphItemList.size();
		// With no bars, the list layout keeps whatever visibility its XML declares.
		if (barGraphItemCount <= 0)
			return;

		barGraphListLayout.setVisibility(View.VISIBLE);
		for (int i = 0; i < barGraphItemCount; i++) {
			BarGraphItem childBarGraphItem = _barGraphItemList.get(i);

			int barGraphLayoutId = childBarGraphItem.getLayoutId();
			if (barGraphLayoutId == 0) {
				barGraphLayoutId = _defaultBarGraphLayoutId;
			}

			// Passing the parent gives the new view correct layout params. attachToRoot is false
			// because the view is added explicitly on the next line.
			View barGraphView = inflater.inflate(barGraphLayoutId, barGraphListLayout, false);
			barGraphListLayout.addView(barGraphView);

			// Binds the bar to its view and resets it to 0. Values appear only after a later
			// setProgress call.
			_barGraphItemList.get(i).onViewCreated(barGraphView);
		}

	}

	/**
	 * A point of -1 creates no bar at all. showPoint picks the constructor that includes the rate
	 * text and unit ids, so the numeric value is visible. The empty title hides the bar's title
	 * view.
	 */
	public static BarGraphPaperViewItem createBarGraphPaperViewItem(int paperViewLayoutId, int barItemLayoutId, String title, String desc, int point, boolean showPoint, String contents) {

		// init item
		BarGraphPaperViewItem item = new BarGraphPaperViewItem(RManager.id.ItemChildrenLayout);

		// set item layout id
		item.setLayout(paperViewLayoutId);

		// add divided barGraphItem
		if (point != -1) {
			if (showPoint) {
				BarGraphItem barItem = new BarGraphItem("", 100, point, barItemLayoutId, RManager.id.BarItemTitleTextView, RManager.id.BarItemProgressBar, RManager.id.BarItemRateTextView, RManager.id.BarItemRateUnitTextView);
				item.addBarGraphItem(barItem);
			} else {
				BarGraphItem barItem = new BarGraphItem("", 100, point, barItemLayoutId, RManager.id.BarItemTitleTextView, RManager.id.BarItemProgressBar);
				item.addBarGraphItem(barItem);
			}
		}

		item.addComponent(new PaperViewItem.Component(RManager.id.TitleText, title));
		item.addComponent(new PaperViewItem.Component(RManager.id.DescText, desc));
		item.addComponent(new PaperViewItem.Component(RManager.id.ContentsText, contents));

		return item;

	}

	/**
	 * graphTitle needs at least point.length entries. Layout ids are cycled with a modulo, so two
	 * layouts and five points use layouts 0, 1, 0, 1, 0. barItemLayoutId must be non-empty
	 * whenever point has entries, or the modulo throws ArithmeticException.
	 */
	public static BarGraphPaperViewItem createBarGraphPaperViewItem(int paperViewLayoutId, int[] barItemLayoutId, String title, String desc, String[] graphTitle, int[] point, boolean showPoint, String contents) {

		// init item
		BarGraphPaperViewItem item = new BarGraphPaperViewItem(RManager.id.ItemChildrenLayout);

		// set item layout id
		item.setLayout(paperViewLayoutId);

		// Here the title is registered before the bars, and the description and contents after
		// them.
		item.addComponent(new PaperViewItem.Component(RManager.id.TitleText, title));

		// add divided barGraphItem
		for (int i = 0; i < point.length; i++) {

			if (showPoint) {
				BarGraphItem barItem = new BarGraphItem(graphTitle[i], 100, point[i], barItemLayoutId[i % barItemLayoutId.length], RManager.id.BarItemTitleTextView, RManager.id.BarItemProgressBar,
						RManager.id.BarItemRateTextView, RManager.id.BarItemRateUnitTextView);
				item.addBarGraphItem(barItem);
			} else {
				BarGraphItem barItem = new BarGraphItem(graphTitle[i], 100, point[i], barItemLayoutId[i % barItemLayoutId.length], RManager.id.BarItemTitleTextView, RManager.id.BarItemProgressBar);
				item.addBarGraphItem(barItem);
			}

		}

		item.addComponent(new PaperViewItem.Component(RManager.id.DescText, desc));
		item.addComponent(new PaperViewItem.Component(RManager.id.ContentsText, contents));

		return item;
	}

	/**
	 * Builds the same item as the matching factory, then adds sample-mark components. One is added
	 * when contents is null, and another when no bar was created because point was -1.
	 */
	public static BarGraphPaperViewItem createBarGraphPaperSampleViewItem(int paperViewLayoutId, int barItemLayoutId, String title, String desc, int point, boolean showPoint, String contents) {

		BarGraphPaperViewItem item = createBarGraphPaperViewItem(paperViewLayoutId, barItemLayoutId, title, desc, point, showPoint, contents);

		if (contents == null) {
			item.addComponent(new PaperViewItem.Component(RManager.id.ContentsTextSampleMark, null));
		}

		if (item.getBarGraphItemList().size() == 0) {
			item.addComponent(new PaperViewItem.Component(RManager.id.ItemChildrenLayoutSampleMark, null));
		}

		return item;
	}

	/**
	 * An empty point array leaves the bar list empty, which adds the children sample mark.
	 */
	public static BarGraphPaperViewItem createBarGraphPaperSampleViewItem(int paperViewLayoutId, int[] barItemLayoutId, String title, String desc, String[] graphTitle, int[] point, boolean showPoint,
			String contents) {

		BarGraphPaperViewItem item = createBarGraphPaperViewItem(paperViewLayoutId, barItemLayoutId, title, desc, graphTitle, point, showPoint, contents);

		if (contents == null) {
			item.addComponent(new PaperViewItem.Component(RManager.id.ContentsTextSampleMark, null));
		}

		if (item.getBarGraphItemList().size() == 0) {
			item.addComponent(new PaperViewItem.Component(RManager.id.ItemChildrenLayoutSampleMark, null));
		}

		return item;
	}

}
