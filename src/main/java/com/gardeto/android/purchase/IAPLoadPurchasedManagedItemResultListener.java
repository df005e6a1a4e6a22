/*
 * Callback reporting only whether a load completed successfully.
 */
package com.gardeto.android.purchase;

public interface IAPLoadPurchasedManagedItemResultListener {
	public void onLoadComplete(boolean success);
}
