/*
 * Drives EntryActivity through Robolectric and then checks two outputs. One is the channel's call
 * log, which it reads back from ShadowLog under VqsManager.TAG. The other is the lines
 * EntryActivity appends to tvResult. Channel replies are started from the test with signIn,
 * failSignIn and answerNextPay.
 */
package com.beltera.djsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cydator.sdk.PayParams;
import com.cydator.sdk.SDKManager;
import com.cydator.sdk.SuperSYSDK;
import com.cydator.sdk.UserExtraData;
import com.vqs456.sdk.VqsManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
	private ActivityController<EntryActivity> controller;
	private TextView tvResult;
	private final SuperSYSDK sdk = SuperSYSDK.getInstance();
	private final VqsManager channel = VqsManager.getInstance();

	@Before
	public void start() {
		controller = Robolectric.buildActivity(EntryActivity.class).setup();
		tvResult = controller.get().findViewById(R.id.tvResult);
		// setup() runs create, start and resume, which log init and onResume; clearing here means
		// each test sees only the calls it causes.
		ShadowLog.clear();
	}

	/** What the channel stand-in received since the last call, one "call args" line each. */
	private List<String> channelCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(VqsManager.TAG)) {
			calls.add(item.msg);
		}
		// Clearing after reading makes the next call return only newer entries.
		ShadowLog.clear();
		return calls;
	}

	private String[] lines() {
		return tvResult.getText().toString().split("\n");
	}

	@Test
	public void startTellsTheGameInitSuccess() {
		assertEquals("1 initSuccess", lines()[0]);
	}

	@Test
	public void lifeCycleReachesTheChannel() {
		controller.pause().resume().pause().stop().destroy();
		// Each entry ends in a space because a call with no arguments joins an empty list after
		// "call ".
		assertEquals(List.of("onPause ", "onResume ", "onPause ", "onStop ", "onDestroy "), channelCalls());
	}

	@Test
	public void loginReportsTheUserAndRetriesAFailure() throws Exception {
		sdk.login(controller.get());
		assertEquals(List.of("login "), channelCalls());

		channel.failSignIn("-1");
		// A failed sign-in opens the login dialog again, so "login " follows "LoginFailure -1".
		assertEquals(List.of("LoginFailure -1", "login "), channelCalls());
		// A failure adds no tvResult line and sets no token.
		assertEquals(1, lines().length);
		assertNull(SDKManager.getInstance().getUToken());

		channel.signIn("123", "tom");
		// The log entry is "LoginSuccess 123|tom|<logintime>|<sign>"; splitting on the space and
		// then on "|" gives the userid, username, logintime and sign fields in that order.
		String[] sent = channelCalls().get(0).split(" ")[1].split("\\|");
		JSONObject json = new JSONObject(lines()[1]);
		assertEquals("123", json.getString("userid"));
		assertEquals("tom", json.getString("username"));
		// The login JSON must carry the channel's logintime and sign unchanged.
		assertEquals(sent[2], json.getString("logintime"));
		assertEquals(sent[3], json.getString("sign"));
		assertEquals("123", SDKManager.getInstance().getUToken().getUserID());
	}

	@Test
	public void logoutReachesTheGameAndDropsTheToken() throws Exception {
		channel.signIn("123", "tom");
		channelCalls();
		sdk.logout();
		assertEquals(List.of("LogOut "), channelCalls());
		assertEquals("logout", lines()[2]);
		assertNull(SDKManager.getInstance().getUToken());
	}

	@Test
	public void onlyLoginLogoutAndSubmitExtraDataAreSupported() {
		assertTrue(sdk.isSupportMethod("login"));
		assertTrue(sdk.isSupportMethod("logout"));
		assertTrue(sdk.isSupportMethod("submitExtraData"));
		assertFalse(sdk.isSupportMethod("exit"));
	}

	@Test
	public void roleDataGoesToTheChannelWithDefaults() throws Exception {
		channel.signIn("123", "tom");
		channelCalls();
		UserExtraData data = new UserExtraData();
		data.setRoleID("45");
		data.setProfessionName("mage");
		sdk.submitExtraData(data);
		// With only roleID and profession set, the expected line shows the user ID 123 ahead of
		// roleID=45, a null name and party, level "1", money 0, VIP "1", game name "djsg" and
		// server "1区".
		assertEquals(List.of("setGameInfo 123 roleID=45|null|mage|1|null|0|1|djsg|1区"), channelCalls());

		data.setRoleName("hero");
		data.setRoleLevel("30");
		data.setPartyName("guild");
		data.setMoneyNum(500);
		data.setVip("3");
		data.setServerName("s2");
		sdk.submitExtraData(data);
		// Once set, every field goes through in place of its default.
		assertEquals(List.of("setGameInfo 123 roleID=45|hero|mage|30|guild|500|3|djsg|s2"), channelCalls());
	}

	@Test
	public void paymentSendsCentsAndReportsEachAnswer() {
		PayParams params = new PayParams();
		params.setPrice(6.99F);
		params.setProductName("gems");
		params.setOrderID("o1");
		sdk.pay(params);
		params.setPrice(0.015F);
		params.setProductName("");
		channel.answerNextPay("PaySuccess");
		sdk.pay(params);
		channel.answerNextPay("PayCancel");
		sdk.pay(params);
		// The expected lines show the price sent in cents: 6.99 becomes 699 and 0.015 becomes 2.
		// An empty product name becomes "charge", and the order ID fills both the order and custom
		// parameter fields.
		assertEquals(List.of("Pay 699|gems|o1|o1", "Pay 2|charge|o1|o1", "Pay 2|charge|o1|o1"), channelCalls());
		// The first payment gets the channel's default unpaid answer and is reported as code 11.
		// answerNextPay lasts for one payment only, so success comes back as 10 and cancel as 33.
		assertEquals("11 payFail", lines()[1]);
		assertEquals("10 paySuccess", lines()[2]);
		assertEquals("33 payCancel", lines()[3]);
	}
}
