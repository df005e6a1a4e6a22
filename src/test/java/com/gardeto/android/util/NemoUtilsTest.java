/*
 * Covers the utility layer: AES streams and bitmaps, the local media HTTP server that serves
 * encrypted multi-part assets, locale handling, small converters and timers, sound, popups,
 * resource and asset lookup, animation frames, and the string, date and JSON helpers. Tests run
 * against the application context and the app's real assets. Native graphics mode makes bitmaps
 * decode to their real pixel sizes.
 */
package com.gardeto.android.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.media.SoundPool;
import android.os.*;

import com.gardeto.network.NemoStringUtil;
import com.gardeto.network.model.InterfaceJSONArray;
import com.nordalin.android.swappuzzle.google.R;
import com.nordalin.image.*;

import java.io.*;
import java.net.*;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.*;

import org.json.gardeto.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NemoUtilsTest {
	/**
	 * The application context shared by the tests. Tests that need a window build their own
	 * Activity.
	 */
	Context c = RuntimeEnvironment.getApplication();

	// The IV is the candidate "3456789012" read from its third byte on, cycling.
	static InputStream encrypted(byte[] plain) throws Exception {
		// Builds the expected ciphertext with the platform cipher, so NemoAESDecryption is checked
		// against an independent encryption.
		Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");
		ci.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(), "AES"), new IvParameterSpec("5678901234567890".getBytes()));
		return new ByteArrayInputStream(ci.doFinal(plain));
	}

	@Test
	public void aesDecryptsStreamAndBitmapAndRejectsMalformedKey() throws Exception {
		String key = "MDEyMzQ1Njc4OWFiY2RlZg==";
		NemoAESDecryption aes = new NemoAESDecryption("3456789012");
		// Bytes sealed by encrypted() come back as the original text through decryptionStream and
		// the Base64 key.
		assertEquals("an asset", new String(aes.decryptionStream(encrypted("an asset".getBytes()), key).readAllBytes()));
		ByteArrayOutputStream sealed = new ByteArrayOutputStream();
		// The stream is closed before the comparison. Matching encrypted() byte for byte shows
		// encryptionStream produces the same ciphertext, padding included.
		try (OutputStream os = aes.encryptionStream(sealed, key)) { os.write("an asset".getBytes()); }
		assertArrayEquals(encrypted("an asset".getBytes()).readAllBytes(), sealed.toByteArray());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 5 by 3 PNG is encrypted and then decrypted straight to a Bitmap, which must keep its
		// size.
		Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		Bitmap out = aes.decryptionBitmap(encrypted(png.toByteArray()), key);
		assertEquals(5, out.getWidth());
		assertEquals(3, out.getHeight());
		// Key strings that are not valid Base64 give null rather than an exception.
		assertNull(aes.createCipher("not base64!"));
		assertNull(aes.createCipher("MDEyMzQ1Njc4OWFiY2RlZ-==")); // a foreign character, not a shorter key
	}

	@Test
	public void mediaServerServesATwoPartMediumDecryptedAndSizedByAllItsParts() throws Exception {
		// One medium made of two parts, taken from the first two rows of the index and key maps.
		String[][] parts = { { ImageIndexMapIndexForClient.INDEX_FILE_MAP[0][0], ImageIndexMapIndexForClient.INDEX_FILE_MAP[1][0] } };
		String[][] keys = { { ImageIndexMapKeyForClient.KEY_FILE_MAP[0][0], ImageIndexMapKeyForClient.KEY_FILE_MAP[1][0] } };
		int[][] gaps = new int[1][2];
		int plain = 0;
		for (int i = 0; i < 2; i++) { // each part's padding: its stored size less its decrypted size
			// The part name after its first character is read as a base-36 number, and that number
			// names the asset file.
			String file = Integer.parseInt(parts[0][i].substring(1), 36) + ".jpg";
			int part = new NemoAESDecryption("3456789012").decryptionStream(c.getAssets().open(file), keys[0][i]).readAllBytes().length;
			// The gap is the stored encrypted length less the decrypted length, which is the
			// amount the server has to subtract for each part.
			gaps[0][i] = c.getAssets().open(file).readAllBytes().length - part;
			plain += part;
		}
		NemoMediaHttpServer server = new NemoMediaHttpServer(c, "image/png");
		server.setEncryptionInfo(parts, keys, gaps, "3456789012", "jpg");
		server.setMediaIndex(0);
		// The server listens on localhost, and getMediaUri gives its port and path.
		server.startServer();
		URI media = URI.create(server.getMediaUri());
		Socket s = new Socket(InetAddress.getByName("localhost"), media.getPort());
		s.setSoTimeout(10000);
		// A raw request with no Range header. readAllBytes returns only because the server closes
		// the connection after its reply. Otherwise the ten-second timeout would fail the test.
		s.getOutputStream().write(("GET " + media.getPath() + " HTTP/1.1\r\n\r\n").getBytes());
		byte[] all = s.getInputStream().readAllBytes();
		server.close();
		String head = new String(all, "ISO-8859-1");
		// The server answers 206 even to this plain request. The head string is the failure
		// message, so a failure shows what came back.
		assertTrue(head, head.startsWith("HTTP/1.1 206"));
		assertTrue(head.contains("Content-Type: image/png"));
		// The body starts after the blank line that ends the headers.
		int body = head.indexOf("\r\n\r\n") + 4;
		assertEquals(60, BitmapFactory.decodeByteArray(all, body, all.length - body).getHeight()); // the first part
		assertEquals(plain, all.length - body);
		// Content-Length must equal the sum of the decrypted sizes, so each part's gap has been
		// subtracted from its stored size.
		assertTrue(head, head.contains("Content-Length: " + plain + "\r\n"));
	}

	@Test
	public void localeIsSavedParsedAndMapped() {
		// zh-rTW maps to Taiwan. An unlisted locale such as fr_FR falls back to the Korean index,
		// and an unknown index like 99 falls back to GMT+9:00.
		assertEquals(NemoLocale.LOCALE_TW, NemoLocale.getCountryIndex("zh-rTW"));
		assertEquals(NemoLocale.LOCALE_KO, NemoLocale.getCountryIndex("fr_FR"));
		assertEquals("GMT+7:00", NemoLocale.getTimeZone(NemoLocale.LOCALE_SG));
		assertEquals("GMT+9:00", NemoLocale.getTimeZone(99));
		// Before anything is saved the app locale is the default one. setLocale stores the
		// r-qualified string and also switches the resource configuration.
		assertEquals(Locale.getDefault(), NemoLocale.getAppLocale(c));
		NemoApplication.setLocale(c, "ja-rJP");
		assertEquals(new Locale("ja", "JP"), NemoLocale.getAppLocale(c));
		assertEquals("ja-rJP", NemoLocale.getAppLocaleString(c));
		assertEquals("ja", c.getResources().getConfiguration().locale.getLanguage());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void smallHelpersDoTheirJob() {
		// hdpi has density 1.5, so 10 dip is 15 pixels.
		assertEquals(15, NemoConverter.getDipToPixel(c, 10));
		// Returns the first match only, and null when nothing matches.
		assertEquals("123", NemoMatcher.getMatchingPattern("[0-9]+", "ab123cd45"));
		assertNull(NemoMatcher.getMatchingPattern("[0-9]+", "abc"));
		boolean[] ran = { false };
		// The runnable is delayed 500 ms on the main looper. 499 ms of idle time is not enough,
		// and one more millisecond is.
		NemoTimer.waitTime(500, () -> ran[0] = true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertFalse(ran[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(ran[0]);
		NemoSound sound = new NemoSound(c);
		// initSoundPool runs before loading. The pool is read back by reflection so the shadow can
		// say whether the click sound was played.
		sound.initSoundPool(null);
		sound.playSoundWithSoundId(sound.loadSound(R.raw.click));
		SoundPool pool = ReflectionHelpers.getField(sound, "_soundPool");
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.click));
	}

	@Test
	public void popupsShowToastsAndDialogs() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// Two toasts in a row, the second with the flag set. Only the latest one is checked.
		NemoPopup.showToastMessage(a, "first", false);
		NemoPopup.showToastMessage(a, "second", true);
		assertEquals("second", ShadowToast.getTextOfLatestToast());
		int[] which = { 0 };
		// One listener serves both buttons and records which button was pressed.
		DialogInterface.OnClickListener l = (d, w) -> which[0] = w;
		NemoPopup.showAlertDialog(a, "Sure?", "Yes", l, "No", l);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sure?", shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DialogInterface.BUTTON_NEGATIVE, which[0]);
	}

	@Test
	public void resourcesAndAssetsAreFound() throws Exception {
		assertEquals(R.string.app_name, NemoResource.getResourceId(c, "app_name", "string"));
		// An unknown name gives 0, which the platform uses for no resource.
		assertEquals(0, NemoResource.getResourceId(c, "no_such_name", "string"));
		assertNotNull(NemoResource.getDrawableFromAssets(c, "noimage.png"));
		assertNull(NemoResource.getDrawableFromAssets(c, "missing.png"));
		// The parser starts before the document, and nextTag moves it to the root element.
		XmlPullParser x = NemoResource.getXmlParserFromAssets(c, "zzz.xml");
		x.nextTag();
		assertEquals("R", x.getName());
		NemoResourceLoader loader = new NemoResourceLoader();
		assertNotNull(loader.getResourceInputStream(c, "gamelist.json"));
		assertNull(loader.getResourceInputStream(c, "nowhere.bin"));
		// A file written to external storage is also found by its bare name.
		File ext = new File(Environment.getExternalStorageDirectory(), "ext.bin");
		ext.getParentFile().mkdirs();
		new FileOutputStream(ext).write(7);
		assertEquals(7, loader.getResourceInputStream(c, "ext.bin").read());
		NemoAssetImageDatabase db = NemoAssetImageDatabase.getInstance();
		db.initDatabase(c.getAssets());
		// Counts the jpg and png files at the asset root. The database must list exactly those, in
		// strictly ascending name order.
		int n = 0;
		for (String name : c.getAssets().list("")) n += name.matches(".*\\.(jpg|png)") ? 1 : 0;
		assertEquals(n, db.getMainImgListSize());
		for (int i = 1; i < n; i++) assertTrue(db.getMainImgName(i - 1).compareTo(db.getMainImgName(i)) < 0);
	}

	@Test
	public void animationFramesDecryptFromAssets() {
		String[][] ids = ImageIndexMapIndexForClient.INDEX_FILE_MAP, keys = ImageIndexMapKeyForClient.KEY_FILE_MAP;
		// the loader has no IV of its own: it decrypts with the instance the app's image loaders made with theirs
		NemoAESDecryption.getInstance("3456789012");
		// One animation of two frames, taken from map rows 0 and 10 together with their keys.
		NemoAnimationLoader loader = NemoAnimationLoader.getCurrentInstance(new String[][][] { { ids[0], ids[10] } },
				new String[][][] { { keys[0], keys[10] } }, 1, 1);
		Bitmap[] frames = loader.getTiledAnimationBitmapFromAsset(c, 0, null);
		assertEquals(60, frames[0].getHeight()); // a profile image
		assertEquals(72, frames[1].getHeight()); // a gallery image
		assertEquals(72, loader.getTiledAnimationBitmapFromAsset(c, 0, 1, null).getHeight());
		// Both frames get a 600 ms interval.
		assertArrayEquals(new long[] { 600, 600 }, loader.getAnimationBitmapFrameInterval(0));
	}

	@Test
	public void stringUtilReadsDatesAndBuildsJson() throws Exception {
		// Two-digit years and fields without leading zeros are expanded to the full yyyy-MM-dd
		// HH:mm:ss form, with year 13 read as 2013.
		assertEquals("2013-05-07 01:02:03", NemoStringUtil.loadStringDateFormat("13/5/7 1:2:3"));
		// Year 98 is read as 1998.
		Calendar cal = NemoStringUtil.loadCalendarFromString("98-12-31 23:59:09");
		assertEquals(Calendar.DECEMBER, cal.get(Calendar.MONTH));
		NemoStringUtil.calendarAdd(cal, 4, 1); // minutes
		// One minute past 1998-12-31 23:59:09 rolls over into the next year.
		assertEquals("1999-01-01 00:00:09", NemoStringUtil.loadStringFromCalendar(cal));
		NemoStringUtil.calendarAdd(cal, 1, -2); // months
		// Two months back from 1999-01-01 gives 1998-11-01.
		assertEquals("1998/11/01", NemoStringUtil.loadStringFromCalendar("yyyy/MM/dd", cal));
		assertArrayEquals(new String[] { "a", "1" }, NemoStringUtil.getSplitString("[\"a\",1]"));
		// Input that cannot be parsed gives null.
		assertNull(NemoStringUtil.getSplitString("{"));
		InterfaceJSONArray one = () -> new JSONArray("[1]");
		// Numbers become strings, InterfaceJSONArray values are replaced by their arrays, and null
		// is skipped, so four arguments give three elements.
		assertEquals("[\"5\",[1],[1]]", NemoStringUtil.toJsonString(5, one, null, one));
		// The non-numeric entry "x" is read as 0.
		assertEquals("[[1,2],[3,0]]", NemoStringUtil.toJSONArray(NemoStringUtil.getIntArray2("[[1,2],[3,\"x\"]]")).toString());
	}
}
