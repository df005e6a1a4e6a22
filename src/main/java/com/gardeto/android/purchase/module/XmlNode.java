/*
 * A tree node for parsed XML that holds child nodes and attribute key/value pairs on top of the
 * key and value kept by XmlValue.
 */
package com.gardeto.android.purchase.module;

import java.util.ArrayList;

public class XmlNode extends XmlValue {
	private ArrayList<XmlNode> _nodes;
	private ArrayList<XmlValue> _attributes;

	public XmlNode() {
		_nodes = new ArrayList<XmlNode>();
		_attributes = new ArrayList<XmlValue>();
	}

	public void addNode(XmlNode node) {
		_nodes.add(node);
	}

	public void addAttribute(XmlValue attr) {
		_attributes.add(attr);
	}

	/**
	 * Both lookups return the first entry whose key matches, or null when none does; a null key
	 * argument throws.
	 */
	public String getAttributeValue(String key) {
		for (XmlValue xv : _attributes) {
			if (key.equals(xv.getKey())) {
				return xv.getValue();
			}
		}
		return null;
	}

	public XmlNode getChildNode(String key) {
		for (XmlNode xn : _nodes) {
			if (key.equals(xn.getKey())) {
				return xn;
			}
		}
		return null;
	}

	public ArrayList<XmlNode> getNodes() {
		return _nodes;
	}

}
