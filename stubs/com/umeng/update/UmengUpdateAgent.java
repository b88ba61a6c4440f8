/** Stand-in for UmengUpdateAgent (Umeng update check): keeps the app key and records the check in MobclickAgent.events. */
package com.umeng.update;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengUpdateAgent {

	public static String appkey = "";

	public static void setAppkey(String key) {
		appkey = key;
	}

	public static void update(Context context) {
		// This only records the call and makes no update check.
		MobclickAgent.events.add("update(" + appkey + ")");
	}
}
