/*
 * Launches StartActivity, then AppActivity from the intent it started, and waits up to about five
 * seconds for writeNetState to be recorded. It then prints every recorded call and the latest
 * toast to standard output, and asserts nothing.
 */
package com.ixdelin.GGBondrunning.egame;

import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.cpp.ShadowAppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The host's part: launches the program as Android would and prints what reached the game. */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher {

	@Test
	public void start() throws InterruptedException {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Robolectric.buildActivity(AppActivity.class, shadowOf(start).getNextStartedActivity()).setup();
		// Polls 50 times at 100 ms; the printing still happens if writeNetState never appears.
		for (int i = 0; i < 50 && !ShadowAppActivity.calls.toString().contains("writeNetState"); i++) {
			Thread.sleep(100);//the network task runs on its own thread
		}
		System.out.println("== calls to the game");
		for (String call : ShadowAppActivity.calls) {
			System.out.println(call);
		}
		System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
	}
}
