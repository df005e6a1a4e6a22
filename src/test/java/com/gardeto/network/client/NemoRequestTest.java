/*
 * Exercises NemoRequest end to end against an in-process NemoBackendServer, with
 * UserAccountManager keeping the device account between runs. Each test starts the server, clears
 * the stored account and gets its client through newRequest. newRequest releases the per-process
 * instance and relaunches IntroActivity, so the client is set up as the app's start leaves it.
 * Replies are JSONArrays, compared whole as strings or checked with isSuccessResult and
 * getResultCode. Server-side effects are read back from NemoBackendServer's static accessors.
 */
package com.gardeto.network.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.gardeto.android.item.MyItemManager;
import com.gardeto.android.item.MyPointManager;
import com.gardeto.network.model.ActionCode;
import com.gardeto.network.server.NemoBackendServer;
import com.nordalin.android.swappuzzle.IntroActivity;
import com.nordalin.android.swappuzzle.auto.ASettings;

import java.security.Permission;

import org.json.gardeto.JSONArray;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The backend client against the stand-in backend on 127.0.0.1, called as the program calls it. */
@RunWith(RobolectricTestRunner.class)
public class NemoRequestTest {
    private Context context;
    private UserAccountManager account;
    private NemoRequest request;

    @Before
    public void setUp() throws Exception {
        NemoBackendServer.start();
        context = RuntimeEnvironment.getApplication();
        account = UserAccountManager.getCurrentInstance(context);
        // The account is cleared so each test begins without a device id, and the first request
        // has to go through sign-up.
        account.clearUserAccount();
        request = newRequest();
    }

    @After
    public void tearDown() {
        // Releasing the client here keeps the per-process instance from carrying over into the
        // next test.
        request.release();
    }

    @AfterClass
    public static void stopServer() {
        NemoBackendServer.stop();
    }

    /** A new run: fresh HTTP client (no session cookie) and the client the program's start makes. */
    private NemoRequest newRequest() {
        // The fetched instance is released before the intro runs, so both the intro and the call
        // below work with a fresh client.
        NemoRequest.getCurrentInstance(ASettings.MARKET_ID, context, null).release(); // drops any earlier one
        Robolectric.buildActivity(IntroActivity.class).setup();
        return NemoRequest.getCurrentInstance(ASettings.MARKET_ID, context, null);
    }

    private static JSONArray items() {
        // A fixed payload of three zeros, shared by every 411 call here; its content is never
        // asserted.
        return new JSONArray().put(0).put(0).put(0);
    }

    @Test
    public void deviceSignsUpThenSignsInOnLaterRuns() {
        JSONArray result = request.request(411, items()); // needs a device: 904, sign-up, retry
        assertTrue(request.isSuccessResult(result));
        // The device id is read after the first request, which shows that the sign-up stored it in
        // the account.
        String deviceId = account.getDeviceId();
        assertTrue(NemoBackendServer.knowsDevice(deviceId));

        // Only the client is released, not the UserAccountManager, so the stored device and
        // password carry into this run.
        request = newRequest(); // next run signs in with the stored account
        assertTrue(request.isSuccessResult(request.request(411, items())));
        assertEquals(deviceId, account.getDeviceId());

        // The device id is kept but the password is wrong. Comparing the whole reply means a
        // client that quietly signed up again would change the string.
        account.setAccountInfo(deviceId, "wrong", "", "");
        request = newRequest();
        assertEquals("[411,400,403,-37]", request.request(411, items()).toString());
    }

    @Test
    public void gcmRegistrationIsKeptThenRemovedAfterAppSignin() {
        request = newRequest();
        // The app identity and secret go with the GCM calls; the second half swaps in a wrong
        // secret, and the registration never reaches the server's map.
        request.setAbsInfo(ASettings.APK_NAME, ASettings.ABS_APP_SECRET);
        assertTrue(request.isSuccessResult(request.registerGCM(null, "reg-1")));
        assertTrue(NemoBackendServer.gcmRegistrations().containsKey("reg-1"));
        assertTrue(request.isSuccessResult(request.unregisterGCM(null, "reg-1")));
        assertFalse(NemoBackendServer.gcmRegistrations().containsKey("reg-1"));

        request = newRequest();
        request.setAbsInfo(ASettings.APK_NAME, "not-the-secret");
        assertEquals("[190,400,403,-1]", request.registerGCM(null, "reg-2").toString());
        assertFalse(NemoBackendServer.gcmRegistrations().containsKey("reg-2"));
    }

    @Test
    public void itemDetailRefreshFillsPointAndItemManagers() {
        // Slot 0 holds the success reply and slot 1 the error reply. Each call overwrites only the
        // slot it reaches, so an older value can stay in the other slot.
        final JSONArray[] heard = new JSONArray[2];
        NemoRequestListener listener = new NemoRequestListener() {
            public void onSuccess(JSONArray result) { heard[0] = result; }
            public void onError(JSONArray result) { heard[1] = result; }
        };
        request.updateItemDetailList(listener, 0, 0, 0);
        // With nothing credited, the listener is called through onError.
        assertEquals("[411,100,0,[0],[]]", heard[1].toString()); // nothing new yet

        // The credit is 3 bonus coins, 50 cash points and items 7, 7 and 9, as the checks below
        // read them back. Item "7" appears twice, so its count is 2.
        NemoBackendServer.credit(account.getDeviceId(), 3, 50, 7, 7, 9);
        request.updateItemDetailList(listener, 0, 0, 0);
        assertEquals("[411,100,3,[50],[7,7,9]]", heard[0].toString());
        assertEquals(3, MyPointManager.getInstance(context).getPoint(MyPointManager.BONUS_COIN_KEY));
        assertEquals(50, MyPointManager.getInstance(context).getPoint(MyPointManager.CASH_POINT_KEY));
        assertEquals(2, MyItemManager.getInstance(context).getItemCount("7"));
        assertEquals(1, MyItemManager.getInstance(context).getItemCount("9"));
    }

    @Test
    public void paymentReceiptOfAnUnrecordedPurchaseIsRefused() {
        JSONArray receipt = new JSONArray().put("{\"productId\":\"unlock_all\"}").put("sig");
        // The receipt is a pair of purchase JSON and signature for a product the server never
        // recorded; getResultCode takes the code out of the reply.
        assertEquals(200, request.getResultCode(request.doGardetoPaymentProcess(receipt)));
    }

    @Test
    public void actionRepliesAreHandled() throws Exception {
        // 921: alert shown on the main thread
        NemoBackendServer.notice(new ActionCode(921, new JSONArray().put("Notice").put("Maintenance at 3")));
        // sendExceptionInfo only carries the queued ActionCode, which comes back on its reply.
        request.sendExceptionInfo(0, new JSONArray());
        // The alert is posted to the main looper, so the looper is idled before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Maintenance at 3", shadowOf(dialog).getMessage().toString());

        // 922: the alert's OK sends the request it carries
        JSONArray order = new JSONArray().put("order-922");
        NemoBackendServer.notice(new ActionCode(922, new JSONArray().put("Order").put("Send it?").put(201).put(order)));
        request.sendExceptionInfo(0, new JSONArray());
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Send it?", shadowOf(dialog).getMessage().toString());
        int before = NemoBackendServer.orders().size();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The OK button sends its request asynchronously. The loop polls up to 500 times at 10 ms,
        // about 5 s, and idles the main looper each round until the server records a new order.
        for (int i = 0; i < 500 && NemoBackendServer.orders().size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The new order is at index before; its element 1 must equal the array carried in the 922
        // payload.
        assertEquals(order.toString(), NemoBackendServer.orders().get(before).getJSONArray(1).toString());

        // 924: the url opens in a browser
        NemoBackendServer.notice(new ActionCode(924, new JSONArray().put("http://127.0.0.1/news")));
        request.sendExceptionInfo(0, new JSONArray());
        // There is no idle here, because the browser intent has already been started when
        // sendExceptionInfo returns.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/news", browser.getDataString());

        // 911: the server no longer knows the device, so the client drops it and signs up again
        account.setAccountInfo("Dgone", "pwd", "", "");
        // The reply is ignored; only the change to the account is checked.
        request.request(411, items());
        assertNotEquals("Dgone", account.getDeviceId());
        assertTrue(NemoBackendServer.knowsDevice(account.getDeviceId()));

        // 903: the client exits
        final int[] exitStatus = { -1 };
        // The previous manager is restored in finally, so later tests keep normal exit behaviour.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so only exit is intercepted.
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) {
                exitStatus[0] = status;
                // Throwing blocks the real exit; the status recorded just before it is what the
                // assertion checks.
                throw new SecurityException("exit");
            }
        });
        try {
            NemoBackendServer.notice(new ActionCode(903));
            request.request(411, items());
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals(0, exitStatus[0]);
    }

    @Test
    public void serverNotAnsweringGivesConnectionError() throws Exception {
        // Stopping the server leaves nothing listening. The finally block restarts it so the
        // class-level stop and later tests find it running.
        NemoBackendServer.stop();
        try {
            assertEquals("[600,400,405]", request.sendExceptionInfo(0, new JSONArray()).toString());
        } finally {
            NemoBackendServer.start();
        }
    }
}
