/*
 * Runs the HTTP task queue against a local echo server. The server is started on a free port
 * before each test and stopped after it. It replies with the request method, raw query and body,
 * so each result shows how the task sent its values. The dead address is used wherever a failed
 * request is wanted. Callbacks append results in completion order, and await polls until enough
 * have arrived and the manager is back in STATE_STAND.
 */
package com.gardeto.android.network.http;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.*;

import org.apache.http.message.BasicNameValuePair;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HttpTaskManagerTest {
	HttpServer server;
	String url;
	String dead = "http://127.0.0.1:9/echo";
	List<String> results = new ArrayList<String>();

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/echo", ex -> {
			byte[] out = (ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " " + new String(ex.getRequestBody().readAllBytes())).getBytes();
			ex.sendResponseHeaders(200, out.length);
			ex.getResponseBody().write(out);
			ex.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	HttpTask task(String u, boolean post, String... kv) {
		RequestValues v = new RequestValues();
		// Arguments alternate key and value, so an odd count would throw on kv[i + 1].
		for (int i = 0; i < kv.length; i += 2) v.addValue(kv[i], kv[i + 1]);
		return new HttpTask(u, v, new ResultCallback() {
			public void run() {
				// Successful responses are decoded as UTF-8; any other result code is recorded as
				// "failed".
				results.add(getResultCode() == HttpProcessor.RESULT_SUCCESS ? getResultDataToString("UTF-8") : "failed");
			}
		}, post);
	}

	void await(HttpTaskManager m, int n) throws Exception {
		// Waits at most 500 rounds of 10 ms, about five seconds, idling the main looper each round
		// so callbacks posted there can run; on timeout it returns quietly and the assertions fail
		// instead.
		for (int i = 0; i < 500 && (results.size() < n || m.getState() != HttpTaskManager.STATE_STAND); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}

	@Test
	public void getAndPostResultsReachTheirCallbacks() throws Exception {
		HttpTaskManager m = new HttpTaskManager();
		m.addTask(task(url, false, "a", "1", "b", "x y"));
		m.addTask(task(dead, true, "c", "3"));
		m.addTask(task(url, true, "c", "3"));
		m.runTask();
		await(m, 3);
		// GET sends values in the query with the space encoded as + and an empty body; POST has a
		// null query and sends the values as the body.
		assertEquals("[GET a=1&b=x+y , failed, POST null c=3]", results.toString());
		m.runFailedTask();
		await(m, 4);
		assertEquals("failed", results.get(3));
		// a retry started from the finish callback still reports its result
		m.setTaskFinishCallback(new Runnable() {
			boolean retried;
			// The retried flag limits the finish callback to one rerun; without it every finish
			// would start the failed tasks again.
			public void run() { if (!retried) { retried = true; m.runFailedTask(); } }
		});
		m.runTask();
		await(m, 5);
		assertEquals("[failed, failed]", results.subList(3, results.size()).toString());
	}

	@Test
	public void simpleConnectorPostsOnePair() throws Exception {
		// requestForData returns the raw response bytes, and null for the request that fails.
		assertEquals("POST null k=v+w", new String(SimpleConnector.requestForData(url, new BasicNameValuePair("k", "v w"), false)));
		assertNull(SimpleConnector.requestForData(dead, new BasicNameValuePair("k", "v"), true));
	}
}
