// Stand-in for the License Verification Library (r1) ServerManagedPolicy
// (com.android.vending.licensing.ServerManagedPolicy): allows access only after a LICENSED answer.
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
	private int lastResponse = LicenseResponse.RETRY;

	public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
	}

	public void processServerResponse(int response) {
		lastResponse = response;
	}

	public boolean allowAccess() {
		return lastResponse == LicenseResponse.LICENSED;
	}
}
