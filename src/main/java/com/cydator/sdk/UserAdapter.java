package com.cydator.sdk;

/**
 * The base of a channel's user plug-in.
 */
public abstract class UserAdapter {
	public abstract boolean isSupportMethod(String methodName);

	public abstract void login();

	public abstract void logout();

	public abstract void submitExtraData(UserExtraData extraData);
}
