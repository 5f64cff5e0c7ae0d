// Stand-in for the channel's login and payment SDK, which can't be had here. It is no sign-in or
// billing service: it logs each call under the tag "VqsManager", and two calls of its own play the
// person at the login dialog. Payments answer unpaid unless a test's own call says otherwise.
package com.vqs456.sdk;

import android.app.Activity;
import android.util.Log;

import com.vqs456.sdk.http.LogOutListener;
import com.vqs456.sdk.http.LoginListener;
import com.vqs456.sdk.http.PayListener;

import java.math.BigInteger;
import java.security.MessageDigest;

public class VqsManager {
	public static final String TAG = "VqsManager";
	private static VqsManager instance;
	private LoginListener loginListener;
	private PayListener payListener;
	private LogOutListener logOutListener;
	private String nextPayAnswer = "PayFailure";

	public static VqsManager getInstance() {
		if (instance == null) {
			instance = new VqsManager();
		}
		return instance;
	}

	private static void log(String call, String... args) {
		Log.i(TAG, call + " " + String.join("|", args));
	}

	public void init(Activity activity, LoginListener loginListener, PayListener payListener) {
		log("init", activity.getPackageName());
		this.loginListener = loginListener;
		this.payListener = payListener;
	}

	public void setLogOutListerner(LogOutListener logOutListener) {
		this.logOutListener = logOutListener;
	}

	public void onResume() {
		log("onResume");
	}

	public void onPause() {
		log("onPause");
	}

	public void onStop() {
		log("onStop");
	}

	public void onDestroy() {
		log("onDestroy");
	}

	/** Opens the login dialog; the answer comes when the person signs in or fails. */
	public void login() {
		log("login");
	}

	/** The person at the login dialog signs in. */
	public void signIn(String userID, String username) throws Exception {
		String logintime = String.valueOf(System.currentTimeMillis() / 1000);
		byte[] digest = MessageDigest.getInstance("MD5")
				.digest((userID + username + logintime).getBytes("UTF-8"));
		String sign = String.format("%032x", new BigInteger(1, digest));
		log("LoginSuccess", userID, username, logintime, sign);
		loginListener.LoginSuccess("success", userID, username, logintime, sign);
	}

	/** The person's login at the dialog fails. */
	public void failSignIn(String errorID) {
		log("LoginFailure", errorID);
		loginListener.LoginFailure(errorID);
	}

	public void LogOut() {
		log("LogOut");
		logOutListener.LogOut("logout");
	}

	/** A test's own call: the next payment answers "PaySuccess" or "PayCancel" instead of unpaid. */
	public void answerNextPay(String answer) {
		nextPayAnswer = answer;
	}

	public void Pay(String money, String chargeName, String orderID, String customparameter) {
		log("Pay", money, chargeName, orderID, customparameter);
		String answer = nextPayAnswer;
		nextPayAnswer = "PayFailure";
		if (answer.equals("PaySuccess")) {
			payListener.PaySuccess(orderID);
		} else if (answer.equals("PayCancel")) {
			payListener.PayCancel(orderID);
		} else {
			payListener.PayFailure(orderID);
		}
	}

	public void setGameInfo(String roleID, String roleName, String profession, String level,
			String partyName, String coinNum, String vipLevel, String gameName, String serverName) {
		log("setGameInfo", roleID, roleName, profession, level, partyName, coinNum, vipLevel,
				gameName, serverName);
	}
}
