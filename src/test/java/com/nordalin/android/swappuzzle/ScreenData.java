package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.app.Activity;
import android.content.Intent;

import com.nordalin.android.swappuzzle.google.R;

/** Opens the screens as the program does: a started MainActivity, then what its calls and the buttons start. */
final class ScreenData {

	/** The main screen; it loads the catalogue, and a Japanese locale turns sell mode on. */
	static MainActivity main() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0)); // its sounds
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The screen {@code from} started last, which must be a {@code type}. */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** In sell mode: each card's profile (as the game opens it) puts its model in the basket; the last one's button opens the basket. */
	static ShoppingBasketActivity basket(int... cards) {
		MainActivity main = main();
		ProfileActivity profile = null;
		for (int card : cards) {
			main.startProfileActivity(card);
			profile = next(main, ProfileActivity.class).get();
			profile.findViewById(R.id.btn_profile_cart).performClick();
		}
		profile.findViewById(R.id.btn_profile_viewCart).performClick();
		return next(profile, ShoppingBasketActivity.class).get();
	}
}
