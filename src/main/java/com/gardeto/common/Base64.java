/*
 * Strips whitespace into a buffer, checks the length, sizes the output from the padding, then
 * turns each four characters into 24 bits and up to three bytes.
 */
package com.gardeto.common;

/**
 * Base64 decoding with the standard alphabet (A-Z a-z 0-9 + /, '=' padding). Whitespace is
 * ignored; any other character, a bad length or misplaced padding is an error.
 */
public class Base64 {
	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	public static byte[] decode(String s) throws Base64DecoderException {
		if (s == null) {
			throw new Base64DecoderException("null input");
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
				sb.append(c);
			}
		}
		int len = sb.length();
		if (len % 4 != 0) {
			throw new Base64DecoderException("length " + len + " is not a multiple of 4");
		}
		int pad = 0;
		if (len > 0 && sb.charAt(len - 1) == '=') pad++;
		if (len > 1 && sb.charAt(len - 2) == '=') pad++;
		// Every 4 characters give 3 bytes, less one per trailing '=': "TWE=" has 4 characters and
		// 1 pad, so it decodes to 2 bytes.
		byte[] out = new byte[len / 4 * 3 - pad];
		int o = 0;
		for (int i = 0; i < len; i += 4) {
			int bits = 0;
			for (int j = 0; j < 4; j++) {
				char c = sb.charAt(i + j);
				int v;
				// '=' counts as 0 only inside the trailing pad; anywhere else it is not in
				// ALPHABET and is rejected.
				if (c == '=' && i + j >= len - pad) {
					v = 0;
				} else {
					v = ALPHABET.indexOf(c);
					if (v < 0) {
						throw new Base64DecoderException("bad character '" + c + "' at " + (i + j));
					}
				}
				bits = (bits << 6) | v;
			}
			// Stops at out.length, so the zero bits standing in for padding never become bytes.
			for (int k = 2; k >= 0 && o < out.length; k--) {
				out[o++] = (byte) (bits >> (8 * k));
			}
		}
		return out;
	}
}
