/*
 * Defines two public integer mode constants, valued 0 and 1.
 */
package com.gardeto.android.purchase;

public class IAPConstants {
	
	public static final int MODE_STANDARD = 0;
	public static final int MODE_DIRECT_CALL = 1;
}
