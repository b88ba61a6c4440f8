package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.net.URLEncoder;

/**
 * Core helpers; RedSdkManager.setLogMode sets isLog.
 */
public class Logger {

	/**
	 * Off by default, so log_v prints nothing until setLogMode turns it on.
	 */
	public static boolean isLog = false;

	public static void log_v(String tag, String msg) {
		if (isLog) {
			Log.v(tag, msg);
		}
	}

	// Opens the system share chooser with the text.
	public static void showShare(Activity activity, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
	}

	// True when a network is connected.
	public static boolean checkNetworkAvailable(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service counts as no network.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static int getVersionCode(Context ctx) {
		return Utils.getVersionCode(ctx);
	}

	// URL-encoded AesCipher text of s (the gateway's encrypted parameters).
	public static String getStringForEncrypt(String s) {
		try {
			// The result is URL-encoded so that characters such as '+' in the cipher text survive
			// the query string.
			return URLEncoder.encode(new AesCipher().encrypt(s.getBytes("UTF-8")), "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			// Every JVM must support UTF-8, so this branch does not run in practice.
			throw new IllegalStateException(e);
		}
	}
}
