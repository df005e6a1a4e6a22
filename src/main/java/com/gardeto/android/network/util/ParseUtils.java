/*
 * Turns a byte array of UTF-8 XML into an XmlNode tree by feeding a namespace-aware pull parser to
 * XmlParser and returning the root it builds.
 */
package com.gardeto.android.network.util;

import com.gardeto.android.xml.XmlNode;
import com.gardeto.android.xml.XmlParser;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ParseUtils {
	public static XmlNode parseXmlFromBytes(byte[] data) {
		XmlParser parser = new XmlParser();
		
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
			parser.parse(xrp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// If any step throws, the trace is printed and whatever root was built so far is returned,
		// so the caller may get null or a partial tree.
		return parser.getRootNode();
	}
	
	
	public static Byte[] getStringFromBytes() {
		return null; 
	}
}
