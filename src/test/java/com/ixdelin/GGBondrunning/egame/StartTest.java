/*
 * Checks the launch path: StartActivity starts AppActivity and finishes. The started AppActivity
 * must read channel 001, show a Cocos2dxGLSurfaceView, and send the game its startup switches and
 * text content.
 */
package com.ixdelin.GGBondrunning.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.cocos2dx.cpp.ShadowAppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherStartsTheGameWithItsStartFlags() {
		// Uses sim rather than launch, because the test builds both activities itself from the
		// launcher's intent.
		Game.sim("46001");

		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertTrue(start.isFinishing());
		AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();

		assertEquals("001", AppActivity.ChannelID);
		assertTrue(shadowOf(game).getContentView() instanceof Cocos2dxGLSurfaceView);
		String calls = ShadowAppActivity.calls.toString();
		// Entries ending in an open parenthesis only check that the call was made, not its value.
		for (String call : new String[] {"setSDKExitWindowEnable(true)", "setStatisticsEnable(false)", "setLollipopEnable(true)",
				"setOnlineRewardEnable(true)", "setCarnivalEnable(true)", "setMonthEnable(true)", "setTariffEnable(", "setFreeGiftEnable("}) {
			assertTrue(call + " in " + calls, calls.contains(call));
		}
		// setTextContent must carry four single digits, e.g. setTextContent(1,0,2,3).
		assertTrue(calls, calls.matches(".*setTextContent\\(\\d,\\d,\\d,\\d\\).*"));
	}
}
