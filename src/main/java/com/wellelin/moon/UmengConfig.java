package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.Locale;
import java.util.Map;

/**
 * Analytics facade over Umeng; init must run before the other calls.
 */
public class UmengConfig {

	/**
	 * Stays null until init. Every call that passes mActivity depends on init having run.
	 */
	private static Activity mActivity = null;

	public static void init(Activity activity) {
		mActivity = activity;
		UMGameAgent.init(activity);
	}

	public static void setLogMode(boolean isLog) {
		MobclickAgent.setDebugMode(isLog);
	}

	// No channel given: the session is reported under the device's country.
	public static void onResume_country() {
		// Example: a locale of en_US reports under channel "US". A locale with no country gives
		// "".
		MobclickAgent.onResume(mActivity, getUmAppKey(), Locale.getDefault().getCountry());
	}

	// The session under the channel, with the package as the channel event's label.
	public static void onResume(String channel, String pack) {
		MobclickAgent.onResume(mActivity, getUmAppKey(), channel);
		// Also counts an event named after the channel, with the package as its label.
		MobclickAgent.onEvent(mActivity, channel, pack);
	}

	public static void onPause() {
		MobclickAgent.onPause(mActivity);
	}

	public static void startLevel(String level) {
		UMGameAgent.startLevel(level);
	}

	public static void failLevel(String level) {
		UMGameAgent.failLevel(level);
	}

	public static void finishLevel(String level) {
		UMGameAgent.finishLevel(level);
	}

	public static void pay(double usd, double gem) {
		UMGameAgent.pay(usd, gem);
	}

	public static void pay(double usd, double gem, int source) {
		UMGameAgent.pay(usd, gem, source);
	}

	public static void buy(String item, int num, double price) {
		UMGameAgent.buy(item, num, price);
	}

	public static void use(String item, int num, double price) {
		UMGameAgent.use(item, num, price);
	}

	public static void bonus(String item, int num, double price, int trigger) {
		UMGameAgent.bonus(item, num, price, trigger);
	}

	public static void bonus(double gem, int trigger) {
		UMGameAgent.bonus(gem, trigger);
	}

	public static void onEvent(String key) {
		MobclickAgent.onEvent(mActivity, key);
	}

	public static void onEvent(String key, Map<String, String> map, int num) {
		MobclickAgent.onEventValue(mActivity, key, map, num);
	}

	// Online parameter; "" when unknown.
	public static String getConfigParams(String key) {
		String value = MobclickAgent.getConfigParams(mActivity, key);
		// A null from the SDK becomes "", so callers can compare it without a null check.
		return value == null ? "" : value;
	}

	// The manifest meta-data UMENG_APPKEY; "" when absent.
	public static String getUmAppKey() {
		return getUmAppKey(mActivity);
	}

	public static void setUpdateUmId(Activity activity) {
		// Reads the key from the activity passed in, so this works even before init.
		UmengUpdateAgent.setAppkey(getUmAppKey(activity));
		UmengUpdateAgent.update(activity);
	}

	private static String getUmAppKey(Context ctx) {
		try {
			Bundle meta = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// A missing meta-data block and a missing key both give "". A numeric value also gives
			// "", since Bundle.getString returns null for it.
			String key = meta == null ? null : meta.getString("UMENG_APPKEY");
			return key == null ? "" : key;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
