/*
 * Tree node that keeps its child nodes and attributes in insertion order; both lookups scan
 * linearly and return the first entry whose key equals the given key, or null when none does.
 */
package com.gardeto.android.xml;

import java.util.ArrayList;

public class XmlNode extends XmlValue {
	private ArrayList<XmlNode>		_nodes		= new ArrayList<XmlNode>();
	private ArrayList<XmlValue>		_attributes	= new ArrayList<XmlValue>();

	public XmlNode() {
		super();
	}

	public void addNode(XmlNode node) {
		_nodes.add(node);
	}

	public void addAttribute(XmlValue attribute) {
		_attributes.add(attribute);
	}

	/**
	 * The key must not be null, because key.equals is called on it; with duplicate attribute names
	 * the first one added wins.
	 */
	public String getAttributeValue(String key) {
		String value = null;
		for (XmlValue element : _attributes) {
			if (key.equals(element.getKey())) {
				value = element.getValue();
				break;
			}
		}
		return value;
	}

	public XmlNode getChildNode(String key) {
		XmlNode node = null;
		for (XmlNode iter : _nodes) {
			if (key.equals(iter.getKey())) {
				node = iter;
				break;
			}
		}
		return node;
	}
	
	/**
	 * Returns the live list, so callers that add or remove entries change this node's children
	 * directly.
	 */
	public ArrayList<XmlNode> getNodes() {
		return _nodes;
	}
}
