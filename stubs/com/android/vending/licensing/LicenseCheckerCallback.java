// Stand-in for the License Verification Library (r1) callback interface
// (com.android.vending.licensing.LicenseCheckerCallback).
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
	void allow();

	void dontAllow();

	void applicationError(ApplicationErrorCode errorCode);

	/** Errors in the application's own set-up; the stand-in checker reports none. */
	enum ApplicationErrorCode {
	}
}
