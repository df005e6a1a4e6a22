package com.nordalin.android.swappuzzle;

import android.content.Intent;

import com.nordalin.android.swappuzzle.google.R;

/**
 * The launcher: the intro screen with the version text, then the main game screen.
 */
public class IntroActivity extends AbstractIntroActivity {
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
