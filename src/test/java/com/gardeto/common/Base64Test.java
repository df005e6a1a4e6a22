package com.gardeto.common;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64Test {
	@Test
	public void decodesStandardAlphabetAndRejectsMalformed() throws Exception {
		assertArrayEquals(new byte[] { (byte) 0xfb, (byte) 0xff }, Base64.decode("+/8="));
		assertEquals("hello", new String(Base64.decode("aGVs\nbG8="), "UTF-8"));
		for (String bad : new String[] { "aGVsbG8", "aGV-bG8=", "a=Vs", "====" }) {
			try {
				Base64.decode(bad);
				fail(bad);
			} catch (Base64DecoderException expected) {
			}
		}
	}
}
