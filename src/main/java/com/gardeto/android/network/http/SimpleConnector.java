/*
 * Sends blocking, one-shot form POSTs through a static HttpClient that is created lazily and
 * shared. Its ThreadSafeClientConnManager lets several threads use the client at once. release
 * drops the client so the next request builds a new one.
 */
package com.gardeto.android.network.http;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class SimpleConnector {
	private static HttpClient _client;
	
	public static HttpClient getHttpClient() {
		// Created on first use and reused until release clears it.
		if (_client == null)
			_client = createThreadSafeHttpClient();
		
		return _client;
	}
	
	private static HttpClient createDefaultHttpClient() {
		HttpClient client = new DefaultHttpClient();
		return client;
	}
	
	private static HttpClient createThreadSafeHttpClient() 
	{
	    // A plain client is built only to borrow its parameters and scheme registry, which are
	    // then wrapped in a thread-safe connection manager.
	    HttpClient client = new DefaultHttpClient();
	    ClientConnectionManager mgr = client.getConnectionManager();
	    HttpParams params = client.getParams();
	    client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, mgr.getSchemeRegistry()), params);
	    return client;
	}
	
	public static byte[] requestForData(String urlString, BasicNameValuePair value, boolean isPost) {
		// Always POSTs the single pair, form-encoded as UTF-8, and blocks until the response
		// arrives. It returns the body bytes, or null when there is no entity or any exception
		// occurs.
		byte[] result = null;
		
		try {
			if (_client == null)
				_client = createThreadSafeHttpClient();
			
			HttpClient client  = _client;
			HttpResponse responsePOST = null;
	        HttpPost post = new HttpPost(urlString);
	      
	        List<NameValuePair> params = new ArrayList<NameValuePair>();
	        params.add(value);
	         
	        UrlEncodedFormEntity ent = new UrlEncodedFormEntity(params, HTTP.UTF_8);
	        post.setEntity(ent);
	        responsePOST = client.execute(post);       
	        HttpEntity resEntity = responsePOST.getEntity();
	         
	        if (resEntity != null) {    
	        	result = EntityUtils.toByteArray(resEntity);
	        	// Called after the body has been read, so the connection can be released back to
	        	// the manager.
	        	resEntity.consumeContent();
	        }
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		return result;
	}
	
	public static void release() {
		// Only clears the reference; the next request creates a fresh client.
		_client = null;
	}
	
}
