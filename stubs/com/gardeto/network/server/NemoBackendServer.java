/*
 * Stand-in for the gardeto backend that com.gardeto.network.client.NemoRequest posts to (the real
 * service can't be had here). It answers on 127.0.0.1 at ASettings.ABS_URL_BASE + ABS_URL_REQUEST:
 * one POST with form field CS holding a JSON array [type, ...], and a JSON array reply built with
 * the project's own NemoResponse ([type, mode, payload...]). Its data is kept in memory only.
 *
 *   91  app sign-in (app id and secret)      100/101 device sign-up / sign-in (id issued here)
 *   190/191 GCM registration kept / removed  201 order kept
 *   411 bonus coin, cash point, item indices 500 payment receipt: OK only for a recorded purchase
 *   600 error report kept
 *
 * 411 and 500 need a signed-in device, 190 and 191 a signed-in app, else the reply is the
 * sign-in (904) or app-auth (906) action. Sign-in of an unknown device answers 911 (reset).
 * Start: main(String[]) or start(); stop().
 */
package com.gardeto.network.server;

import com.gardeto.network.NemoResponse;
import com.gardeto.network.NemoResponseConstants;
import com.gardeto.network.model.ActionCode;
import com.nordalin.android.swappuzzle.auto.ASettings;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.gardeto.JSONArray;

public class NemoBackendServer {
    private static final String COOKIE = "NSID";

    private static HttpServer server;

    private static class Session {
        String deviceId;
        boolean appSignedIn;
    }

    private static class Holding {
        int bonusCoin;
        int cashPoint;
        List<Integer> items = new ArrayList<Integer>();
    }

    private static final Map<String, String> appSecrets = new HashMap<String, String>();
    private static final Map<String, String> devicePwds = new HashMap<String, String>();
    private static final Map<String, Holding> holdings = new HashMap<String, Holding>();
    private static final Map<String, Session> sessions = new HashMap<String, Session>();
    private static final Set<String> purchases = new HashSet<String>();
    private static final Map<String, Object> gcmRegistrations = new HashMap<String, Object>();
    private static final List<JSONArray> orders = new ArrayList<JSONArray>();
    private static final List<JSONArray> errorReports = new ArrayList<JSONArray>();
    private static final LinkedList<ActionCode> notices = new LinkedList<ActionCode>();

    static {
        // the app this backend serves, as registered by its operator
        appSecrets.put(ASettings.APK_NAME, ASettings.ABS_APP_SECRET);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("NemoBackendServer on " + ASettings.ABS_URL_BASE + ASettings.ABS_URL_REQUEST);
    }

    /**
     * Starts the server on the address of ASettings; does nothing when it already runs. While
     * another process holds the port, it waits for it up to a minute.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI uri = URI.create(ASettings.ABS_URL_BASE);
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", uri.getPort());
        for (int wait = 0; server == null; wait++) {
            try {
                server = HttpServer.create(address, 0);
            } catch (BindException e) {
                if (wait >= 300) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ie) {
                    throw e;
                }
            }
        }
        server.createContext(uri.getPath() + ASettings.ABS_URL_REQUEST, NemoBackendServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // Operator side: what a test or the operator records on the backend.

    /** Credits a device with bonus coins, cash points and owned item indices. */
    public static synchronized void credit(String deviceId, int bonusCoin, int cashPoint, int... items) {
        Holding holding = holding(deviceId);
        holding.bonusCoin += bonusCoin;
        holding.cashPoint += cashPoint;
        for (int item : items) {
            holding.items.add(item);
        }
    }

    /** Records a purchase the market reported, so its receipt (signed data, signature) verifies. */
    public static synchronized void recordPurchase(String signedData, String signature) {
        purchases.add(signedData + "\n" + signature);
    }

    /** Sends an action (e.g. an alert notice or closing the app) with the next reply. */
    public static synchronized void notice(ActionCode action) {
        notices.add(action);
    }

    public static synchronized boolean knowsDevice(String deviceId) {
        return devicePwds.containsKey(deviceId);
    }

    public static synchronized Map<String, Object> gcmRegistrations() {
        return new HashMap<String, Object>(gcmRegistrations);
    }

    public static synchronized List<JSONArray> orders() {
        return new ArrayList<JSONArray>(orders);
    }

    public static synchronized List<JSONArray> errorReports() {
        return new ArrayList<JSONArray>(errorReports);
    }

    private static Holding holding(String deviceId) {
        Holding holding = holdings.get(deviceId);
        if (holding == null) {
            holding = new Holding();
            holdings.put(deviceId, holding);
        }
        return holding;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String sid = null;
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE)) {
                    sid = pair[1];
                }
            }
        }

        String reply;
        synchronized (NemoBackendServer.class) {
            Session session = sessions.get(sid);
            if (session == null) {
                sid = UUID.randomUUID().toString();
                session = new Session();
                sessions.put(sid, session);
                exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sid + "; Path=/");
            }
            reply = answer(readRequest(exchange), session).toString();
        }

        byte[] body = reply.getBytes("UTF-8");
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static JSONArray readRequest(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        for (String field : buf.toString("UTF-8").split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], "UTF-8").equals("CS")) {
                try {
                    return new JSONArray(URLDecoder.decode(pair[1], "UTF-8"));
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static NemoResponse answer(JSONArray request, Session session) {
        int type = request == null ? NemoResponse.DEFAULT_TYPE : request.optInt(0, NemoResponse.DEFAULT_TYPE);
        NemoResponse response = new NemoResponse(type);
        if (request == null || type == NemoResponse.DEFAULT_TYPE) {
            return response.errorParam();
        }
        if (!notices.isEmpty()) {
            return response.responseAction(notices.poll());
        }

        switch (type) {
            case 91: { // [91, [appId, secret, appInfo]]
                JSONArray values = request.optJSONArray(1);
                if (values == null) {
                    return response.errorParam();
                }
                String secret = appSecrets.get(values.optString(0, null));
                if (secret == null || !secret.equals(values.optString(1, null))) {
                    return response.responseNo();
                }
                session.appSignedIn = true;
                return response.responseOk();
            }
            case 100: { // [100, pwd, appInfo, countryIndex]
                String pwd = request.optString(1, null);
                if (pwd == null || pwd.length() == 0) {
                    return response.errorParam();
                }
                String deviceId = "D" + UUID.randomUUID().toString().replace("-", "");
                devicePwds.put(deviceId, pwd);
                session.deviceId = deviceId;
                return response.responseOk(new JSONArray().put(deviceId));
            }
            case 101: { // [101, deviceId, pwd, appInfo, countryIndex]
                String deviceId = request.optString(1, null);
                String pwd = devicePwds.get(deviceId);
                if (pwd == null) {
                    // unknown here: the client drops its account and signs up again
                    return response.responseAction(new ActionCode(NemoResponseConstants.MODE_ACT_RESET));
                }
                if (!pwd.equals(request.optString(2, null))) {
                    return response.responseNo();
                }
                session.deviceId = deviceId;
                return response.responseOk(new JSONArray().put(deviceId));
            }
            case 190: // [190, [userNo or appInfo, regId]]
            case 191: {
                if (!session.appSignedIn) {
                    return response.responseAction(new ActionCode(NemoResponseConstants.MODE_ACT_AUTH));
                }
                JSONArray values = request.optJSONArray(1);
                String regId = values == null ? null : values.optString(1, null);
                if (regId == null || regId.length() == 0) {
                    return response.errorParam();
                }
                if (type == 190) {
                    gcmRegistrations.put(regId, values.opt(0));
                } else {
                    gcmRegistrations.remove(regId);
                }
                return response.responseOk();
            }
            case 600: // [600, appInfo, exceptionType, exceptionList]
                errorReports.add(request);
                return response.responseOk();
            default:
                break;
        }

        if (type == 201) { // [201, order]: the app orders with no device signed in (its client has no account)
            JSONArray order = request.optJSONArray(1);
            if (order == null) {
                return response.errorParam();
            }
            orders.add(new JSONArray().put(session.deviceId == null ? "" : session.deviceId).put(order));
            return response.responseOk();
        }
        if (session.deviceId == null) {
            return response.errorSession();
        }
        switch (type) {
            case 411: { // [411, bonusCoinFlag, cashPointFlag, itemFlag]
                Holding holding = holding(session.deviceId);
                return response.responseOk(holding.bonusCoin,
                        new JSONArray().put(holding.cashPoint), holding.items);
            }
            case 500: { // [500, appInfo, [signedData, signature]]
                JSONArray receipt = request.optJSONArray(2);
                if (receipt == null) {
                    return response.errorParam();
                }
                String key = receipt.optString(0, null) + "\n" + receipt.optString(1, null);
                return purchases.remove(key) ? response.responseOk() : response.responseNo();
            }
            default:
                return response.errorParam();
        }
    }
}
