package com.tencent.mm.sdk.openapi;

/** Stand-in for WeChat's SDK entry point (a sign-in and share service, not rebuilt). */
public interface IWXAPI {
	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	boolean sendReq(SendMessageToWX.Req req);
}
