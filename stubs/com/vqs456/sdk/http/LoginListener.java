// Stand-in for the channel's login and payment SDK, which can't be had here.
package com.vqs456.sdk.http;

public interface LoginListener {
	void LoginSuccess(String result, String userID, String username, String logintime, String sign);

	void LoginFailure(String errorID);
}
