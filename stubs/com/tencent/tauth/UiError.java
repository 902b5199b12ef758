package com.tencent.tauth;

/** Stand-in for the QQ SDK's error report, sent when QQ's login answer is no JSON object. */
public class UiError {
}
