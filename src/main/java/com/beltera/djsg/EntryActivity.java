package com.beltera.djsg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.cydator.sdk.SDKListener;
import com.cydator.sdk.SDKManager;
import com.cydator.sdk.SuperSYSDK;

/**
 * The app's entry screen. It plays the game's part: it starts the SDK, hands its life cycle on
 * and shows each SDK result as one line in tvResult.
 */
public class EntryActivity extends Activity {
	private TextView tvResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entry);
		tvResult = findViewById(R.id.tvResult);
		SuperSYSDK.getInstance().init(this, new SDKListener() {
			@Override
			public void onResult(int code, String msg) {
				show(code + " " + msg);
			}

			@Override
			public void onLoginResult(String result) {
				show(result);
			}

			@Override
			public void onLogout() {
				show("logout");
			}
		});
	}

	private void show(String line) {
		tvResult.append(line + "\n");
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKManager.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		SDKManager.getInstance().onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		SDKManager.getInstance().onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		SDKManager.getInstance().onDestroy();
		super.onDestroy();
	}
}
