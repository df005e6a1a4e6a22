package com.gardeto.android.util;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nordalin.image.ImageIndexMapIndexForClient;
import com.nordalin.image.ImageIndexMapKeyForClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NemoMediaHttpServerTest {
	@Test
	public void servesAnAssetDecrypted() throws Exception {
		NemoMediaHttpServer server = new NemoMediaHttpServer(RuntimeEnvironment.getApplication(), "image/png");
		server.setEncryptionInfo(ImageIndexMapIndexForClient.INDEX_FILE_MAP, ImageIndexMapKeyForClient.KEY_FILE_MAP,
				new int[][] { { 0 } }, "3456789012", "jpg");
		server.setMediaIndex(0);
		server.startServer();
		URI uri = URI.create(server.getMediaUri());
		assertEquals("/0", uri.getPath());
		Socket s = new Socket(InetAddress.getByName("localhost"), uri.getPort());
		s.setSoTimeout(10000);
		s.getOutputStream().write("GET /0 HTTP/1.1\r\nHost: localhost\r\n\r\n".getBytes());
		InputStream in = s.getInputStream();
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		for (int b; (b = in.read()) >= 0;) all.write(b);
		s.close();
		server.close();
		String head = all.toString("ISO-8859-1");
		assertTrue(head, head.startsWith("HTTP/1.1 206"));
		assertTrue(head.contains("Content-Type: image/png"));
		int body = head.indexOf("\r\n\r\n") + 4;
		Bitmap bmp = BitmapFactory.decodeByteArray(all.toByteArray(), body, all.size() - body);
		assertEquals(40, bmp.getWidth());
		assertEquals(60, bmp.getHeight());
	}
}
