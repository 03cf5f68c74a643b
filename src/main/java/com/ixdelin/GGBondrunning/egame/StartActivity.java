/*
 * Launcher screen: sets isMigu when the SIM is operator type 1, starts AppActivity, and finishes
 * itself so it leaves the back stack.
 */
package com.ixdelin.GGBondrunning.egame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartActivity extends Activity {
	public static boolean isMigu = false;//移动卡走咪咕计费

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMigu = TelephoneUtils.getProvidersType(this) == 1;
		startActivity(new Intent(this, AppActivity.class));
		finish();
	}
}
