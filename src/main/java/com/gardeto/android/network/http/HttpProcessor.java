/*
 * Runs one HTTP GET or POST on a background daemon thread while a second thread counts down a
 * timeout, and reports the outcome through a ResultCallback posted to a Handler. The shared _state
 * field ties the threads together: request sets WAIT, the request thread sets WORK, a timeout sets
 * TIMEOUT, and onReceived sets STAND on success or ERROR on failure. A callback must be set before
 * request is called, because onReceived uses it without a null check.
 */
package com.gardeto.android.network.http;

import android.os.Handler;
import android.util.Log;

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

public class HttpProcessor {
	/**
	 * Result codes handed to ResultCallback.setResultCode; the request thread may also pass -1,
	 * which matches neither.
	 */
	public static final int RESULT_SUCCESS	= 0;
	public static final int RESULT_FAILED	= 1;
	
	/**
	 * TimeOutThread converts this to milliseconds and counts it down in one-second steps.
	 */
	public static final int REQUEST_TIMEOUT_SEC = 15;
	
	public static final int METHOD_POST = 0;
	public static final int METHOD_GET	= 1;
	
	private HttpClient 		_httpClient;
	private HttpThread 		_httpThread;
	private TimeOutThread	_timeOutThread;
	private Handler			_handler;
	private ResultCallback  _resultCallback;
	
	public static final int STATE_STAND		= 0;
	public static final int STATE_WORK		= 1;
	public static final int STATE_TIMEOUT	= 2;
	public static final int STATE_ERROR		= 3;
	public static final int STATE_WAIT		= 4;
	
	/**
	 * Read and written by the calling thread, HttpThread and TimeOutThread; holds one of the
	 * STATE_* values.
	 */
	private int _state;
	
	
	/**
	 * HTTP 요청을 처리하는 함수들.
	 */
	public HttpProcessor() {
		this(new DefaultHttpClient());
	}
	
	public HttpProcessor(HttpClient client) {
		// The Handler binds to the constructing thread's Looper, so callbacks run on that thread,
		// and that thread must have a Looper.
		_handler 	= new Handler();
		_httpClient = client;
		
		_state = STATE_STAND;
	}
	
	public HttpProcessor(ResultCallback callback) {
		this();
		
		_resultCallback = callback;
	}
	
	public HttpProcessor(HttpClient client, ResultCallback callback) {
		this(client);
		
		_resultCallback = callback;
	}
	
	public void setResultCallback(ResultCallback callback) {
		_resultCallback = callback;
	}
	
	public void setHttpClient(HttpClient client) {
		_httpClient = client;
	}
	
	public int getState() {
		return _state;
	}
	
	public void stopThread(Thread thread) {
		// Only sets the interrupt flag; it does not wait for the thread to end.
		if (thread != null)
			thread.interrupt();
	}
	
	public void request(String url, RequestValues values, int method) {
		// WAIT must be set before the timeout thread starts, or its loop condition fails at once
		// and no timeout is enforced.
		_state = STATE_WAIT;
		_httpThread = new HttpThread(url, values, method);
		_httpThread.start();
		_timeOutThread = new TimeOutThread(_httpThread);
		_timeOutThread.start();
	}
	
	/**
	 * Runs on a worker thread. On failure, a TIMEOUT state is kept so that the request thread
	 * later skips its own report, and any earlier result data in the callback is left as it was.
	 */
	public void onReceived(int resultCode, byte[] resultData) {
		stopThread(_timeOutThread);
		
		if (resultCode == RESULT_SUCCESS) {
			Log.d("***", "OK. RESULT_SUCCESS.");
			_resultCallback.setResultData(resultData);
			_state = STATE_STAND;
		} else if (resultCode == RESULT_FAILED) {
			Log.d("***", "RESULT_FAILED.");
			if (_state != STATE_TIMEOUT)
				_state = STATE_ERROR;
		}
		
		_resultCallback.setResultCode(resultCode);
		Log.d("***", "called");
		_handler.post(_resultCallback);
	}
	
	public void onRequestTimedOut() {
		// TIMEOUT is set before the interrupt so that HttpThread, when it stops, sees it and does
		// not report a second time.
		_state = STATE_TIMEOUT;
		stopThread(_httpThread);
		onReceived(RESULT_FAILED, null);
	}
	
	/**
	 * Returns null for a method other than POST or GET. A POST with an empty value list gets a
	 * null entity, and a GET has its values appended as a query string.
	 */
	public HttpRequest createRequest(String url, RequestValues values, int method)
		throws UnsupportedEncodingException
	{
		HttpRequest request = null;
		
		if (method == METHOD_POST) {
			request = new HttpPost(url);
			if (values != null)
				((HttpPost)request).setEntity(values.getHttpEntitiy());
		} else if (method == METHOD_GET) {
			String httpUrl = url;
			if (values != null)
				httpUrl = values.getHttpUrl(url);
			request = new HttpGet(httpUrl);
		}
		
		return request;
	}
	
	
	private class TimeOutThread extends Thread {
		private final int SLEEP_INTERVAL = 1000;
		private int 		_timeOutMillis;
		private HttpThread 	_httpThread;
		
		public TimeOutThread(HttpThread httpThread) {
			_httpThread = httpThread;
			_timeOutMillis = REQUEST_TIMEOUT_SEC * 1000;
		}
			
		@Override
		public void run() {
			try {
				// The loop ends once onReceived moves the state out of WORK or WAIT, or when the
				// interrupt sent from onReceived breaks the sleep.
				while (((_state == STATE_WORK) || (_state == STATE_WAIT))) {
					// Example: 15000 ms drops by 1000 before each sleep and reaches 0 on the 15th
					// pass, so the timeout fires after about 14 s of sleeping.
					_timeOutMillis -= SLEEP_INTERVAL;
					if ((_timeOutMillis <= 0) && (_httpThread != null)) {
						Log.d("***", "Interrupt");
						onRequestTimedOut();
						// The self-interrupt makes the following sleep throw at once, which ends
						// the thread.
						stopThread(this);
					}
					sleep(SLEEP_INTERVAL);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			return;
		}
	}

	private class HttpThread extends Thread {
		private String _urlString;
		private RequestValues _values;
		private int    _method;
		
		public HttpThread (String url, RequestValues values, int method) {
			_urlString = url;
			_values = values;
			_method = method;
			
			setDaemon(true);
		}
		
		@Override
		public void run() {
			int resultCode = -1;
			byte[] dataBuffer = null;
			
			try {
				// A second request thread started while one is already working returns here
				// without reporting any result.
				if (_state == STATE_WORK)
					return;
				_state = STATE_WORK;
				
				// Http Client
				HttpRequest request = createRequest(_urlString, _values, _method);
				HttpResponse response = _httpClient.execute((HttpUriRequest)request);
				HttpEntity entity = response.getEntity();
				
				// Result Parsing
				BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
				InputStream is = bufHttpEntity.getContent();
				// The buffer is sized by the stream's available() and filled in one read.
				dataBuffer = new byte[is.available()];
				is.read(dataBuffer, 0, is.available());
				
				// Result Code
				int statusCode = response.getStatusLine().getStatusCode();
				// Only a 2xx status counts as success. When the state has left WORK or WAIT, the
				// code stays -1.
				if ((_state == STATE_WORK) || (_state == STATE_WAIT))
					resultCode = ((statusCode >= 200) && (statusCode < 300)) ? RESULT_SUCCESS : RESULT_FAILED;
			} catch (Exception e) {
				e.printStackTrace();
				Log.d("***", "EXCEPTION");
				// Any exception, including one caused by the timeout's interrupt, is reported as a
				// failure.
				resultCode = RESULT_FAILED;
			} 
			
			Log.d("***", "ResultCode="+resultCode);
			Log.d("***", "State="+_state);
			// After a timeout, onRequestTimedOut has already reported the failure, so this avoids
			// a duplicate callback.
			if (_state != STATE_TIMEOUT)
				onReceived(resultCode, dataBuffer);
			
			return;
		}
	}
}
