package com.quarefen.tastyfood.type;

/**
 * Answer of Login and Register: the session token, the platform token sent with orders and the
 * bound phone number; an empty token means the service refused, and message says why.
 */
public class UserResponse {

	private String token;
	private String safeToken;
	private String phone;
	private String message;

	public String getToken() {
		return token;
	}

	public String getSafeToken() {
		return safeToken;
	}

	public String getPhone() {
		return phone;
	}

	public String getMessage() {
		return message;
	}
}
