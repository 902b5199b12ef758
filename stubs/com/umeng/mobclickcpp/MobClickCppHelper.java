package com.umeng.mobclickcpp;

import android.content.Context;

/** Stand-in for Umeng's analytics bridge for cocos2d-x (a service, not rebuilt): it does nothing. */
public class MobClickCppHelper {
	public static void init(Context context) {
	}
}
