/*
 * Checks that the app's launch intent opens the game's activity and that a full start, including a
 * pause and a resume, leaves the game set up: the app's own Application class, the share file
 * under the files folder, and RsHelper able to start a share.
 */
package com.peltevan.runshoot.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherStartsTheGameAndHandsItToRsHelper() {
		Context app = RuntimeEnvironment.getApplication();
		// Resolved from the manifest's launcher entry, so this checks which activity the launcher
		// opens.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(RunShootActivity.class.getName(), launch.getComponent().getClassName());

		// pause() and resume() run the game's lifecycle hooks once more after setup.
		RunShootActivity game = Robolectric.buildActivity(RunShootActivity.class, launch).setup().pause().resume().get();

		assertTrue(game.getApplication() instanceof RunShootApplication);
		assertEquals(game.getFilesDir().getAbsolutePath() + "/SharePic.jpg", game.ShareFilePath);
		// Empty share text still starts the Weibo share activity.
		RsHelper.AuthWeibo("");
		assertEquals(RSWBShareActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
