/** Stand-in for MobclickAgent (Umeng analytics): records every call in events and reads online parameters from the app's files/umeng_online_params.properties. */
package com.umeng.analytics;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class MobclickAgent {

	/** Every reported call as "name(arg, arg, ...)"; maps are written in key order. */
	public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
	public static boolean debugMode = false;

	public static final String ONLINE_PARAMS_FILE = "umeng_online_params.properties";

	protected static void record(String name, Object... args) {
		StringBuilder sb = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			Object a = args[i];
			if (a instanceof Map) {
				a = new TreeMap<Object, Object>((Map<?, ?>) a);
			}
			sb.append(i == 0 ? "" : ", ").append(a);
		}
		events.add(sb.append(')').toString());
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void onResume(Context context, String appkey, String channel) {
		record("onResume", appkey, channel);
	}

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void onEvent(Context context, String eventId) {
		record("onEvent", eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		record("onEvent", eventId, label);
	}

	public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
		record("onEventValue", eventId, map, value);
	}

	/** The key's value in the online parameters file, "" when the file or key is absent. */
	public static String getConfigParams(Context context, String key) {
		File f = new File(context.getFilesDir(), ONLINE_PARAMS_FILE);
		if (!f.exists()) {
			return "";
		}
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(f)) {
			p.load(in);
		} catch (Exception e) {
			return "";
		}
		return p.getProperty(key, "");
	}
}
