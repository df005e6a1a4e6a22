/*
 * Opens ProfileActivity through MainActivity.startProfileActivity and checks a model's texts and
 * image. Under the ja qualifier the cart button adds the model to DataManager's basket and the
 * view-cart button starts the basket screen; without it those buttons and the price are hidden.
 * setUp replaces the basket so counts start at zero.
 */
package com.nordalin.android.swappuzzle;

import static com.nordalin.android.swappuzzle.ScreenData.main;
import static com.nordalin.android.swappuzzle.ScreenData.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

	@Before
	public void setUp() {
		DataManager.getInstance().setBasket(new Basket()); // the singleton outlives the test before
	}

	private static ProfileActivity open(int card) {
		MainActivity main = main();
		// The card number is passed as the game passes it; next then checks that a ProfileActivity
		// was started.
		main.startProfileActivity(card);
		return next(main, ProfileActivity.class).get();
	}

	private static String text(ProfileActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	@Config(qualifiers = "ja")
	public void showsModelAndSellsIt() {
		ProfileActivity p = open(3); // card 3 -> model 4
		assertEquals("Model : Model E", text(p, R.id.tv_ModelName));
		assertEquals("Product : Photo Collection 5", text(p, R.id.tv_ProductName));
		assertEquals("Product no. : SP-0105", text(p, R.id.tv_ProductNumber));
		assertEquals("Release : 2013-05-01", text(p, R.id.tv_ProductReleaseDay));
		assertEquals("Photo book no. 5 of the series.", text(p, R.id.tv_ProductInfo));
		assertEquals("Price : 1400", text(p, R.id.tv_ProductPrice));
		// Fails with a null drawable or a ClassCastException if no bitmap image was set.
		assertNotNull(((BitmapDrawable) ((ImageView) p.findViewById(R.id.ModelImageView0)).getDrawable()).getBitmap());

		p.findViewById(R.id.btn_profile_cart).performClick();
		// Clicking twice for the same model raises its count instead of adding a second entry:
		// size 1, count 2.
		p.findViewById(R.id.btn_profile_cart).performClick();
		assertEquals("Added to the basket", ShadowToast.getTextOfLatestToast());
		DataManager dm = DataManager.getInstance();
		assertEquals(1, dm.getBasket().getSize());
		assertEquals(2, dm.getBasket().getItem(0).getCount());
		// The view-cart button only starts the basket screen; it leaves the basket unchanged.
		p.findViewById(R.id.btn_profile_viewCart).performClick();
		assertEquals(ShoppingBasketActivity.class.getName(),
				shadowOf(p).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sellsNothingOutsideJapan() {
		// Card 0 shows model A, and without the ja qualifier the screen is not in sell mode.
		ProfileActivity p = open(0);
		assertEquals("Model : Model A", text(p, R.id.tv_ModelName));
		// The same GONE check covers both buttons and the price line.
		for (int id : new int[] { R.id.btn_profile_cart, R.id.btn_profile_viewCart, R.id.tv_ProductPrice }) {
			assertEquals(View.GONE, p.findViewById(id).getVisibility());
		}
	}
}
