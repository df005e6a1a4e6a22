package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;

import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

	private MyActivity open() {
		// MainActivity.startActivity(2)
		return Robolectric.buildActivity(MyActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MyActivity.class)).setup().get();
	}

	@Test
	public void bgmToggleBasketRowAndBack() throws Exception {
		DataManager dm = ScreenData.reset(RuntimeEnvironment.getApplication(), true);
		MyActivity my = open();
		View bgm = my.findViewById(R.id.btn_my_bgm);
		assertEquals(R.drawable.on, shadowOf(bgm.getBackground()).getCreatedFromResId());
		bgm.performClick();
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

		// outside sell mode (a non-Japanese locale) there is no basket row; the flag starts off
		dm.setSellMode(false);
		dm.setBgmEffect(false);
		my = open();
		assertEquals(View.GONE, my.findViewById(R.id.btn_my_goShoppingBasket).getVisibility());
		assertEquals(R.drawable.off, shadowOf(my.findViewById(R.id.btn_my_bgm).getBackground()).getCreatedFromResId());
	}
}
