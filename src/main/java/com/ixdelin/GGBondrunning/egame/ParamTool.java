/*
 * Holds two values: a four-digit number made once per install and kept in the ParamTool
 * preferences, and a key suffix from the cloud reply that getValue appends to switch names.
 */
package com.ixdelin.GGBondrunning.egame;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class ParamTool {
	private static String mask = null;//云控返回的键掩码

	// 本机的四位掩码：第一次随机生成后保存
	public static String numFormat(Activity context) {
		SharedPreferences sp = context.getSharedPreferences("ParamTool", Context.MODE_PRIVATE);
		String num = sp.getString("numFormat", null);
		if (num == null) {
			num = String.format("%04d", new Random().nextInt(10000));
			sp.edit().putString("numFormat", num).apply();
		}
		return num;
	}

	public static void setValue(String value) {
		mask = value;
	}

	// 云控开关name在返回数据中的键
	public static String getValue(String name) {
		// Before setValue the name comes back unchanged; after setValue("q7"), "v1" becomes
		// "v1q7".
		return mask == null ? name : name + mask;
	}
}
