/*
 * A Runnable that carries a request's result code, raw response bytes and an optional tag.
 * HttpProcessor and HttpTaskManager fill in the code and data and then post it to a Handler, where
 * a subclass's run acts on them. The success and fail runnables run only when callSuccess or
 * callFail is called.
 */
package com.gardeto.android.network.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

public class ResultCallback implements Runnable {
	private byte[] _resultData;
	private int	   _resultCode;
	private Object _tag;
	
	private Runnable _successCallback;
	private Runnable _failCallback;
	
	public ResultCallback(){}
	
	public ResultCallback(Object tag) {
		_tag = tag;
	}
	
	public ResultCallback(Runnable success, Runnable fail) {
		_successCallback = success;
		_failCallback    = fail;
	}
	
	public byte[] getResultData() {
		return _resultData;
	}
	
	public int getResultCode() {
		return _resultCode;
	}
	
	public Object getTag() {
		return _tag;
	}
	
	public void setResultData(byte[] data) {
		_resultData = data;
	}
	
	public void setResultCode(int code) {
		_resultCode = code;
	}
	
	public void setTag(Object tag) {
		_tag = tag;
	}
	
	public Runnable getSuccessCallback() {
		return _successCallback;
	}
	
	public void setSuccessCallback(Runnable successCallback) {
		_successCallback = successCallback;
	}
	
	public void callSuccess() {
		if (_successCallback != null)
			_successCallback.run();
	}
	
	public void callFail() {
		if (_failCallback != null)
			_failCallback.run();
	}
	
	public Bitmap getResultDataToBitmap() {
		// Returns null when the bytes are not a decodable image or when there is no data.
		Bitmap result = null;
		
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(_resultData);
			result = BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	public String getResultDataToString(String charsetName) {
		// The data must be non-null; only an unknown charset is caught, and it gives null.
		String result = null;
		
		try {
			result = new String(_resultData, charsetName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Does nothing, so a plain instance posted after a request has no effect; subclasses override
	 * this method.
	 */
	@Override
	public void run() {
		
	}
	
}
