/*
 * Stand-in for the game's native side (libcocos2dcpp, the C++ game, not rebuilt): a Robolectric
 * shadow of AppActivity's natives. Each call that reaches the game is logged under the tag "game"
 * and kept as text, such as setTextContent(1,2,3,4), in calls.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.ixdelin.GGBondrunning.egame.AppActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static void call(String name, Object... args) {
		StringBuilder text = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			text.append(i == 0 ? "" : ",").append(args[i]);
		}
		calls.add(text.append(')').toString());
		Log.i("game", text.toString());
	}

	@Implementation
	protected static void writeComplainInfomation(String strValue) {
		call("writeComplainInfomation", strValue);
	}

	@Implementation
	protected static void writeNetState(boolean value) {
		call("writeNetState", value);
	}

	@Implementation
	protected static void writeChannelID(String value) {
		call("writeChannelID", value);
	}

	@Implementation
	protected static void writeAppVersion(String value) {
		call("writeAppVersion", value);
	}

	@Implementation
	protected static void setOnlineRewardEnable(boolean value) {
		call("setOnlineRewardEnable", value);
	}

	@Implementation
	protected static void setLollipopEnable(boolean value) {
		call("setLollipopEnable", value);
	}

	@Implementation
	protected static void setCarnivalEnable(boolean value) {
		call("setCarnivalEnable", value);
	}

	@Implementation
	protected static void showWeixinShop(boolean value) {
		call("showWeixinShop", value);
	}

	@Implementation
	protected static void setNewChargesEnable(boolean value) {
		call("setNewChargesEnable", value);
	}

	@Implementation
	protected static void setWeakenEnable(boolean value) {
		call("setWeakenEnable", value);
	}

	@Implementation
	protected static void setTextContent(String value1, String value2, String value3, String value4) {
		call("setTextContent", value1, value2, value3, value4);
	}

	@Implementation
	protected static void setPauseState(boolean value) {
		call("setPauseState", value);
	}

	@Implementation
	protected static void setGiftButtonStyle(int value) {
		call("setGiftButtonStyle", value);
	}

	@Implementation
	protected static void setBigButtonEnable(boolean value) {
		call("setBigButtonEnable", value);
	}

	@Implementation
	protected static void setFreeGiftEnable(boolean value) {
		call("setFreeGiftEnable", value);
	}

	@Implementation
	protected static void setSDKExitWindowEnable(boolean value) {
		call("setSDKExitWindowEnable", value);
	}

	@Implementation
	protected static void setGiftTypeAEnable(boolean value) {
		call("setGiftTypeAEnable", value);
	}

	@Implementation
	protected static void setGiftTypeBEnable(boolean value) {
		call("setGiftTypeBEnable", value);
	}

	@Implementation
	protected static void setGiftTypeDEnable(boolean value) {
		call("setGiftTypeDEnable", value);
	}

	@Implementation
	protected static void setMonthEnable(boolean value) {
		call("setMonthEnable", value);
	}

	@Implementation
	protected static void setComplaintsEnable(boolean value) {
		call("setComplaintsEnable", value);
	}

	@Implementation
	protected static void setLuckOrTime(boolean value) {
		call("setLuckOrTime", value);
	}

	@Implementation
	protected static void exitApplication() {
		call("exitApplication");
	}

	@Implementation
	protected void setStatisticsEnable(boolean value) {
		call("setStatisticsEnable", value);
	}

	@Implementation
	protected static void interactionSuccess() {
		call("interactionSuccess");
	}

	@Implementation
	protected static void interactionFaild() {
		call("interactionFaild");
	}

	@Implementation
	protected static void setTariffEnable(boolean value) {
		call("setTariffEnable", value);
	}

	@Implementation
	protected static void setIMEI(String value) {
		call("setIMEI", value);
	}

	@Implementation
	protected static void setIMSI(String value) {
		call("setIMSI", value);
	}

	@Implementation
	protected static void setMAC(String value) {
		call("setMAC", value);
	}
}
