package com.gardeto.android.purchase.module;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
	@Test
	public void firstElementBecomesRoot() throws Exception {
		XmlParser parser = new XmlParser();
		parser.loadByteData("<r v=\"1\"><i k=\"x\">a</i><i>b</i></r>".getBytes("UTF-8"));
		XmlNode root = parser.getRootNode();
		assertEquals("r", root.getKey());
		assertEquals("1", root.getAttributeValue("v"));
		assertEquals(2, root.getNodes().size());
		assertEquals("x", root.getChildNode("i").getAttributeValue("k"));
		assertEquals("b", root.getNodes().get(1).getValue());
	}

	@Test
	public void malformedXmlKeepsWhatWasRead() throws Exception {
		XmlParser parser = new XmlParser();
		parser.loadByteData("<r><i>a</i><j>".getBytes("UTF-8"));
		assertEquals("a", parser.getRootNode().getChildNode("i").getValue());
		XmlParser empty = new XmlParser();
		empty.loadByteData("not xml".getBytes("UTF-8"));
		assertNull(empty.getRootNode());
	}
}
