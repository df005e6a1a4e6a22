/*
 * Turns XML bytes into a tree of XmlNode objects. loadByteData sets up a namespace-aware UTF-8
 * pull parser, and parse walks its events recursively: each start tag becomes a node, and a nested
 * call consumes that node's content up to its end tag.
 */
package com.gardeto.android.purchase.module;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlParser {
	private XmlNode _rootNode;

	public XmlParser() {
		this(null);
	}

	public XmlParser(XmlNode rootNode) {
		_rootNode = rootNode;
	}

	public XmlNode getRootNode() {
		return _rootNode;
	}

	public void setRootNode(XmlNode rootNode) {
		_rootNode = rootNode;
	}

	public void loadByteData(byte[] data) {
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(data);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);

			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(is, "UTF-8");

			parse(xpp);
		} catch (Exception ex) {
			// Errors are only printed, so the root node may hold a partly built tree.
			ex.printStackTrace();
		}
	}

	public void parse(XmlPullParser xpp) throws XmlPullParserException,
			IOException {
		parse(xpp, _rootNode);
	}

	public void parse(XmlPullParser xpp, XmlNode rootNode)
			throws XmlPullParserException, IOException {
		int eventType = xpp.getEventType();
		// 이미 키가 정해진 노드라면 그 시작 태그는 건너뛴다.
		if (rootNode != null && rootNode.getKey() != null) {
			eventType = xpp.next();
		}
		loop: while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_TAG:
				XmlNode node = new XmlNode();

				int count = xpp.getAttributeCount();
				if (count > 0) {
					for (int i = 0; i < count; ++i) {
						String key = xpp.getAttributeName(i);
						String val = xpp.getAttributeValue(i);
						XmlValue xv = new XmlValue(key, val);
						node.addAttribute(xv);
					}
				}

				String key = xpp.getName();
				node.setKey(key);

				if (rootNode == null) {
					rootNode = node;
					this._rootNode = rootNode;
				} else {
					rootNode.addNode(node);
				}
				parse(xpp, node);
				break;
			case XmlPullParser.TEXT:
				// Each TEXT event overwrites the node's value, so the last segment wins: in
				// "<a>hi<b/>\n</a>" the value of a ends up as the newline, not hi.
				String value = xpp.getText();
				rootNode.setValue(value);
				break;
			case XmlPullParser.END_TAG:
				// Leaving at END_TAG returns to the caller's loop, which then advances past this
				// end tag.
				break loop;
			}
			eventType = xpp.next();
		}
	}

}
