package com.tencent.mm.sdk.openapi;

/** Stand-in for WeChat's SDK request that shares a message to a chat or to moments. */
public class SendMessageToWX {
	public static class Req {
		public WXMediaMessage message;
		/** 0 shares to a chat, 1 to moments. */
		public int scene;
	}
}
