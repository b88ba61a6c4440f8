/*
 * Sorts the active network into a numeric code, and treats any non-zero code as a usable
 * connection.
 */
package com.wellelin.moon;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
	
	public static boolean isNetworkUsable(Context ctx) {
		return getConnectingType(ctx) != 0;
	}

	// 0: no network, 1: wifi, 3/4/10: mobile, 100: other
	public static int getConnectingType(Context ctx) {
		int result = 0;
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, or one that reports itself unavailable, yields 0.
		if (info == null || !info.isAvailable()) {
			result = 0;
		} else {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				result = 1;
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				// Mobile subtypes: LTE gives 4; CDMA, GPRS and EDGE give 3; any other subtype,
				// such as HSPA, gives 10.
				int subtype = info.getSubtype();
				switch (subtype) {
					case TelephonyManager.NETWORK_TYPE_LTE:
						result = 4;
						break;
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
						result = 3;
						break;
					default:
					result = 10;
					break;
				}
			} else {
				result = 100;
			}
		}
		return result;
	}
}
