// Stand-in for Facebook SDK 3's FacebookRequestError (com.facebook.FacebookRequestError).
package com.facebook;

public class FacebookRequestError {
	private final String errorMessage;

	FacebookRequestError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
