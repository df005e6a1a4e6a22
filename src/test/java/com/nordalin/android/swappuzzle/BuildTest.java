package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.TextView;

import com.gardeto.android.ui.a.WebViewActivity;
import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

	@Test
	public void activityFromManifestFindsViewByPinnedId() {
		Intent intent = new Intent().putExtra(WebViewActivity.INTENT_KEY_TITLE, "Title")
				.putExtra(WebViewActivity.INTENT_KEY_URL, "about:blank");
		WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		assertEquals("Title", ((TextView) activity.findViewById(R.id.BarTitle)).getText().toString());
	}
}
