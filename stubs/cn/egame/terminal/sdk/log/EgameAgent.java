package cn.egame.terminal.sdk.log;

import android.content.Context;

/** Stand-in for the Egame analytics agent (a service, not rebuilt): it reports nothing. */
public class EgameAgent {
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
