// Stand-in for the channel's login and payment SDK, which can't be had here.
package com.vqs456.sdk.http;

public interface PayListener {
	void PaySuccess(String result);

	void PayFailure(String errorID);

	void PayCancel(String errorID);
}
