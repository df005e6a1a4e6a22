/*
 * Exercises the app's small UI pieces against a plain Robolectric activity. These are the paper
 * view maker with its adapter, the bar and chart viewers, the multi-switch tabs, the notice and
 * event managers with their shared preferences, the text list and group panel, and the async
 * progress manager. The field seen collects callback arguments in call order, and most tests
 * assert on its contents or size. Dialog clicks and async steps are settled by idling the main
 * looper before results are read.
 */
package com.gardeto.android.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.*;
import android.widget.*;

import com.nordalin.android.swappuzzle.google.R;

import java.util.*;

import org.json.gardeto.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UiPartsTest {
	/**
	 * Supplies the context and inflater. JUnit makes a new test instance for each test, so this
	 * activity and the list seen start fresh every time.
	 */
	Activity a = Robolectric.buildActivity(Activity.class).setup().get();
	List<Object> seen = new ArrayList<Object>();

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static int progress(View v, int id) {
		return ((SeekBar) v.findViewById(id)).getProgress();
	}

	@Test
	public void paperViewMakerShowsItemsAndReusesTheirViews() {
		LinearLayout layout = new LinearLayout(a);
		BarGraphPaperViewItem bars = BarGraphPaperViewItem.createBarGraphPaperViewItem(R.layout.contents_item2, R.layout.bar_item, "Bars", null, 40, true, "c");
		List<PaperViewItem> items = Arrays.asList(PaperViewItem.createPaperViewItem(R.layout.contents_item2, "Title", "Desc", null), bars);
		PaperViewMaker maker = new PaperViewMaker(a, layout);
		maker.setAdapter(new PaperViewAdapter() {
			public int getCount() {
				return items.size();
			}

			public View getView(int i, View old, ViewGroup parent) {
				seen.add(i);
				return old != null ? old : items.get(i).createView(LayoutInflater.from(a), parent, 0);
			}
		});
		// Goes through the maker to the adapter, which records every index it is asked for in
		// seen.
		View first = maker.getView(0);
		assertEquals("Title", text(first, R.id.TitleText));
		assertEquals(View.GONE, first.findViewById(R.id.ContentsText).getVisibility());
		bars.getBarGraphItemList().get(0).setProgress(50);
		// The view for index 1 is built after the first bar item was set to 50, and its seek bar
		// shows 20.
		assertEquals(20, progress(maker.getView(1), R.id.BarItemProgressBar));
		// updateView asks the adapter again, passing the views it already holds, and the adapter
		// hands those old views back. The result is four adapter calls (two direct, two here) and
		// two children, and the first child is the very view returned earlier, so nothing is
		// inflated again.
		maker.updateView();
		assertEquals(2, layout.getChildCount());
		assertEquals(4, seen.size());
		assertSame(first, layout.getChildAt(0));
	}

	@Test
	public void barAndChartViewersShowValues() {
		LinearLayout bars = new LinearLayout(a), charts = new LinearLayout(a);
		BarGraphViewer viewer = new BarGraphViewer(a, bars, R.layout.bar_item, R.id.BarItemTitleTextView, R.id.BarItemProgressBar, R.id.BarItemRateTextView, R.id.BarItemRateUnitTextView);
		// Each bar gets a title, a maximum and a value. After progressBarChanged(50) the values 80
		// and 40 show as 40 and 20, which is value × 50 / 100.
		viewer.addChartBar("A", 100, 80);
		viewer.addChartBar("B", 100, 40);
		viewer.progressBarChanged(50);
		assertEquals(40, progress(bars.getChildAt(0), R.id.BarItemProgressBar));
		assertEquals(20, progress(bars.getChildAt(1), R.id.BarItemProgressBar));
		// The rate text shows the scaled 40, not the original 80.
		assertEquals("40", text(bars.getChildAt(0), R.id.BarItemRateTextView));
		// For the chart, 2 of 3 shows as 66%, so the percentage is cut off rather than rounded to
		// 67. The chart bar's progress keeps the raw value 2.
		new ChartViewer(a, charts, R.layout.chart_item_view).addChartBar("C", 3, 2);
		assertEquals("66%", text(charts.getChildAt(0), R.id.ChartItemRateTextView));
		assertEquals(2, progress(charts.getChildAt(0), R.id.ChartItemProgressBar));
	}

	@Test
	public void multiSwitchShowsOnlyTheSelectedTarget() {
		LinearLayout tabs = new LinearLayout(a), t0 = new LinearLayout(a), t1 = new LinearLayout(a);
		MultiSwitchMaker maker = new MultiSwitchMaker(a, tabs);
		// Records "index:changed" for each selection that the maker reports.
		maker.setSwitchSelectionListener((index, sw, changed) -> seen.add(index + ":" + changed));
		maker.addSwitch(t0, "one");
		View second = maker.addSwitch(t1, "two").getView();
		// The first switch starts out selected, so after update the second target is hidden.
		maker.update();
		assertEquals(View.GONE, t1.getVisibility());
		second.performClick();
		// The second click on the already selected switch adds no entry. seen ends with one entry
		// for switch 0 and one for the first click on switch 1.
		second.performClick();
		maker.update();
		assertEquals(2, tabs.getChildCount());
		assertEquals(View.GONE, t0.getVisibility());
		assertEquals(View.VISIBLE, t1.getVisibility());
		assertEquals("[0:true, 1:true]", seen.toString());
	}

	@Test
	public void noticeOkSavesRevisionCancelKeepsIt() {
		NoticeManager nm = NoticeManager.getInstance(a);
		// One above the stored revision, so the notice counts as new whatever earlier tests
		// stored.
		int rev = nm.getNoticeRevision() + 1;
		nm.showNotice(rev, new JSONArray().put("First").put("Second"), "News", "OK", "Later", () -> seen.add("done"));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Each array entry is followed by a blank line in the message, the last entry included.
		assertEquals("First\n\nSecond\n\n", shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The negative button leaves the stored revision unchanged, so the same notice would be
		// offered again.
		assertEquals(rev - 1, nm.getNoticeRevision());
		nm.showNotice(rev, new JSONArray(), "News", "OK", "Later", () -> seen.add("done"));
		// The positive button saves the revision. Idling runs its posted work before the
		// preference is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The revision lands in preferences file "101" under key "0". The two entries in seen show
		// the completion callback ran after both buttons.
		assertEquals(rev, a.getSharedPreferences("101", 0).getInt("0", -1));
		assertEquals(2, seen.size());
		EventManager em = EventManager.getInstance(a);
		// Revision 4 brings two events. Revision 5 with null moves the stored revision to 5 but
		// keeps the count at 2, so null does not clear the events.
		em.setNewEventData(4, new JSONArray().put(1).put(2));
		em.setNewEventData(5, null);
		assertEquals(2, em.getCurrentEventCount());
		assertEquals(5, a.getSharedPreferences("101e", 0).getInt("0", -1));
	}

	@Test
	public void textListAndGroupPanelShowRows() {
		// The row listener records the clicked position.
		View v = new SimpleTextListViewModule(a, "Pick", new String[] { "x", "y" }, (p, row, pos, id) -> seen.add(pos)).getTextListView();
		assertEquals("Pick", text(v, R.id.TextListTitle));
		ListView list = (ListView) v.findViewById(R.id.TextItemList);
		assertEquals("y", text(list.getAdapter().getView(1, null, list), R.id.TextItem));
		list.performItemClick(null, 1, 1);
		assertEquals("[1]", seen.toString());
		GroupPanelAdapter g = new GroupPanelAdapter(a, R.layout.group_panel_item, new ArrayList<String>(Arrays.asList("G1", "G2")));
		g.setSelectedIndex(1);
		View row0 = g.getView(0, null, list), row1 = g.getView(1, null, list);
		assertEquals("G2", text(row1, R.id.TextView));
		// The selected row's text is opaque white and other rows are white at alpha 200. Only the
		// selected row gets the group_select image.
		assertEquals(Color.WHITE, ((TextView) row1.findViewById(R.id.TextView)).getCurrentTextColor());
		assertEquals(Color.argb(200, 255, 255, 255), ((TextView) row0.findViewById(R.id.TextView)).getCurrentTextColor());
		assertEquals(R.drawable.group_select, shadowOf(((ImageView) row1.findViewById(R.id.ImageView)).getDrawable()).getCreatedFromResId());
		// row 1's view recycled for the unselected row 0 loses the selection image
		assertNull(((ImageView) g.getView(0, row1, list).findViewById(R.id.ImageView)).getDrawable());
	}

	@Test
	public void asyncProgressHandsOnEachPublishedStep() throws Exception {
		// The listener receives each published value. Steps of 25 up to 100 give four values.
		new AsyncProgressBarManager(value -> seen.add(value), 40, 0, 100, 25).start();
		Thread.sleep(300); // the count is done before the main looper hands on its steps
		// Idles in 10 ms slices, at most 200 times (about two seconds), and stops as soon as four
		// values have arrived. The test therefore neither hangs nor waits longer than it has to.
		for (int i = 0; i < 200 && seen.size() < 4; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals("[25, 50, 75, 100]", seen.toString());
	}
}
