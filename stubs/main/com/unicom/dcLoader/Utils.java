/*
 * Stand-in for Unicom's billing SDK (com.unicom.dcLoader), which no registry serves. Billing is not
 * rebuilt: each call is logged under the tag "Unipay" and answered unpaid, unless a test sets paid.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
	private static final String TAG = "Unipay";
	private static final Utils instance = new Utils();
	/** What billing answers: unpaid, unless a test sets it. */
	public static boolean paid = false;

	public interface UnipayPayResultListener {
		void PayResult(String orderId, int resultCode, int flag, String message);
	}

	public interface UnipayCommandResultListener {
		void CommandResult(String content);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void pay(Context context, String code, UnipayPayResultListener listener) {
		Log.i(TAG, "pay " + code);
		listener.PayResult(String.valueOf(System.currentTimeMillis()), paid ? 1 : 2, 0, paid ? "paid" : "unpaid");
	}

	public void customCommand(Context context, String json, UnipayCommandResultListener listener) {
		Log.i(TAG, "customCommand " + json);
		try {
			listener.CommandResult(new JSONObject().put("result", paid ? "1" : "2").put("msg", paid ? "paid" : "unpaid").toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
