// Stand-in for the License Verification Library (r1) AESObfuscator
// (com.android.vending.licensing.AESObfuscator); only its constructor is called.
package com.android.vending.licensing;

public class AESObfuscator implements Obfuscator {
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
