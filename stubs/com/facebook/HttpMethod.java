// Stand-in for Facebook SDK 3's HttpMethod (com.facebook.HttpMethod).
package com.facebook;

public enum HttpMethod {
	GET, POST, DELETE
}
