// Stand-in for the License Verification Library (r1) policy interface
// (com.android.vending.licensing.Policy).
package com.android.vending.licensing;

public interface Policy {
}
