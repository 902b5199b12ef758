/*
 * Checks each share path the game offers: Weibo, WeChat when installed or missing, and Qzone with
 * its login. Robolectric does not launch the activities the game starts, so the tests read the
 * recorded intents and build the share activities from them by hand. The WeChat and QQ SDKs are
 * stubs that turn each request into an intent aimed at the app's package, so the assertions read
 * the stubs' extras.
 */
package com.peltevan.runshoot.egame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private RunShootActivity game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(RunShootActivity.class).setup().get();
	}

	/** Starts the share activity that the game asked for and returns what it handed on. */
	private Intent runShareActivity(Class<? extends Activity> shareClass) {
		// The game must start the share activity by class through an explicit intent.
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(shareClass.getName(), started.getComponent().getClassName());
		// The share activities read the data that SetShareData put in static fields, not the
		// intent's extras.
		Activity share = Robolectric.buildActivity(shareClass, started).setup().get();
		// Both share activities finish in onCreate right after handing the share on.
		assertTrue(share.isFinishing());
		return shadowOf(share).getNextStartedActivity();
	}

	private void installWeChat() {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// Lets the WeChat stub's package lookup find WeChat, so isWXAppInstalled returns true.
		shadowOf(game.getPackageManager()).installPackage(weChat);
	}

	@Test
	public void weChatRefreshRegistersTheAppId() {
		Application app = RuntimeEnvironment.getApplication();
		// The game is expected to answer WeChat's refresh broadcast by registering its app id. The
		// WeChat stub sends that registration as a broadcast to WeChat's package.
		app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		shadowOf(Looper.getMainLooper()).idle();

		Intent registration = null;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if ("com.tencent.mm".equals(sent.getPackage())) {
				registration = sent;
			}
		}
		// If no broadcast went to WeChat, registration stays null and this line fails the test.
		assertEquals(RSWXConstants.APP_ID, registration.getStringExtra("appId"));
	}

	@Test
	public void weiboGetsThePictureAndText() {
		RsHelper.AuthWeibo("I ran 300 m");

		Intent weibo = runShareActivity(RSWBShareActivity.class);
		assertEquals(Intent.ACTION_SEND, weibo.getAction());
		assertEquals("com.sina.weibo", weibo.getPackage());
		assertEquals(Uri.fromFile(new File(game.ShareFilePath)), weibo.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("I ran 300 m", weibo.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void weChatGetsPictureTextAndSceneWhenInstalled() {
		installWeChat();

		RsHelper.AuthWeixin("I ran 300 m", 1);
		Intent moments = runShareActivity(RSWXShareActivity.class);
		assertEquals("com.tencent.mm", moments.getPackage());
		// imagePath, description and scene are the extras the WeChat stub's sendReq adds.
		assertEquals(game.ShareFilePath, moments.getStringExtra("imagePath"));
		assertEquals("I ran 300 m", moments.getStringExtra("description"));
		assertEquals(1, moments.getIntExtra("scene", -1));

		// This call gives no text, and RSWXShareActivity sets a description only for non-empty
		// text, so the extra is absent.
		RsHelper.AuthWeixin(0);
		Intent chat = runShareActivity(RSWXShareActivity.class);
		assertEquals(game.ShareFilePath, chat.getStringExtra("imagePath"));
		assertNull(chat.getStringExtra("description"));
		assertEquals(0, chat.getIntExtra("scene", -1));
	}

	@Test
	public void weChatDownloadPageOpensWhenNotInstalled() {
		// WeChat is not installed here, so both calls must open the download page, one view intent
		// each, in call order.
		RsHelper.AuthWeixin("I ran 300 m", 1);
		RsHelper.AuthWeixin(0);

		for (int i = 0; i < 2; i++) {
			Intent download = shadowOf(game).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, download.getAction());
			assertEquals(Uri.parse("http://weixin.qq.com/d"), download.getData());
		}
	}

	/** Waits for the share that the game starts from its own thread. */
	private Intent awaitStartedActivity() throws InterruptedException {
		Intent started = null;
		// Tries up to 500 times, 10 ms apart, so about 5 s, before giving up with null. Idling the
		// main looper runs anything the game's thread posted there.
		for (int i = 0; i < 500 && started == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(game).getNextStartedActivity();
		}
		return started;
	}

	@Test
	public void qzoneLogsInThenSharesTheCopiedPicture() throws Exception {
		// 3000 bytes of the same value, so the copy can be compared byte for byte.
		byte[] picture = new byte[3000];
		Arrays.fill(picture, (byte) 7);
		Files.write(new File(game.ShareFilePath).toPath(), picture);

		RsHelper.AuthQzone("I ran 300 m");
		// With no valid session, the QQ stub's login starts QQ for a result.
		ShadowActivity.IntentForResult login = shadowOf(game).getNextStartedActivityForResult();
		assertEquals("com.tencent.mobileqq", login.intent.getPackage());
		// The QQ stub accepts the login only with RESULT_OK and a JSON object under key_response;
		// it then marks the session valid.
		shadowOf(game).receiveResult(login.intent, Activity.RESULT_OK,
				new Intent().putExtra("key_response", "{\"openid\":\"42\"}"));

		Intent share = awaitStartedActivity();
		File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SharePic.jpg");
		assertArrayEquals(picture, Files.readAllBytes(copy.toPath()));
		assertEquals("com.tencent.mobileqq", share.getPackage());
		assertEquals("I ran 300 m", share.getStringExtra("summary"));
		assertEquals(game.QQ_TargetUrl, share.getStringExtra("targetUrl"));
		// The share must name the public copy of the picture, not the game's private file.
		assertEquals(Collections.singletonList(copy.getAbsolutePath()), share.getStringArrayListExtra("imageUrl"));

		// The session now holds: the next share goes out without a login.
		RsHelper.AuthQzone("again");
		assertEquals("again", awaitStartedActivity().getStringExtra("summary"));
	}
}
