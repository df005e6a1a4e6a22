/*
 * Checks MultiItemActivity through a subclass that reports two images. The list shows the image
 * loader's tiles, and a tap disables the list while the selection animation runs. When the
 * animation ends, the subclass is told which row was chosen. NemoImageLoader is configured before
 * the activity is built, because the list's images come from it.
 */
package com.gardeto.android.viewer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.gardeto.android.util.NemoImageLoader;
import com.gardeto.android.viewer.MultiItemListAdapter;
import com.gardeto.android.viewer.R;

import com.nordalin.image.ImageIndexMapIndexForClient;
import com.nordalin.image.ImageIndexMapKeyForClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiItemActivityTest {

	/** The list shows the loader's tiled images as far as a subclass counts them (the base counts none). */
	public static class TwoItems extends MultiItemActivity {
		/**
		 * Indexes passed to onFinishSelectAnimation, in call order.
		 */
		final List<Integer> finished = new ArrayList<Integer>();
		@Override protected int getImageListSize() { return 2; }
		@Override public void onFinishSelectAnimation(int index) { finished.add(index); }
	}

	@Test
	public void listShowsItemsAndTapAnimatesThenReportsTheSelection() {
		// the app's own image maps and key, as ProfileActivity sets them
		NemoImageLoader.getCurrentInstance(ImageIndexMapIndexForClient.INDEX_FILE_MAP,
				ImageIndexMapKeyForClient.KEY_FILE_MAP, "3456789012", 1, 1);
		TwoItems activity = Robolectric.buildActivity(TwoItems.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.multi_item_list);
		assertEquals(2, list.getAdapter().getCount());
		// Both rows are laid out as children, so the adapter built views for both.
		assertEquals(2, list.getChildCount());
		ImageView image = (ImageView) list.getChildAt(0).findViewWithTag(MultiItemListAdapter.IMAGE_VIEW_TAG);
		assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

		// Selecting row 1 disables the list until its animation finishes.
		list.performItemClick(list.getChildAt(1), 1, 0);
		assertFalse(list.isEnabled());
		// a second tap while the rows slide is ignored
		activity.onSelectListItem(list, 0);
		// One second of looper time lets the slide animation finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("[1]", activity.finished.toString());
		assertTrue(list.isEnabled());
		// After the selection the other row is left INVISIBLE and the chosen row VISIBLE.
		assertEquals(View.INVISIBLE, list.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, list.getChildAt(1).getVisibility());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
