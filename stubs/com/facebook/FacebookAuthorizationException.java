// Stand-in for Facebook SDK 3's FacebookAuthorizationException (com.facebook.FacebookAuthorizationException): a refused authorization.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
	public FacebookAuthorizationException(String message) {
		super(message);
	}
}
