/*
 * Turns alternating key and value arguments into one JSON object and passes its text to
 * GudaActivity.sendData as a single record.
 */
package com.ixdelin.GGBondrunning.egame;

import com.example.demo_test.GudaActivity;

import org.json.JSONException;
import org.json.JSONObject;

// 基地数据统计：键值对合成一条记录交给基地
public class GudaData {

	public static void GuddAgent(String... pairs) {
		JSONObject record = new JSONObject();
		try {
			// An odd last key with no value is skipped.
			for (int i = 0; i + 1 < pairs.length; i += 2) {
				record.put(pairs[i], pairs[i + 1]);
			}
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		GudaActivity.sendData(record.toString());
	}
}
