/*
 * Keeps the game's Activity, its SDKListener and the current user's token for the channel plug-in,
 * and relays results and life cycle calls between them. SuperSYSDK.init fills context and
 * listener; onLoginResult and onLogout set and clear the token before passing each event on to the
 * game.
 */
package com.cydator.sdk;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Process-wide singleton between the game and the channel adapter: it keeps the game's Activity,
 * listener and the logged-in user's token, and hands the Activity's life cycle on.
 */
public class SDKManager {
	/**
	 * Created lazily on first getInstance and kept for the rest of the process.
	 */
	private static SDKManager instance;
	private Activity context;
	private SDKListener listener;
	private ActivityCallbackAdapter activityCallback;
	private UToken tokenData;

	public static SDKManager getInstance() {
		if (instance == null) {
			instance = new SDKManager();
		}
		return instance;
	}

	public void init(Activity context, SDKListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public Activity getContext() {
		return context;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.activityCallback = callback;
	}

	/**
	 * Each life cycle call needs setActivityCallback to have run first, because activityCallback
	 * is called directly with no check.
	 */
	public void onResume() {
		activityCallback.onResume();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onLoginResult(String result) {
		try {
			// The token comes from the "userid" key of the JSON result; if parsing fails the old
			// token stays and the game is still told.
			tokenData = new UToken(new JSONObject(result).getString("userid"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		listener.onLoginResult(result);
	}

	public void onLogout() {
		tokenData = null;
		listener.onLogout();
	}

	public UToken getUToken() {
		return tokenData;
	}
}
