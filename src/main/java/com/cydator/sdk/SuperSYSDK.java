/*
 * Gives the game one entry point to the SDK. init stores the game's Activity and listener in
 * SDKManager and builds the user plug-in that login, logout, submitExtraData and isSupportMethod
 * call.
 */
package com.cydator.sdk;

import android.app.Activity;

/**
 * Process-wide singleton: the game's entry to the SDK.
 */
public class SuperSYSDK {
	private static SuperSYSDK instance;
	private UserAdapter userPlugin;

	public static SuperSYSDK getInstance() {
		if (instance == null) {
			instance = new SuperSYSDK();
		}
		return instance;
	}

	public void init(Activity context, SDKListener listener) {
		SDKManager.getInstance().init(context, listener);
		// init has to run before login, logout, submitExtraData or isSupportMethod, because they
		// call userPlugin.
		userPlugin = new QiShiHelperUser(context);
	}

	public void login(Activity context) {
		userPlugin.login();
	}

	public void logout() {
		userPlugin.logout();
	}

	public void submitExtraData(UserExtraData extraData) {
		userPlugin.submitExtraData(extraData);
	}

	public boolean isSupportMethod(String methodName) {
		return userPlugin.isSupportMethod(methodName);
	}

	public void pay(PayParams params) {
		// Payment goes straight to the QiShiHelperSDK singleton instead of through userPlugin.
		QiShiHelperSDK.getInstance().pay(params);
	}
}
