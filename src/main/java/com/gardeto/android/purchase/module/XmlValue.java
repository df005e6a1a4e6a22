package com.gardeto.android.purchase.module;

/**
 * A key and its value: an attribute's name and value, or (in XmlNode) a tag name and its text.
 */
public class XmlValue {
	private String _key;
	private String _value;

	public XmlValue() {
	}

	public XmlValue(String key, String value) {
		_key = key;
		_value = value;
	}

	public String getKey() {
		return _key;
	}

	public void setKey(String key) {
		_key = key;
	}

	public String getValue() {
		return _value;
	}

	public void setValue(String value) {
		_value = value;
	}
}
