package com.peltevan.runshoot.egame;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;

/**
 * Shares the game's screenshot, and its text when there is one, to WeChat, then finishes.
 * shareway is WeChat's scene: 0 a chat, 1 moments. SetShareData must run before the activity starts.
 */
public class RSWXShareActivity extends Activity {
	private static String sFilePath;
	private static String sInfo;
	private static int sShareway;

	public static void SetShareData(String filePath, String info, int shareway) {
		sFilePath = filePath;
		sInfo = info;
		sShareway = shareway;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IWXAPI api = WXAPIFactory.createWXAPI(this, RSWXConstants.APP_ID);
		WXImageObject imgObj = new WXImageObject();
		imgObj.imagePath = sFilePath;
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;
		if (sInfo != null && sInfo.length() > 0) {
			msg.description = sInfo;
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		req.scene = sShareway;
		api.sendReq(req);
		finish();
	}
}
