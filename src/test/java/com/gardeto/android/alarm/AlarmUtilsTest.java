package com.gardeto.android.alarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmUtilsTest {
	Context c = RuntimeEnvironment.getApplication();

	@Test
	public void oneShotAndDailyAlarmsAreSetAndCancelled() {
		ShadowAlarmManager am = shadowOf((AlarmManager) c.getSystemService(Context.ALARM_SERVICE));
		Calendar at = Calendar.getInstance();
		at.add(Calendar.HOUR, 2);
		AlarmUtils.registerAlarm("test.ALARM", at, c, "wake");
		ShadowAlarmManager.ScheduledAlarm a = am.getNextScheduledAlarm();
		assertEquals(at.getTimeInMillis(), a.getTriggerAtMs());
		assertEquals("wake", shadowOf(a.operation).getSavedIntent().getStringExtra(AlarmUtils.MESSAGE_ID));

		AlarmUtils.registerDailyAlarm("test.DAILY", 7, 0, c);
		ShadowAlarmManager.ScheduledAlarm d = am.peekNextScheduledAlarm();
		assertEquals(24L * 60 * 60 * 1000, d.getIntervalMs());
		assertTrue(d.getTriggerAtMs() > System.currentTimeMillis());
		Calendar t = Calendar.getInstance();
		t.setTimeInMillis(d.getTriggerAtMs());
		assertEquals(7, t.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, t.get(Calendar.MINUTE));

		AlarmUtils.unregisterAlarm("test.DAILY", c);
		assertNull(am.getNextScheduledAlarm());
	}

	@Test
	public void notificationOpensTheActivity() {
		AlarmUtils.showNotification(5, c, Activity.class, android.R.drawable.ic_dialog_info, "tick", "Title", "Sub");
		Notification n = shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5);
		assertEquals("Title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Sub", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("tick", n.tickerText.toString());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(Activity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals(c.getString(com.nordalin.android.swappuzzle.google.R.string.app_name), AlarmUtils.getApplicationName(c));
	}
}
