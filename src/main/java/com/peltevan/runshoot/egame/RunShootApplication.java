/*
 * Application subclass whose onCreate only calls the platform default.
 */
package com.peltevan.runshoot.egame;

import android.app.Application;

public class RunShootApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
