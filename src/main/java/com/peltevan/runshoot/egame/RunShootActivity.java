/*
 * Main Cocos2d-x activity: it starts the QQ, billing, analytics, push and Egame SDKs and carries
 * out the share requests that RsHelper forwards from native code. Weibo and WeChat shares store
 * the picture path and text, then start a share activity; if WeChat is missing, its download page
 * opens instead. A Qzone share logs in first when needed, copies the screenshot into the public
 * Pictures folder and posts the share from a background thread, with text and path kept in static
 * fields between those steps.
 */
package com.peltevan.runshoot.egame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.peltevan.game.autobilling.AutoBilling;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.message.PushAgent;
import com.umeng.mobclickcpp.MobClickCppHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.apache.http.conn.ConnectTimeoutException;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class RunShootActivity extends Cocos2dxActivity {
	private static Context sContext = null;
	public static String  m_QzoneShareInfo = "";
	public static String m_QzoneFilepath;
	/**
	 * The native share directory plus SharePic.jpg; it is set in onCreate and handed to the Weibo
	 * and WeChat share activities.
	 */
	String ShareFilePath = "";
	private Tencent mTencent = null;
	final String QQ_AppID = "YOUR_QQ_APP_ID";
	final String QQ_TargetUrl = "http://m.studio.example/share/";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		// Wired right after super.onCreate and before SDK setup, so RsHelper's static methods have
		// a context and a client to use.
		RsHelper.setContext(this);
		RsHelper.setClient(this);
		ShareFilePath = "";
		// The native result is joined to the file name with no separator, so it must end with one;
		// for example, "/sdcard/rs/" gives "/sdcard/rs/SharePic.jpg".
		ShareFilePath = this.getShareFilePath() + "SharePic.jpg";
		if (mTencent == null) {
			mTencent = Tencent.createInstance(QQ_AppID, this);
		}

		AutoBilling.onCreate(this);

		// umeng Init
		MobClickCppHelper.init(this);
		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.enable();
		mPushAgent.onAppStart();
		
		EgamePay.init(this);
	}

	/**
	 * Hands activity results to the Tencent SDK so that its login and share callbacks, such as
	 * loginListener, can be delivered.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mTencent != null) {
			mTencent.onActivityResult(requestCode, resultCode, data);
		}
	} 

	protected void onPause() {
		super.onPause();
		EgameAgent.onPause(this);		
	}

	protected void onResume() {
		super.onResume();
		EgameAgent.onResume(this);
	}

	public void insideAuthWeibo(String info){
		RSWBShareActivity.SetShareData(ShareFilePath, info);
		Intent intent = new Intent(sContext, RSWBShareActivity.class);
		sContext.startActivity(intent);    
	}
	
	public void insideAuthWeixin(String info, int shareway){
		// A fresh IWXAPI is created on each call, here only to check whether WeChat is installed.
		IWXAPI api = WXAPIFactory.createWXAPI(sContext, RSWXConstants.APP_ID, false);	
		if (api.isWXAppInstalled()){
			RSWXShareActivity.SetShareData(ShareFilePath, info, shareway);
			Intent intent = new Intent(sContext, RSWXShareActivity.class);
			sContext.startActivity(intent); 
		}
		else
		{
			// Without WeChat, opens the WeChat download page in the stock browser, whose component
			// is named explicitly.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://weixin.qq.com/d"));
			intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			getContext().startActivity(intent);
		}
	}
	
	public void insideAuthWeixin(int shareway){
	    IWXAPI api = WXAPIFactory.createWXAPI(sContext, RSWXConstants.APP_ID, false);	    
		if (api.isWXAppInstalled()){
			RSWXShareActivity.SetShareData(ShareFilePath, "", shareway);
			Intent intent = new Intent(sContext, RSWXShareActivity.class);
			sContext.startActivity(intent); 
		}
		else
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://weixin.qq.com/d"));
			intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			getContext().startActivity(intent);
		}
	}

	public void insideAuthQzone(String info){
		// Kept in a static field because the share may run later, from loginListener once login
		// completes.
		m_QzoneShareInfo = info;
		
		// Log in first when there is no valid session; sharing follows the login callback
        if (mTencent != null) {
            if (!mTencent.isSessionValid()) {
            	mTencent.login(this, "all", loginListener);
            } else {
                setQzoneShareData();                    
            }

        }
	}
	
	/**
	 * Copies the native SharePic.jpg into the public Pictures folder so the Qzone share can point
	 * to it by path. m_QzoneFilepath is set before any copying, so it holds the target path even
	 * when the copy throws, for example when the source file is missing.
	 */
	public void CopyGameScreenPic() throws IOException {
		File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		mediaStorageDir.mkdirs();
		m_QzoneFilepath = mediaStorageDir.getAbsolutePath() + "/" + "SharePic.jpg";
		
		File sharePicFile = new File(getShareFilePath(), "SharePic.jpg");
		
		FileInputStream fin;
		FileOutputStream fout;
		fin = new FileInputStream(sharePicFile);
		// The nested try blocks close the output and then the input even if reading or writing
		// throws; if opening the output fails, only the input is closed.
		try {
			fout = new FileOutputStream(m_QzoneFilepath);
			try {
				byte[] b = new byte[1024];
				int temp = 0;
				// read returns -1 at end of file, which ends the loop; each chunk of up to 1024
				// bytes is written with its actual length.
				while ((temp = fin.read(b)) > 0) {
					fout.write(b,0,temp);
				}
			} finally {
				fout.close();
			}
		} finally {
			fin.close();
		}
	}
	
	/**
	 * onComplete casts the response to JSONObject and passes it to doComplete; cancel and error do
	 * nothing, so no share follows them.
	 */
	private class BaseUiListener implements IUiListener{
    	protected void doComplete(JSONObject values){};
		@Override
		public void onCancel() {

		}

		@Override
		public void onError(UiError e) {

		}
		
		@Override
		public void onComplete(Object response) {
			doComplete((JSONObject)response);
			} 
	}

	/**
	 * Only a completed login goes on to the Qzone share.
	 */
	IUiListener loginListener = new BaseUiListener() {
		 @Override
		 protected void doComplete(JSONObject values) {
		     setQzoneShareData();
		 }       
	};
	
	IUiListener qZoneShareListener = new IUiListener() {
		@Override
		public void onCancel() {
		}
		@Override
		public void onComplete(Object response) {
		}
		@Override
		public void onError(UiError e) {
		}
	};
	
	/**
	 * A copy failure is only logged; the share still goes ahead with whatever file is at
	 * m_QzoneFilepath.
	 */
	public void setQzoneShareData(){
		try {
			CopyGameScreenPic();
	    } catch (IOException e1) {
	    	Log.i("CopyGameScreenPic", "error");
	    }
		
		Bundle params = new Bundle();	
		params.putInt("req_type", 1);	
		params.putString("title", getResources().getString(R.string.app_name)); 
		params.putString("summary", m_QzoneShareInfo);
		params.putString("targetUrl", QQ_TargetUrl);	
		
		ArrayList<String> imageUrls = new ArrayList<String>();
			for (int i=0; i<1; i++){		
				imageUrls.add(m_QzoneFilepath);
			}
		
		params.putStringArrayList("imageUrl", imageUrls);	
		
		doShareToQzone(params);
		

	}
	
    private void doShareToQzone(final Bundle params) {
        // shareToQzone runs on a new thread rather than on the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mTencent.shareToQzone(RunShootActivity.this, params, qZoneShareListener);
            }
        }).start();
    }

	
    /**
     * Callbacks for Tencent API requests: onComplete forwards to doComplete, which does nothing
     * unless overridden, and every exception handler is empty.
     */
    private class BaseApiListener implements IRequestListener{
	    protected void doComplete(JSONObject response){};
		@Override
		public void onComplete(JSONObject response){
				 doComplete(response);
		}

		@Override
		public void onConnectTimeoutException(ConnectTimeoutException e) {
		}
		
		@Override
		public void onIOException(IOException e) {
			
		}
		
		@Override
		public void onJSONException(JSONException e) {
			
		}
		
		@Override
		public void onMalformedURLException(MalformedURLException e) {
			
		}
		
		@Override
		public void onSocketTimeoutException(SocketTimeoutException e) {
			
		}
		
		@Override
		public void onHttpStatusException(HttpUtils.HttpStatusException e) {
			
		}

		@Override
		public void onUnknowException(Exception e) {
			
		}

		@Override
		public void onNetworkUnavailableException(
				HttpUtils.NetworkUnavailableException e) {
			
		}
   }
	/**
	 * Implemented in native code; returns the directory that holds the share screenshot.
	 */
	public native String getShareFilePath();
}
