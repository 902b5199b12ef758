/*
 * Runs the game's activity under Robolectric and drives it only through RsHelper's static calls,
 * checking what the player sees and what reaches native code. The billing, exit and more-games
 * services are stubs: the billing stub fails each payment unless the test sets the next outcome,
 * and the exit stub shows a confirm dialog whose buttons call back into the game. The id tests
 * clear RsHelper's static uuid cache first, because static state can carry over from an earlier
 * test.
 */
package com.peltevan.runshoot.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import cn.egame.terminal.paysdk.EgamePay;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {
	private RunShootActivity game;

	@Before
	public void startGame() {
		// setup() takes the activity through create, start and resume, so the game is running
		// before any RsHelper call.
		game = Robolectric.buildActivity(RunShootActivity.class).setup().get();
	}

	private static AlertDialog latestDialog() {
		// Runs tasks queued on the main looper first, so a dialog posted there, not shown at once,
		// is already the latest one.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** Pays for coins and returns the dialog's message; the native result goes to System.out. */
	private String payForCoins() {
		// The billing stub resets its answer to a failure after every pay, so each call here needs
		// its own answerNextPayForTest to succeed or cancel.
		RsHelper.doPay("coins", "100金币");
		return shadowOf(latestDialog()).getMessage().toString();
	}

	@Test
	public void eachPayOutcomeShowsItsDialogAndReachesNativeCode() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Native results are printed to System.out, so it is captured here and restored in finally
		// even when an assert fails.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// No outcome has been set yet, so the stub's default failure applies.
			assertEquals("100金币 支付失败", payForCoins());
			EgamePay.answerNextPayForTest(EgamePay.Outcome.SUCCESS);
			assertEquals("100金币 支付成功", payForCoins());
			EgamePay.answerNextPayForTest(EgamePay.Outcome.CANCEL);
			assertEquals("100金币 支付已取消", payForCoins());
		} finally {
			System.setOut(stdout);
		}
		// Expects code 2 for the failure, 1 for the success and 3 for the cancel, in the order the
		// payments ran. Line separators are normalised so the comparison holds on any platform.
		assertEquals("nativePayResult coins 2\nnativePayResult coins 1\nnativePayResult coins 3\n",
				out.toString("UTF-8").replace(System.lineSeparator(), "\n"));
	}

	@Test
	public void exitCancelGoesOnAndConfirmEndsTheGame() {
		RsHelper.exitGame();
		// The negative button calls the exit callback's cancel, which must leave the game running.
		latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.isFinishing());

		RsHelper.exitGame();
		AlertDialog confirm = latestDialog();
		// Stops System.exit, which would end the test JVM, and reports that it was reached.
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other permission keeps the manager from blocking anything besides
			// exit.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// Reached only if confirming never called System.exit.
			fail("confirming did not end the process");
		} catch (SecurityException e) {
			// The status is carried in the message, so this checks that the game exits with 0.
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removed even on failure so later tests run without it.
			System.setSecurityManager(null);
		}
		// finish must run before System.exit: the exit threw, so nothing after it in that click
		// ran.
		assertTrue(game.isFinishing());
	}

	@Test
	public void moreGamesShowsTheService() {
		RsHelper.viewMoreGames();
		assertEquals("更多游戏", shadowOf(latestDialog()).getTitle().toString());
	}

	@Test
	public void udidIsKeptPerInstall() throws Exception {
		// Forces getUDID to work the id out again instead of returning the cached value.
		RsHelper.uuid = null;
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		String id = RsHelper.getUDID();
		// Expects the name-based UUID of the ANDROID_ID's UTF-8 bytes.
		assertEquals(UUID.nameUUIDFromBytes("a1b2c3d4e5f60718".getBytes(StandardCharsets.UTF_8)).toString(), id);
		assertEquals(id, RsHelper.getUDID());

		// Read back from preferences once the in-memory copy is gone.
		RsHelper.uuid = null;
		// A different ANDROID_ID would give a different UUID, so an equal result shows the stored
		// id was used.
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "0000000000000001");
		assertEquals(id, RsHelper.getUDID());
	}

	@Test
	public void brokenAndroidIdFallsBackToARandomId() {
		RsHelper.uuid = null;
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		String id = RsHelper.getUDID();
		// The ANDROID_ID the test treats as broken must give a random, version 4 id instead of a
		// name-based one.
		assertEquals(4, UUID.fromString(id).version());
		assertNotEquals(UUID.nameUUIDFromBytes("9774d56d682e549c".getBytes(StandardCharsets.UTF_8)).toString(), id);
		RsHelper.uuid = null;
		// Clearing the cache again must return the same random id, so it is stored as well.
		assertEquals(id, RsHelper.getUDID());
	}
}
