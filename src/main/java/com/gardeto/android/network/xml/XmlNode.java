package com.gardeto.android.network.xml;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * XML 데이터를 파싱할 때, 데이터를 멤버 변수로 갖는 클래스
 * 
 * XmlValue 클래스를 상속하며, 노드의 추가, 속성의 추가 등을 추가로 구현한다.
 */
public class XmlNode extends XmlValue {
	private ArrayList<XmlNode> _nodes;
	private ArrayList<XmlValue> _attributes;
	
	public XmlNode() {
		_nodes = new ArrayList<XmlNode>();
		_attributes = new ArrayList<XmlValue>();
	}
	
	// 자식 노드를 추가한다.
	public void addNode(XmlNode node) {
		_nodes.add(node);
	}
	
	public void addAttribute(XmlValue attribute) {
		_attributes.add(attribute);
	}
	
	// 속성의 값을 반환한다.
	public String getAttributeValue(String key) {
		String value = null;
		
		Iterator<XmlValue> it = _attributes.iterator();
		XmlValue element = null;
		
		// 컬렉션에서 해당 키를 가진 속성을 찾아 값을 추출한다.
		while (it.hasNext()) {
			element = it.next();
			
			if (key.equals(element.getKey())) {
				value = element.getValue();
				
				break;
			}
		}
		
		return value;
	}
	
	// 자식 노드를 구한다.
	public XmlNode getChildNode(String key) {
		XmlNode node = null;
		
		Iterator<XmlNode> it = _nodes.iterator();
		
		// 키를 검색한다.
		while (it.hasNext()) {
			node = it.next();
			
			if (key.equals(node.getKey())) break;
			node = null;
		}
		
		return node;
	}
	
	public ArrayList<XmlNode> getNodes() {
		return _nodes;
	}
}
