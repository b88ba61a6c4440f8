/*
 * An activity opened by a view intent. It saves the intent's data URI as the referrer channel in
 * shared preferences, then finishes at once. It also starts ReferrerUploadRunnable on a new thread
 * to report the referrer together with the locale language and version code. Its static helpers
 * build the request URL and open the GET stream that the runnable uses.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 
 * 该界面的作用就是用来 接收 referrer 数据 
 * 并且本地保存
 * 
 *             
 */public class ReferrerActivity extends Activity {
	 /**
	  * Base address used by getUrlFromParameter for the report request.
	  */
	 private static String mUrlAddress = "http://stats.example/gateway.php";
	
	 
	  @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		
			   try{
		 
				Intent intent = getIntent();

				// An intent without an action is not a referrer link; the activity just finishes.
				if (Intent.ACTION_VIEW.equals(intent.getAction())) {
					Uri data = intent.getData();
					if(data != null){
						putReferrerChannel(this, data.toString());
						Log.v("referrer", "GizmosActivity:" + data.toString());
						String packname=getPackageName();
						String language = getLanguage();
						int versionCode = getVersionCode(this);
						// The upload runs off the main thread because Android rejects network
						// calls made on it.
						new Thread(new ReferrerUploadRunnable(this,language,versionCode,data,packname)).start();
					}
				}
				// Runs whether or not the intent carried data, so the activity never stays on
				// screen.
				finish();
			   }catch (Exception e) {
			}
		}
	  
	  
	  
      /**
       * Returns 0 when the package lookup fails.
       */
      public static int getVersionCode(Context context){
			int versionCode = 0;
			try {
				PackageManager pm = context.getPackageManager();
				PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),
						PackageManager.GET_CONFIGURATIONS);
				 versionCode = pinfo.versionCode;
			} catch (PackageManager.NameNotFoundException e) {
			}
			return versionCode;
		}

      public static String getLanguage(){
      		return Locale.getDefault().getLanguage();
    	}
      
      public static String getUrlFromParameter(int act,JSONObject jsonObject) {
  		// For example, act 104 with {"a":1} gives the base address followed by
  		// ?act=104&data=[{"a":1}]&test=1.
  		return mUrlAddress + "?act=" + act+"&data=["+jsonObject.toString()+ "]&test=1";
      }
      
      /**
       * Returns null when the connection fails; otherwise the caller must close the returned
       * stream.
       */
      public static InputStream getInputStreamFromUrl(String strUrl) {
  		InputStream s = null;
  		try {
  			URL u = new URL(strUrl);
  			HttpURLConnection c = (HttpURLConnection) u.openConnection();
  			c.setRequestMethod("GET");
  			c.setDoInput(true);
  			c.connect();
  			s = c.getInputStream();
  		} catch (Exception e) {
  			e.printStackTrace();
  		}
  		return s;
  	}
      
    public static void putReferrerChannel(Context context, String channel) {
		// Writes the same file and key as FacebookManager.putReferrerChannel.
		SharedPreferences settings = context.getSharedPreferences("Cocos2dxPrefsFiles", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("um_ReferrerChannel", channel);
		editor.commit();
	}
}
