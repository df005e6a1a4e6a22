package com.gardeto.android.auth.arm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.gardeto.android.auth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GoogleMarketAuthTest {

	@Test
	public void refusedLicenceShowsTheExitDialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MarketAuth auth = AuthUtils.createAuth(activity);
		assertTrue(auth instanceof GoogleMarketAuth);

		assertTrue(auth.runAuth());
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals(activity.getString(R.string.google_error_0), shadow.getMessage().toString());
		assertEquals(activity.getString(R.string.app_name), shadow.getTitle().toString());
		assertFalse(shadow.isCancelable());
	}
}
