// Stand-in for Facebook SDK 3's FacebookOperationCanceledException (com.facebook.FacebookOperationCanceledException): an operation the user cancelled.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
	public FacebookOperationCanceledException(String message) {
		super(message);
	}
}
