/*
 * Exposes QiShiHelperSDK as a UserAdapter: constructing it initialises the SDK, and login, logout
 * and extra-data submission delegate to the shared instance.
 */
package com.cydator.sdk;

import android.app.Activity;

import com.cydator.sdk.utils.Arrays;

public class QiShiHelperUser extends UserAdapter {
	/**
	 * isSupportMethod answers true only for these names.
	 */
	private String[] supportedMethods = { "login", "logout", "submitExtraData"};

	public QiShiHelperUser(Activity context) {
		QiShiHelperSDK.getInstance().initSDK();
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}

	@Override
	public void login() {
		QiShiHelperSDK.getInstance().login();
	}

	@Override
	public void logout() {
		QiShiHelperSDK.getInstance().logout();
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		QiShiHelperSDK.getInstance().submitUserInfo(extraData);
	}
}
