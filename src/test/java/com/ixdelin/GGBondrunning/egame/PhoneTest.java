/*
 * Robolectric tests of what AppActivity takes from the phone. They cover the operator type from
 * the SIM code, device and package facts passed to the game once phone-state permission is
 * granted, and complaint contacts fetched over HTTP from a loopback server on port 9448, with a
 * default number when no server answers.
 */
package com.ixdelin.GGBondrunning.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

	@Test
	public void operatorFromTheSim() {
		// Each pair is a SIM code and its expected phoneType; 46020 is not in getProvidersType's
		// list, so it gives 0.
		String[][] rule = {{"46000", "1"}, {"46007", "1"}, {"46001", "2"}, {"46009", "2"}, {"46003", "3"}, {"46011", "3"}, {"46020", "0"}};
		for (String[] sim : rule) {
			Game.launch(sim[0]);
			// The SIM code is the assertion message, so a failure names the case.
			assertEquals(sim[0], Integer.parseInt(sim[1]), AppActivity.phoneType);
		}
	}

	@Test
	public void deviceInfoReachesTheGame() {
		// With no SIM and no permission granted, neither reader may pass anything to the game.
		Game.launch(null);
		AppActivity.getIMEI();
		AppActivity.getIMSI();
		assertFalse(Game.calls(), Game.calls().contains("setIM"));

		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		// Once the permission is granted, the shadow's IDs are returned instead of a
		// SecurityException.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(tm).setDeviceId("867530900000001");
		shadowOf(tm).setSubscriberId("460010123456789");
		AppActivity.getIMEI();
		AppActivity.getIMSI();
		AppActivity.getMAC();
		AppActivity.getChannelID();
		AppActivity.getAppVersion();
		AppActivity.getNetState();
		String calls = Game.calls();
		// setMAC( is matched only as a prefix, since the test does not fix the MAC value.
		for (String call : new String[] {"setIMEI(867530900000001)", "setIMSI(460010123456789)", "setMAC(",
				"writeChannelID(1000001)", "writeAppVersion(1)", "writeNetState(true)"}) {
			assertTrue(call + " in " + calls, calls.contains(call));
		}
	}

	@Test
	public void complaintContactsFromTheServerOrDefaults() throws Exception {
		// Binds only on the loopback address; create throws if port 9448 is already in use.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 9448), 0);
		final String[] query = new String[1];
		// The handler holds its reply on this latch, so no reply can arrive before launch returns;
		// that is how the test shows the fetch is not made on the main thread.
		final CountDownLatch held = new CountDownLatch(1);
		server.createContext("/complain/link.php", exchange -> {
			query[0] = exchange.getRequestURI().getQuery();
			try {
				held.await(5, TimeUnit.SECONDS);//the reply waits until the game has started
			} catch (InterruptedException e) {
			}
			byte[] reply = "{\"status\":1,\"phone\":\"4001234567\",\"QQ\":\"800123\",\"email\":\"help@game.example\"}"
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		AppActivity game;
		try {
			game = Game.launch("46001");
			assertFalse("fetched on the main thread", Game.calls().contains("writeComplainInfomation"));
			held.countDown();
			// Polls up to 50 times at 100 ms, about five seconds, for the background fetch to
			// deliver the contacts.
			for (int i = 0; i < 50 && !Game.calls().contains("writeComplainInfomation"); i++) {
				Thread.sleep(100);
			}
		} finally {
			// Stopping in finally frees the port, and the second launch must then find no server.
			server.stop(0);
		}
		// The query must start with ChannelID, APPVer and IMSI, in that order.
		assertTrue(query[0], query[0].startsWith("ChannelID=1000001&APPVer=1&IMSI="));
		assertTrue(Game.calls(), Game.calls().contains("writeComplainInfomation(help@game.example)"));
		// The phone number from the reply is opened with ACTION_DIAL, and the QQ value ends up as
		// the uin parameter of the next started intent.
		AppActivity.callComplaintsPhone();
		Intent dial = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4001234567", dial.getDataString());
		AppActivity.startQQ();
		assertTrue(shadowOf(game).getNextStartedActivity().getDataString().endsWith("uin=800123"));

		game = Game.launch("46001");
		String dialed = null;
		// The server is stopped, so the default number is expected; the loop retries because the
		// number may change once the failed background fetch finishes.
		for (int i = 0; i < 50 && !"tel:4000000000".equals(dialed); i++) {
			Thread.sleep(100);
			AppActivity.callComplaintsPhone();
			dialed = shadowOf(game).getNextStartedActivity().getDataString();
		}
		assertEquals("tel:4000000000", dialed);
		// A failed fetch must not send any complaint info to the game.
		assertFalse(Game.calls(), Game.calls().contains("writeComplainInfomation"));
	}
}
