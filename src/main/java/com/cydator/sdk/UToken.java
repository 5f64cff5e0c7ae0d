/*
 * Wraps the user ID that SDKManager reads from a login result.
 */
package com.cydator.sdk;

/**
 * The logged-in user's token.
 */
public class UToken {
	private String userID;

	public UToken(String userID) {
		this.userID = userID;
	}

	public String getUserID() {
		return userID;
	}
}
