package com.gardeto.android.network.xml;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Pull Parser를 통해 들어온 XML문서를 분석하여 XML와 유사한 형태의 데이터로 생성한다.
 */
public class XmlParser {
	private XmlNode _rootNode;
	
	
	public XmlParser() {
		this(null);
	}
	
	public XmlParser(XmlNode rootNode) {
		_rootNode = rootNode;
	}
	
	
	// 루트 노드를 반환한다.
	public XmlNode getRootNode() {
		return _rootNode;
	}
	
	// 루트 노드를 설정한다.
	public void setRootNode(XmlNode rootNode) {
		_rootNode = rootNode;
	}
	
	/**
	 * loadByteData(byte[] data)
	 * 바이트 데이터를 매개변수로 받아 파싱을 실행한다.
	 * @param data 파싱할 데이터
	 */
	public void loadByteData(byte[] data) {
		try {
			ByteArrayInputStream is = null;
			XmlPullParserFactory factory = null;
			XmlPullParser xrp = null;
			
			// 전송받은 데이터를 생성된 바이트 배열으로 변환한다.
			is = new ByteArrayInputStream(data);
			
			// XML Pull Parser를 생성한다.
			factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			xrp = factory.newPullParser();
			
			// 바이트 배열으로 받아와 문서를 분석한다.
			xrp.setInput(is, "UTF-8");
			parse(xrp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * parse(XmlPullParser parser)
	 * Pull Parser를 매개변수로 받아 파싱을 실행한다. (실제 파싱이 실행되는 곳)
	 * @param parser Pull Parser 객체
	 */
	public void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
		parse(parser, _rootNode);
	}
	
	// 블럭 단위로 Parser를 실행시키면 재귀 호출시킬 수 있다.
	public void parse(XmlPullParser parser, XmlNode currentNode) throws XmlPullParserException, IOException {
		int eventType = parser.getEventType();
		
		// 기준 노드가 설정되지 않은 상황은 본체 파서를 사용할 때만 의미 있다.
		if (currentNode != null && currentNode.getKey() != null)
			eventType = parser.next();
		
		// 문서의 끝까지 확인한다.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			// 파싱 이벤트 처리
			switch (eventType) {
			case XmlPullParser.START_TAG:
				Log.d("XmlParser::parse", "START_TAG");
				XmlNode childNode = new XmlNode();
				String nodeKey = null; 
				String nodeValue = null;
				String attrKey = null;
				String attrValue = null;
				
				// 시작 태그에 속성이 정의되어 있다면 파싱해 노드에 저장한다.
				final int ATTRIBUTE_SIZE = parser.getAttributeCount();
				
				if (ATTRIBUTE_SIZE > 0) {
					XmlValue attribute = null; 
					for (int i=0; i<ATTRIBUTE_SIZE; ++i) {
						attrKey = parser.getAttributeName(i);
						attrValue = parser.getAttributeValue(i);
						Log.d("XmlParser::parse", "[Attr] Key=" + attrKey + " / Value=" + attrValue);
						
						// 속성 키 값을 저장한다.
						attribute = new XmlValue(attrKey, attrValue);
						
						childNode.addAttribute(attribute);
					}
				}
				
				nodeKey = parser.getName();
				childNode.setKey(nodeKey);
				
				if (currentNode == null) {
					currentNode = childNode;
					_rootNode = currentNode;
				} else {
					currentNode.addNode(childNode);
				}
				
				Log.d("XmlParser::parse", "[Node] Key=" + nodeKey);
				
				// 자식 요소를 읽기 위해 재귀 호출한다.
				parse(parser, childNode);
				break;
				
			case XmlPullParser.TEXT:
				Log.d("XmlParser::parse", "TEXT");
				nodeValue = parser.getText();
				currentNode.setValue(nodeValue);
				
				Log.d("XmlParser::parse", "[Node] Value=" + nodeValue);
				break;
				
			case XmlPullParser.END_TAG:
				Log.d("XmlParser::parse", "END_TAG");
				return;
			}
			
			eventType = parser.next();
		}
	}
}
