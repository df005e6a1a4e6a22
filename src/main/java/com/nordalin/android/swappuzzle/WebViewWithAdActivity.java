/*
 * Extends WebViewActivity with its own layout and an AdMob ad that an intent extra can turn off.
 * onCreate sets up the ad after the base class has created the activity. Each onResume clears the
 * ad again when the extra asked for that.
 */
package com.nordalin.android.swappuzzle;

import android.os.Bundle;

import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;
import com.gardeto.android.ad.AdType;
import com.gardeto.android.ad.NemoAd;
import com.gardeto.android.ui.a.WebViewActivity;

public class WebViewWithAdActivity extends WebViewActivity {
	
	/**
	 * A true boolean under this key disables the ad; an absent or false value leaves it on.
	 */
	public static String INTENT_KEY_AD = "ad";
	
	private boolean mAdDisabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		initAd(savedInstanceState);
	}
	
	@Override
	protected int getLayoutId() {
		
		return R.layout.webview_activity;
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
		updateAd();
	}
	
	private void initAd(Bundle savedInstanceState) {
		// The ad is set up only when ASettings activates ads, but the disable flag is read either
		// way.
		if( ASettings.AD_ACTIVATE ) {
			NemoAd.setAd(this, AdType.ADMOB, ASettings.ADMOB_ID, null);
		}
		
		Bundle bundle = getIntent().getExtras();
		if( bundle != null ) {
			mAdDisabled = bundle.getBoolean(INTENT_KEY_AD, false);
		}
	}
	
	/**
	 * Runs on every resume, so the ad is cleared each time the activity returns to the foreground.
	 */
	private void updateAd() {
		if( mAdDisabled ) {
			NemoAd.clearAd(this, AdType.ADMOB, ASettings.ADMOB_ID);
		}
	}
}
