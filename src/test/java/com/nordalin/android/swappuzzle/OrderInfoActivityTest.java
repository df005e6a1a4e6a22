/*
 * Exercises the order form end to end. ScreenData fills a basket through profile screens, the buy
 * button starts OrderInfoActivity, and the test works the cascading address spinners, the buyer
 * fields, the payment choice and the delivery day picker. It checks the summary dialog text, the
 * order the local NemoBackendServer receives, the return to MainActivity, and that the form is
 * restored after stop while the delivery day is not. setUp resets the shared singletons and starts
 * the server; tearDown releases the network client and stops the server, so each run starts fresh.
 */
package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.gardeto.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.gardeto.network.client.NemoRequest;
import com.gardeto.network.client.UserAccountManager;
import com.gardeto.network.server.NemoBackendServer;
import com.nordalin.android.swappuzzle.auto.ASettings;
import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {

	@Before
	public void setUp() throws Exception {
		// the singletons outlive the test before
		DataManager.getInstance().setBasket(new Basket());
		// Bitmaps loaded for earlier baskets would otherwise stay in the shared list.
		BitmapListLoader.getInstance().get_bmpList().clear();
		// spinners report a selection after layout, as on a device, not inside setSelection
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		// Orders sent by the form are recorded here and read back through orders().
		NemoBackendServer.start();
	}

	@After
	public void tearDown() {
		// the next run starts without this run's client and its session
		NemoRequest.getCurrentInstance(ASettings.MARKET_ID, RuntimeEnvironment.getApplication(),
				UserAccountManager.getCurrentInstance(RuntimeEnvironment.getApplication())).release();
		// Stopping after releasing the client leaves no open session pointing at the server.
		NemoBackendServer.stop();
		// Clearing it lets later test classes get Robolectric's default spinner behaviour again.
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	/** The basket's buy button, as the program opens the order form. */
	private static ActivityController<OrderInfoActivity> open(ShoppingBasketActivity sb) {
		sb.findViewById(R.id.btn_buy).performClick();
		// next asserts that the buy button started OrderInfoActivity and builds it from that
		// intent.
		return ScreenData.next(sb, OrderInfoActivity.class);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void select(OrderInfoActivity a, int spinnerId, int position) {
		((Spinner) a.findViewById(spinnerId)).setSelection(position);
		// With real spinner selection the listener fires only after layout, so idling is needed
		// before a dependent spinner is read.
		idle();
	}

	private static String text(OrderInfoActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(OrderInfoActivity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	@Test
	@Config(qualifiers = "ja")
	public void regionsSummaryOrderAndRestoredForm() throws Exception {
		// Card 0 twice gives one item with count 2 and card 3 gives a second, so the total is 2 x
		// 1000 + 1400 = 3400.
		ShoppingBasketActivity sb = ScreenData.basket(0, 0, 3); // 2 x model A (1000), model E (1400)
		ActivityController<OrderInfoActivity> c = open(sb);
		OrderInfoActivity a = c.get();
		assertEquals("3400", text(a, R.id.tv_orderinfo_allPrice));
		// Two rows, not three: the repeated card is one row with quantity 2.
		assertEquals(2, ((ListView) a.findViewById(R.id.lv_ProductList)).getAdapter().getCount());

		// Tokyo -> Chiyoda -> Marunouchi (no sub-districts) fills the zip code
		select(a, R.id.spinner_orderinfo_orderer_address1, 1);
		// The city spinner is filled for the chosen province; its position 0 is the no-city entry,
		// as the last check of this test shows.
		assertEquals(3, ((Spinner) a.findViewById(R.id.spinner_orderinfo_orderer_address2)).getCount());
		select(a, R.id.spinner_orderinfo_orderer_address2, 1);
		select(a, R.id.spinner_orderinfo_orderer_address3, 1);
		assertEquals("100-0005", text(a, R.id.et_orderinfo_orderer_zipcode));
		// A district without sub-districts sets the zip code directly and keeps the fourth spinner
		// hidden.
		assertEquals(View.GONE, a.findViewById(R.id.spinner_orderinfo_orderer_address4).getVisibility());
		// Kanda has sub-districts: the fourth spinner shows them and the chosen one sets the zip
		select(a, R.id.spinner_orderinfo_orderer_address3, 2);
		assertEquals(View.VISIBLE, a.findViewById(R.id.spinner_orderinfo_orderer_address4).getVisibility());
		select(a, R.id.spinner_orderinfo_orderer_address4, 2);
		assertEquals("101-0062", text(a, R.id.et_orderinfo_orderer_zipcode));

		type(a, R.id.et_orderinfo_buyer_name, "Sato");
		type(a, R.id.et_orderinfo_buyer_email, "sato@example.com");
		type(a, R.id.et_orderinfo_buyer_cellularPhone0, "090");
		type(a, R.id.et_orderinfo_buyer_cellularPhone1, "1234");
		type(a, R.id.et_orderinfo_buyer_cellularPhone2, "5678");
		type(a, R.id.et_orderinfo_orderer_name, "Suzuki");
		type(a, R.id.et_orderinfo_orderer_address, "1-2-3");
		((RadioGroup) a.findViewById(R.id.rg_orderinfo_payment)).check(R.id.rb_orderinfo_payment_creditCard);
		// the shipping day box shows its pickers while ticked; the day picked goes in the summary and the order
		CheckBox shipDay = (CheckBox) a.findViewById(R.id.cb_shippingdayAppoint);
		shipDay.performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.dp_shippingdayAppoint).getVisibility());
		// Each click toggles the box, so after three clicks it is ticked and its pickers are
		// shown.
		shipDay.performClick();
		assertEquals(View.GONE, a.findViewById(R.id.tp_shippingdayAppoint).getVisibility());
		shipDay.performClick();
		((DatePicker) a.findViewById(R.id.dp_shippingdayAppoint)).updateDate(2027, 0, 5);
		((TimePicker) a.findViewById(R.id.tp_shippingdayAppoint)).setHour(9);
		((TimePicker) a.findViewById(R.id.tp_shippingdayAppoint)).setMinute(7);

		// The payment button builds the summary from the form and shows it as an AlertDialog.
		a.findViewById(R.id.btn_orderinfo_payment).performClick();
		AlertDialog summary = ShadowAlertDialog.getLatestAlertDialog();
		String msg = shadowOf(summary).getMessage().toString();
		assertTrue(msg, msg.startsWith("Product\nPhoto Collection 1\nQuantity : 2\nPrice : 1000\n\n"));
		// Each phone is its three parts joined with dashes, so three empty parts give "--".
		assertTrue(msg, msg.contains("Mobile phone : 090-1234-5678\nPhone : --\n"));
		assertTrue(msg, msg.contains("Address : Tokyo Chiyoda Kanda Surugadai 1-2-3\nZip code : 101-0062\n"));
		assertTrue(msg, msg.contains("\nDelivery date : 2027-01-05 09:07\n"));
		assertTrue(msg, msg.endsWith("Payment : Credit card"));

		// Counted before ordering, so the new order is found at this index afterwards.
		int orders = NemoBackendServer.orders().size();
		summary.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Order"
		String complete = "\u8cfc\u5165\u5b8c\u4e86";
		AlertDialog done = summary;
		// Polls up to 250 x 20 ms = 5 s, idling each round so the server reply can reach the main
		// thread, and fetches the latest dialog each time until it shows the text held in
		// complete.
		for (int i = 0; i < 250 && !complete.equals(shadowOf(done).getMessage()); i++) {
			Thread.sleep(20);
			idle();
			done = ShadowAlertDialog.getLatestAlertDialog();
		}
		assertEquals(complete, shadowOf(done).getMessage().toString());
		assertEquals(orders + 1, NemoBackendServer.orders().size());
		// Element 1 of the stored order holds the form fields in a fixed order, then one [product
		// number, price, count] entry per basket item.
		assertEquals("[[\"Sato\",\"090-1234-5678\",\"--\",\"sato@example.com\",\"Suzuki\",\"101-0062\",\"--\",\"\","
				+ "\"Credit card\",true,\"2027-01-05 09:07\",[\"Tokyo\",\"Chiyoda\",\"Kanda\",\"Surugadai\"],\"1-2-3\"],"
				+ "[[\"SP-0101\",1000,2],[\"SP-0105\",1400,1]]]",
				NemoBackendServer.orders().get(orders).getJSONArray(1).toString());
		// The completion dialog's button leads back to the main screen.
		done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		Intent main = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// SINGLE_TOP with CLEAR_TOP brings back the existing MainActivity and closes the screens
		// above it instead of making a new one.
		assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());

		// the form is saved on stop and filled again on the next visit
		c.pause().stop();
		// Reopened from the same basket screen, so the saved form is read by a new
		// OrderInfoActivity.
		a = open(sb).get();
		// Lets the restored spinner selections settle through their posted callbacks before they
		// are read.
		idle();
		assertEquals("Sato", text(a, R.id.et_orderinfo_buyer_name));
		assertEquals("1-2-3", text(a, R.id.et_orderinfo_orderer_address));
		assertEquals(R.id.rb_orderinfo_payment_creditCard,
				((RadioGroup) a.findViewById(R.id.rg_orderinfo_payment)).getCheckedRadioButtonId());
		assertEquals("Surugadai", ((Spinner) a.findViewById(R.id.spinner_orderinfo_orderer_address4)).getSelectedItem());
		assertEquals("101-0062", text(a, R.id.et_orderinfo_orderer_zipcode));
		// the shipping day is not kept: unticked, the summary has no day line
		assertEquals(View.GONE, a.findViewById(R.id.dp_shippingdayAppoint).getVisibility());
		a.findViewById(R.id.btn_orderinfo_payment).performClick();
		summary = ShadowAlertDialog.getLatestAlertDialog();
		msg = shadowOf(summary).getMessage().toString();
		// Phone is followed straight by Note, so no delivery line was written.
		assertTrue(msg, msg.contains("Phone : --\nNote : "));

		// an order the server does not take is not reported complete
		NemoBackendServer.stop();
		// With the server stopped, the order request cannot be answered.
		summary.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Waits up to 5 s for the progress dialog shown during the request to close.
		for (int i = 0; i < 250 && ShadowDialog.getLatestDialog().isShowing(); i++) { // the progress dialog
			Thread.sleep(20);
			idle();
		}
		// Extra time for any late callback to post a dialog before the check.
		Thread.sleep(200);
		idle();
		// ProgressDialog is an AlertDialog, so it still being the latest alert means nothing was
		// shown after it.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog); // no dialog after it

		// another province starts at no city, not at the saved one's position
		select(a, R.id.spinner_orderinfo_orderer_address1, 2);
		// Picking a different province resets the city spinner to position 0 instead of reusing
		// the saved city's position.
		assertEquals(0, ((Spinner) a.findViewById(R.id.spinner_orderinfo_orderer_address2)).getSelectedItemPosition());
	}
}
