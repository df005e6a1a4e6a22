/*
 * Runs the purchase flows of the app under Robolectric, following each started intent and building
 * the next activity from it. Before each test the backend is started, the singletons and the
 * billing helper are reset, the intro is launched as the app does and the item list is loaded.
 * Results reach the app through appListener, which adds one line per callback to heard, so the
 * tests compare that list with the expected outcome. Billing answers from IabHelper's recorded
 * state, and a purchase passes verification only when a test calls the module's finished listener
 * directly through verifiedPurchase.
 */
package com.gardeto.android.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardeto.android.item.MyItemManager;
import com.gardeto.android.item.MyPointManager;
import com.gardeto.android.purchase.module.TabbedIAPModule;
import com.gardeto.android.util.IabHelper;
import com.gardeto.android.util.IabResult;
import com.gardeto.android.util.JSONArrayUtil;
import com.gardeto.android.util.Purchase;
import com.gardeto.android.viewer.ImageExtraInfoUtils;
import com.gardeto.network.client.NemoRequest;
import com.gardeto.network.client.UserAccountManager;
import com.gardeto.network.server.NemoBackendServer;
import com.google.ads.AdView;
import com.nordalin.android.swappuzzle.IntroActivity;
import com.nordalin.android.swappuzzle.MainActivity;
import com.nordalin.android.swappuzzle.ModelGalleryViewerActivity;
import com.nordalin.android.swappuzzle.PuzzleModel;
import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;
import com.nordalin.android.swappuzzle.iap.PuzzleGameIAPModule;

import java.util.ArrayList;

import org.json.gardeto.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The purchase jobs as the app runs them, with billing answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
	/**
	 * A plain activity rebuilt for each test; it starts every flow and serves as the context for
	 * strings and managers.
	 */
	private Activity host;
	/**
	 * Kept so a test can continue the intro's launch path by calling onSuccessAuth.
	 */
	private IntroActivity intro;
	/**
	 * One entry per listener callback, such as "error -1005 message", so order and count are
	 * asserted as one list string.
	 */
	private final ArrayList<String> heard = new ArrayList<String>();

	private final IAPResultForGardetoAppListener appListener = new IAPResultForGardetoAppListener() {
		// Auth callbacks are not exercised by these tests and are ignored.
		public void onItemAuth(String a, String b, String c) { }
		public void onWholeAuth(ArrayList<String> a, ArrayList<String> b, ArrayList<String> c) { }
		public void onPurchaseSuccess(String productId, String msg, boolean r, int m, JSONArray d, JSONArray i, JSONArray p) {
			heard.add("success " + productId);
		}
		public void onError(String code, String msg, boolean r, int m, JSONArray d, JSONArray i, JSONArray p) {
			heard.add("error " + code + " " + msg);
		}
		public void onCancel(String code, String msg, boolean r, int m, JSONArray d, JSONArray i, JSONArray p) {
			heard.add("cancel " + code);
		}
	};

	@Before
	public void setUp() throws Exception {
		// Started before anything below can send a request to the backend.
		NemoBackendServer.start();
		for (Class<?> c : new Class<?>[] { PurchaseManager.class, IAPItemManager.class, MyItemManager.class,
				MyPointManager.class, UserAccountManager.class }) {
			// Clearing each class's static _instance makes the next getInstance build a fresh
			// manager, so no state carries over between tests in the same JVM.
			java.lang.reflect.Field f = c.getDeclaredField("_instance");
			f.setAccessible(true);
			f.set(null, null);
		}
		// IabHelper keeps recorded purchases and availability between tests, so it is reset as
		// well.
		IabHelper.reset();
		host = Robolectric.buildActivity(Activity.class).setup().get();
		// Clears any stored user account so account state from an earlier test does not carry
		// over.
		UserAccountManager.getCurrentInstance(host).clearUserAccount();
		NemoRequest.getCurrentInstance(ASettings.MARKET_ID, host, null).release(); // one left by another run
		// the program's start, which makes the backend client (its licence check refuses)
		intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
		// as the intro and the gallery do before purchasing
		IAPItemManager.getInstance(host.getApplicationContext()).initFromList(ASettings.getIAPItemList(host));
	}

	@After
	public void tearDown() {
		// Releases the backend client made during the test so the next setUp starts without one.
		NemoRequest.getCurrentInstance(ASettings.MARKET_ID, host, null).release();
	}

	/** PurchaseManager.startPurchase as ModelGalleryViewerActivity.onPaymentRequested calls it. */
	private ActivityController<DefaultInAppPurchaseActivity> openPurchaseScreen(Class<?> module) {
		// Uses unlock_all, the product the gallery sells.
		return openPurchaseScreen(module, "unlock_all");
	}

	private ActivityController<DefaultInAppPurchaseActivity> openPurchaseScreen(Class<?> module, String productType) {
		// The module class and public key are set before startPurchase, which then starts the
		// purchase screen from host.
		PurchaseManager pm = PurchaseManager.getInstance(host.getApplicationContext());
		pm.setIapModleClass(module);
		pm.setPublicKey(ASettings.PUBLIC_KEY);
		assertTrue(pm.startPurchase(host, ASettings.APP_ID, productType, true,
				new JSONArray().put(System.currentTimeMillis()), appListener));
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(DefaultInAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
		ActivityController<DefaultInAppPurchaseActivity> screen =
				Robolectric.buildActivity(DefaultInAppPurchaseActivity.class, next).setup();
		// Idling runs what the screen posted to the main looper during setup before the caller
		// inspects its lists.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/** Taps the list's first item and runs the market screen it starts. */
	private Activity tapFirstItemAndRunMarket(DefaultInAppPurchaseActivity screen, int listId) {
		ListView list = (ListView) screen.findViewById(listId);
		// performItemClick needs a row view; getView builds one for position 0 without attaching
		// it.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// Choosing an item closes the screen and hands off to the billing activity started for a
		// result.
		assertTrue(screen.isFinishing());
		return runMarket(screen);
	}

	private Activity runMarket(Activity from) {
		// The billing activity is started for a result, so it is taken from the for-result queue,
		// not from getNextStartedActivity.
		Intent market = shadowOf(from).getNextStartedActivityForResult().intent;
		assertEquals(GoogleInApp.class.getName(), market.getComponent().getClassName());
		Activity billing = Robolectric.buildActivity(GoogleInApp.class, market).setup().get();
		// Idling delivers billing's answers so callers can check its toast, result code and
		// finishing state.
		shadowOf(Looper.getMainLooper()).idle();
		return billing;
	}

	private String text(int id) {
		return host.getString(id);
	}

	/** A locked thumbnail tapped in the gallery opens the purchase screen. */
	private DefaultInAppPurchaseActivity purchaseFromGallery(ModelGalleryViewerActivity gallery) {
		GridView grid = (GridView) gallery.findViewById(R.id.GridView);
		// Position 3 is a locked thumbnail, so the tap opens the purchase screen instead of the
		// image.
		grid.performItemClick(null, 3, 3);
		Intent next = shadowOf(gallery).getNextStartedActivity();
		assertEquals(DefaultInAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
		DefaultInAppPurchaseActivity screen = Robolectric.buildActivity(DefaultInAppPurchaseActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private boolean revealed(int thumbnail) {
		// Maps the grid position to its gallery image index before asking whether that image is
		// revealed.
		return ImageExtraInfoUtils.isImageReveal(host, PuzzleModel.getGalleryImageIndex(thumbnail));
	}

	@Test
	public void galleryPurchaseFromTheStartListsTheItemAndEndsUnpaid() {
		// behind the licence check: first launch loads the purchases (unpaid), then the main screen
		intro.onSuccessAuth();
		// The intro first starts a GoogleInApp activity to load past purchases; running it answers
		// unpaid, and only then is the main screen started.
		shadowOf(Looper.getMainLooper()).idle();
		Robolectric.buildActivity(GoogleInApp.class, shadowOf(intro).getNextStartedActivity()).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// MainActivity plays sounds during setup, so every media source is given a 250 ms duration
		// and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0)); // its sounds
		MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
		main.startActivity(0); // the game opens the gallery
		ModelGalleryViewerActivity gallery = Robolectric.buildActivity(ModelGalleryViewerActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().windowFocusChanged(true).get();
		DefaultInAppPurchaseActivity screen = purchaseFromGallery(gallery);
		// The screen runs the module class the gallery set, the puzzle game's.
		assertTrue(screen._module instanceof PuzzleGameIAPModule);
		ListView list = (ListView) screen.findViewById(R.id.IapItemList);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Unlock all images", ((TextView) row.findViewById(R.id.ProductName)).getText().toString());
		assertEquals("1.99", ((TextView) row.findViewById(R.id.Price1)).getText().toString());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.Price1CancelLine).getVisibility()); // no discount

		Activity billing = tapFirstItemAndRunMarket(screen, R.id.IapItemList);
		assertEquals(text(R.string.msg_billing_response_result_user_canceled) + ":-1005", ShadowToast.getTextOfLatestToast());
		assertTrue(billing.isFinishing());
		// A cancel finishes billing with RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(billing).getResultCode());
		assertFalse(gallery.isFinishing());
		assertFalse(revealed(3));
		// The cancel leaves the gallery open, image 3 locked and unlock_all not owned.
		assertFalse(PurchaseManager.getInstance(host).hasManagedPurchasedItem("unlock_all"));
	}

	/**
	 * The market's helper hands a purchase on only once its signature verifies with the app's key,
	 * and none is made here: these runs begin behind that check, as the helper's callback.
	 */
	private static void verifiedPurchase(Purchase purchase) throws Exception {
		// GoogleInAppModule keeps its running instance in static _instance; its purchase listener
		// is then called with an OK result and the purchase, as the helper would after a signature
		// check.
		java.lang.reflect.Field f = GoogleInAppModule.class.getDeclaredField("_instance");
		f.setAccessible(true);
		((GoogleInAppModule) f.get(null)).mPurchaseFinishedListener.onIabPurchaseFinished(
				new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
	}

	@Test
	public void recordedPurchaseStaysUnpaidUnderTheAppsKeyAndAVerifiedOneRevealsTheGallery() throws Exception {
		// The purchase names this package and unlock_all with purchaseState 0; the same string is
		// later expected back from the stored history.
		String json = "{\"orderId\":\"o1\",\"packageName\":\"" + host.getPackageName()
				+ "\",\"productId\":\"unlock_all\",\"purchaseState\":0,\"purchaseToken\":\"t1\"}";
		// The recorded purchase is what billing sees when it next queries owned items.
		IabHelper.recordPurchase(new Purchase(json, "c2lnbmF0dXJl"));
		ModelGalleryViewerActivity gallery = Robolectric.buildActivity(ModelGalleryViewerActivity.class).setup().windowFocusChanged(true).get();
		ViewGroup ad = (ViewGroup) gallery.findViewById(R.id.NemoAdLayout);
		assertTrue(ad.isShown() && ad.getChildAt(0) instanceof AdView); // the gallery's ad band

		// the app's key verifies no purchase: still unpaid
		tapFirstItemAndRunMarket(purchaseFromGallery(gallery), R.id.IapItemList);
		assertEquals(text(R.string.msg_billing_response_result_user_canceled) + ":-1005", ShadowToast.getTextOfLatestToast());
		assertFalse(revealed(3));

		// behind the check: the gallery's onPurchaseSuccess reveals every image and reloads the gallery
		verifiedPurchase(new Purchase(json, "c2lnbmF0dXJl"));
		// Thumbnail 38 is revealed as well as the tapped 3, so the unlock is not limited to one
		// image.
		assertTrue(revealed(3) && revealed(38));
		// The gallery reloads itself by finishing and starting a new instance of its own class.
		assertTrue(gallery.isFinishing());
		Intent reload = shadowOf(gallery).getNextStartedActivity();
		assertEquals(ModelGalleryViewerActivity.class.getName(), reload.getComponent().getClassName());
		gallery = Robolectric.buildActivity(ModelGalleryViewerActivity.class, reload).setup().get();
		assertEquals(View.GONE, gallery.findViewById(R.id.NemoAdLayout).getVisibility()); // paid: the ad is cleared
		PurchaseManager pm = PurchaseManager.getInstance(host);
		assertTrue(pm.hasManagedPurchasedItem("unlock_all"));
		assertFalse(pm.hasManagedPurchasedItem("other"));
		// the owned item leaves the purchase list
		assertEquals(0, IAPItemManager.getInstance(host).getIapItemList(0, "unlock_all").size());
		// the history survives a restart (files through JSONArrayUtil)
		PurchaseManager restarted = PurchaseManager.getNewInstance(host.getApplicationContext());
		assertTrue(restarted.hasManagedPurchasedItem("unlock_all"));
		// Each history entry keeps the purchase JSON as the first string of its second element.
		assertEquals(json, restarted.getMarketPurchaseHistory().getJSONArray(0).getJSONArray(1).getString(0));
	}

	@Test
	public void verifiedConsumableIsReportedAndNotKeptAsOwned() throws Exception {
		String json = "{\"orderId\":\"o2\",\"productId\":\"coins\",\"purchaseToken\":\"t2\"}";
		// Replaces the item list with one market-only consumable whose product id is coins.
		ArrayList<IAPItem> items = new ArrayList<IAPItem>();
		items.add(new IAPItem(1, 1, "coins", "Coins", "A", "Coins", "1", IAPItem.PAYMENT_SERVER_MARKET_ONLY,
				"coins", "100 coins", "Coins to spend.", "0.99", "-", false, 0, 0, false, false, false));
		IAPItemManager.getInstance(host).initFromList(items);

		tapFirstItemAndRunMarket(openPurchaseScreen(PuzzleGameIAPModule.class, "coins").get(), R.id.IapItemList);
		// A cancel reaches the app through onError with code -1005, not through onCancel.
		assertEquals("[error -1005 " + text(R.string.msg_billing_response_result_user_canceled) + "]", heard.toString());
		heard.clear();
		verifiedPurchase(new Purchase(json, "c2lnbmF0dXJl"));
		assertEquals("[success coins]", heard.toString());
		// The consumable is reported to the app but not recorded as a managed item.
		assertFalse(PurchaseManager.getInstance(host).hasManagedPurchasedItem("coins"));
	}

	@Test
	public void loadAllManagedItemPurchaseResultCompletesWithNoOwnedItem() {
		final ArrayList<Boolean> done = new ArrayList<Boolean>();
		PurchaseManager pm = PurchaseManager.getInstance(host);
		pm.setPublicKey(ASettings.PUBLIC_KEY);
		pm.loadAllManagedItemPurchaseResult(host, ASettings.APP_ID, new IAPLoadPurchasedManagedItemResultListener() {
			public void onLoadComplete(boolean success) { done.add(success); }
		});
		// Loading past purchases starts the billing activity from host; running it delivers
		// onLoadComplete.
		Activity billing = runMarket(host);
		// true means the load finished, although no owned item was found.
		assertEquals("[true]", done.toString());
		assertTrue(billing.isFinishing());
		assertFalse(pm.hasManagedPurchasedItem("unlock_all"));
	}

	@Test
	public void billingSetupFailureEndsTheFlows() {
		// Billing reports itself unavailable, so setup fails before any purchase or query.
		IabHelper.setBillingAvailable(false);
		PurchaseManager pm = PurchaseManager.getInstance(host);
		Activity billing = tapFirstItemAndRunMarket(openPurchaseScreen(PuzzleGameIAPModule.class).get(), R.id.IapItemList);
		// The setup error is toasted, and billing closes with RESULT_CANCELED.
		assertEquals(text(R.string.msg_billing_system_setup_error), ShadowToast.getTextOfLatestToast());
		assertTrue(billing.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(billing).getResultCode());

		// the intro waits on this listener before opening the main screen
		final ArrayList<Boolean> done = new ArrayList<Boolean>();
		pm.loadAllManagedItemPurchaseResult(host, ASettings.APP_ID, new IAPLoadPurchasedManagedItemResultListener() {
			public void onLoadComplete(boolean success) { done.add(success); }
		});
		billing = runMarket(host);
		// A failed setup still calls onLoadComplete, with false.
		assertEquals("[false]", done.toString());
		assertTrue(billing.isFinishing());
	}

	@Test
	public void restoreOfAnUnfinishedPurchaseReportsNoHistory() {
		PurchaseManager pm = PurchaseManager.getInstance(host);
		IAPItem item = ASettings.getIAPItem(host, 0);
		// a market purchase left unfinished (the billing screen never ran)
		pm.startMarketPurchase(host, ASettings.APP_ID, item.getPaymentServer(), "unlock_all", 0,
				item.getInfoArray(), new JSONArray(), false);
		// The billing intent is taken off the queue and never run, so the request stays registered
		// as uncleared.
		shadowOf(host).getNextStartedActivityForResult();
		assertTrue(pm.hasUnclearedPurchaseRequest("unlock_all"));

		// Restore starts because an uncleared request exists; billing then finds no purchase.
		assertTrue(pm.startRestore(host, ASettings.APP_ID, item.getPaymentServer(), "unlock_all", false, null, appListener));
		runMarket(host);
		String none = text(R.string.msg_no_purchase_history);
		assertEquals("[error 99 " + none + "]", heard.toString());
		// The no-history answer reaches the app as error 99 and clears the pending request.
		assertFalse(pm.hasUnclearedPurchaseRequest("unlock_all"));
		// nothing left to restore
		assertFalse(pm.startRestore(host, ASettings.APP_ID, item.getPaymentServer(), "unlock_all", false, null, appListener));
	}

	@Test
	public void itemRefreshUpdatesTabbedCounts() {
		UserAccountManager am = UserAccountManager.getCurrentInstance(host);
		NemoRequest.getCurrentInstance(ASettings.MARKET_ID, host, am).updateItemDetailList(null, 0, 0, 0); // signs up
		// Credits the newly signed-up device on the backend; afterwards the screen's bonus coin
		// and item counts both read 3.
		NemoBackendServer.credit(am.getDeviceId(), 3, 50, 7, 7, 9);

		DefaultInAppPurchaseActivity screen = openPurchaseScreen(TabbedIAPModule.class).get();
		assertEquals("3", ((TextView) screen.findViewById(R.id.CountBonusCoin)).getText().toString());
		assertEquals("3", ((TextView) screen.findViewById(R.id.CountItem)).getText().toString());
		ListView noDiscount = (ListView) screen.findViewById(R.id.IapItemListForNoDiscount);
		// One listed item has no discount, and none is a ticket, so the ticket list is empty.
		assertEquals(1, noDiscount.getAdapter().getCount());
		assertEquals(0, ((ListView) screen.findViewById(R.id.IapItemListForTicket)).getAdapter().getCount());
	}

	/**
	 * Builds a minimal item whose index fills both index fields and whose market id is "m" plus
	 * the index; the group, payment server, ticket flag, cash and bonus costs and presentable flag
	 * vary per test.
	 */
	private static IAPItem item(int index, String group, int paymentServer, boolean ticket, int cash, int bonus, boolean presentable) {
		return new IAPItem(index, index, "pack", "Pack", group, group, "1", paymentServer, "m" + index, "Item " + index,
				"-", "0.99", "-", ticket, cash, bonus, false, presentable, false);
	}

	private void tap(DefaultInAppPurchaseActivity screen, int listId, int position) {
		// Clicks by position without a row view, then idles so the screen's toast or started
		// activity is in place.
		ListView list = (ListView) screen.findViewById(listId);
		list.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void selectionChecksTicketBonusCoinAndCashPoint() {
		UserAccountManager am = UserAccountManager.getCurrentInstance(host);
		NemoRequest.getCurrentInstance(ASettings.MARKET_ID, host, am).updateItemDetailList(null, 0, 0, 0); // signs up
		// From the taps below, these amounts cover exactly 50 cash point and 3 bonus coin: item 10
		// passes, while item 9 (4 bonus coin) and item 11 (51 cash point) are refused.
		NemoBackendServer.credit(am.getDeviceId(), 3, 50, 7, 7);
		ArrayList<IAPItem> items = new ArrayList<IAPItem>();
		items.add(item(7, "G", IAPItem.PAYMENT_SERVER_GARDETO_ONLY, true, 0, 0, false)); // 2 tickets held
		items.add(item(8, "H", IAPItem.PAYMENT_SERVER_GARDETO_ONLY, true, 0, 0, false)); // none held
		items.add(item(9, "G", IAPItem.PAYMENT_SERVER_MARKET_ONLY, false, 0, 4, false));
		items.add(item(10, "G", IAPItem.PAYMENT_SERVER_MARKET_ONLY, false, 50, 3, false));
		items.add(item(11, "G", IAPItem.PAYMENT_SERVER_MARKET_ONLY, false, 51, 0, false));
		IAPItemManager.getInstance(host).initFromList(items);

		DefaultInAppPurchaseActivity screen = openPurchaseScreen(TabbedIAPModule.class, "pack").get();
		// Ticket list position 1 is item 8 in group H, for which no ticket is held.
		tap(screen, R.id.IapItemListForTicket, 1);
		assertEquals(text(R.string.msg_no_ticket), ShadowToast.getTextOfLatestToast());
		// Bonus-coin list position 0 is item 9, which needs 4 bonus coin.
		tap(screen, R.id.IapItemListForBonusCoin, 0);
		assertEquals(text(R.string.msg_no_bonuscoin), ShadowToast.getTextOfLatestToast());
		// No-discount list position 0 is item 11, which needs 51 cash point.
		tap(screen, R.id.IapItemListForNoDiscount, 0);
		assertEquals(text(R.string.msg_no_cashpoint), ShadowToast.getTextOfLatestToast());
		// None of the refusals closes the screen or starts anything.
		assertFalse(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());

		// a held ticket is used through the app's listener
		tap(screen, R.id.IapItemListForTicket, 0);
		assertEquals(text(R.string.text_ticket_used), ShadowToast.getTextOfLatestToast());
		// The ticket path completes without the market: the app hears success for the product type
		// pack.
		assertEquals("[success pack]", heard.toString());
		assertTrue(screen.isFinishing());

		// exactly enough bonus coin and cash point: on to the market
		screen = openPurchaseScreen(TabbedIAPModule.class, "pack").get();
		tap(screen, R.id.IapItemListForBonusCoin, 1);
		assertTrue(screen.isFinishing());
		// Extra "3" of the billing intent carries the chosen item's market id, m10 for item 10.
		assertEquals("m10", shadowOf(screen).getNextStartedActivityForResult().intent.getStringExtra("3"));
	}

	@Test
	public void presentListsPresentableItemsAndGoesToTheMarket() {
		ArrayList<IAPItem> items = new ArrayList<IAPItem>();
		items.add(item(12, "G", IAPItem.PAYMENT_SERVER_MARKET_ONLY, false, 0, 0, false));
		// Only item 13 is presentable, so it alone is listed.
		items.add(item(13, "G", IAPItem.PAYMENT_SERVER_MARKET_ONLY, false, 0, 0, true));
		IAPItemManager.getInstance(host).initFromList(items);
		PurchaseManager pm = PurchaseManager.getInstance(host);
		pm.setIapModleClass(PuzzleGameIAPModule.class);
		// startPresent opens the same purchase screen, for a present instead of a purchase.
		assertTrue(pm.startPresent(host, ASettings.APP_ID, "pack", true, appListener));
		Intent next = shadowOf(host).getNextStartedActivity();
		DefaultInAppPurchaseActivity screen = Robolectric.buildActivity(DefaultInAppPurchaseActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) screen.findViewById(R.id.IapItemList);
		assertEquals(1, list.getAdapter().getCount());
		tap(screen, R.id.IapItemList, 0);
		assertTrue(screen.isFinishing());
		Intent market = shadowOf(screen).getNextStartedActivityForResult().intent;
		// Extra "5" carries the method, METHOD_PRESENT for this flow.
		assertEquals(PurchaseManager.METHOD_PRESENT, market.getIntExtra("5", -1));
		Robolectric.buildActivity(GoogleInApp.class, market).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// Running billing cancels, which reaches the app as error -1005.
		assertEquals("[error -1005 " + text(R.string.msg_billing_response_result_user_canceled) + "]", heard.toString());
	}

	@Test
	public void marketPurchaseRefusedByTheBackendsVerifyReachesTheApp() throws Exception {
		ArrayList<IAPItem> items = new ArrayList<IAPItem>();
		// An item paid through both the market and the backend, so a market purchase also goes to
		// the backend for verification.
		items.add(item(14, "G", IAPItem.PAYMENT_SERVER_MARKET_AND_GARDETO, false, 0, 0, false));
		IAPItemManager.getInstance(host).initFromList(items);
		tapFirstItemAndRunMarket(openPurchaseScreen(PuzzleGameIAPModule.class, "pack").get(), R.id.IapItemList);
		// The cancel heard from the market run is cleared before the verified purchase.
		heard.clear();
		// behind the check: the receipt goes to the backend (500), which has no record of it
		verifiedPurchase(new Purchase("{\"orderId\":\"o3\",\"productId\":\"m14\",\"purchaseToken\":\"t3\"}", "c2lnbmF0dXJl"));
		// The backend's refusal reaches the app as error 200 with the certify-failed message.
		assertEquals("[error 200 " + text(R.string.msg_certify_failed) + "]", heard.toString());
		// The refused purchase no longer counts as pending.
		assertFalse(PurchaseManager.getInstance(host).hasUnclearedPurchaseRequest("pack"));
	}

	@Test
	public void storedGardetoFailureIsResentOnceWith600() throws Exception {
		PurchaseManager pm = PurchaseManager.getInstance(host);
		// Stores a failure text to be reported by the next sendErrorInfo.
		pm.storeGardetoPurchaseFailedResult("200|refused");
		int before = NemoBackendServer.errorReports().size();
		pm.sendErrorInfo();
		assertEquals(before + 1, NemoBackendServer.errorReports().size());
		JSONArray report = NemoBackendServer.errorReports().get(before);
		// Exactly one report is added; its element 2 is 3 and element 3 holds the stored text.
		assertEquals(3, report.getInt(2));
		assertEquals("[\"200|refused\"]", report.getJSONArray(3).toString());
		pm.sendErrorInfo(); // sent: nothing left
		assertEquals(before + 1, NemoBackendServer.errorReports().size());
	}

	@Test
	public void jsonArrayUtilMatchesOnlyEqualNestedContents() throws Exception {
		// unregisterPurchaseInfo picks the request to clear by these contents
		JSONArray info = new JSONArray().put(new JSONArray().put("unlock_all").put(new JSONArray().put("{}").put("sig")));
		// A copy parsed from the same text matches; changing one nested string makes the arrays
		// differ.
		assertTrue(JSONArrayUtil.equalJSONArrayContents(info, new JSONArray(info.toString())));
		assertFalse(JSONArrayUtil.equalJSONArrayContents(info,
				new JSONArray().put(new JSONArray().put("unlock_all").put(new JSONArray().put("{}").put("other")))));
	}
}
