/*
 * Parses small documents into XmlNode trees. It checks that the first element becomes the root
 * with its attributes, children and text, and that input cut off mid-document still keeps the
 * nodes read before the break.
 */
package com.gardeto.android.network.xml;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
	@Test
	public void firstElementBecomesRootAndMalformedXmlKeepsWhatWasRead() throws Exception {
		XmlParser p = new XmlParser();
		p.loadByteData("<r v=\"1\"><i k=\"x\">a</i><i>b</i></r>".getBytes("UTF-8"));
		XmlNode r = p.getRootNode();
		assertEquals("r", r.getKey());
		assertEquals("1", r.getAttributeValue("v"));
		assertEquals("x", r.getChildNode("i").getAttributeValue("k"));
		// getNodes keeps document order, so index 1 is the second i element.
		assertEquals("b", r.getNodes().get(1).getValue());
		p = new XmlParser();
		p.loadByteData("<r><i>a</i><j>".getBytes("UTF-8"));
		assertEquals("a", p.getRootNode().getChildNode("i").getValue());
	}
}
