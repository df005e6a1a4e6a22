/*
 * Launches IntroActivity as the launcher would and follows what it does while NemoBackendServer
 * runs. On a plain launch the licence check is refused and an exit dialog shows. The other tests
 * call onSuccessAuth directly to take the passed path. That path registers for GCM, loads
 * purchases through GoogleInApp at launch counter 0, and may show a review prompt driven by the
 * "applaunching" preferences before MainActivity opens. The main looper is idled after each step
 * so posted work runs before the next check, and launch is reused by MainActivityTest.
 */
package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.gardeto.android.gcm.NemoGCMIntentService;
import com.gardeto.android.purchase.GoogleInApp;
import com.gardeto.android.purchase.PurchaseManager;
import com.gardeto.network.client.NemoRequest;
import com.gardeto.network.server.NemoBackendServer;
import com.google.android.gcm.GCMRegistrar;
import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The program's start: the launcher intro, its licence check and what follows a passed check. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		NemoBackendServer.start();
	}

	@After
	public void tearDown() {
		// the backend client is one per process; the next run starts without it
		NemoRequest.getCurrentInstance(ASettings.MARKET_ID, app, null).release();
		NemoBackendServer.stop();
	}

	/** The intro as the launcher starts it: the manifest's MAIN/LAUNCHER activity. */
	static IntroActivity launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolving the MAIN/LAUNCHER intent through the package manager fails the check if the
		// manifest stops naming IntroActivity as its launcher.
		ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
		assertEquals(IntroActivity.class.getName(), launcher.activityInfo.name);
		intent.setClassName(app, launcher.activityInfo.name);
		IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
		// Work posted during setup has run before any caller checks views or dialogs.
		shadowOf(Looper.getMainLooper()).idle();
		return intro;
	}

	/** Runs the GCM service the registration started, as the system would. */
	private void runGcmService() {
		shadowOf(Looper.getMainLooper()).idle();
		// The registration started the service by intent; that intent is taken from the
		// application shadow and replayed into a service built by hand.
		Intent started = shadowOf(app).getNextStartedService();
		NemoGCMIntentService service = Robolectric.buildService(NemoGCMIntentService.class, started)
				.create().startCommand(0, 1).get();
		// The service handles its intent on its own looper, held in the private field
		// mServiceLooper, so that looper is idled to run the work.
		shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
	}

	@Test
	public void startShowsVersionThenRefusedLicenceExitDialog() {
		IntroActivity intro = launch();
		TextView version = (TextView) intro.findViewById(R.id.VersionInfo);
		// The text is the version followed by the default locale, for example "V 1.0.0 en_US".
		assertEquals("V 1.0.0 " + Locale.getDefault(), version.getText().toString());

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(app.getString(R.string.google_error_0), shadowOf(dialog).getMessage().toString());
		assertEquals(app.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		// The dialog cannot be cancelled, so back does not dismiss it.
		assertFalse(shadowOf(dialog).isCancelable());
		// the refused check never goes on to the main screen
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(intro).getNextStartedActivity());
	}

	@Test
	public void passedCheckRegistersGcmLoadsPurchasesAndOpensMain() {
		IntroActivity intro = launch();
		// onSuccessAuth is called directly to take the passed-check path.
		intro.onSuccessAuth();
		shadowOf(Looper.getMainLooper()).idle();
		runGcmService();
		// The registration id is read after the service ran, and the server must already know it.
		String regId = GCMRegistrar.getRegistrationId(app);
		assertTrue(NemoBackendServer.gcmRegistrations().containsKey(regId));

		// first launch: counter 0 -> managed purchases loaded (unpaid), then the main screen
		shadowOf(Looper.getMainLooper()).idle();
		// The launch counter "lc" goes from unset to 1 on this first passed start.
		assertEquals(1, app.getSharedPreferences("applaunching", 0).getLong("lc", -1));
		Intent market = shadowOf(intro).getNextStartedActivity();
		assertEquals(GoogleInApp.class.getName(), market.getComponent().getClassName());
		// GoogleInApp has to be built and set up; only after it runs does the intro start
		// MainActivity.
		Robolectric.buildActivity(GoogleInApp.class, market).setup();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The loaded purchase list shows the first in-app item as unpaid.
		assertFalse(PurchaseManager.getInstance(app).hasManagedPurchasedItem(
				ASettings.getIAPItem(app, 0).getProductType()));
	}

	@Test
	public void reviewPromptAfterFourLaunchesAndOldFirstLaunch() {
		SharedPreferences prefs = app.getSharedPreferences("applaunching", 0);
		// fourth launch, first launch only a day ago: no prompt, main at once
		prefs.edit().putLong("lc", 4).putLong("dfl", System.currentTimeMillis() - 24L * 3600 * 1000).commit();
		IntroActivity intro = launch();
		// Resetting clears the dialog from launch(), so it cannot satisfy the null check below.
		ShadowAlertDialog.reset();
		intro.onSuccessAuth();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

		// first launch five days ago: the prompt; "Later" goes on to main and asks again later
		prefs.edit().putLong("dfl", System.currentTimeMillis() - 5 * 24L * 3600 * 1000).commit();
		intro.onSuccessAuth();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Review : Swap Puzzle", shadowOf(dialog).getTitle().toString());
		// The prompt holds back MainActivity until a button is pressed.
		assertNull(shadowOf(intro).getNextStartedActivity());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
		// "dsa" stays false after Later, so the prompt can come again.
		assertFalse(prefs.getBoolean("dsa", false));

		// "No" stops the prompt for good
		prefs.edit().putLong("dc", 0).commit();
		ShadowAlertDialog.reset();
		intro.onSuccessAuth();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(prefs.getBoolean("dsa", false));
		// This takes the MainActivity intent from the run just finished, so the last check reads
		// only the next run's intent.
		shadowOf(intro).getNextStartedActivity();
		ShadowAlertDialog.reset();
		intro.onSuccessAuth();
		shadowOf(Looper.getMainLooper()).idle();
		// With dsa true, no prompt shows, even though the first launch is still five days old.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
	}
}
