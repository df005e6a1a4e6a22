/*
 * Holds one queued request for HttpTaskManager: its URL, form values, the caller's ResultCallback,
 * whether to POST, and a state marker.
 */
package com.gardeto.android.network.http;

public class HttpTask {
	public static final int STATE_STAND  = 0;
	public static final int STATE_WORK   = 1;
	public static final int STATE_FAILED = 2;
	
	private String 			_requestUrl;
	private RequestValues 	_requestValues;
	private ResultCallback 	_resultCallback;
	
	private boolean			_postMethod;
	
	/**
	 * Within this code, only STATE_WORK is ever assigned, by HttpTaskManager.runTask when the task
	 * is dispatched.
	 */
	private int				_taskState;
	
	public HttpTask(String url, RequestValues values, ResultCallback callback, boolean postMethod) {
		_requestUrl 	 = url;
		_requestValues   = values;
		_resultCallback  = callback;
		_postMethod		 = postMethod;
		_taskState		 = STATE_STAND;
	}
	
	public String getRequestUrl() {
		return _requestUrl;
	}
	
	public RequestValues getRequestValues() {
		return _requestValues;
	}
	
	public ResultCallback getResultCallback() {
		return _resultCallback;
	}
	
	public boolean isPostMethod() {
		return _postMethod;
	}
	
	public int getTaskState() {
		return _taskState;
	}
	
	public void setRequestUrl(String url) {
		_requestUrl = url;
	}
	
	public void setRequestValues(RequestValues values) {
		_requestValues = values;
	}
	
	public void setResultCallback(ResultCallback callback) {
		_resultCallback = callback;
	}
	
	public void setPostMethod(boolean value) {
		_postMethod = value;
	}
	
	public void setTaskState(int state) {
		_taskState = state;
	}
	
	// -------------------------------------------------------------
	public boolean equals(HttpTask task) {
		// Tasks match when their URLs are equal and their values are either both null or equal by
		// RequestValues.equals, which depends on pair order. The callback and method are not
		// compared, and _requestUrl must be non-null.
		boolean result = false;
		
		if (_requestUrl.equals(task.getRequestUrl())) {
			if (_requestValues != null)
				result = task.getRequestValues() != null && _requestValues.equals(task.getRequestValues());
			else if (_requestValues == task.getRequestValues())
				result = true;
		}
		
		return result;
	}
}
