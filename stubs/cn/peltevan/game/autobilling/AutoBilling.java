package cn.peltevan.game.autobilling;

import android.app.Activity;

/** Stand-in for the billing and more-games SDK's entry point (a service, not rebuilt). */
public class AutoBilling {
	private static final MtUtils sMtUtils = new MtUtils();

	public static void onCreate(Activity activity) {
	}

	public static MtUtils getMtUtils() {
		return sMtUtils;
	}
}
