/*
 * Counts app launches in a preferences file and, after enough launches and enough time, shows a
 * dialog that offers to open a download link. The listener gets the launch count once the decision
 * is made, or after a dialog button is pressed. Each prompt doubles the waiting period. Choosing
 * yes or no stops all further prompts and counting.
 */
package com.gardeto.android.ui.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppLaunchingActionUtil
{
	// 테스트 모드일 경우 숫자를 줄이세요.
	// delta = $DAYS_UNTIL_PROMPT^n
	private final static int DAYS_UNTIL_PROMPT = 2;

	// 테스트 모드일 경우 숫자를 줄이세요.
	private final static int LAUNCHES_UNTIL_PROMPT = 4;

	/**
	 * Keys: lc is the launch count, dfl the first-launch time in ms, dc the prompts reached, dsa
	 * the stop flag. The count before the increment is both checked and returned. Example: with dc
	 * at 0, prompting starts once lc is at least 4 and two days have passed since first launch.
	 * Each shown dialog stores dc, so the next threshold is 4 days, then 8, always measured from
	 * first launch.
	 */
	public static long app_launched(final Context mContext, final String downloadUrl, final String appName, final String title, final String message,
			final String yesText, final String noText, final String laterText, final AppLaunchingActionListener listener) {
		SharedPreferences prefs = mContext.getSharedPreferences("applaunching", 0);
		final long lc = prefs.getLong("lc", 0);
		if (prefs.getBoolean("dsa", false)) {
			listener.onLaunchActionDone(lc);
		} else {
			SharedPreferences.Editor editor = prefs.edit();

			// 최초 실행 날자 설정 및 런칭카운트 설정
			editor.putLong("lc", lc + 1);
			Long date_firstLaunch = prefs.getLong("dfl", 0);
			if (date_firstLaunch == 0) {
				date_firstLaunch = System.currentTimeMillis();
				editor.putLong("dfl", date_firstLaunch);
			}

			// 기간 체크시 나온 대화상자에서 "나중에"가 선택되면 다음 기간으로 기간이 넓어집니다.
			if (lc >= LAUNCHES_UNTIL_PROMPT)
			{
				final long currentDate = System.currentTimeMillis();
				long dc = prefs.getLong("dc", 0) + 1;
				final double DAYS_DELTA = Math.pow(DAYS_UNTIL_PROMPT, dc);
				if (currentDate >= (date_firstLaunch + (DAYS_DELTA * 24 * 60 * 60 * 1000))) {
					if (editor != null) {
						editor.putLong("dc", dc);
					}
					showRateDialog(mContext, lc, downloadUrl, editor, appName, title, message, yesText, noText, laterText, listener);
				} else {
					listener.onLaunchActionDone(lc);
				}
			}
			else
			{
				listener.onLaunchActionDone(lc);
			}

			// show() does not wait for a button, so this commit saves lc, dfl and dc before any
			// choice is made; the buttons then commit the same editor again.
			editor.commit();
		}

		return lc;
	}


	// 한번 이상 실행되었다는 것을 알린다.
	public static void showRateDialog(final Context mContext, final long lc, final String downloadUrl, final SharedPreferences.Editor editor, final String appName, final String title, final String message, final String positiveText, final String negativeText, final String neutralText, final AppLaunchingActionListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(title + " : " + appName);
		builder.setMessage(message);

		builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if (editor != null) {
					editor.putBoolean("dsa", true);
					editor.commit();
				}
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
				dialog.dismiss();
				listener.onLaunchActionDone(lc);
			}
		});

		builder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
				listener.onLaunchActionDone(lc);
			}
		});

		builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if (editor != null) {
					editor.putBoolean("dsa", true);
					editor.commit();
				}
				dialog.dismiss();
				listener.onLaunchActionDone(lc);
			}
		});
		// Back cannot dismiss the dialog, so the listener is reached only through one of the three
		// buttons.
		builder.setCancelable(false);
		builder.show();
	}
}
