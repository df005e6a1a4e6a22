package com.gardeto.android.network.http;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpTaskManagerTest {
	HttpServer server;
	String base;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/echo", new HttpHandler() {
			public void handle(HttpExchange ex) throws java.io.IOException {
				InputStream in = ex.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				for (int b; (b = in.read()) >= 0;) body.write(b);
				byte[] out = (ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " " + body).getBytes("UTF-8");
				ex.sendResponseHeaders(200, out.length);
				ex.getResponseBody().write(out);
				ex.close();
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	static int closedPort() throws Exception {
		ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	class Recorder extends ResultCallback {
		final ArrayList<String> results;
		Recorder(ArrayList<String> results) {
			this.results = results;
		}
		@Override
		public void run() {
			results.add(getResultCode() == HttpProcessor.RESULT_SUCCESS ? getResultDataToString("UTF-8") : "failed");
		}
	}

	@Test
	public void getAndPostResultsReachTheirCallbacks() throws Exception {
		ArrayList<String> results = new ArrayList<String>();
		HttpTaskManager mgr = new HttpTaskManager();
		RequestValues get = new RequestValues();
		get.addValue("a", "1");
		get.addValue("b", "x y");
		RequestValues post = new RequestValues();
		post.addValue("c", "3");
		mgr.addTask(new HttpTask(base, get, new Recorder(results), false));
		mgr.addTask(new HttpTask("http://127.0.0.1:" + closedPort() + "/echo", post, new Recorder(results), true));
		mgr.addTask(new HttpTask(base, post, new Recorder(results), true));
		mgr.runTask();
		for (int i = 0; i < 500 && (results.size() < 3 || mgr.getState() != HttpTaskManager.STATE_STAND); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("[GET a=1&b=x+y , failed, POST null c=3]", results.toString());

		mgr.runFailedTask();
		for (int i = 0; i < 500 && results.size() < 4; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("failed", results.get(3));
	}

	@Test
	public void simpleConnectorPostsOnePair() throws Exception {
		byte[] data = SimpleConnector.requestForData(base, new BasicNameValuePair("k", "v w"), false);
		assertEquals("POST null k=v+w", new String(data, "UTF-8"));
		assertNull(SimpleConnector.requestForData("http://127.0.0.1:" + closedPort() + "/", new BasicNameValuePair("k", "v"), true));
		SimpleConnector.release();
	}
}
