/*
 * Tests AlarmUtils under Robolectric. Alarms are read back from ShadowAlarmManager and the
 * notification from the shadow NotificationManager.
 */
package com.gardeto.android.alarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;

import java.util.Calendar;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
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
		// getNextScheduledAlarm removes the alarm from the shadow's list, so the one-shot alarm is
		// gone before the daily one is set.
		ShadowAlarmManager.ScheduledAlarm a = am.getNextScheduledAlarm();
		assertEquals(at.getTimeInMillis(), a.getTriggerAtMs());
		assertEquals("wake", shadowOf(a.operation).getSavedIntent().getStringExtra(AlarmUtils.MESSAGE_ID));
		AlarmUtils.registerDailyAlarm("test.DAILY", 7, 0, c);
		// peek leaves the daily alarm in the list, so unregisterAlarm below has something to
		// cancel.
		ShadowAlarmManager.ScheduledAlarm d = am.peekNextScheduledAlarm();
		assertEquals(24L * 60 * 60 * 1000, d.getIntervalMs());
		// The first daily trigger must lie in the future and, checked next, fall at hour 7 local
		// time.
		assertTrue(d.getTriggerAtMs() > System.currentTimeMillis());
		at.setTimeInMillis(d.getTriggerAtMs());
		assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
		AlarmUtils.unregisterAlarm("test.DAILY", c);
		// Null shows no alarm remains: the one-shot alarm was taken earlier and the daily one was
		// cancelled.
		assertNull(am.getNextScheduledAlarm());
	}

	@Test
	public void notificationOpensTheActivity() {
		AlarmUtils.showNotification(5, c, Activity.class, android.R.drawable.ic_dialog_info, "tick", "Title", "Sub");
		Notification n = shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5);
		assertEquals("Title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Sub", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// FLAG_AUTO_CANCEL makes the notification go away when tapped, and the content intent must
		// name the activity class passed in.
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(Activity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
