/*
 * Gives the location area code of the serving GSM cell for SIM types 1 and 2. Every other type, a
 * non-GSM or missing cell, a code of 0 or less, or a denied permission gives 0.
 */
package com.ixdelin.GGBondrunning.egame;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

public class CheckLacTool {

	// 移动、联通卡所在基站的位置区码，其他运营商或没有基站时为0
	public static int isGoodLac(Context context, int phoneType) {
		if (phoneType != 1 && phoneType != 2) {
			return 0;
		}
		try {
			CellLocation cell = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCellLocation();
			if (cell instanceof GsmCellLocation && ((GsmCellLocation) cell).getLac() > 0) {
				return ((GsmCellLocation) cell).getLac();
			}
		} catch (SecurityException e) {
		}
		return 0;
	}
}
