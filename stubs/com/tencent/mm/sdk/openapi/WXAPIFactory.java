package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Stand-in for WeChat's SDK factory: its IWXAPI hands everything to the WeChat app. */
public class WXAPIFactory {
	public static final String WX_PACKAGE = "com.tencent.mm";
	public static final String ACTION_REGISTER = "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";
	public static final String ACTION_SEND = "com.tencent.mm.plugin.openapi.Intent.ACTION_SEND_MESSAGE";
	public static final String EXTRA_APP_ID = "appId";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	/**
	 * checkSignature is ignored here; in WeChat's SDK, true makes it check the installed WeChat
	 * app's signature.
	 */
	public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			public boolean registerApp(String registeredId) {
				context.sendBroadcast(new Intent(ACTION_REGISTER).setPackage(WX_PACKAGE)
						.putExtra(EXTRA_APP_ID, registeredId));
				return true;
			}

			public boolean isWXAppInstalled() {
				try {
					context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
			}

			public boolean sendReq(SendMessageToWX.Req req) {
				Intent intent = new Intent(ACTION_SEND).setPackage(WX_PACKAGE).putExtra(EXTRA_APP_ID, appId)
						.putExtra("imagePath", req.message.mediaObject.imagePath)
						.putExtra("description", req.message.description)
						.putExtra("scene", req.scene);
				context.startActivity(intent);
				return true;
			}
		};
	}
}
