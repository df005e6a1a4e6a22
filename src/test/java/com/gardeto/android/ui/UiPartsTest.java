package com.gardeto.android.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.google.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.gardeto.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UiPartsTest {
	Activity a = Robolectric.buildActivity(Activity.class).setup().get();

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void barAndChartViewersShowValues() {
		LinearLayout bars = new LinearLayout(a);
		BarGraphViewer viewer = new BarGraphViewer(a, bars, R.layout.bar_item, R.id.BarItemTitleTextView, R.id.BarItemProgressBar, R.id.BarItemRateTextView, R.id.BarItemRateUnitTextView);
		viewer.addChartBar("A", 100, 80);
		viewer.addChartBar("B", 100, 40);
		viewer.progressBarChanged(50);
		assertEquals(2, bars.getChildCount());
		assertEquals("A", text(bars.getChildAt(0), R.id.BarItemTitleTextView));
		assertEquals(40, ((SeekBar) bars.getChildAt(0).findViewById(R.id.BarItemProgressBar)).getProgress());
		assertEquals(20, ((SeekBar) bars.getChildAt(1).findViewById(R.id.BarItemProgressBar)).getProgress());

		LinearLayout charts = new LinearLayout(a);
		ChartViewer chart = new ChartViewer(a, charts, R.layout.chart_item_view);
		chart.addChartBar("C", 3, 2);
		View row = charts.getChildAt(0);
		assertEquals("C", text(row, R.id.ChartItemTitleTextView));
		assertEquals("66%", text(row, R.id.ChartItemRateTextView));
		SeekBar bar = (SeekBar) row.findViewById(R.id.ChartItemProgressBar);
		assertEquals(3, bar.getMax());
		assertEquals(2, bar.getProgress());
	}

	@Test
	public void multiSwitchShowsOnlyTheSelectedTarget() {
		LinearLayout tabs = new LinearLayout(a);
		LinearLayout t0 = new LinearLayout(a), t1 = new LinearLayout(a);
		final ArrayList<String> events = new ArrayList<String>();
		MultiSwitchMaker maker = new MultiSwitchMaker(a, tabs);
		maker.setSwitchSelectionListener(new MultiSwitchSelectionListener() {
			public void switchSelected(int index, MultiSwitchMaker.Switch sw, boolean changed) {
				events.add(index + ":" + changed);
			}
		});
		maker.addSwitch(t0, "one");
		MultiSwitchMaker.Switch second = maker.addSwitch(t1, "two");
		maker.update();
		assertEquals(2, tabs.getChildCount());
		assertEquals(View.VISIBLE, t0.getVisibility());
		assertEquals(View.GONE, t1.getVisibility());
		second.getView().performClick();
		assertEquals(View.GONE, t0.getVisibility());
		assertEquals(View.VISIBLE, t1.getVisibility());
		second.getView().performClick();
		maker.update();
		assertEquals(2, tabs.getChildCount());
		assertEquals(Arrays.asList("0:true", "1:true"), events);
	}

	@Test
	public void noticeOkSavesRevisionCancelKeepsIt() {
		final int[] done = { 0 };
		NoticeResultListener l = new NoticeResultListener() {
			public void onNoticeViewDone() {
				done[0]++;
			}
		};
		NoticeManager nm = NoticeManager.getInstance(a);
		int before = nm.getNoticeRevision();
		nm.showNotice(before + 1, new JSONArray().put("First").put("Second"), "News", "OK", "Later", l);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("First\n\nSecond\n\n", shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before, nm.getNoticeRevision());
		nm.showNotice(before + 1, new JSONArray(), "News", "OK", "Later", l);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before + 1, nm.getNoticeRevision());
		assertEquals(before + 1, a.getSharedPreferences("101", 0).getInt("0", -1));
		assertEquals(2, done[0]);

		EventManager em = EventManager.getInstance(a);
		em.setNewEventData(4, new JSONArray().put(1).put(2));
		em.setNewEventData(5, null);
		assertEquals(2, em.getCurrentEventCount());
		assertEquals(5, a.getSharedPreferences("101e", 0).getInt("0", -1));
	}

	@Test
	public void textListAndGroupPanelShowRows() {
		final int[] clicked = { -1 };
		SimpleTextListViewModule m = new SimpleTextListViewModule(a, "Pick", new String[] { "x", "y" }, new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
				clicked[0] = pos;
			}
		});
		View v = m.getTextListView();
		assertEquals("Pick", text(v, R.id.TextListTitle));
		ListView list = (ListView) v.findViewById(R.id.TextItemList);
		assertEquals("y", text(list.getAdapter().getView(1, null, list), R.id.TextItem));
		list.performItemClick(null, 1, 1);
		assertEquals(1, clicked[0]);

		GroupPanelAdapter g = new GroupPanelAdapter(a, R.layout.group_panel_item, new ArrayList<String>(Arrays.asList("G1", "G2")));
		LinearLayout parent = new LinearLayout(a);
		g.setSelectedIndex(1);
		View row0 = g.getView(0, null, parent), row1 = g.getView(1, null, parent);
		assertEquals("G2", text(row1, R.id.TextView));
		assertEquals(Color.rgb(255, 255, 255), ((TextView) row1.findViewById(R.id.TextView)).getCurrentTextColor());
		assertEquals(Color.argb(200, 255, 255, 255), ((TextView) row0.findViewById(R.id.TextView)).getCurrentTextColor());
		assertEquals(R.drawable.group_select, shadowOf(((android.widget.ImageView) row1.findViewById(R.id.ImageView)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void asyncProgressCountsUpToTotal() throws Exception {
		final ArrayList<Integer> seen = new ArrayList<Integer>();
		AsyncProgressBarManager p = new AsyncProgressBarManager(new ProgressBarChangeListener() {
			public void progressBarChanged(int value) {
				seen.add(value);
			}
		}, 40, 0, 100, 25);
		p.start();
		for (int i = 0; i < 200 && !seen.contains(100); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(seen.toString(), seen.contains(100));
		assertEquals(100, (int) seen.get(seen.size() - 1));
	}
}
