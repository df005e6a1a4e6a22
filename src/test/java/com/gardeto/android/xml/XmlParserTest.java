package com.gardeto.android.xml;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
	@Test
	public void parsesNodesUnderKeylessRoot() throws Exception {
		XmlParser parser = new XmlParser();
		parser.loadByteData("<P N=\"Tokyo\"><C N=\"a\">1</C><C N=\"b\">2</C></P>".getBytes("UTF-8"));
		XmlNode p = parser.getRootNode().getChildNode("P");
		assertEquals("Tokyo", p.getAttributeValue("N"));
		assertEquals(2, p.getNodes().size());
		assertEquals("2", p.getNodes().get(1).getValue());
		assertEquals("b", p.getNodes().get(1).getAttributeValue("N"));
	}

	@Test
	public void malformedXmlKeepsWhatWasRead() throws Exception {
		XmlParser parser = new XmlParser();
		parser.loadByteData("<a><b>x</b><c>".getBytes("UTF-8"));
		XmlNode a = parser.getRootNode().getChildNode("a");
		assertEquals("x", a.getChildNode("b").getValue());
		parser.loadByteData(null);
	}
}
