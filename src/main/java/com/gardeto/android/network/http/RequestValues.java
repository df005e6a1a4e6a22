/*
 * Keeps an ordered list of name/value pairs that becomes a UTF-8 form body for POST or a query
 * string for GET, and also supports lookup, comparison and JSON export.
 */
package com.gardeto.android.network.http;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.gardeto.JSONObject;

public class RequestValues {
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
		// With duplicate keys the first match wins, and an absent key gives null.
		String result = null;
		int N = _values.size();
		
		for (int i = 0; i < N; i++) {
			NameValuePair value = _values.get(i);
			if (value.getName().equals(key)) {
				result = value.getValue();
				break;
			}
		}
		
		return result;
	}
	
	public HttpEntity getHttpEntitiy() throws UnsupportedEncodingException {
		// An empty list gives null, so a POST with no values is sent without a body.
		HttpEntity result = null;
		if ((_values != null) && (_values.size() > 0))
			result = new UrlEncodedFormEntity(_values, HTTP.UTF_8); 
		return result;
	}
	
	public String getHttpUrl(String base) {
		// A "?" is always added, even with no values. Example: base "/list" with a=1 and b="x y"
		// gives "/list?a=1&b=x+y".
		String result = base + "?" + URLEncodedUtils.format(_values, HTTP.UTF_8);
		return result;
	}
	
	public void clearValues() {
		_values.clear();
	}
	
	public boolean equals(RequestValues values) {
		boolean result = false;
		// Depends on order, and a null argument throws.
		result = (_values.equals(values.getValues()));
		return result;
	}
	
	public JSONObject toJSONObject() {
		JSONObject result = new JSONObject();
		
		try {
			for (NameValuePair pair: _values) {
				result.put(pair.getName(), pair.getValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
