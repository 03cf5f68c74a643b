/*
 * Static readers of SIM, device, network and package facts from Android system services; several
 * of them turn a failure into 0, false or an empty string. networkTask wraps
 * AppActivity.getNetState as a Runnable for whoever schedules it.
 */
package com.ixdelin.GGBondrunning.egame;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class TelephoneUtils {

	//启动时检查网络，并把网络状态交给游戏
	public static Runnable networkTask = new Runnable() {
		@Override
		public void run() {
			AppActivity.getNetState();
		}
	};

	private static TelephonyManager tm(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	// 运营商，1移动，2联通，3电信，0其他
	public static int getProvidersType(Context context) {
		String operator = tm(context).getSimOperator();
		// Switching on a null String throws NullPointerException, so null is mapped to 0 first.
		if (operator == null) {
			return 0;
		}
		// Only these exact codes count: "46007" gives 1, while "46020" falls through to 0, as
		// PhoneTest checks.
		switch (operator) {
		case "46000": case "46002": case "46004": case "46007": case "46008":
			return 1;
		case "46001": case "46006": case "46009":
			return 2;
		case "46003": case "46005": case "46011":
			return 3;
		default:
			return 0;
		}
	}

	// 读取application的meta-data
	public static String getChannelID(Context context, String name) {
		try {
			// String.valueOf turns a numeric meta-data value such as 1000001 into "1000001", and
			// turns an absent key into "null".
			return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(name));
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static boolean getSimUsable(Context context) {
		// Absent, locked and unknown SIM states all give false.
		return tm(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	public static boolean isOnline(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network yields null and counts as offline; a network that is still connecting
		// also gives false.
		return info != null && info.isConnected();
	}

	public static String getIMSI(Context context) {
		try {
			// Without phone-state permission the SecurityException gives an empty string, as a
			// null ID does; getIMEI follows the same rule.
			String imsi = tm(context).getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getIMEI(Context context) {
		try {
			String imei = tm(context).getDeviceId();
			return imei == null ? "" : imei;
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getMAC(Context context) {
		return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
