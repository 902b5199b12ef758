/*
 * Registers the app with the WeChat SDK under RSWXConstants.APP_ID each time this receiver gets a
 * broadcast; the manifest decides which broadcasts those are.
 */
package com.peltevan.runshoot.egame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {	
	@Override
	public void onReceive(Context context, Intent intent) {	
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp(RSWXConstants.APP_ID);
	}
}
