package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class ShoppingBasketActivityTest {

	@Test
	public void editsQuantitiesDeletesAndBuys() throws Exception {
		DataManager dm = ScreenData.reset(RuntimeEnvironment.getApplication(), true);
		dm.getBasket().addItem(0); // 1000, as ProfileActivity's cart button adds it
		dm.getBasket().addItem(3); // 1300
		ShoppingBasketActivity sb = Robolectric.buildActivity(ShoppingBasketActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShoppingBasketActivity.class)).setup().get();
		TextView total = sb.findViewById(R.id.tv_totalPrice);
		assertEquals("2300", total.getText().toString());
		ListView lv = sb.findViewById(R.id.lv_ProductList);
		assertEquals(2, lv.getChildCount());
		assertEquals("Model D", ((TextView) lv.getChildAt(1).findViewById(R.id.tv_ModelName)).getText().toString());

		// the quantity is taken when its box loses focus; text that is no number keeps the count
		EditText amount = lv.getChildAt(0).findViewById(R.id.et_productAmount);
		amount.setText("3");
		amount.getOnFocusChangeListener().onFocusChange(amount, false);
		assertEquals("4300", total.getText().toString());
		amount.setText("x");
		amount.getOnFocusChangeListener().onFocusChange(amount, false);
		assertEquals(3, dm.getBasket().getItem(0).getCount());

		lv.getChildAt(0).findViewById(R.id.btn_productDelete).performClick();
		shadowOf(sb.getMainLooper()).idle();
		assertEquals(1, dm.getBasket().getSize());
		assertEquals(1, BitmapListLoader.getInstance().get_bmpList().size());
		assertEquals("1300", total.getText().toString());
		assertEquals(1, lv.getChildCount());
		assertEquals("Model D", ((TextView) lv.getChildAt(0).findViewById(R.id.tv_ModelName)).getText().toString());

		sb.findViewById(R.id.btn_buy).performClick();
		assertEquals(OrderInfoActivity.class.getName(),
				shadowOf(sb).getNextStartedActivity().getComponent().getClassName());
	}
}
