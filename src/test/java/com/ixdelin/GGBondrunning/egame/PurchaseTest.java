/*
 * Robolectric tests of AppActivity.interactionForJava, the game's purchase request by point
 * number. Each purchase must answer the game exactly once with interactionSuccess or
 * interactionFaild and may show a toast. Refusals are checked first. Billing then follows the SIM
 * operator: type 2 is logged under Unipay, type 3 goes through EgameDialog, and others go through
 * LcPay. Success depends on the static paid flags.
 */
package com.ixdelin.GGBondrunning.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.example.demo_test.GudaActivity;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.cpp.ShadowAppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng.analytics", shadows = {Game.ShadowMobclickAgent.class, Game.ShadowUMGameAgent.class})
public class PurchaseTest {

	// The paid flags are static, so they are reset after every test and purchases start unpaid.
	@After
	public void unpaid() {
		Utils.paid = false;
		GudaActivity.paid = false;
	}

	// toast null means no toast is expected for that purchase.
	private static void buy(int point, String result, String toast) {
		AppActivity.interactionForJava(point);
		assertResult(result);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	/** The purchase's one answer to the game; the calls are cleared for the next. */
	private static void assertResult(String result) {
		// Only calls starting with interaction are answers, and exactly one must exist, so a
		// missing or doubled answer fails.
		List<String> answers = new ArrayList<String>();
		for (String call : ShadowAppActivity.calls) {
			if (call.startsWith("interaction")) {
				answers.add(call);
			}
		}
		assertEquals(Collections.singletonList(result), answers);
		// Cleared so the next buy in the same test sees only its own answer.
		ShadowAppActivity.calls.clear();
	}

	@Test
	public void refusals() {
		// With j1 = 1 and a1 = 2, an operator 2 purchase is refused without a toast; a1 is then
		// reset to 0 for the cases below.
		AppActivity.j1 = 1;
		AppActivity.a1 = 2;
		Game.launch("46001");
		buy(6, "interactionFaild()", null);
		AppActivity.a1 = 0;

		// No SIM: refused with the insert-SIM toast.
		Game.launch(null);
		buy(6, "interactionFaild()", "请插入手机卡");

		// Set after the application has started, so cmInit stays false; an operator 1 purchase is
		// refused with the restart toast and stat 251.
		CmgameApplication.cmInit = false;
		Game.launch("46000");
		buy(6, "interactionFaild()", "道具下发失败，请重启游戏后再试");
		assertTrue(Game.log("GudaActivity").contains("tongJi 251"));

		Game.launch("46001");
		// ChannelID 087 set after launch makes an operator 2 purchase unsupported.
		AppActivity.ChannelID = "087";
		buy(6, "interactionFaild()", "暂不支持该手机运营商");

		// A GSM cell with LAC 9527 plus no active network: refused with the connect-to-network
		// toast.
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(9527, 1);
		shadowOf(tm).setCellLocation(cell);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Game.launch("46001");
		buy(6, "interactionFaild()", "获取失败，请连接网络后重试");
	}

	@Test
	public void unicomPaysUnpaidOrPaid() {
		AppActivity.j1 = 1;
		AppActivity.a1 = 0;
		Game.launch("46001");
		// Unpaid on operator 2: the Unipay log starts with pay 006 for point 6, the answer is
		// failure, and stat 231 is logged.
		buy(6, "interactionFaild()", "道具下发失败");
		assertTrue(Game.log("Unipay"), Game.log("Unipay").startsWith("pay 006"));
		assertTrue(Game.log("GudaActivity").contains("tongJi 231"));

		Utils.paid = true;
		// Once paid, the same point succeeds with stat 221, and Umeng gets pay with money 2.0,
		// item 钻石X20 and source 6.
		buy(6, "interactionSuccess()", "道具下发成功");
		assertTrue(Game.log("GudaActivity").contains("tongJi 221"));
		assertTrue(Game.umeng.toString(), Game.umeng.contains("pay(2.0,钻石X20,6)"));

		// Point 20 goes out as customCommand month_order_10 and logs stat 1023.
		buy(20, "interactionSuccess()", "道具下发成功");
		assertTrue(Game.log("Unipay"), Game.log("Unipay").contains("customCommand {\"command\":\"month_order_10\"}"));
		assertTrue(Game.log("GudaActivity").contains("tongJi 1023"));
	}

	@Test
	public void telecomDialogConfirmsOrCancels() {
		AppActivity.c1 = 0;
		AppActivity.a1 = 0;
		// Operator 3 with channel 063: point 9 asks for 600, shown as 6元. Confirming logs EgamePay
		// 600 and, while unpaid, answers failure.
		Game.launch("46003");
		AppActivity.ChannelID = "063";
		AppActivity.interactionForJava(9);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("解锁小呆呆 6元", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Game.log("GudaActivity"), Game.log("GudaActivity").contains("EgamePay 600"));
		assertResult("interactionFaild()");
		assertEquals("道具下发失败", ShadowToast.getTextOfLatestToast());

		AppActivity.interactionForJava(9);
		// The negative button must also give exactly one failure answer.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertResult("interactionFaild()");
	}

	@Test
	public void otherOperatorsPayThroughLc() {
		AppActivity.a1 = 0;
		// An unlisted operator, type 0, pays through LcPay; point 12 is logged as 复活 with price
		// 200.
		Game.launch("46020");
		GudaActivity.paid = true;
		buy(12, "interactionSuccess()", "道具下发成功");
		assertTrue(Game.log("GudaActivity"), Game.log("GudaActivity").contains("LcPay 复活 200"));
	}
}
