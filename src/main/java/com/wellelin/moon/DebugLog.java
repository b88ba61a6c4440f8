package com.wellelin.moon;

/**
 * Tracking log; switched with the ad module's log (AppUtils.isLog).
 */
public class DebugLog {

	/**
	 * Prints only while AppUtils.isLog is on.
	 */
	public static void log_v(String tag, String msg) {
		AppUtils.log_v(tag, msg);
	}
}
