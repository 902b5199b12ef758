package com.tencent.tauth;

/** Stand-in for the QQ SDK's listener of a login or share answer. */
public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError e);

	void onCancel();
}
