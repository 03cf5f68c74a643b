/*
 * Answers the online check by delegating to TelephoneUtils.isOnline, so the two always agree.
 */
package com.prize;

import android.content.Context;

import com.ixdelin.GGBondrunning.egame.TelephoneUtils;

public class NetStateManager {

	public static boolean isOnline(Context context) {
		return TelephoneUtils.isOnline(context);
	}
}
