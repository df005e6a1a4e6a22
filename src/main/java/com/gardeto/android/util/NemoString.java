package com.gardeto.android.util;

import java.io.UnsupportedEncodingException;

public class NemoString {

	/** The bytes as text in the given encoding (the platform's when that is unknown). */
	public static String getStringToBytes(byte[] data, String encoding) {
		try {
			return new String(data, encoding);
		} catch (UnsupportedEncodingException e) {
			return new String(data);
		}
	}
}
