package com.gardeto.android.billing;

import static org.junit.Assert.*;

import android.content.Context;

import com.gardeto.android.util.IAPUtils;

import java.io.DataOutputStream;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BillingCertificatorTest {
	@Test
	public void unsignedLocalDataAndNoServerCertifyNothing() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		DataOutputStream out = new DataOutputStream(c.openFileOutput(BillingCertificator.CACHE_FILE_NAME, 0));
		out.writeUTF("<r><auth_data><order product_id=\"full\" order_no=\"1\" purchase_state=\"0\" purchase_time=\"1\"/></auth_data><auth_sign>AAAA</auth_sign></r>");
		out.close();
		ProductManager pm = IAPUtils.getProductManager(c, 0);
		assertFalse(pm.isPurchased("full"));
		assertEquals(0, pm.getProductCount("full"));
	}
}
