/*
 * Carries the outcome of a request: a caller-chosen tag, an integer result code and the raw
 * response bytes, plus optional success and fail runnables. Callers fill in the result through the
 * setters, and helpers decode the bytes into a Bitmap or a String on demand.
 */
package com.gardeto.android.purchase.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

public class ResultCallback implements Runnable {
	private Object _tag;
	private int _resultCode;
	private byte[] _resultData;
	private Runnable _successCallback;
	private Runnable _failCallback;

	public ResultCallback() {
	}

	public ResultCallback(Object tag) {
		_tag = tag;
	}

	/**
	 * The fail callback can only be set here, as it has no setter.
	 */
	public ResultCallback(Runnable successCallback, Runnable failCallback) {
		_successCallback = successCallback;
		_failCallback = failCallback;
	}

	public void run() {
		// override 해서 사용한다.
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

	public void setResultData(byte[] resultData) {
		_resultData = resultData;

	}

	public void setResultCode(int resultCode) {
		_resultCode = resultCode;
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

	/**
	 * callSuccess and callFail do nothing when the matching runnable is null.
	 */
	public void callSuccess() {
		if (_successCallback != null)
			_successCallback.run();
	}

	public void callFail() {
		if (_failCallback != null)
			_failCallback.run();
	}

	public Bitmap getResultDataToBitmap() {
		Bitmap bitmap = null;
		// With null data the stream constructor throws, which is caught, and bytes that are not an
		// image make decodeStream return null; either way null is returned.
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(_resultData);
			bitmap = BitmapFactory.decodeStream(is);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return bitmap;
	}

	public String getResultDataToString(String charsetName) {
		String string = null;
		try {
			string = new String(_resultData, charsetName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return string;
	}
}
