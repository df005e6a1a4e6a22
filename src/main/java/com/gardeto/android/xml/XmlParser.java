/*
 * Builds an XmlNode tree from XML pull-parser events. loadByteData wraps the bytes in a
 * namespace-aware UTF-8 parser and passes it to parse, which adds nodes under the node held in
 * _rootNode. parse recurses once per start tag: it creates a child from the tag's attributes and
 * name, attaches it to the current node, and lets the recursive call collect text and
 * grandchildren up to the matching end tag. Parsing again without a new root appends to the same
 * tree.
 */
package com.gardeto.android.xml;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlParser {
	private XmlNode	_rootNode	= null;

	public XmlParser() {
		this(new XmlNode());
	}

	public XmlParser(XmlNode rootNode) {
		this._rootNode = rootNode;
	}

	public XmlNode getRootNode() {
		return _rootNode;
	}

	public void setRootNode(XmlNode rootNode) {
		this._rootNode = rootNode;
	}

	/**
	 * Any exception is printed and swallowed, so a parse error leaves the nodes built so far in
	 * the tree and gives the caller no signal.
	 */
	public void loadByteData(byte[] data) {
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(data);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser pullParser = factory.newPullParser();
			pullParser.setInput(is, "UTF-8");
			parse(pullParser);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
		parse(parser, _rootNode);
	}

	public void parse(XmlPullParser parser, XmlNode currentNode) throws XmlPullParserException, IOException {
		//파싱을 하고 아직 끝나지 않았다면 실행함
		int eventType = parser.getEventType();
		// A node with a key was just created for the START_TAG the parser still sits on, so that
		// tag is stepped past first; a keyless node starts at the current event.
		if (currentNode.getKey() != null){
			eventType = parser.next();// 해당 노드가 다음 단계에 눈입하지 않음 (부모가 받아서 이 함수를 호출함)
		}
		// The loop stops at END_DOCUMENT or at this element's END_TAG, which the caller's next()
		// then steps past. Example: <a x="1">hi</a> adds node a with attribute x=1 and value hi to
		// the current node.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				Log.d("XmlParser::parse", "START_TAG");
				XmlNode childNode = new XmlNode();
				//TAG의 셋팅 값 변환
				int ATTRIBUTE_SIZE = parser.getAttributeCount();
				if ( ATTRIBUTE_SIZE > 0 ){
					for (int i = 0; i < ATTRIBUTE_SIZE; i++) {
						String attrKey = parser.getAttributeName(i);
						String attrValue = parser.getAttributeValue(i);
						Log.d("XmlParser::parse", "[Attr] Key=" + attrKey + " / Value=" + attrValue);
						XmlValue attribute = new XmlValue(attrKey,attrValue);
						childNode.addAttribute(attribute);
					}
				}
				//태크명을 파싱 인덱스로 변환
				String nodeKey = parser.getName();
				childNode.setKey(nodeKey);
				currentNode.addNode(childNode);
				//TAG정보로 인덱스 값 설정
				Log.d("XmlParser::parse", "[Node] Key=" + nodeKey);
				//TXT 정보는 TEXT에서 가져옴
				parse(parser, childNode);
			} else if (eventType == XmlPullParser.TEXT) {
				Log.d("XmlParser::parse", "TEXT");
				String nodeValue = parser.getText();
				// Every TEXT event overwrites the value, so for <a>x<b/>y</a> node a ends with
				// value y.
				currentNode.setValue(nodeValue);
				Log.d("XmlParser::parse", "[Node] Value=" + nodeValue);
			} else if (eventType == XmlPullParser.END_TAG) {
				Log.d("XmlParser::parse", "END_TAG");
				break;
			}
			eventType = parser.next();
		}
	}
}
