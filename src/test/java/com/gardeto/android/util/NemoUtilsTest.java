package com.gardeto.android.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;

import com.nordalin.android.swappuzzle.google.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NemoUtilsTest {
	Context c = RuntimeEnvironment.getApplication();

	@Test
	public void localeIsSavedParsedAndMapped() {
		assertEquals(NemoLocale.LOCALE_JA, NemoLocale.getCountryIndex("ja_JP"));
		assertEquals(NemoLocale.LOCALE_TW, NemoLocale.getCountryIndex("zh-rTW"));
		assertEquals(NemoLocale.LOCALE_KO, NemoLocale.getCountryIndex("fr_FR"));
		assertEquals(NemoLocale.LOCALE_KO, NemoLocale.getCountryIndex(null));
		assertEquals("GMT+7:00", NemoLocale.getTimeZone(NemoLocale.LOCALE_SG));
		assertEquals("GMT+9:00", NemoLocale.getTimeZone(99));
		assertEquals(Locale.getDefault(), NemoLocale.getAppLocale(c));

		NemoApplication.setLocale(c, "ja-rJP");
		assertEquals(new Locale("ja", "JP"), NemoLocale.getAppLocale(c));
		assertEquals("ja-rJP", NemoLocale.getAppLocaleString(c));
		assertEquals("ja", c.getResources().getConfiguration().locale.getLanguage());
		assertEquals(new Locale("en", "US", "POSIX"), NemoApplication.parseLocale("en-rUS-POSIX"));
		assertEquals(new Locale("de", "", "x"), NemoApplication.parseLocale("de-x"));
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void smallHelpersDoTheirJob() {
		assertEquals(15, NemoConverter.getPixelToDip(c, 10));
		assertEquals("123", NemoMatcher.getMatchingPattern("[0-9]+", "ab123cd45"));
		assertNull(NemoMatcher.getMatchingPattern("[0-9]+", "abc"));

		final boolean[] ran = { false };
		NemoTimer.waitTime(500, new Runnable() {
			public void run() {
				ran[0] = true;
			}
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertFalse(ran[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(ran[0]);

		NemoSound sound = new NemoSound(c);
		sound.initSoundPool(null);
		int id = sound.loadSound(R.raw.click);
		sound.playSoundWithSoundId(id);
		assertTrue(shadowOf(shadowSoundPool(sound)).wasResourcePlayed(R.raw.click));
	}

	static SoundPool shadowSoundPool(NemoSound s) {
		try {
			java.lang.reflect.Field f = NemoSound.class.getDeclaredField("_soundPool");
			f.setAccessible(true);
			return (SoundPool) f.get(s);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void popupsShowToastsAndDialogs() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		NemoPopup.showToastMessage(a, "first", false);
		NemoPopup.showToastMessage(a, "second", true);
		assertEquals("second", ShadowToast.getTextOfLatestToast());

		final int[] which = { 0 };
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int w) {
				which[0] = w;
			}
		};
		NemoPopup.showAlertDialog(a, "Sure?", "Yes", l, "No", l);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sure?", shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DialogInterface.BUTTON_NEGATIVE, which[0]);

		NemoPopup.showErrorDialog(a, "Error", "Broken");
		d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Error", shadowOf(d).getTitle().toString());
		assertFalse(shadowOf(d).isCancelable());
	}

	@Test
	public void resourcesAndAssetsAreFound() throws Exception {
		assertEquals(R.string.app_name, NemoResource.getResourceId(c, "app_name", "string"));
		assertEquals(0, NemoResource.getResourceId(c, "no_such_name", "string"));
		assertEquals(c.getString(R.string.app_name), NemoResource.getResourceString(c, R.string.app_name));
		assertNull(NemoResource.getDrawableFromAssets(c, "missing.png"));

		NemoResourceLoader loader = new NemoResourceLoader();
		assertNotNull(loader.getResourceInputStream(c, "gamelist.json"));
		assertNull(loader.getResourceInputStream(c, "nowhere.bin"));
		File ext = new File(Environment.getExternalStorageDirectory(), "ext.bin");
		ext.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(ext);
		out.write(7);
		out.close();
		assertEquals(7, loader.getResourceInputStream(c, "ext.bin").read());

		NemoAssetImageDatabase db = NemoAssetImageDatabase.getInstance();
		db.initDatabase(c.getAssets());
		int images = 0;
		for (String name : c.getAssets().list("")) {
			if (name.endsWith(".jpg") || name.endsWith(".png")) images++;
		}
		assertEquals(images, db.getMainImgListSize());
		for (int i = 1; i < images; i++) {
			assertTrue(db.getMainImgName(i - 1).compareTo(db.getMainImgName(i)) < 0);
		}
	}
}
