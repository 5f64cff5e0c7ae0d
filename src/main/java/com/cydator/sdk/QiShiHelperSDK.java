/*
 * Bridges the game framework's SDKManager to VqsManager. initSDK takes the game Activity from
 * SDKManager, registers lifecycle forwarding, and builds the login, pay and logout listeners. It
 * then hands them to VqsManager.init and reports code 1 to SDKManager. Later login, pay, logout
 * and submitUserInfo calls turn framework data into VqsManager calls, and the listeners route
 * VqsManager outcomes back through SDKManager. Each public method except the empty exit catches
 * and prints exceptions instead of throwing them, and relies on initSDK having set vqsManager.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.vqs456.sdk.VqsManager;
import com.vqs456.sdk.http.LogOutListener;
import com.vqs456.sdk.http.LoginListener;
import com.vqs456.sdk.http.PayListener;

import org.json.JSONObject;

public class QiShiHelperSDK {
	/**
	 * Lazily created shared instance; QiShiHelperUser reaches this bridge only through
	 * getInstance.
	 */
	private static QiShiHelperSDK instance;
	private Activity gameContext;
	private VqsManager vqsManager;
	private LoginListener loginListener;
	private PayListener payListener;
	private LogOutListener logOutListener;

	public static QiShiHelperSDK getInstance() {
		if (instance == null) {
			instance = new QiShiHelperSDK();
		}
		return instance;
	}

	public void initSDK() {
		try {
			gameContext = SDKManager.getInstance().getContext();

			// The listeners must exist before init below, because VqsManager.init receives the
			// field values held at that moment; the lifecycle adapter instead reads vqsManager
			// only when a callback fires.
			initActivityLife();
			initCallback();

			vqsManager = VqsManager.getInstance();
			vqsManager.init(gameContext, loginListener, payListener);
			vqsManager.setLogOutListerner(logOutListener);

			SDKManager.getInstance().onResult(1,
					"initSuccess");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initActivityLife() {
		// Each Activity event goes to VqsManager first, then to the adapter's default handling.
		SDKManager.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			@Override
			public void onResume() {
				vqsManager.onResume();
				super.onResume();
			}

			@Override
			public void onPause() {
				vqsManager.onPause();
				super.onPause();
			}

			@Override
			public void onStop() {
				vqsManager.onStop();
				super.onStop();
			}

			@Override
			public void onDestroy() {
				vqsManager.onDestroy();
				super.onDestroy();
			}
		});
	}

	private void initCallback() {
		// A successful login is repackaged as a JSON string with keys userid, username, logintime
		// and sign; the raw result argument is not forwarded.
		loginListener = new LoginListener() {
			@Override
			public void LoginSuccess(String result, String userID,
					String username, String logintime, String sign) {
				try {
					JSONObject json = new JSONObject();
					json.put("userid", userID);
					json.put("username", username);
					json.put("logintime", logintime);
					json.put("sign", sign);
					SDKManager.getInstance().onLoginResult(json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void LoginFailure(String errorID) {
				// A failed login is not reported to SDKManager; instead it starts SuperSYSDK's
				// login with the game Activity.
				SuperSYSDK.getInstance().login(gameContext);
			}
		};

		// Each pay outcome maps to its own SDKManager result code (10 success, 11 failure, 33
		// cancel); the result and error IDs are not passed on.
		payListener = new PayListener() {
			@Override
			public void PaySuccess(String result) {
				SDKManager.getInstance().onResult(10,
						"paySuccess");
			}

			@Override
			public void PayFailure(String errorID) {
				SDKManager.getInstance().onResult(11, "payFail");
			}

			@Override
			public void PayCancel(String errorID) {
				SDKManager.getInstance().onResult(33,
						"payCancel");
			}
		};

		logOutListener = new LogOutListener() {
			@Override
			public void LogOut(String result) {
				SDKManager.getInstance().onLogout();
			}
		};
	}

	public void login() {
		try {
			vqsManager.login();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void pay(PayParams params) {
		try {
			// Price becomes a rounded integer count of hundredths as text, so a price of 6.5 gives
			// "650".
			String money = Math.round(params.getPrice() * 100.0F) + "";
			String chargeName = SDKTools.isNullOrEmpty(params.getProductName()) ? "charge"
					: params.getProductName();
			String orderID = params.getOrderID();
			// The order ID also serves as the custom parameter, so both arguments carry the same
			// value.
			String customparameter = params.getOrderID();
			vqsManager.Pay(money, chargeName, orderID, customparameter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void logout() {
		try {
			vqsManager.LogOut();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void exit() {
	}

	public void submitUserInfo(UserExtraData datas) {
		try {
			// Combines the logged-in user ID from the token with the role ID: user 123 and role 45
			// give "123 roleID=45".
			String roleID = SDKManager.getInstance().getUToken().getUserID()+" roleID="+ datas.getRoleID();
			// Empty fields fall back to fixed placeholders: the text "null" for role and party
			// names, "1" for level, coins and VIP, and "1区" for the server. Profession passes
			// through unchecked.
			String roleName = SDKTools.isNullOrEmpty(datas.getRoleName()) ? "null"
					: datas.getRoleName();
			String profession = datas.getProfessionName();
			String level = SDKTools.isNullOrEmpty(datas.getRoleLevel()) ? "1"
					: datas.getRoleLevel();
			String partyName = SDKTools.isNullOrEmpty(datas.getPartyName()) ? "null"
					: datas.getPartyName();
			String coinNum = SDKTools.isNullOrEmpty(datas.getMoneyNum() + "") ? "1"
					: datas.getMoneyNum() + "";
			String vipLevel = SDKTools.isNullOrEmpty(datas.getVip()) ? "1"
					: datas.getVip();
			String gameName = getGameName();
			String serverName = SDKTools.isNullOrEmpty(datas.getServerName()) ? "1区"
					: datas.getServerName();
			vqsManager.setGameInfo(roleID, roleName, profession, level,
					partyName, coinNum, vipLevel, gameName, serverName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the app label through its resource ID. If any step throws, for example getString
	 * when labelRes is 0, the placeholder "gameName" is returned.
	 */
	private String getGameName() {
		String gameName = "gameName";
		try {
			PackageManager packageManager = gameContext.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					gameContext.getPackageName(), 0);

			int labelRid = packageInfo.applicationInfo.labelRes;
			gameName = gameContext.getResources().getString(labelRid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gameName;
	}
}
