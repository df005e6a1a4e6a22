/*
 * Schedules broadcast alarms with AlarmManager and posts a status-bar notification with the
 * default notification sound. Each alarm wraps an Intent for the given action in a PendingIntent
 * with the fixed request code 3536. For one action, registerAlarm, registerDailyAlarm and
 * unregisterAlarm therefore all refer to the same pending intent: a later registration replaces
 * the earlier one, and unregisterAlarm cancels it. An optional message travels as the MSG extra.
 */
package com.gardeto.android.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.Calendar;

/**
 * アラームに関する汎用クラス
 */
public class AlarmUtils {
    /**
     * Extra key under which alarms carry their message; receivers must read it with this same key.
     */
    public static final String MESSAGE_ID = "MSG";

    public static String getApplicationName(Context context) {
        // labelRes is the string resource id of the application label; it is 0 when the label is
        // not a resource.
        int stringId = context.getApplicationInfo().labelRes;
        return context.getString(stringId);
    }

    /**
     * アラーム登録
     */
    public static void registerAlarm(String alarmAction, Calendar calendar,
            Context context, String message) {
        // インテント作成
        Intent alarmIntent = new Intent(alarmAction);
        if (message != null) {
            // Extras are not part of Intent matching, so the message does not create a separate
            // PendingIntent; FLAG_UPDATE_CURRENT overwrites the extras of an existing one with
            // these.
            alarmIntent.putExtra(MESSAGE_ID, message);
        }

        // インテント→アラーム変換
        int REQUEST_CODE = 3536;
        PendingIntent pending = PendingIntent.getBroadcast(context,
                REQUEST_CODE, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // アラーム登録
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires at the calendar's wall-clock time and wakes the device; a time already
        // in the past fires right away.
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);
    }

    /**
     * 一日毎のアラーム登録
     */
    public static void registerDailyAlarm(String alarmAction, int hour,
            int minute, Context context) {
        // With a null message no MSG extra is added.
        registerDailyAlarm(alarmAction, hour, minute, context, null);
    }

    /**
     * 一日毎のアラーム登録
     */
    public static void registerDailyAlarm(String alarmAction, int hour,
            int minute, Context context, String message) {
        // インテント作成
        Intent alarmIntent = new Intent(alarmAction);
        if (message != null) {
            alarmIntent.putExtra(MESSAGE_ID, message);
        }

        // インテント→アラーム変換
        int REQUEST_CODE = 3536;
        PendingIntent pending = PendingIntent.getBroadcast(context,
                REQUEST_CODE, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // アラーム登録
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // 1000 × 60 × 60 × 24 = 86,400,000 ms, the repeat interval, which fits in an int.
        final long day = 1000 * 60 * 60 * 24;

        // Today at hour:minute:00; milliseconds keep the current value because only these three
        // fields are set.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);

        long now = System.currentTimeMillis();
        long trigger = c.getTimeInMillis();
        // A moment already past moves to tomorrow: at 09:30 with hour 8 and minute 0, the first
        // alarm is 08:00 the next day, then one every 24 hours.
        if (now > trigger) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            trigger = c.getTimeInMillis();
        }

        am.setRepeating(AlarmManager.RTC_WAKEUP, trigger, day, pending);
    }

    /**
     * アラーム登録解除
     */
    public static void unregisterAlarm(String alarmAction, Context context) {
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // cancel finds the alarm only if this intent matches the registration's action and request
        // code; extras play no part in the match.
        Intent alarmIntent = new Intent(alarmAction);
        int REQUEST_CODE = 3536;
        PendingIntent pending = PendingIntent.getBroadcast(context,
                REQUEST_CODE, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pending);
    }

    /**
     *
     * @param notificationID
     *            Notificationを生成するときに利用するID
     * @param context
     *            コンテキスト
     * @param notificationActivityClass
     *            Notificationからアクティビティを起動する際に使用するクラス
     * @param statusBarIconID
     *            ステータスバーに表示するアイコン
     * @param tickerText
     *            ステータスバーに表示するテキスト
     * @param title
     *            ステータスバーをタッチするとアプリのActivityが起動するが、その時に表示されるタイトル
     * @param subTitle
     *            ステータスバーをタッチするとアプリのActivityが起動するが、その時に表示されるサブタイトル
     */
    public static void showNotification(int notificationID, Context context,
            Class notificationActivityClass, int statusBarIconID,
            String tickerText, String title, String subTitle) {
        Intent callIntent = new Intent(context, notificationActivityClass);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the activity, closing any
        // activities above it, instead of stacking a new one.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 0 and no flags, a PendingIntent that already exists for the same
        // intent is reused unchanged.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                callIntent, 0);
        Notification notif = new Notification(statusBarIconID, tickerText, System.currentTimeMillis());
        // AUTO_CANCEL removes the notification once the user taps it.
        notif.flags |= Notification.FLAG_AUTO_CANCEL;
        // recoverBuilder carries the icon, ticker, time and flags into a builder, and build
        // returns a new Notification that also has the title, text and tap intent.
        notif = Notification.Builder.recoverBuilder(context, notif).setContentTitle(title).setContentText(subTitle).setContentIntent(contentIntent).build();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same notificationID replaces the shown notification.
        nm.notify(notificationID, notif);
        try{
        	Uri defaultSoundUri = RingtoneManager
        		.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        	// getRingtone can return null when nothing resolves; the catch below also absorbs that
        	// case.
        	Ringtone r = RingtoneManager.getRingtone(context, defaultSoundUri);
        	r.play();
        }catch(Exception anyE)
        {
        	//おとがなるリソースがなくても無視する
        }
    }
}
