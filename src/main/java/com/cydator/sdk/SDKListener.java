package com.cydator.sdk;

/**
 * The game's callback for the SDK's results.
 */
public interface SDKListener {
	void onResult(int code, String msg);

	void onLoginResult(String result);

	void onLogout();
}
