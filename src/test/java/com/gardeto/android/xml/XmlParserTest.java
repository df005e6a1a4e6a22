/*
 * Checks the XML layer from raw bytes to a walkable tree, and one consumer of it. XmlParser and
 * ParseUtils build XmlNode trees that callers walk with getChildNode, getNodes, getValue and
 * getAttributeValue. ScrollingWebLinkView reads a link list from an asset through
 * AssetXMLPullParserFactory, renders it into its WebView, renders again after its delay, and
 * passes a tap to the browser.
 */
package com.gardeto.android.xml;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gardeto.android.network.util.ParseUtils;
import com.gardeto.android.view.ScrollingWebLinkView;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
	@Test
	public void parsesNodesAndKeepsThemOnMalformedXml() throws Exception {
		XmlParser p = new XmlParser();
		p.loadByteData("<P N=\"Tokyo\"><C N=\"a\">1</C><C N=\"b\">2</C></P>".getBytes("UTF-8"));
		// The root node sits above the document element, so the first lookup must name "P".
		XmlNode n = p.getRootNode().getChildNode("P");
		assertEquals("Tokyo", n.getAttributeValue("N"));
		// getNodes keeps document order, so index 1 is the second C element.
		assertEquals("2", n.getNodes().get(1).getValue());
		assertEquals("b", n.getNodes().get(1).getAttributeValue("N"));
		p = new XmlParser();
		// The elements c and a are never closed; the b node finished before the input ends must
		// still be in the tree.
		p.loadByteData("<a><b>x</b><c>".getBytes("UTF-8"));
		assertEquals("x", p.getRootNode().getChildNode("a").getChildNode("b").getValue());
	}

	@Test
	public void parseUtilsKeysNodesByLocalNameAndGivesAnEmptyRootForNoData() throws Exception {
		// The a: prefix is dropped, so lookups use the local names "r" and "i".
		XmlNode r = ParseUtils.parseXmlFromBytes("<a:r xmlns:a=\"u\"><a:i k=\"x\">v</a:i></a:r>".getBytes("UTF-8"))
				.getChildNode("r");
		assertEquals("v", r.getChildNode("i").getValue());
		assertEquals("x", r.getChildNode("i").getAttributeValue("k"));
		// Null input gives a root with no children, not null and not an exception.
		assertTrue(ParseUtils.parseXmlFromBytes(null).getNodes().isEmpty());
	}

	@Test
	public void assetLinkListFeedsScrollingWebLinkView() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ScrollingWebLinkView view = new ScrollingWebLinkView(activity, "weblinks.xml", 3000, -1, -1);
		ShadowWebView.LoadData shown = shadowOf(view).getLastLoadData();
		// The message argument is the rendered HTML, so a failing run prints what was shown.
		assertTrue(shown.data, shown.data.contains("<a href=\"http://127.0.0.1/\"><img src=\"noimage.png\"></a>"));
		// Advancing the main looper by the same 3000 ms passed to the constructor runs the pending
		// re-render.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertNotSame(shown, shadowOf(view).getLastLoadData()); // shown again after the delay
		// a tap opens the shown link's target in the browser
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "about:blank"));
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://127.0.0.1/", browser.getDataString());
		// no such asset: no parser, no links, nothing shown
		assertNull(AssetXMLPullParserFactory.createAssetXMLPullParser(activity, "none.xml"));
		assertNull(shadowOf(new ScrollingWebLinkView(activity, "none.xml", 3000, -1, -1)).getLastLoadData());
	}
}
