/*
 * Opens ShopActivity through MainActivity.startActivity(1) and checks its list of three games.
 * Each row's image and title are compared by index, and its description against the string array
 * at the same index. Tapping a row starts an ACTION_VIEW intent for that game's download address,
 * and the bar's back button finishes the screen.
 */
package com.nordalin.android.swappuzzle;

import static com.nordalin.android.swappuzzle.ScreenData.main;
import static com.nordalin.android.swappuzzle.ScreenData.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

	@Test
	public void listsEveryGameAndOpensItsDownloadLink() {
		MainActivity main = main();
		main.startActivity(1);
		ShopActivity shop = next(main, ShopActivity.class).get();
		ListView lv = shop.findViewById(R.id.lv_ProductList);
		ListAdapter adapter = lv.getAdapter();
		// The count is fixed at three, one row per game.
		assertEquals(3, adapter.getCount());
		int[] images = { R.drawable.memorypuzzle, R.drawable.slidepuzzle, R.drawable.swappuzzle };
		String[] names = { "Memory Puzzle", "Slide Puzzle", "Swap Puzzle" };
		for (int i = 0; i < 3; i++) {
			// A fresh row is built for each position, so the check does not depend on which rows
			// are on screen.
			View row = adapter.getView(i, null, lv);
			assertEquals(images[i], shadowOf(((ImageView) row.findViewById(R.id.iv_gameImage)).getDrawable()).getCreatedFromResId());
			assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_gameTitle)).getText().toString());
			// Read from the resources rather than written out, so the check follows the active
			// locale's text.
			assertEquals(shop.getResources().getStringArray(R.array.array_text_game_desc)[i],
					((TextView) row.findViewById(R.id.tv_gameInfo)).getText().toString());
		}

		// Tapping position 1 gives slidepuzzle as the f value in the started address.
		lv.performItemClick(adapter.getView(1, null, lv), 1, 1);
		Intent next = shadowOf(shop).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("http://127.0.0.1:18080/download?a=swappuzzle&m=0&f=slidepuzzle", next.getDataString());

		shop.findViewById(R.id.btn_sb_BarBackButton).performClick();
		// The back button finishes the screen rather than starting another one.
		assertEquals(true, shop.isFinishing());
	}
}
