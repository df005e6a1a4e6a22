/*
 * Three integer codes for a license check result: not licensed, licensed, retry.
 */
package com.android.vending.licensing;

public class LicenseResponse {
	static int NOT_LICENSED = 0;
	static int LICENSED = 1;
	static int RETRY = 2;

}
