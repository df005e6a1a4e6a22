// Stand-in for the License Verification Library (r1) ServerManagedPolicy
// (com.android.vending.licensing.ServerManagedPolicy); the stand-in LicenseChecker refuses every check.
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {

	public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
	}
}
