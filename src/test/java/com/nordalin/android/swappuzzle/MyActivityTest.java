/*
 * Checks the settings screen that MainActivity.startActivity(2) opens. Its BGM switch flips
 * DataManager's flag and the button background, and the state carries over to the next visit from
 * the same main screen. The basket row shows only under the Japanese locale qualifier, and the
 * back button finishes the screen.
 */
package com.nordalin.android.swappuzzle;

import static com.nordalin.android.swappuzzle.ScreenData.main;
import static com.nordalin.android.swappuzzle.ScreenData.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.view.View;

import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

	private static MyActivity open(MainActivity main) {
		main.startActivity(2);
		// next asserts that the started activity really is a MyActivity before building it from
		// that intent.
		return next(main, MyActivity.class).get();
	}

	@Test
	@Config(qualifiers = "ja")
	public void bgmToggleBasketRowAndBack() {
		MainActivity main = main();
		DataManager dm = DataManager.getInstance();
		MyActivity my = open(main);
		View bgm = my.findViewById(R.id.btn_my_bgm);
		assertEquals(R.drawable.on, shadowOf(bgm.getBackground()).getCreatedFromResId());
		bgm.performClick();
		// The flag lives in the DataManager singleton, which is why a later visit sees it.
		assertEquals(false, dm.isBgmEffect());
		assertEquals(R.drawable.off, shadowOf(bgm.getBackground()).getCreatedFromResId());
		bgm.performClick();
		assertEquals(true, dm.isBgmEffect());
		assertEquals(R.drawable.on, shadowOf(bgm.getBackground()).getCreatedFromResId());

		View basketRow = my.findViewById(R.id.btn_my_goShoppingBasket);
		assertEquals(View.VISIBLE, basketRow.getVisibility());
		basketRow.performClick();
		assertEquals(ShoppingBasketActivity.class.getName(),
				shadowOf(my).getNextStartedActivity().getComponent().getClassName());
		my.findViewById(R.id.btn_my_BarBackButton).performClick();
		assertTrue(my.isFinishing());

		// switched off, the next visit starts off
		bgm.performClick();
		// A second MyActivity is started from the same main screen, and it reads the switched-off
		// flag when it is built.
		assertEquals(R.drawable.off, shadowOf(open(main).findViewById(R.id.btn_my_bgm).getBackground()).getCreatedFromResId());
	}

	@Test
	public void noBasketRowOutsideJapan() {
		// Without the ja qualifier the default locale applies, so the basket row is hidden.
		assertEquals(View.GONE, open(main()).findViewById(R.id.btn_my_goShoppingBasket).getVisibility());
	}
}
