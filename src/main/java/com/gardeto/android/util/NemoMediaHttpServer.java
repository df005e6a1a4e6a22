/*
 * Serves media assembled from app assets to a local player over HTTP on a loopback-only socket.
 * The caller builds the server, supplies decryption maps through setEncryptionInfo and an index
 * through setMediaIndex, then calls startServer and hands out getMediaUri. The accept thread
 * starts an HttpSession for each connection, carrying the media index current at accept time. Each
 * session parses the request line and checks the random token in the path. Then, while holding a
 * lock on the shared loader, it writes the headers and streams every part of the media in order.
 * close shuts the socket, which ends the accept loop.
 */
package com.gardeto.android.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

public class NemoMediaHttpServer
{
	private static final boolean debug = false;
	private static final String DEFAULT_EXTENSION	= "mp4";
	private static final String DEFAULT_MIME_TYPE_VIDEO = "video/mp4";
    private final static String URI_HEADER = "http://localhost";
	private static final String HTTP_416 = "416 Range not satisfiable";
	private static final String HTTP_BADREQUEST = "400 Bad Request";
	private static final String HTTP_INTERNALERROR = "500 Internal Server Error";

	private final ServerSocket serverSocket;
	/**
	 * A 130-bit random number written in base 32. A request whose path does not begin with "/"
	 * plus this value gets a 400 response.
	 */
	private final String accessToken = new BigInteger(130, new SecureRandom()).toString(32);
	private Thread mainThread;
	private Context context;
	private String fileMimeType;
	/**
	 * Stays -1 until setMediaIndex is called; each session copies the value when its connection is
	 * accepted.
	 */
	private int mediaIndex = -1;
	private NemoMediaLoader mediaLoader;
	private String packageName;

	public NemoMediaHttpServer(Context mcontext, String fileMimeType) throws IOException
	{
		this.context = mcontext;
		if (fileMimeType == null) {
			this.fileMimeType = DEFAULT_MIME_TYPE_VIDEO;
		}
		else {
			this.fileMimeType = fileMimeType;
		}
		// Math.random()*5000 lies in [0,5000), so the port is 10000 to 14999. Binding to
		// "localhost" accepts loopback connections only, and a backlog of 0 leaves the queue
		// length to the platform.
		int port = (int)((Math.random()*5000) + 10000);
		this.serverSocket = new ServerSocket(port, 0, InetAddress.getByName("localhost"));
	}

	/**
	 * Goes through getCurrentInstance, so the shared loader's maps are replaced for every holder
	 * of that instance. This must be called before requests arrive, because handleResponse
	 * synchronizes on mediaLoader.
	 */
	public void setEncryptionInfo(String[][] indexes, String[][] keys, int[][] gaps, String ivCandidateString, String extension) {
		this.mediaLoader = NemoMediaLoader.getCurrentInstance(indexes, keys, gaps, ivCandidateString, extension);
	}
	
	public void setMediaIndex(int index) {
		this.mediaIndex  = index;
	}
	
	public void setMediaPackageName(String packageName) {
	}

	public void startServer()
	{
		mainThread = new Thread(
				new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							// Each accepted socket gets its own thread through the HttpSession
							// constructor. The loop ends only when accept throws, which close
							// causes by closing the socket.
							while (true)
								new HttpSession(serverSocket.accept(), mediaIndex);
						}
						catch (IOException ioe)
						{
							return;
						}
					}
				}
		);
		mainThread.setName("Stream over HTTP");
		mainThread.setDaemon(true);
		mainThread.start();
	}
	
    public String getMediaUri() {
    	if (packageName == null) {
    		return URI_HEADER + ":" + serverSocket.getLocalPort() + "/" + accessToken + "/" + mediaIndex;	
    	}
    	return URI_HEADER + ":" + serverSocket.getLocalPort() + "/" + accessToken + "/" + packageName + "/" + mediaIndex;
    }

	/**
	 * The file name is URL-encoded and appended after the token; a null name yields the bare token
	 * path.
	 */
	public Uri getUri(String fileName)
	{
		int port = serverSocket.getLocalPort();
		String uri = URI_HEADER + ":" + port + "/" + accessToken;
		if (fileName != null)
			uri += '/' + URLEncoder.encode(fileName);
		return Uri.parse(uri);
	}

	/**
	 * Closing the socket makes accept throw so the accept thread returns; join then waits for it
	 * to finish.
	 */
	public void close()
	{
		try
		{
			this.serverSocket.close();
			mainThread.join();
			mediaLoader = null;
			System.gc();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Handles one connection. The constructor starts its own daemon thread, so creating the object
	 * is enough to serve the request.
	 */
	private class HttpSession implements Runnable
	{
		private boolean canSeek;
		private final Socket socket;
		private final int encryptedMediaIndex;

		HttpSession(Socket s, int index)
		{
			this.socket = s;
			this.encryptedMediaIndex = index;
			Thread t = new Thread(this, "Http response");
			t.setDaemon(true);
			t.start();
		}

		public void run()
		{
            try {
            	NemoMediaInfo mediaInfo = initMediaInfo(encryptedMediaIndex);
        		int mediaSize = mediaInfo.mediaSize;
        		handleResponse(socket, mediaSize, mediaInfo);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Asks the loader with a null package name, so asset paths are built from the plain part
		 * numbers.
		 */
		private NemoMediaInfo initMediaInfo(int encryptedmediaIndex) {
			NemoMediaInfo mediaInfo = null;
			if (mediaLoader != null) {
				mediaInfo = mediaLoader.getNemoMediaInfoFromPackage(context, null, encryptedmediaIndex);  
			}
			
			return mediaInfo;
		}

		private InputStream openRandomAccessInputStream(String uri) {
			return null;
		}

		private InputStream getInputStream(String mediaUri) {
        	InputStream stream = null;
			try {
	        	AssetManager am = context.getAssets();
				stream = am.open(mediaUri);
			} catch (IOException e) {
				e.printStackTrace();
			}
 
			return stream;
		}
			
		private void handleResponse(Socket socket, int mediaSize, NemoMediaInfo mediaInfo)
		{
			try {
            	// Sessions run concurrently. Holding the loader's monitor serializes whole
            	// responses, so only one stream is written at a time.
            	synchronized (mediaLoader) {
            		InputStream is = socket.getInputStream();
            		if (is == null)
            			return;
            
            		byte[] buf = new byte[2048];
            		// Only this first read of up to 2048 bytes is parsed, so header lines beyond
            		// it are never seen.
            		int rlen = is.read(buf, 0, buf.length);
            		if (rlen <= 0)
            			return;
            
            		// Create a BufferedReader for parsing the header.
            		ByteArrayInputStream hbis = new ByteArrayInputStream(buf, 0, rlen);
            		BufferedReader hin = new BufferedReader(new InputStreamReader(hbis));
            		Properties pre = new Properties();
            
            		if (!decodeHeader(socket, hin, pre))
            			return;

            		String range = null;
            		
            		range = pre.getProperty("range");

            		Properties headers = new Properties();
					if (mediaSize != -1) {
						headers.put("Content-Length", String.valueOf(mediaSize));
						headers.put("Accept-Ranges", "bytes");
						headers.put("Content-Range", "bytes 0-" + String.valueOf(mediaSize - 1) + "/*");
            		}

            		int sendCount = 0;
            		String status = "";
            		// With no Range header, or with seeking off, the status is 206 and the full
            		// size is used as the send count.
            		if (range == null || !canSeek) {
            			status = "206 Partial Content";
            			sendCount = mediaSize;
            		} 

            		NemoMediaHttpServer.this.sendResponse(socket, status, fileMimeType, headers, 
							encryptedMediaIndex, mediaInfo, mediaLoader, sendCount, buf, null);
            		is.close();
            	}
            }
            catch (IOException ioe) {
                    try {
                            NemoMediaHttpServer.this.sendError(socket, HTTP_INTERNALERROR, 
                            		"SERVER INTERNAL ERROR: IOException: " + ioe.getMessage());
                    } catch (Throwable t) {
                    }
            } catch (InterruptedException ie) {
                    // Thrown by sendError, ignore and exit the thread.
            }
		}

		/**
		 * Returns false for an empty request or a method other than GET, and then no response is
		 * written. A failed check calls sendError, which responds and throws InterruptedException,
		 * so parsing stops at that point. Header names are trimmed and lower-cased, so "Range:
		 * bytes=0-" is stored under "range". Lines without ':' are skipped, and the loop ends when
		 * the buffered bytes run out.
		 */
		private boolean decodeHeader(Socket socket, BufferedReader in, Properties pre) throws InterruptedException
		{
			try {
				String inLine = in.readLine();
				if (inLine == null)
					return false;

				StringTokenizer st = new StringTokenizer(inLine);
				if (!st.hasMoreTokens())
					NemoMediaHttpServer.this.sendError(socket, HTTP_BADREQUEST, "Syntax error");

				String method = st.nextToken();
				if (!method.equals("GET"))
					return false;
				
				if (!st.hasMoreTokens())
					NemoMediaHttpServer.this.sendError(socket, HTTP_BADREQUEST, "Missing URI");

				String uri = st.nextToken();
				if (!uri.startsWith("/" + accessToken))
					NemoMediaHttpServer.this.sendError(socket, HTTP_BADREQUEST, "Invalid URI");

				while (true) {
					String line = in.readLine();
					if (line == null)
						break;
					int p = line.indexOf(':');
					if (p >= 0)
						pre.put(line.substring(0, p).trim().toLowerCase(), line.substring(p + 1).trim());
				}
			}
			catch (IOException ioe) {
				NemoMediaHttpServer.this.sendError(socket, HTTP_INTERNALERROR, 
					"SERVER INTERNAL ERROR: IOException: " + ioe.getMessage());
			}
			
			return true;
		}
	}

	/**
	 * Writes a text/plain response holding the message and closes the socket, then throws so
	 * callers skip the rest of their work.
	 */
	private void sendError(Socket socket, String status, String msg) throws InterruptedException {
		sendResponse(socket, status, "text/plain", null, -1, null, null, 0, null, msg);
		throw new InterruptedException();
	}

	/**
	 * Copies in 8192-byte chunks until the input reports end of stream.
	 */
	private void copyStream(InputStream in, OutputStream out, long sizeToCopy) throws IOException
	{
		final byte[] tmpBuf = new byte[8192];
		while (true) {
			int count = in.read(tmpBuf);
			if (count == -1)
				break;
			out.write(tmpBuf, 0, count);
		}
	}
	
	/**
	 * Writes the status line, Content-Type and each header, then a blank line, then either every
	 * media part in index order or the text body. The socket is closed in finally on every path,
	 * so each connection carries exactly one response.
	 */
	private void sendResponse(Socket socket, String status, String mime, Properties header, 
							int encryptedmediaIndex, NemoMediaInfo mediaInfo, NemoMediaLoader mediaLoader,
							int sendCount, byte[] modHeader, String body) {
		try {
			OutputStream out = socket.getOutputStream();
			PrintWriter pw = new PrintWriter(out);
			StringBuffer sb = new StringBuffer();
			String retLine = "HTTP/1.1 " + status + " \r\n";			
			pw.print(retLine);
			sb.append(retLine);
			
			if (mime != null) {
				String contLine = "Content-Type: " + mime + "\r\n";
				pw.print(contLine);
				sb.append(contLine);
			}

			if (header != null) {
				Enumeration<?> e = header.keys();
				while (e.hasMoreElements())
				{
					String key = (String) e.nextElement();
					String value = header.getProperty(key);
					String retHdr = key + ": " + value + "\r\n";
					pw.print(retHdr);
					sb.append(retHdr);
				}
			}
			
			pw.print("\r\n");
			sb.append("\r\n");
			// The PrintWriter buffers apart from out, so it must be flushed here to put the header
			// ahead of the raw media bytes.
			pw.flush();

			if (mediaInfo != null) {
                // Parts 0 to partCount-1 are sent back to back as one stream; a part whose stream
                // is null is skipped.
                for (int idx = 0; idx < mediaInfo.partCount; idx++) {
					InputStream is = mediaLoader.getInputStream(context, packageName, encryptedmediaIndex, idx);
					if (is != null) {
						copyStream(is, out, sendCount);
						is.close();
					}
		        }
			}
			else if (body != null) {
				pw.print(body);
				pw.flush();
				pw.close();
			}			

			out.flush();
			out.close();
		} 
		catch (IOException ioe) {
			// Couldn't write? No can do.
		} 
		finally {
			try {
				socket.close();
			} catch (Throwable t) {
			}
		}
	}
}
