/*
 * Drives the GCM intent service under Robolectric the way the system would. A registration call or
 * a GCM broadcast asks for the service. runStartedService then picks up that start request, builds
 * the service, delivers one start command and drains the service's worker looper. One test checks
 * that a second registration, once an id is stored, answers the listener directly without starting
 * the service. The other sends a message broadcast and checks the posted notification's ticker,
 * title, decoded text and the activity its tap opens.
 */
package com.gardeto.android.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gcm.GCMConstants;
import com.google.android.gcm.GCMRegistrar;
import com.nordalin.android.swappuzzle.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class NemoGCMIntentServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Runs the service the receiver started, as the system would, until its worker is idle. */
	private void runStartedService() {
		// Idling the main looper first lets a start queued there reach the shadow application's
		// list of started services.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(NemoGCMIntentService.class.getName(), started.getComponent().getClassName());
		NemoGCMIntentService service = Robolectric.buildService(NemoGCMIntentService.class, started)
				.create().startCommand(0, 1).get();
		// IntentService handles intents on its own thread, reached here through its private
		// mServiceLooper field; idling that looper runs the queued work before this helper
		// returns.
		shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
	}

	/**
	 * Records only the id given to onRegistered; unregistration is ignored because neither test
	 * checks it.
	 */
	private static class Listener implements NemoGCMResultListener {
		String deviceId;

		public void onRegistered(String id) {
			deviceId = id;
		}

		public void onUnregistered(String id) {
		}
	}

	@Test
	public void storedRegistrationAnswersAtOnce() {
		NemoGCMIntentService.registerGCM(app, new Listener());
		runStartedService(); // the first registration, as the intro starts it

		Listener second = new Listener();
		NemoGCMIntentService.registerGCM(app, second);
		assertEquals(GCMRegistrar.getRegistrationId(app), second.deviceId);
		shadowOf(Looper.getMainLooper()).idle();
		// No further start request shows that the stored id was answered without going through the
		// service.
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void messageShowsANotification() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent message = new Intent(GCMConstants.INTENT_FROM_GCM_MESSAGE);
		message.setPackage(app.getPackageName());
		message.addCategory(app.getPackageName());
		message.putExtra("ticker", "News");
		// The text uses both %20 and + escapes; the expected content text shows each decoded to a
		// space.
		message.putExtra("msg", "Two%20new+images");
		app.sendBroadcast(message);

		runStartedService();
		Notification n = shadowOf(nm).getNotification(1);
		assertEquals("News", n.tickerText.toString());
		assertEquals("Swap Puzzle", shadowOf(n).getContentTitle().toString());
		assertEquals("Two new images", shadowOf(n).getContentText().toString());
		// tapping it opens the activity the manifest's "mainActivityClass" names
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(IntroActivity.class.getName(), open.getComponent().getClassName());
	}
}
