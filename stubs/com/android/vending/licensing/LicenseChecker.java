// Stand-in for the License Verification Library (r1) LicenseChecker
// (com.android.vending.licensing.LicenseChecker) and the licence server behind it.
// There is no licence server here: every check is refused, and the callback gets dontAllow(), on
// the main thread, after checkAccess has returned.
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {

	public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
	}

	public void checkAccess(final LicenseCheckerCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.dontAllow();
			}
		});
	}
}
