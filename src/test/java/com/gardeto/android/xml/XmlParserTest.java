package com.gardeto.android.xml;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
	@Test
	public void parsesNodesAndKeepsThemOnMalformedXml() throws Exception {
		XmlParser p = new XmlParser();
		p.loadByteData("<P N=\"Tokyo\"><C N=\"a\">1</C><C N=\"b\">2</C></P>".getBytes("UTF-8"));
		XmlNode n = p.getRootNode().getChildNode("P");
		assertEquals("Tokyo", n.getAttributeValue("N"));
		assertEquals("2", n.getNodes().get(1).getValue());
		assertEquals("b", n.getNodes().get(1).getAttributeValue("N"));
		p = new XmlParser();
		p.loadByteData("<a><b>x</b><c>".getBytes("UTF-8"));
		assertEquals("x", p.getRootNode().getChildNode("a").getChildNode("b").getValue());
	}
}
