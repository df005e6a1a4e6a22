// Stand-in for the Google Play in-app billing (IAB v3) helper. Billing can't be had here, so it
// answers unpaid: setup succeeds, the inventory holds nothing and a purchase flow ends as cancelled
// by the user (-1005). Only a test's own call records a purchase the user owns (recordPurchase);
// like the market's helper, an owned purchase reaches the inventory only when its signature
// verifies with the public key given to the constructor (Security.verifyPurchase). Results are
// delivered on the main thread.
package com.gardeto.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
	public static final int IABHELPER_USER_CANCELLED = -1005;

	private static final Map<String, Purchase> sOwned = new LinkedHashMap<String, Purchase>();
	private static boolean sBillingAvailable = true;

	private final String mSignatureBase64;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	/** Test call: the user owns this purchase (until it is consumed). */
	public static synchronized void recordPurchase(Purchase purchase) {
		sOwned.put(purchase.getSku(), purchase);
	}

	/** Test call: forget every recorded purchase and make billing available again. */
	public static synchronized void reset() {
		sOwned.clear();
		sBillingAvailable = true;
	}

	/** Test call: whether the billing service can be set up. */
	public static synchronized void setBillingAvailable(boolean available) {
		sBillingAvailable = available;
	}

	public IabHelper(Context ctx, String base64PublicKey) {
		mSignatureBase64 = base64PublicKey;
	}

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		final IabResult result = sBillingAvailable
				? new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.")
				: new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
		mHandler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(result);
			}
		});
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		final Inventory inv = new Inventory();
		synchronized (IabHelper.class) {
			for (Purchase p : sOwned.values()) {
				if (verify(p)) {
					inv.addPurchase(p);
				}
			}
		}
		mHandler.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inv);
			}
		});
	}

	/** No payment can be made here: the flow ends as cancelled by the user. */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			final OnIabPurchaseFinishedListener listener, String extraData) {
		mHandler.post(new Runnable() {
			public void run() {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
			}
		});
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** Removes an owned purchase; fails for one the user doesn't own. */
	public IabResult consume(Purchase purchase) {
		synchronized (IabHelper.class) {
			if (sOwned.remove(purchase.getSku()) == null) {
				return new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned: " + purchase.getSku());
			}
		}
		return new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		final IabResult result = consume(purchase);
		mHandler.post(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	public void dispose() {
	}

	private boolean verify(Purchase p) {
		try {
			return Security.verifyPurchase(mSignatureBase64, p.getOriginalJson(), p.getSignature());
		} catch (IllegalArgumentException e) {
			// a key that isn't one verifies nothing
			return false;
		}
	}
}
