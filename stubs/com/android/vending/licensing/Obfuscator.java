// Stand-in for the License Verification Library (r1) obfuscator interface
// (com.android.vending.licensing.Obfuscator); the stand-in policy stores nothing, so it has no
// members.
package com.android.vending.licensing;

public interface Obfuscator {
}
