package com.gardeto.android.purchase.module;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

// Http Method에 관계없이 URL을 만들고 전달할 수 있는 값들을 담는 클래스이다.
public class RequestValues {

	/**
	 * Pairs keep insertion order and duplicate keys are allowed; getValue returns the first match.
	 */
	private Vector<NameValuePair> _values;

	public RequestValues() {
		_values = new Vector<NameValuePair>();
	}

	public void addValue(String key, String value) {
		_values.add(new BasicNameValuePair(key, value));
	}

	public Vector<NameValuePair> getValues() {
		return _values;
	}

	public String getValue(String key) {
		int valueCount = _values.size();
		for (int i = 0; i < valueCount; ++i) {
			NameValuePair nvp = _values.get(i);
			if (nvp.getName().equals(key))
				return nvp.getValue();
		}
		return null;
	}

	/**
	 * Returns null when no values were added, so callers must allow a request with no body.
	 */
	public HttpEntity getHttpEntitiy() throws UnsupportedEncodingException {
		HttpEntity httpEntity = null;
		if (_values != null && _values.size() > 0) {
			httpEntity = new UrlEncodedFormEntity(_values, "UTF-8");
		}
		return httpEntity;
	}

	public String getHttpUrl(String baseUrl) {
		// As in getHttpEntitiy, values are encoded as UTF-8. With no values the result is the
		// base URL followed by a bare "?".
		String url = baseUrl + "?" + URLEncodedUtils.format(_values, "UTF-8");
		return url;
	}

	public void clearValues() {
		_values.clear();
	}
	
	/**
	 * This overloads rather than overrides Object.equals. It compares the pairs in order, so the
	 * same pairs added in another order are not equal.
	 */
	public boolean equals(RequestValues requestValues) {
		if(this._values.equals( requestValues.getValues()))
			return true;
		else
			return false;
	}
}
