/*
 * Callback that receives a single success flag when a restore attempt finishes.
 */
package com.gardeto.android.purchase;

public interface RestoreResultListener {
	public abstract void onRestoreResult(boolean isSuccess);
}
