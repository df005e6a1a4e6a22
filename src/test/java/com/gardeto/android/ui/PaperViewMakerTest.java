package com.gardeto.android.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.google.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaperViewMakerTest {
	@Test
	public void showsItemsAndReusesTheirViews() {
		final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout layout = new LinearLayout(a);
		final ArrayList<PaperViewItem> items = new ArrayList<PaperViewItem>();
		items.add(PaperViewItem.createPaperViewItem(R.layout.contents_item2, "Title", "Desc", null));
		items.add(BarGraphPaperViewItem.createBarGraphPaperViewItem(R.layout.contents_item2, R.layout.bar_item, "Bars", null, 40, true, "c"));
		final int[] calls = { 0 };
		PaperViewMaker maker = new PaperViewMaker(a, layout);
		maker.setAdapter(new PaperViewAdapter() {
			public int getCount() {
				return items.size();
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				calls[0]++;
				return convertView != null ? convertView : items.get(position).createView(LayoutInflater.from(a), parent, R.layout.contents_item2);
			}
		});
		assertEquals(2, layout.getChildCount());
		View first = maker.getView(0);
		assertEquals("Title", ((TextView) first.findViewById(R.id.TitleText)).getText().toString());
		assertEquals(View.GONE, first.findViewById(R.id.ContentsText).getVisibility());
		View bars = maker.getView(1);
		((BarGraphPaperViewItem) items.get(1)).getBarGraphItemList().get(0).setProgress(50);
		assertEquals(20, ((SeekBar) bars.findViewById(R.id.BarItemProgressBar)).getProgress());
		assertEquals("20", ((TextView) bars.findViewById(R.id.BarItemRateTextView)).getText().toString());
		maker.updateView();
		assertEquals(2, layout.getChildCount());
		assertEquals(4, calls[0]);
		assertSame(first, layout.getChildAt(0));
	}
}
