package com.peltevan.runshoot.egame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * Hands the game's screenshot and its text to the Weibo app through Android's share intent, then
 * finishes. SetShareData must run before the activity starts.
 */
public class RSWBShareActivity extends Activity {
	private static String sFilePath;
	private static String sInfo;

	public static void SetShareData(String filePath, String info) {
		sFilePath = filePath;
		sInfo = info;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setPackage("com.sina.weibo");
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(sFilePath)));
		intent.putExtra(Intent.EXTRA_TEXT, sInfo);
		startActivity(intent);
		finish();
	}
}
