package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.InputStream;

/**
 * Helpers of the statistics module: prefs in StatisticsConfig.settingName of activity,
 * logging switched by StatisticsConfig.isLog.
 */
public class Utils {

	/**
	 * Must be set before any pref helper is called, because every helper reads through it.
	 */
	public static Activity activity;

	public static void log_v(String tag, String msg) {
		if (StatisticsConfig.isLog) {
			Log.v(tag, msg);
		}
	}

	/**
	 * Returns 0 when the key has never been written.
	 */
	public static int getIntForKey(String key) {
		return activity.getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE).getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		// commit() writes synchronously, so the value is on disk before this returns.
		activity.getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}

	public static long getLongForKey(String key) {
		return activity.getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE).getLong(key, 0);
	}

	public static void putLongForKey(String key, long value) {
		activity.getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
	}

	public static long getCurTimeSec() {
		// Whole seconds. The millisecond part is dropped, so two calls within the same second
		// return equal values.
		return System.currentTimeMillis() / 1000;
	}

	// 0 when the package info cannot be read.
	public static int getVersionCode(Context ctx) {
		return ReferrerActivity.getVersionCode(ctx);
	}

	// "WxH" in pixels.
	public static String getDisplayScreenResolution(Context ctx) {
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		return dm.widthPixels + "x" + dm.heightPixels;
	}

	// The stream read to the end; "" on null or error.
	public static String getStringForInputStream(InputStream in) {
		return OfferWallTracker.getStringForInputStream(in);
	}
}
