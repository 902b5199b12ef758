/*
 * Static entry points that native game code calls for sharing, the more-games and exit screens,
 * payments and a device id. Share calls go to the RunShootActivity given to setClient, and UI work
 * runs on the UI thread of the Activity given to setContext. EgamePay results are shown in a
 * dialog and posted back to native code on the GL thread. getUDID computes its id once and caches
 * it in memory and in a private prefs file.
 */
package com.peltevan.runshoot.egame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.peltevan.game.autobilling.AutoBilling;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Static bridge for native game code. setContext and setClient must run before any other method,
 * since each one uses those fields.
 */
public class RsHelper {
	/**
	 * The UI-thread methods below cast this to Activity, so it must be an Activity rather than an
	 * application context.
	 */
	private static Context sContext;
	private static RunShootActivity mclient;

	public static void setContext(Context pContext) {
		sContext = pContext;
	}
	public static void setClient(RunShootActivity pClient){
		mclient = pClient;
	}
	public static void AuthWeibo(String info){
		mclient.insideAuthWeibo(info);
	}
	
	public static void AuthWeixin(int shareway){
		mclient.insideAuthWeixin(shareway);
	}
	
	public static void AuthWeixin(String info, int shareway){
		mclient.insideAuthWeixin(info,shareway);
	}
	
	public static void AuthQzone(String info){
		mclient.insideAuthQzone(info);
	}
	public static void viewMoreGames() {
		Activity activity = (Activity) sContext;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				AutoBilling.getMtUtils().AutoShowMoreGame(sContext);
			}
		});
	}

	/**
	 * On confirm, the callback finishes the activity and then ends the process with
	 * System.exit(0); on cancel, nothing happens and the game goes on.
	 */
	public static void exitGame() {
		Activity activity = (Activity) sContext;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				CheckTool.exit(sContext, new ExitCallBack() {
					@Override
					public void exit() {
						((Activity) sContext).finish();
						System.exit(0);
					}

					@Override
					public void cancel() {
					}
				});

			}
		});

	}
	

	/**
	 * The two keys travel back through the callback: toolsAlias tags the native result and
	 * toolsDesc labels the dialog.
	 */
	public static void doPay(final String payIndexStr, final String payDesc) {
		Activity activity = (Activity) sContext;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				HashMap<String, String> payParams = new HashMap<String, String>();
				payParams.put("toolsAlias", payIndexStr);
				payParams.put("toolsDesc", payDesc);
				EgamePay.pay(sContext, payParams,
						new myPayCallback());
			}
		});
	}
	
	/**
	 * Each outcome shows a dialog and then reports to native code with 1 for success, 2 for
	 * failure or 3 for cancel.
	 */
	private static class myPayCallback implements EgamePayListener {
		public void paySuccess(Map<String, String> params) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(sContext);
			dialog.setTitle("支付");
			String payDesc = params.get("toolsDesc");
			dialog.setMessage(payDesc + " 支付成功");
			dialog.show();
			final String kPaycodeSuccess  = params.get("toolsAlias");
			// Runs nativePayResult on the Cocos2d-x GL thread instead of the callback's thread;
			// the alias is kept in a final local so the Runnable can capture it.
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				public void run() {
					nativePayResult(kPaycodeSuccess, 1);
				}});
		}

		public void payFailed(Map<String, String> params, int errorInt) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(sContext);
			dialog.setTitle("支付");
			String payDesc = params.get("toolsDesc");
			dialog.setMessage(payDesc + " 支付失败");
			dialog.show();
			final String kPaycodeFailed  = params.get("toolsAlias");
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				public void run() {
					nativePayResult(kPaycodeFailed, 2);
				}});
		}

		public void payCancel(Map<String, String> params) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(sContext);
			dialog.setTitle("支付");
			String payDesc = params.get("toolsDesc");
			dialog.setMessage(payDesc + " 支付已取消");
			dialog.show();
			final String kPaycodeCancel  = params.get("toolsAlias");
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				public void run() {
					nativePayResult(kPaycodeCancel, 3);
				}});
		}
	}
	
	private static native void nativePayResult(String payIndexStr, int result);
	
	/**
	 * Storing the id in a private prefs file keeps it stable across launches until the app data is
	 * cleared.
	 */
	protected static final String PREFS_FILE = "gank_device_id.xml";
	protected static final String PREFS_DEVICE_ID = "gank_device_id";
	protected static String uuid;
	/**
	 * Double-checked locking: the outer check skips the lock once uuid is set, and the inner check
	 * keeps two threads from both computing it. A value read from prefs is reused without being
	 * written back.
	 */
	public static String getUDID(){
		if( uuid == null ) {
			synchronized (RsHelper.class) {
					if( uuid == null) {
						final SharedPreferences prefs = sContext.getSharedPreferences( PREFS_FILE, Context.MODE_PRIVATE);
						final String id = prefs.getString(PREFS_DEVICE_ID, null );

						if (id != null) {
								// Use the ids previously computed and stored in the prefs file
								uuid = id;

						} else {
							final String androidId = Settings.Secure.getString(
									sContext.getContentResolver(), Settings.Secure.ANDROID_ID);

							// Use the Android ID unless it's broken, in which case fallback on deviceId,
							// unless it's not available, then fallback on a random number which we store
							// to a prefs file
							try {
									// nameUUIDFromBytes builds a name-based UUID, so the same
									// Android ID always maps to the same string; the one excluded
									// value takes the same path as null.
									if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
											uuid = UUID
															.nameUUIDFromBytes(
																			androidId
																							.getBytes("utf8"))
															.toString();
									} else {
											final String deviceId = ((TelephonyManager) sContext
															.getSystemService(Context.TELEPHONY_SERVICE))
															.getDeviceId();
											// Example: with no usable Android ID and a null device
											// id, a random UUID is made; it stays stable only
											// because it is saved below.
											uuid = deviceId != null ? UUID
															.nameUUIDFromBytes(
																			deviceId.getBytes("utf8"))
															.toString() : UUID
															.randomUUID().toString();
									}
							} catch (UnsupportedEncodingException e) {
									// Every Java platform must support UTF-8, so this catch only
									// satisfies the checked exception.
									throw new RuntimeException(e);
							}

							// Write the value out to the prefs file
							prefs.edit()
											.putString(PREFS_DEVICE_ID, uuid)
											.commit();
						}
				}
			}
		}
		
		return uuid;
	}
}
