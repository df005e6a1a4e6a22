package com.nordalin.android.swappuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.gardeto.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardeto.network.server.NemoBackendServer;
import com.nordalin.android.swappuzzle.google.R;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {

	@Before
	public void setUp() throws Exception {
		// spinners report a selection after layout, as on a device, not inside setSelection
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		NemoBackendServer.start();
	}

	@After
	public void tearDown() {
		NemoBackendServer.stop();
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	/** Basket -> buy, as the program opens the order form. */
	private ActivityController<OrderInfoActivity> open() {
		ShoppingBasketActivity sb = Robolectric.buildActivity(ShoppingBasketActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShoppingBasketActivity.class)).setup().get();
		sb.findViewById(R.id.btn_buy).performClick();
		return Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(sb).getNextStartedActivity()).setup();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void select(OrderInfoActivity a, int spinnerId, int position) {
		((Spinner) a.findViewById(spinnerId)).setSelection(position);
		idle();
	}

	private static String text(OrderInfoActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(OrderInfoActivity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	@Test
	public void regionsSummaryOrderAndRestoredForm() throws Exception {
		DataManager dm = ScreenData.reset(RuntimeEnvironment.getApplication(), true);
		dm.getBasket().addItem(0);
		dm.getBasket().addItem(0);
		dm.getBasket().addItem(3);
		ActivityController<OrderInfoActivity> c = open();
		OrderInfoActivity a = c.get();
		assertEquals("3300", text(a, R.id.tv_orderinfo_allPrice)); // 2 x 1000 + 1300
		assertEquals(2, ((ListView) a.findViewById(R.id.lv_ProductList)).getAdapter().getCount());
		assertEquals(7, a.isValidData()); // no zip code yet

		// Tokyo -> Chiyoda -> Marunouchi (no sub-districts) fills the zip code
		select(a, R.id.spinner_orderinfo_orderer_address1, 1);
		assertEquals(3, ((Spinner) a.findViewById(R.id.spinner_orderinfo_orderer_address2)).getCount());
		select(a, R.id.spinner_orderinfo_orderer_address2, 1);
		select(a, R.id.spinner_orderinfo_orderer_address3, 1);
		assertEquals("100-0005", text(a, R.id.et_orderinfo_orderer_zipcode));
		assertEquals(View.GONE, a.findViewById(R.id.spinner_orderinfo_orderer_address4).getVisibility());
		assertEquals(0, a.isValidData());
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

		a.findViewById(R.id.btn_orderinfo_payment).performClick();
		AlertDialog summary = ShadowAlertDialog.getLatestAlertDialog();
		String msg = shadowOf(summary).getMessage().toString();
		assertTrue(msg, msg.startsWith("Product\nPhoto Collection 1\nQuantity : 2\nPrice : 1000\n\n"));
		assertTrue(msg, msg.contains("Mobile phone : 090-1234-5678\nPhone : --\n"));
		assertTrue(msg, msg.contains("Address : Tokyo Chiyoda Kanda Surugadai 1-2-3\nZip code : 101-0062\n"));
		assertTrue(msg, msg.endsWith("Payment : Credit card"));

		summary.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Order"
		String complete = "\u8cfc\u5165\u5b8c\u4e86";
		AlertDialog done = summary;
		for (int i = 0; i < 250 && !complete.equals(shadowOf(done).getMessage()); i++) {
			Thread.sleep(20);
			idle();
			done = ShadowAlertDialog.getLatestAlertDialog();
		}
		assertEquals(complete, shadowOf(done).getMessage().toString());
		assertEquals(1, NemoBackendServer.orders().size());
		String order = NemoBackendServer.orders().get(0).toString();
		assertTrue(order, order.contains("Sato") && order.contains("101-0062") && order.contains("Credit card")
				&& order.contains("SP-0101") && order.contains("SP-0104"));
		done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		Intent main = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());

		// the form is saved on stop and filled again on the next visit
		c.pause().stop();
		a = open().get();
		idle();
		assertEquals("Sato", text(a, R.id.et_orderinfo_buyer_name));
		assertEquals("1-2-3", text(a, R.id.et_orderinfo_orderer_address));
		assertEquals(R.id.rb_orderinfo_payment_creditCard,
				((RadioGroup) a.findViewById(R.id.rg_orderinfo_payment)).getCheckedRadioButtonId());
		assertEquals("Surugadai", ((Spinner) a.findViewById(R.id.spinner_orderinfo_orderer_address4)).getSelectedItem());
		assertEquals("101-0062", text(a, R.id.et_orderinfo_orderer_zipcode));
	}
}
