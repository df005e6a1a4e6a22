package com.nordalin.android.swappuzzle;

import android.content.Intent;
import android.os.Bundle;

import com.gardeto.network.client.NemoRequest;
import com.gardeto.network.client.UserAccountManager;
import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;

/**
 * The launcher: the intro screen with the version text, then the main game screen.
 */
public class IntroActivity extends AbstractIntroActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The process's one backend client, with the device account, made on the UI thread before
		// the GCM registration and the purchase library reuse it.
		NemoRequest.getCurrentInstance(ASettings.ABS_URL_BASE, ASettings.ABS_URL_REQUEST, ASettings.MARKET_ID,
				getApplicationContext(), UserAccountManager.getCurrentInstance(getApplicationContext()));
		super.onCreate(savedInstanceState);
	}

	@Override
	protected long getIntroInterval() {
		return 2000;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.intro_activity;
	}

	@Override
	protected void startMain() {
		startActivity(new Intent(this, MainActivity.class));
	}
}
