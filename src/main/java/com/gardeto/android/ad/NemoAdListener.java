/*
 * Callbacks from NemoAd.setAd: one measured-size report, then AdMob events as strings.
 */
package com.gardeto.android.ad;

public interface NemoAdListener {
	void onAdViewDisplayed(int w, int h);
	void onDismissScreen(String ad);
	void onFailedToReceiveAd(String ad, String errorCode);
	void onLeaveApplication(String ad);
	void onPresentScreen(String ad);
	void onReceiveAd(String ad);
}
