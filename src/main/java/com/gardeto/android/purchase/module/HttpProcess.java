/*
 * Runs one HTTP request on a daemon thread, with a watchdog thread that fails it after
 * REQUEST_TIMEOUT_SEC. The result goes to a ResultCallback posted through a Handler, so the
 * callback runs on the thread that created this object. _state is shared by both threads: WAIT
 * after request, WORK while running, STAND after success, ERROR or TIMEOUT after failure. A
 * callback must be set before request, since onReceived uses it without a null check.
 */
package com.gardeto.android.purchase.module;

import android.os.Handler;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpProcess {

	public static final int METHOD_POST = 0;
	public static final int METHOD_GET = 1;

	public static final int REQUEST_TIMEOUT_SEC = 15;

	public static final int RESULT_SUCCESS = 0;
	public static final int RESULT_FAILED = 1;

	public static final int STATE_STAND = 0;
	public static final int STATE_WORK = 1;
	public static final int STATE_TIMEOUT = 2;
	public static final int STATE_ERROR = 3;
	public static final int STATE_WAIT = 4;

	/**
	 * Created without a Looper argument, so it binds to the constructing thread's Looper; the
	 * object must be built on a thread that has one, such as the main thread.
	 */
	private Handler _handler = new Handler();

	private TimeOutThread _timeOutThread;
	private HttpThread _httpThread;
	private HttpClient _httpClient;

	private ResultCallback _resultCallback;
	private int _state = STATE_STAND;

	public HttpProcess() {
		this(new DefaultHttpClient());
	}

	public HttpProcess(ResultCallback resultCallback) {
		this();
		_resultCallback = resultCallback;
	}

	public HttpProcess(HttpClient httpClient) {
		_httpClient = httpClient;
	}

	public HttpProcess(HttpClient httpClient, ResultCallback resultCallback) {
		this(httpClient);
		_resultCallback = resultCallback;
	}

	public void setResultCallback(ResultCallback resultCallback) {
		_resultCallback = resultCallback;
	}

	public void setHttpClient(HttpClient httpClient) {
		_httpClient = httpClient;
	}

	public int getState() {
		return _state;
	}

	public void stopThread(Thread thread) {
		if (thread != null) {
			thread.interrupt();
		}
	}

	public void request(String url, RequestValues values, int method) {
		// State becomes WAIT before either thread starts, so the watchdog loop sees an active
		// state even if it runs before the request thread.
		_state = STATE_WAIT;
		_httpThread = new HttpThread(url, values, method);
		_httpThread.start();

		_timeOutThread = new TimeOutThread(_httpThread);
		_timeOutThread.start();
	}

	/**
	 * The watchdog is stopped first. On failure an earlier TIMEOUT state is kept so getState can
	 * tell a timeout from an error; the result code is set and the callback posted in every case,
	 * with data only on success.
	 */
	public void onReceived(int result, byte[] data) {
		stopThread(_timeOutThread);

		if (result == RESULT_SUCCESS) {
			_resultCallback.setResultData(data);
			_state = STATE_STAND;
		} else if (result == RESULT_FAILED) {
			if (_state != STATE_TIMEOUT) {
				_state = STATE_ERROR;
			}
		}

		_resultCallback.setResultCode(result);
		_handler.post(_resultCallback);
	}

	public void onRequestTimedOut() {
		// TIMEOUT is set before delivering the failure so the request thread, checking state at
		// its end, skips a second delivery.
		_state = STATE_TIMEOUT;
		stopThread(_httpThread);
		onReceived(RESULT_FAILED, null);
	}

	/**
	 * GET values are folded into the URL and POST values become the body; a method other than
	 * these two returns null.
	 */
	public HttpRequest createRequest(String url, RequestValues values, int method) throws UnsupportedEncodingException {
		HttpRequest request = null;

		if (method == METHOD_POST) {
			request = new HttpPost(url);
			if (values != null) {
				((HttpPost) request).setEntity(values.getHttpEntitiy());
			}
		} else if (method == METHOD_GET) {
			String u = url;
			if (values != null) {
				u = values.getHttpUrl(url);
			}
			request = new HttpGet(u);
		}

		return request;
	}

	private class HttpThread extends Thread {

		private String _urlString;
		private RequestValues _values;
		private int _method;

		public HttpThread(String url, RequestValues values, int method) {

			_urlString = url;
			_values = values;
			_method = method;

			setDaemon(true);
		}

		@Override
		public void run() {

			InputStream input;
			byte[] data = null;
			int result = -1;

			try {
				// check current state
				if (_state == STATE_WORK) {
					return;
				}

				// set the new state
				_state = STATE_WORK;

				// Create HTTP request object and entity
				HttpRequest request = createRequest(_urlString, _values, _method);

				// Execute to get response
				HttpResponse response = _httpClient.execute((HttpUriRequest) request);

				// Get stream and convert it to byte data
				HttpEntity entity = response.getEntity();
				// Buffering reads the whole response body into memory before it is copied into
				// data.
				BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
				input = bufHttpEntity.getContent();
				data = new byte[input.available()];
				input.read(data, 0, input.available());

				// There was no problem if it's executable state and the server answered 2xx
				int statusCode = response.getStatusLine().getStatusCode();
				// If the state moved on meanwhile, result stays -1 and the check below also skips
				// delivery.
				if (_state == STATE_WORK || _state == STATE_WAIT) {
					result = (statusCode >= 200 && statusCode < 300) ? RESULT_SUCCESS : RESULT_FAILED;
				}

			} catch (Exception e) {
				e.printStackTrace();
				result = RESULT_FAILED;
			}

			// After a timeout the failure has already been delivered.
			if (_state == STATE_WORK || _state == STATE_WAIT) {
				onReceived(result, data);
			}
		}
	}

	private class TimeOutThread extends Thread {

		/**
		 * The watchdog counts down 1000 ms per pass from REQUEST_TIMEOUT_SEC * 1000, e.g. 15000
		 * reaches 0 on the fifteenth pass, about 14 seconds in, since the first pass runs before
		 * any sleep.
		 */
		private final int SLEEP_INTERVAL = 1000;

		private HttpThread _httpThread;

		// Milliseconds unit
		private int _timeOutMillis;

		public TimeOutThread(HttpThread httpThread) {
			_httpThread = httpThread;
			_timeOutMillis = REQUEST_TIMEOUT_SEC * 1000;
		}

		@Override
		public void run() {

			try {
				// Ends once the state leaves WAIT and WORK, or when onReceived interrupts this
				// thread.
				while (_state == STATE_WORK || _state == STATE_WAIT) {

					_timeOutMillis -= SLEEP_INTERVAL;
					if (_timeOutMillis <= 0) {
						if (_httpThread != null) {
							// onRequestTimedOut sets TIMEOUT, which ends the loop; the
							// self-interrupt makes the following sleep throw, so the thread exits
							// at once.
							onRequestTimedOut();
							stopThread(this);
						}
					}

					sleep(SLEEP_INTERVAL);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
