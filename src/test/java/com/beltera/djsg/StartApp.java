package com.beltera.djsg;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would: `mvn -q test -Dtest=StartApp`. Prints the Log lines and tvResult.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		ShadowLog.stream = System.out;
		EntryActivity activity = Robolectric.setupActivity(EntryActivity.class);
		System.out.println("tvResult:\n" + ((TextView) activity.findViewById(R.id.tvResult)).getText());
	}
}
