package com.gardeto.android.util;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NemoAESDecryptionTest {
	static final byte[] KEY = "0123456789abcdef".getBytes();
	static final String KEY_B64 = java.util.Base64.getEncoder().encodeToString(KEY);

	// The IV is the candidate "3456789012" read from its third byte on, cycling.
	static byte[] encrypt(byte[] plain) throws Exception {
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec("5678901234567890".getBytes()));
		return c.doFinal(plain);
	}

	static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int b; (b = in.read()) >= 0;) out.write(b);
		return out.toByteArray();
	}

	@Test
	public void decryptsStreamAndBitmap() throws Exception {
		NemoAESDecryption aes = new NemoAESDecryption("3456789012");
		byte[] plain = "an encrypted asset".getBytes();
		assertArrayEquals(plain, readAll(aes.decryptionStream(new ByteArrayInputStream(encrypt(plain)), KEY_B64)));

		Bitmap bmp = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
		Bitmap out = aes.decryptionBitmap(new ByteArrayInputStream(encrypt(png.toByteArray())), KEY_B64);
		assertEquals(5, out.getWidth());
		assertEquals(3, out.getHeight());
	}

	@Test
	public void malformedKeyGivesNoCipher() {
		assertNull(new NemoAESDecryption("3456789012").createCipher("not base64!"));
	}
}
