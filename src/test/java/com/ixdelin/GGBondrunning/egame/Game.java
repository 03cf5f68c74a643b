/*
 * Helpers shared by the Robolectric tests. sim() gives the shadow TelephonyManager an operator and
 * SIM state and clears both recorders, and launch() then builds and fully starts AppActivity.
 * calls() and log() read back the recorded game calls and log lines. The nested shadows replace
 * MobclickAgent and UMGameAgent so that each call appends a short string to umeng.
 */
package com.ixdelin.GGBondrunning.egame;

import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.cocos2dx.cpp.ShadowAppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** Test helpers: the game launched on a SIM, what the stand-ins logged, and what reached Umeng. */
class Game {
	/**
	 * Every shadow method appends one string here and tests compare it with an expected list, so
	 * it is cleared before the calls of interest.
	 */
	static final List<String> umeng = Collections.synchronizedList(new ArrayList<String>());

	/** Puts in a ready SIM of that operator (null: no SIM) and clears what was recorded. */
	static void sim(String operator) {
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(tm).setSimOperator(operator);
		// No operator gives SIM_STATE_ABSENT; otherwise the state is READY, which
		// TelephoneUtils.getSimUsable requires.
		shadowOf(tm).setSimState(operator == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
		// ShadowLog is not cleared here, so log() still holds messages from earlier launches in
		// the same test.
		ShadowAppActivity.calls.clear();
		umeng.clear();
	}

	/** Launches AppActivity on a ready SIM of that operator (null: no SIM). */
	static AppActivity launch(String operator) {
		sim(operator);
		// setup() runs create, start and resume, so work AppActivity does on its own thread may
		// still be pending when this returns.
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	static String calls() {
		return ShadowAppActivity.calls.toString();
	}

	/** What a stand-in logged under its tag, one message a line. */
	static String log(String tag) {
		StringBuilder text = new StringBuilder();
		// Keeps only each message, in order, and drops level and tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Implements(MobclickAgent.class)
	public static class ShadowMobclickAgent {
		@Implementation
		protected static void onEvent(android.content.Context context, String id) {
			umeng.add("onEvent(" + id + ")");
		}

		@Implementation
		protected static void onEvent(android.content.Context context, String id, Map<String, String> map) {
			// Only the map's type entry is recorded, so event showshop_2 with type Event_Faild
			// becomes onEvent(showshop_2,Event_Faild).
			umeng.add("onEvent(" + id + "," + map.get("type") + ")");
		}

		@Implementation
		protected static void onResume(android.content.Context context) {
			umeng.add("onResume");
		}

		@Implementation
		protected static void onPause(android.content.Context context) {
			umeng.add("onPause");
		}
	}

	@Implements(UMGameAgent.class)
	public static class ShadowUMGameAgent extends ShadowMobclickAgent {
		@Implementation
		protected static void startLevel(String level) {
			umeng.add("startLevel(" + level + ")");
		}

		@Implementation
		protected static void failLevel(String level) {
			umeng.add("failLevel(" + level + ")");
		}

		@Implementation
		protected static void finishLevel(String level) {
			umeng.add("finishLevel(" + level + ")");
		}

		@Implementation
		protected static void use(String name, int num, double price) {
			// price is dropped, so a call is recorded as name and count, e.g. use(Props_Sprilt,2).
			umeng.add("use(" + name + "," + num + ")");
		}

		@Implementation
		protected static void pay(double money, String item, int number, double price, int source) {
			// Records money, item and source, leaving out number and price; PurchaseTest expects
			// pay(2.0,钻石X20,6).
			umeng.add("pay(" + money + "," + item + "," + source + ")");
		}
	}
}
