package com.tencent.mm.sdk.openapi;

/** Stand-in for WeChat's SDK picture, given by its file path. */
public class WXImageObject {
	public String imagePath;
}
