/*
 * Callback that receives the launch count once launch handling finishes.
 */
package com.gardeto.android.ui.util;

public interface AppLaunchingActionListener {
	void onLaunchActionDone(long launch_count);
}
