// Stand-in for the License Verification Library (r1) policy interface
// (com.android.vending.licensing.Policy): takes the server's answer, then decides.
package com.android.vending.licensing;

public interface Policy {
	void processServerResponse(int response);

	boolean allowAccess();
}
