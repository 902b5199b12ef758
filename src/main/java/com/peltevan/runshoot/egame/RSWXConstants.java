/*
 * Holds the WeChat app id used for registration and share checks.
 */
package com.peltevan.runshoot.egame;

public class RSWXConstants {
	public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 填应用AppId
}
