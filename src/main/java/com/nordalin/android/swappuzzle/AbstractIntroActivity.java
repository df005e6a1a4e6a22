/*
 * Shows an intro screen, runs an optional market license check, then hands off to a subclass's
 * main screen. onCreate sets up the window and calls init, which fills the version label and then
 * either runs the auth check or just waits getIntroInterval milliseconds; both routes lead to
 * onSuccessAuth. That method starts the review prompt and GCM registration with this activity as
 * the listener for both. onLaunchActionDone then decides whether purchased items load before
 * startMain. The GCM callbacks send the registration id to the server.
 */
package com.nordalin.android.swappuzzle;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.nordalin.android.swappuzzle.auto.ASettings;
import com.gardeto.android.auth.arm.AuthResultListener;
import com.gardeto.android.auth.arm.AuthUtils;
import com.gardeto.android.auth.arm.MarketAuth;
import com.gardeto.android.gcm.NemoGCMIntentService;
import com.gardeto.android.gcm.NemoGCMResultListener;
import com.gardeto.android.iapcore.R;
import com.gardeto.android.purchase.IAPItemManager;
import com.gardeto.android.purchase.IAPLoadPurchasedManagedItemResultListener;
import com.gardeto.android.purchase.PurchaseManager;
import com.gardeto.android.ui.util.AppLaunchingActionListener;
import com.gardeto.android.ui.util.AppLaunchingActionUtil;
import com.gardeto.android.ui.util.LinkUtil;
import com.gardeto.network.client.NemoRequest;

import java.util.Locale;

public abstract class AbstractIntroActivity extends Activity implements
		AppLaunchingActionListener, NemoGCMResultListener {
	protected abstract long getIntroInterval();

	protected abstract int getLayoutId();

	protected abstract void startMain();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Remove title
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

		super.onCreate(savedInstanceState);

		// init runs after super.onCreate, so its setContentView comes after the no-title request,
		// which Android requires to come before any content is set.
		init();
	}

	protected void init() {
		int layoutId = getLayoutId();
		// A subclass returns -1 to skip setting a layout here.
		if (layoutId != -1) {
			setContentView(layoutId);
		}

		// Any failure in this block, such as a missing VersionInfo view or a failed package
		// lookup, is swallowed and the label is left as it was.
		try {
			TextView textView = (TextView) findViewById(com.nordalin.android.swappuzzle.google.R.id.VersionInfo);
			// get version
			PackageInfo pInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);

			// display app version, market and locale
			String language = Locale.getDefault().getLanguage();
			String country = Locale.getDefault().getCountry();
			String variant = Locale.getDefault().getVariant();
			String langLocale = Locale.getDefault().toString();
			// For versionName 1.2 and a default locale of en_US, the label reads "V 1.2." followed
			// by MARKET_ID, a space and "en_US".
			textView.setText("V " + pInfo.versionName + "."
					+ ASettings.MARKET_ID + " " + langLocale);
		} catch (Exception e) {
		}

		MarketAuth auth = AuthUtils.createAuth(getApplicationContext(), ASettings.MARKET_ID, ASettings.APP_ID);
		// The license check runs only when createAuth returns an object and AUTH_ACTIVATE is set;
		// otherwise the intro just waits.
		if (auth != null && ASettings.AUTH_ACTIVATE) {
			auth.setAuthResultListener(new AuthResultListener() {

				@Override
				public void onAuthSuccess(int extraCode, String extraMessage) {
					// After a successful check the intro stays up for getIntroInterval
					// milliseconds, then onSuccessAuth runs and this activity finishes.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							onSuccessAuth();						
							AbstractIntroActivity.this.finish();
						}
					}, getIntroInterval());					
				}

				@Override
				public void onAuthFailed(int extraCode, String extraMessage) {
					// This listener does not reach onSuccessAuth; it only passes the failure
					// message to a dialog built on the application context.
					AuthUtils.showAuthResultDialog(getApplicationContext(), extraMessage, true);
				}
			});
			auth.runAuth();
		} else {
			// Without the check, the same delay leads to onSuccessAuth, and this branch does not
			// finish the activity.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					onSuccessAuth();						
				}
			}, getIntroInterval());					

		}
	}
	
	/**
	 * Final, so every subclass runs the same sequence. This activity is passed as the listener to
	 * both the review prompt, whose callback is onLaunchActionDone, and GCM registration, whose
	 * callbacks are onRegistered and onUnregistered.
	 */
	public final void onSuccessAuth() {
		// Review API
		String DlgTitle = getResources().getString(
				com.example.nemoutils.R.string.app_name);
		String DlgTitle_Review = getResources().getString(
				R.string.text_review);
		String DlgMessage_Review = getResources().getString(
				R.string.text_review_detail);
		String SnackComplete = getResources().getString(
				R.string.text_later);
		String SnackError = getResources().getString(R.string.text_review_no);
		AppLaunchingActionUtil.app_launched(this,
				LinkUtil.getReviewLink(ASettings.DOWNLOAD_LINK_URL,
						ASettings.APK_NAME, ASettings.MARKET_ID),
				DlgTitle,
				DlgTitle_Review, DlgMessage_Review,
				getString(R.string.text_review),
				SnackError, SnackComplete, this);

		// ----------------------------------
		// Set GCM Info
		// ----------------------------------
		NemoGCMIntentService.registerGCM(this, this);
	}

	@Override
	public void onLaunchActionDone(long launchCounter) {
		// A counter of 0 loads managed purchases first and reaches startMain from the load
		// listener. Any other value, say 3, calls startMain at once.
		if (launchCounter == 0) {
			loadAllManagedItemPurchaseResult();
		} else {
			startMain();
		}
	}

	protected IAPLoadPurchasedManagedItemResultListener loadPurchasedManagedItemResultListener = new IAPLoadPurchasedManagedItemResultListener() {
		@Override
		public void onLoadComplete(boolean result) {
			// startMain runs whatever the load result is, so a failed load still opens the main
			// screen.
			startMain();
		}
	};

	protected void loadAllManagedItemPurchaseResult() {
		IAPItemManager manager = IAPItemManager.getInstance(this);
		// The item list is built from ASettings only once; later calls reuse what the shared
		// manager already holds.
		if (manager.isItemLoaded() == false) {
			manager.initFromList(ASettings.getIAPItemList(this));
		}

		PurchaseManager purchaseManager = PurchaseManager
				.getInstance(getApplicationContext());
		// The public key is set on the shared instance before the load call that uses it.
		purchaseManager.setPublicKey(ASettings.PUBLIC_KEY);
		purchaseManager.loadAllManagedItemPurchaseResult(this,
				ASettings.APP_ID, loadPurchasedManagedItemResultListener);
	}

	@Override
	public void onRegistered(String regId) {
		NemoRequest instance = NemoRequest.getCurrentInstance(
				ASettings.ABS_URL_BASE, ASettings.ABS_URL_REQUEST,
				ASettings.MARKET_ID, this, null);
		// The request object gets the app name and secret before the new id is sent; unregistering
		// below follows the same steps.
		instance.setAbsInfo(ASettings.APK_NAME, ASettings.ABS_APP_SECRET);
		instance.registerGCM(null, regId);
	}

	@Override
	public void onUnregistered(String regId) {
		NemoRequest instance = NemoRequest.getCurrentInstance(
				ASettings.ABS_URL_BASE, ASettings.ABS_URL_REQUEST,
				ASettings.MARKET_ID, this, null);
		instance.setAbsInfo(ASettings.APK_NAME, ASettings.ABS_APP_SECRET);
		instance.unregisterGCM(null, regId);
	}
}
