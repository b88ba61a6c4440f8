/** Stand-in for AdvertisingIdClient (Google Play services ads identifier): a random UUID made once and kept in the app's prefs, tracking not limited. */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AdvertisingIdClient {

	public static final String PREFS = "adid_settings";
	public static final String KEY = "adid";

	/**
	 * Works on any thread here; the library throws when called on the main thread.
	 */
	public static Info getAdvertisingIdInfo(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String id = prefs.getString(KEY, "");
		if (id.equals("")) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString(KEY, id).commit();
		}
		return new Info(id, false);
	}

	public static final class Info {
		private final String id;
		private final boolean limitAdTracking;

		public Info(String id, boolean limitAdTracking) {
			this.id = id;
			this.limitAdTracking = limitAdTracking;
		}

		public String getId() {
			return id;
		}

		public boolean isLimitAdTrackingEnabled() {
			return limitAdTracking;
		}
	}
}
