/*
 * Robolectric tests that drive AppActivity's statistics entry points. They check what reaches
 * Umeng, recorded as strings in Game.umeng by the shadows in @Config, and what reaches the base,
 * read back from the GudaActivity log tag. Other tests cover lifecycle forwarding, the prizes page
 * online and offline, toasts, and timestamp formatting.
 */
package com.ixdelin.GGBondrunning.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prize.WebViewDialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng.analytics", shadows = {Game.ShadowMobclickAgent.class, Game.ShadowUMGameAgent.class})
public class AnalyticsTest {

	@Test
	public void levelsAndShopReachUmengAndTheBaseData() {
		// u1 = 1 turns statistics on; the last block sets it to 0 and expects nothing to reach
		// Umeng.
		AppActivity.u1 = 1;
		Game.launch("46000");
		// Launching already recorded calls, so the list is cleared and only the calls below are
		// compared.
		Game.umeng.clear();
		AppActivity.YM_Level_Statistical(3, 3);
		AppActivity.YM_Event_Statistical(umeng.Statistical_Event.Event_Faild.ordinal());
		AppActivity.YM_Event_Statistical(umeng.Statistical_Event.Event_Trigger_Shop.ordinal());
		AppActivity.YM_Props_Statistical(1, 2);
		AppActivity.YM_VirtualGoods_Statistical(16, 1);
		// Each event also goes out a second time as showshop_2 with its name as the type, and
		// virtual goods 16 goes out as purchase_2 with type Revive; list equality also fixes the
		// order.
		assertEquals(Arrays.asList("startLevel(3)", "failLevel(3)", "onEvent(Event_Faild)", "onEvent(showshop_2,Event_Faild)",
				"onEvent(Event_Trigger_Shop)", "onEvent(showshop_2,Event_Trigger_Shop)", "use(Props_Sprilt,2)",
				"onEvent(purchase_2,Revive)"), Game.umeng);
		// The multiline regex deletes every log line that does not start with "data ", leaving
		// only the sendData records in call order.
		assertEquals("data {\"type\":\"2\",\"passID\":\"3\"}\n"
				+ "data {\"type\":\"4\",\"passID\":\"3\",\"passResult\":\"2\"}\n"
				+ "data {\"type\":\"3\",\"giftPack\":\"商城_0\",\"operation\":\"1\"}\n",
				Game.log("GudaActivity").replaceAll("(?m)^(?!data ).*\n", ""));

		// Level state 2 and a pause must not call GudaB; the success event after them must call
		// it.
		AppActivity.YM_Level_Statistical(3, 2);
		AppActivity.YM_Event_Statistical(umeng.Statistical_Event.Event_Pause.ordinal());
		assertFalse(Game.log("GudaActivity").contains("GudaB"));
		AppActivity.YM_Event_Statistical(umeng.Statistical_Event.Event_Success.ordinal());
		assertTrue(Game.log("GudaActivity").contains("GudaB"));

		Game.umeng.clear();
		AppActivity.u1 = 0;
		AppActivity.YM_Level_Statistical(3, 4);
		AppActivity.YM_Event_Statistical(umeng.Statistical_Event.Event_Success.ordinal());
		// Set back before asserting, so a failing assertion cannot leave the static u1 at 0.
		AppActivity.u1 = 1;
		assertEquals(0, Game.umeng.size());
	}

	@Test
	public void lifecycleReachesUmengAndTheBase() {
		Game.umeng.clear();
		// setup() runs create, start and resume. With pause() after it, Umeng must see exactly
		// onResume then onPause, and the base log must show the two third-party calls in that
		// order.
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
		game.pause();
		assertTrue(Game.umeng.toString(), Game.umeng.equals(Arrays.asList("onResume", "onPause")));
		assertTrue(Game.log("GudaActivity").contains("ThirdPartyResume\nThirdPartyPause\n"));
	}

	@Test
	public void prizesPageOnlineOrAlertOffline() {
		Game.launch("46001");
		// Online, the prizes page is a WebViewDialog whose URL carries ChannelID 1000001, an empty
		// imsi and ProID 10.
		AppActivity.getActivitiesPrize();
		Dialog page = ShadowDialog.getLatestDialog();
		assertTrue(page instanceof WebViewDialog);
		// WebViewDialog sets the WebView with setContentView, so it is the first child of the
		// content frame.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://app.service.example:9448/allAct/index.php?ChannelID=1000001&imsi=&ProID=10",
				shadowOf(web).getLastLoadedUrl());

		// With no active network, the same call must show an alert titled with the offline message
		// instead.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		AppActivity.getActivitiesPrize();
		assertEquals("你的手机处于断网状态，请连网", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void messages() {
		Game.launch("46001");
		AppActivity.showMSG(0, new String[] {"签到成功"});
		// The main looper is idled so that any posted toast is shown before the latest toast is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
		AppActivity.PayLimitValueTip();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("已经到达消费上限!", ShadowToast.getTextOfLatestToast());
		// 61234 ms is 1 min 1.234 s after the epoch. Only the seconds and millis are fixed, since
		// the rest depends on the time zone.
		assertTrue(AppActivity.stampToDate("61234").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:01\\.234"));
	}
}
