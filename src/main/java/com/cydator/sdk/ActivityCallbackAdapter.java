package com.cydator.sdk;

/**
 * Receives the game Activity's life cycle from SDKManager; override what is needed.
 */
public class ActivityCallbackAdapter {
	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
