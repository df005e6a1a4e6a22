/*
 * Acts as a trampoline activity: it reads the class name stored as MAIN_CLASS in the application's
 * manifest meta-data, starts that activity, then finishes itself so it never stays on the back
 * stack.
 */
package com.gardeto.android.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gardeto.common.ContextManager;

public class LauncherActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ContextManager contextManager = ContextManager.getInstance();
		contextManager.setApplicationContext(getApplicationContext());

		String mainClassName = getStringMetaData(this, "MAIN_CLASS");
		Class<?> mainClass;
		try {
			mainClass = Class.forName(mainClassName);
			Intent intent = new Intent(this, mainClass);
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Runs whether or not the start succeeded, so an unknown class name closes the launcher
		// with nothing shown.
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Failures such as a missing package entry or absent meta-data are printed and yield null.
	 */
	private String getStringMetaData(Context context, String keyName) {
		String string = null;
		try {
			ApplicationInfo appi = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = appi.metaData;
			string = bundle.getString(keyName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return string;
	}
}
