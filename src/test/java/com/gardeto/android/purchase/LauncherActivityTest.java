/*
 * Creates the launcher activity and checks that onCreate starts the manifest's main class by name
 * and then finishes the launcher.
 */
package com.gardeto.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

	@Test
	public void startsTheManifestMainClassAndCloses() {
		LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).create().get();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.nordalin.android.swappuzzle.IntroActivity", started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
