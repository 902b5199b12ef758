package com.umeng.message;

import android.content.Context;

/** Stand-in for Umeng's push agent (a service, not rebuilt): no message arrives. */
public class PushAgent {
	private static PushAgent sInstance;

	public static synchronized PushAgent getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new PushAgent();
		}
		return sInstance;
	}

	public void enable() {
	}

	public void onAppStart() {
	}
}
