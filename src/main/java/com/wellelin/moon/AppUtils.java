/*
 * Gates Android logging behind the isLog switch, and stores or reads strings in one private
 * SharedPreferences file that both accessors share.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AppUtils {

	private static String mSettingName = "Cocos2dxPrefsFiles";
	public static boolean isLog = false;

	public static void log_v(String tag, String logStr) {
		if (isLog) {
			Log.v(tag, logStr);
		}
	}
	
	public static void log_e(String tag, String logStr) {
		if (isLog) {
			Log.e(tag, logStr);
		}
	}

	public static void putStringForKey(Activity activity, String key,
			String value) {
		SharedPreferences settings = activity.getSharedPreferences(
				mSettingName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		// commit writes synchronously before returning, and its success flag is ignored.
		editor.commit();
	}

	public static String getStringForKey(Activity activity, String key) {
		SharedPreferences settings = activity.getSharedPreferences(
				mSettingName, Context.MODE_PRIVATE);
		// A key that was never stored yields an empty string, so callers can't tell it apart from
		// one stored as empty.
		return settings.getString(key, "");
	}

}
