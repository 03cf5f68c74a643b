/*
 * Stand-in for the publisher's base SDK (billing, ads, cloud switches, stats), which is not in the
 * repo and which no registry serves. Billing, ads and the publisher's server are not rebuilt: each
 * call is logged under the tag "GudaActivity", billing answers unpaid unless a test sets paid, and
 * the cloud switches are read from the system property guda.setbuyinfo (a file or loopback URL).
 */
package com.example.demo_test;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GudaActivity {
	private static final String TAG = "GudaActivity";
	private static final GudaActivity instance = new GudaActivity();

	/** No third-party channel SDK is present. */
	public static boolean isThirdParty = false;
	public static boolean isThirdPartyExit = false;
	public static String Level_num;
	/** What billing answers: unpaid, unless a test sets it. */
	public static boolean paid = false;

	private Activity activity;

	public interface Callback {
		void excute(int result);
	}

	public interface GudaCallback {
		void onSuccess();

		void onFail();

		void onCannel();
	}

	public interface SetbuyinfoCallback {
		void excute(Message msg);
	}

	public static GudaActivity getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		this.activity = activity;
		Log.i(TAG, "init " + activity.getLocalClassName());
	}

	/** China Mobile billing's initialization. */
	public static boolean MiguInit(Context context) {
		Log.i(TAG, "MiguInit " + context.getPackageName());
		return true;
	}

	public static void ThirdPartyInit(Context context) {
		Log.i(TAG, "ThirdPartyInit");
	}

	public static void ThirdPartyResume(Activity activity) {
		Log.i(TAG, "ThirdPartyResume");
	}

	public static void ThirdPartyPause(Activity activity) {
		Log.i(TAG, "ThirdPartyPause");
	}

	public static void GudaOnDestroy() {
		Log.i(TAG, "GudaOnDestroy");
	}

	public void MiguPay(String code, Callback callback) {
		Log.i(TAG, "MiguPay " + code);
		callback.excute(paid ? 1 : 2);
	}

	public void EgamePay(int price, Callback callback) {
		Log.i(TAG, "EgamePay " + price);
		callback.excute(paid ? 0 : 1);
	}

	public void LcPay(String name, int price, String game, String company, Callback callback) {
		Log.i(TAG, "LcPay " + name + " " + price + " " + game + " " + company);
		callback.excute(paid ? 0 : 1);
	}

	public static void ThirdPartyPay(String code, String name, String price, GudaCallback callback) {
		Log.i(TAG, "ThirdPartyPay " + code + " " + name + " " + price);
		if (paid) {
			callback.onSuccess();
		} else {
			callback.onFail();
		}
	}

	/** The cloud switches: what 0 with the reply's text, or -1 when there is none. */
	public void setBuyInfo(SetbuyinfoCallback callback) {
		Message msg = Message.obtain();
		msg.what = -1;
		String url = System.getProperty("guda.setbuyinfo");
		if (url != null) {
			try (InputStream in = new URL(url).openStream()) {
				msg.obj = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				msg.what = 0;
			} catch (Exception e) {
				Log.i(TAG, "setBuyInfo: " + e);
			}
		}
		Log.i(TAG, "setBuyInfo " + msg.what + " " + msg.obj);
		callback.excute(msg);
	}

	/** The base's data: one record a call. */
	public static void sendData(String record) {
		Log.i(TAG, "data " + record);
	}

	public static void tongJi(int code) {
		Log.i(TAG, "tongJi " + code);
	}

	public static void GudaB() {
		Log.i(TAG, "GudaB");
	}

	/** The exit page: there is none here, so the exit is chosen at once. */
	public static void GudaC(View.OnClickListener listener) {
		Log.i(TAG, "GudaC");
		listener.onClick(null);
	}

	public static void MiguExitGame() {
		Log.i(TAG, "MiguExitGame");
		instance.activity.finish();
	}

	public static void ThirdPartyExit(Context context) {
		Log.i(TAG, "ThirdPartyExit");
		((Activity) context).finish();
	}
}
