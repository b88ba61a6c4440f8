/** Stand-in for DJDBroadcastReceiver (the maker's referrer SDK): reads the referrer channel that ReferrerActivity stores and its pid. */
package com.red.redumsdk;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DJDBroadcastReceiver {

	/** pids of the offer walls. */
	public static final Set<String> OFFER_WALL_PIDS = new HashSet<String>(Arrays.asList("tapjoy", "sponsorpay", "heyzap"));

	private static final Pattern PID = Pattern.compile("(?:^|[?&])pid=([^&]*)");

	/** The um_ReferrerChannel pref of Cocos2dxPrefsFiles; "" when unset. */
	public static String getReferrerChannel(Context context) {
		return context.getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE).getString("um_ReferrerChannel", "");
	}

	/** The channel's pid= value; "" when none. */
	public static String pidOfTrack(Context context) {
		Matcher m = PID.matcher(getReferrerChannel(context));
		return m.find() ? m.group(1) : "";
	}

	public static boolean isOfferWallRef(Context context) {
		return OFFER_WALL_PIDS.contains(pidOfTrack(context));
	}
}
