package com.gardeto.android.settings;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NemoSettingsTest {
	@Test
	public void readsManifestMetaData() {
		assertEquals("swappuzzle", NemoSettings.getApkName(RuntimeEnvironment.getApplication()));
		assertNull(NemoSettings.getAppId(RuntimeEnvironment.getApplication()));
	}
}
