// Stand-in for Facebook SDK 3's FacebookException (com.facebook.FacebookException): the SDK's exception.
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}
