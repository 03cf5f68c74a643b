/*
 * Confirms one purchase in a dialog that back cannot dismiss. Confirm passes the price to
 * GudaActivity's EgamePay with AppActivity.egameCallback, and cancel calls AppActivity.payFaild.
 */
package com.ixdelin.GGBondrunning.egame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.example.demo_test.GudaActivity;

// 电信独立计费
public class EgameDialog {

	public static void EgameADM(Activity context, String goodsName, final int price) {
		// The price is in hundredths of a yuan, so 600 shows as 6. Below 100 it divides as a
		// double, so 50 shows 0.5.
		new AlertDialog.Builder(context)
				.setTitle("购买")
				.setMessage(goodsName + " " + (price < 100 ? String.valueOf(price / 100.0) : String.valueOf(price / 100)) + "元")
				.setCancelable(false)
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						GudaActivity.getInstance().EgamePay(price, AppActivity.egameCallback);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						AppActivity.payFaild();
					}
				})
				.show();
	}
}
