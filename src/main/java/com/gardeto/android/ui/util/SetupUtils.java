/*
 * Declares a static ad setup hook taking an activity and container.
 */
package com.gardeto.android.ui.util;

import android.app.Activity;
import android.view.ViewGroup;

public final class SetupUtils {
	public static final void setupAd(Activity activity, ViewGroup viewGroup) {
	}
}
