/*
 * Builds a basket of two models through ScreenData under the ja qualifier and checks the total,
 * quantity edits taken when the box loses focus, deletion of a row together with its bitmap, and
 * the buy button. setUp replaces the basket and clears the bitmap list so earlier tests leave
 * nothing behind.
 */
package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ja")
public class ShoppingBasketActivityTest {

	@Before
	public void setUp() {
		// the singletons outlive the test before
		DataManager.getInstance().setBasket(new Basket());
		BitmapListLoader.getInstance().get_bmpList().clear();
	}

	@Test
	public void editsQuantitiesDeletesAndBuys() {
		ShoppingBasketActivity sb = ScreenData.basket(0, 3); // models A (1000) and E (1400)
		DataManager dm = DataManager.getInstance();
		TextView total = sb.findViewById(R.id.tv_totalPrice);
		// One of each model: 1000 + 1400 = 2400.
		assertEquals("2400", total.getText().toString());
		ListView lv = sb.findViewById(R.id.lv_ProductList);
		// Child views exist because setup laid out the list, and both rows fit on screen.
		assertEquals(2, lv.getChildCount());
		assertEquals("Model E", ((TextView) lv.getChildAt(1).findViewById(R.id.tv_ModelName)).getText().toString());

		// the quantity is taken when its box loses focus; text that is no number keeps the count
		EditText amount = lv.getChildAt(0).findViewById(R.id.et_productAmount);
		amount.setText("3");
		// The listener is called directly with hasFocus false, which is how the quantity would be
		// taken when focus leaves the box.
		amount.getOnFocusChangeListener().onFocusChange(amount, false);
		// Quantity 3 of model A: 3 x 1000 + 1400 = 4400.
		assertEquals("4400", total.getText().toString());
		amount.setText("x");
		amount.getOnFocusChangeListener().onFocusChange(amount, false);
		// "x" does not parse, so the item keeps its count of 3.
		assertEquals(3, dm.getBasket().getItem(0).getCount());

		lv.getChildAt(0).findViewById(R.id.btn_productDelete).performClick();
		// The list refresh after the delete is posted, so the looper must run before the rows are
		// read.
		shadowOf(sb.getMainLooper()).idle();
		assertEquals(1, dm.getBasket().getSize());
		// Deleting the row also removes its bitmap, keeping the list the same size as the basket.
		assertEquals(1, BitmapListLoader.getInstance().get_bmpList().size());
		// Only model E is left, so the total drops to its 1400.
		assertEquals("1400", total.getText().toString());
		assertEquals(1, lv.getChildCount());
		assertEquals("Model E", ((TextView) lv.getChildAt(0).findViewById(R.id.tv_ModelName)).getText().toString());

		sb.findViewById(R.id.btn_buy).performClick();
		assertEquals(OrderInfoActivity.class.getName(),
				shadowOf(sb).getNextStartedActivity().getComponent().getClassName());
	}
}
