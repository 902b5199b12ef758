package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK (a sign-in service, not rebuilt). Login and Qzone share are handed to the
 * QQ app; a session is valid only once QQ has answered a login.
 */
public class Tencent {
	public static final String QQ_PACKAGE = "com.tencent.mobileqq";
	public static final String ACTION_LOGIN = "com.tencent.mobileqq.action.LOGIN";
	public static final String ACTION_SHARE_TO_QZONE = "com.tencent.mobileqq.action.SHARE_TO_QZONE";
	/** The extra of QQ's login answer that holds its JSON object. */
	public static final String EXTRA_RESPONSE = "key_response";
	public static final int REQUEST_LOGIN = 11101;

	private final String mAppId;
	private IUiListener mLoginListener;
	private boolean mSessionValid;

	private Tencent(String appId) {
		mAppId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public boolean isSessionValid() {
		return mSessionValid;
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		mLoginListener = listener;
		Intent intent = new Intent(ACTION_LOGIN).setPackage(QQ_PACKAGE);
		intent.putExtra("appid", mAppId).putExtra("scope", scope);
		activity.startActivityForResult(intent, REQUEST_LOGIN);
		return 0;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_LOGIN || mLoginListener == null) {
			return;
		}
		IUiListener listener = mLoginListener;
		mLoginListener = null;
		String response = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
		if (resultCode != Activity.RESULT_OK || response == null) {
			listener.onCancel();
			return;
		}
		try {
			JSONObject values = new JSONObject(response);
			mSessionValid = true;
			listener.onComplete(values);
		} catch (JSONException e) {
			listener.onError(new UiError());
		}
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		Intent intent = new Intent(ACTION_SHARE_TO_QZONE).setPackage(QQ_PACKAGE);
		intent.putExtra("appid", mAppId).putExtras(params);
		activity.startActivity(intent);
	}
}
