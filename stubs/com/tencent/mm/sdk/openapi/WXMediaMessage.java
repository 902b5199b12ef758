package com.tencent.mm.sdk.openapi;

/** Stand-in for WeChat's SDK message: a picture with its text. */
public class WXMediaMessage {
	public WXImageObject mediaObject;
	public String description;
}
