/*
 * Contract for types that build an XmlNode and read their state back from one.
 */
package com.gardeto.android.xml;

public interface XmlCompatible {
	public XmlNode createXmlNode();
	public void parse(XmlNode node);
}
