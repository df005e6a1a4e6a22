package com.gardeto.android.billing;

import static org.junit.Assert.*;

import android.content.Context;

import java.io.DataOutputStream;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The local half of certify only: the server half posts to a fixed outside host and is never run here. */
@RunWith(RobolectricTestRunner.class)
public class BillingCertificatorTest {
	@Test
	public void noOrUnsignedLocalDataCertifiesNothing() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		assertFalse(BillingCertificator.certifyLocalData(c));

		DataOutputStream out = new DataOutputStream(c.openFileOutput(BillingCertificator.CACHE_FILE_NAME, 0));
		out.writeUTF("<r><auth_data><order product_id=\"full\" order_no=\"1\" purchase_state=\"0\" purchase_time=\"1\"/></auth_data><auth_sign>AAAA</auth_sign></r>");
		out.close();
		assertFalse(BillingCertificator.certifyLocalData(c));
		assertFalse(ProductManager.getInstance().isPurchased("full"));
	}
}
