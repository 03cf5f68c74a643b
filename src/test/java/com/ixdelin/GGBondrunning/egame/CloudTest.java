/*
 * Robolectric tests of the cloud switches. A reply served to GudaActivity.setBuyInfo through the
 * guda.setbuyinfo property must reach the game as setter calls in ShadowAppActivity.calls. An
 * offline fetch must bring back the switches saved by cmgame.shared_in. The exit dialog must
 * either just close or finish the activity through MiguExitGame.
 */
package com.ixdelin.GGBondrunning.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CloudTest {

	@Test
	public void maskedReplySwitchesReachTheGameAndPlayTheVideo() throws Exception {
		File reply = File.createTempFile("setbuyinfo", ".json");
		// x names the suffix q7, so masked keys such as v1q7 carry the values; the plain v1 holds
		// a different value so the test can tell masked reads from unmasked ones.
		Files.write(reply.toPath(), ("{\"x\":\"q7\",\"v1\":1,\"v1q7\":0,\"d1q7\":1,\"d2q7\":0,\"d3q7\":1,\"g1q7\":3,"
				+ "\"k1q7\":1,\"j1q7\":0,\"a1q7\":16}").getBytes(StandardCharsets.UTF_8));
		// A file URL works here because the property is opened with java.net.URL.
		System.setProperty("guda.setbuyinfo", reply.toURI().toString());
		AppActivity.isPlayVideo = false;
		try {
			Game.launch("46000");
		} finally {
			// Clearing the property and deleting the file in finally keeps later launches from
			// reading this reply, even if launch throws.
			System.clearProperty("guda.setbuyinfo");
			reply.delete();
		}
		String calls = Game.calls();
		// calls is the recorded list's toString, so each entry is matched as a substring; the last
		// entry also requires its two calls to be adjacent and in that order.
		for (String call : new String[] {"setTariffEnable(false)", "setGiftTypeAEnable(true)", "setGiftTypeBEnable(false)",
				"setGiftTypeDEnable(true)", "setGiftButtonStyle(1)", "setWeakenEnable(true)", "setBigButtonEnable(true)",
				"setLuckOrTime(true)", "setComplaintsEnable(true)", "setFreeGiftEnable(true)",
				"setPauseState(true), setPauseState(false)"}) {
			assertTrue(call + " in " + calls, calls.contains(call));
		}
		// a1q7 is 16 in the reply, so a1 must end up as 16.
		assertEquals(16, AppActivity.a1);
	}

	@Test
	public void offlineTakesBackTheKeptSwitches() {
		AppActivity game = Game.launch("46000");
		// Saves v1=0, g1=3, d1=1, d2=1. With no guda.setbuyinfo set, the fetch gets what -1, and
		// the saved values must come back.
		cmgame.shared_in(game, 0, 3, 1, 1);
		AppActivity.getSetbuyinfo();
		assertEquals("0,3,1,1", AppActivity.v1 + "," + AppActivity.g1 + "," + AppActivity.d1 + "," + AppActivity.d2);
		// A second offline fetch is expected to give 1,1,0,0 rather than the saved values.
		AppActivity.getSetbuyinfo();
		assertEquals("1,1,0,0", AppActivity.v1 + "," + AppActivity.g1 + "," + AppActivity.d1 + "," + AppActivity.d2);
	}

	@Test
	public void exitDialogCancelsOrExitsThroughMigu() {
		AppActivity game = Game.launch("46000");
		AppActivity.showExitFunction();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出游戏吗?", shadowOf(dialog).getMessage().toString());
		// Negative closes the dialog without finishing the activity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());

		// With isMigu set, the positive button must finish the activity and log MiguExitGame.
		StartActivity.isMigu = true;
		AppActivity.showExitFunction();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
		assertTrue(Game.log("GudaActivity"), Game.log("GudaActivity").contains("MiguExitGame"));
	}
}
