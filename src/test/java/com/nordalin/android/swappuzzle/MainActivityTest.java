/*
 * Opens MainActivity through the real start path and calls its public methods as the game side
 * would. The path runs IntroActivityTest.launch, then onSuccessAuth, then the intent the intro
 * starts. Two hooks feed the checks: the ShadowMediaPlayer create listener collects players in
 * creation order, and UnityPlayer.sentMessages records each reply as object, method and value.
 * start clears both just before building the main screen. Toasts, started intents, DataManager
 * state and the "Pref" preferences are then read back, and tearDown releases the per-process
 * NemoRequest.
 */
package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;

import com.gardeto.android.viewer.ImageExtraInfoUtils;
import com.gardeto.network.client.NemoRequest;
import com.nordalin.android.swappuzzle.auto.ASettings;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The main game screen, opened by the intro after a passed check, called as the game calls it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Players are kept in creation order; soundsFollowTheSoundFlag takes them as bgm, click, clear
	 * and over.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void setUp() {
		// the host's media player knows the four raw tones
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// The launch counter starts at 1, so the intro's next started activity is MainActivity
		// rather than the purchase screen it opens at counter 0.
		RuntimeEnvironment.getApplication().getSharedPreferences("applaunching", 0).edit().putLong("lc", 1).commit();
	}

	@After
	public void tearDown() {
		// the backend client is one per process; the next run starts without it
		NemoRequest.getCurrentInstance(ASettings.MARKET_ID, RuntimeEnvironment.getApplication(), null).release();
	}

	/** The start: intro, passed check, then the main screen it opens. */
	private ActivityController<MainActivity> start() {
		IntroActivity intro = IntroActivityTest.launch();
		intro.onSuccessAuth();
		shadowOf(Looper.getMainLooper()).idle();
		Intent main = shadowOf(intro).getNextStartedActivity();
		// Clearing here drops what the intro produced, so player indexes 0..3 and lastMessage see
		// only the main screen's output.
		players.clear();
		UnityPlayer.sentMessages.clear();
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, main).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return c;
	}

	private static String[] lastMessage() {
		// Returns the most recent message; with none sent, get(-1) throws.
		return UnityPlayer.sentMessages.get(UnityPlayer.sentMessages.size() - 1);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void unlockImageInOrderWithOrdinalToastKeptAcrossRestarts() {
		ActivityController<MainActivity> c = start();
		MainActivity main = c.get();
		// Unlocks must follow the counter, so index 1 before index 0 gives no toast and no reveal.
		main.unlockImage(1); // out of order
		idle();
		assertNull(ShadowToast.getLatestToast());
		assertFalse(ImageExtraInfoUtils.isImageReveal(main, PuzzleModel.getGalleryImageIndex(1)));

		// Each toast shows the ordinal of the new unlock count; later, 11 must read "11th", not
		// "11st".
		String[] expected = { "1st", "2nd", "3rd", "4th" };
		for (int i = 0; i < 4; i++) {
			main.unlockImage(i);
			idle();
			assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
			assertTrue(ImageExtraInfoUtils.isImageReveal(main, PuzzleModel.getGalleryImageIndex(i)));
		}
		main.unlockImage(3); // already unlocked
		idle();
		// Unlocking 3 again adds no toast, so the count stays 4.
		assertEquals(4, ShadowToast.shownToastCount());

		c.pause().stop().destroy(); // counter kept across restarts
		main = start().get();
		// The stored counter is 4, so 3 is skipped and only 4 shows, as "5th", for a total of 5
		// toasts.
		main.unlockImage(3);
		main.unlockImage(4);
		idle();
		assertEquals("5th", ShadowToast.getTextOfLatestToast());
		assertEquals(5, ShadowToast.shownToastCount());

		// "unlockImageNumber" in "Pref" holds the counter; at 10, image 10 is next and shows
		// "11th".
		RuntimeEnvironment.getApplication().getSharedPreferences("Pref", 0).edit().putInt("unlockImageNumber", 10).commit();
		main = start().get();
		main.unlockImage(10);
		idle();
		assertEquals("11th", ShadowToast.getTextOfLatestToast());

		RuntimeEnvironment.getApplication().getSharedPreferences("Pref", 0).edit().putInt("unlockImageNumber", 39).commit();
		main = start().get();
		main.unlockImage(39); // past the gallery's 39 images
		idle();
		// Image 39 is next in order but beyond the gallery, so the count stays at 6 (five toasts
		// plus "11th") and nothing is revealed.
		assertEquals(6, ShadowToast.shownToastCount());
		assertFalse(ImageExtraInfoUtils.isImageReveal(main, PuzzleModel.getGalleryImageIndex(39)));
	}

	@Test
	public void gameCallsOpenScreensAndAnswerUnity() {
		MainActivity main = start().get();
		Class<?>[] screens = { ModelGalleryViewerActivity.class, ShopActivity.class, MyActivity.class };
		for (int i = 0; i < 3; i++) {
			// Indexes 0 to 2 open the gallery, shop and my page in that order; only the gallery
			// gets full_screen set to true.
			main.startActivity(i);
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertEquals(i == 0, next.getBooleanExtra("full_screen", false));
		}

		main.startProfileActivity(-1); // no card
		assertNull(shadowOf(main).getNextStartedActivity());
		main.startProfileActivity(3); // card 3 is model 4
		assertEquals(ProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(4, DataManager.getInstance().getSelectCardNum());

		main.getModelName(3);
		// getModelName answers through the main looper, so it needs an idle; GetLocaleLanguage
		// below answers at once.
		idle();
		assertArrayEquals(new String[] { "GameManager", "getModelName", "Model E" }, lastMessage());
		main.GetLocaleLanguage();
		assertArrayEquals(new String[] { "GameManager", "AndroidGetLocaleLanguage", "en" }, lastMessage());
		assertFalse(DataManager.getInstance().isSellMode());

		// Back is consumed and passed to the game as KeyDownBack with an empty value, and the
		// activity keeps running.
		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertArrayEquals(new String[] { "GameManager", "KeyDownBack", "" }, lastMessage());
		assertFalse(main.isFinishing());

		// A fresh start under the "ja" qualifier turns sell mode on in DataManager.
		RuntimeEnvironment.setQualifiers("ja"); // a Japanese device sells
		start();
		assertTrue(DataManager.getInstance().isSellMode());
	}

	@Test
	public void adHeightIsSentToTheGame() {
		MainActivity main = start().get();
		boolean sent = false;
		// Every message is scanned, because the ad height can arrive at any point after setup.
		for (String[] m : UnityPlayer.sentMessages) {
			if (m[1].equals("receiveAdScreenHeight")) {
				assertEquals("GameManager", m[0]);
				assertTrue(Integer.parseInt(m[2]) > 0);
				sent = true;
			}
		}
		assertTrue(sent);
	}

	@Test
	public void soundsFollowTheSoundFlag() {
		MainActivity main = start().get();
		MediaPlayer bgm = players.get(0), click = players.get(1), clear = players.get(2), over = players.get(3);
		main.startBGM("start");
		main.gameClearSound("start");
		main.gameOverSound("start");
		main.sameCardEffectSound("card");
		// "card" makes sameCardEffectSound play the click player.
		assertTrue(bgm.isPlaying() && clear.isPlaying() && over.isPlaying() && click.isPlaying());
		main.startBGM("stop");
		main.gameClearSound("stop");
		main.gameOverSound("stop");
		assertFalse(bgm.isPlaying() || clear.isPlaying() || over.isPlaying());
		// Stopping rewinds the BGM to position 0 instead of only pausing it.
		assertEquals(0, bgm.getCurrentPosition());

		DataManager.getInstance().setBgmEffect(false); // my page's sound switch off
		// The click is paused by hand, so the last check sees only what sameCardEffectSound does
		// with the flag off.
		click.pause();
		main.startBGM("start");
		main.gameClearSound("start");
		main.gameOverSound("start");
		assertFalse(bgm.isPlaying() || clear.isPlaying() || over.isPlaying());
		main.sameCardEffectSound("card");
		assertFalse(click.isPlaying());
	}
}
