/*
 * Keeps the price of each billing code for statistics. In the "cmgame" preferences it also keeps
 * the cloud switches and the purchase count for each a1 value.
 */
package com.ixdelin.GGBondrunning.egame;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class cmgame {

	//计费码对应的价格（元），用于友盟支付统计
	public static Map<String, Double> UMPrices = new HashMap<String, Double>();
	static {
		// Runs once, when the class loads; a price that is not a number makes Double.valueOf
		// throw, and the class then fails to load.
		for (Map.Entry<String, String> price : AppActivity.ThridPartyPrices.entrySet()) {
			UMPrices.put(price.getKey(), Double.valueOf(price.getValue()));
		}
		// Must come after the loop, since 023 copies the price of 004; if 004 is missing, 023 maps
		// to null.
		UMPrices.put("023", UMPrices.get("004"));//GG大宝箱
	}

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences("cmgame", Context.MODE_PRIVATE);
	}

	// 保存云控开关
	public static void shared_in(Context context, int v1, int g1, int d1, int d2) {
		sp(context).edit().putInt("v1", v1).putInt("g1", g1).putInt("d1", d1).putInt("d2", d2).apply();
	}

	// 断网时取回保存的云控开关
	public static void shared_out(Context context) {
		SharedPreferences sp = sp(context);
		// A key that was never saved keeps the field's current value.
		AppActivity.v1 = sp.getInt("v1", AppActivity.v1);
		AppActivity.g1 = sp.getInt("g1", AppActivity.g1);
		AppActivity.d1 = sp.getInt("d1", AppActivity.d1);
		AppActivity.d2 = sp.getInt("d2", AppActivity.d2);
	}

	// 记下活动开关a1下的一次购买
	public static void userAct(int a1) {
		SharedPreferences sp = sp(AppActivity.context);
		// Needs AppActivity.context to be set first. With a1 = 16 the count under act16 goes up by
		// one, starting from 0.
		sp.edit().putInt("act" + a1, sp.getInt("act" + a1, 0) + 1).apply();
	}
}
