package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the Egame billing SDK (a billing service, not rebuilt). No payment can be made here:
 * every payment fails, unless a test's own call to answerNextPayForTest says otherwise for the
 * next one.
 */
public class EgamePay {
	public enum Outcome { FAILED, SUCCESS, CANCEL }

	/** The error code of a payment that could not be made. */
	public static final int ERROR_NO_PAYMENT = -1;

	private static Outcome sNextOutcome = Outcome.FAILED;

	public static void init(Activity activity) {
	}

	public static void answerNextPayForTest(Outcome outcome) {
		sNextOutcome = outcome;
	}

	public static void pay(Context context, Map<String, String> params, EgamePayListener listener) {
		Outcome outcome = sNextOutcome;
		sNextOutcome = Outcome.FAILED;
		if (outcome == Outcome.SUCCESS) {
			listener.paySuccess(params);
		} else if (outcome == Outcome.CANCEL) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, ERROR_NO_PAYMENT);
		}
	}
}
