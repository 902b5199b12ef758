package com.tencent.open.utils;

/** Stand-in for the QQ SDK's HTTP helper: only the exceptions that its listeners receive. */
public class HttpUtils {
	public static class HttpStatusException extends Exception {
	}

	public static class NetworkUnavailableException extends Exception {
	}
}
