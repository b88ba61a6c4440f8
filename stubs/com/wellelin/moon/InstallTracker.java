/** Stand-in for the install-tracking service (tracking SDK): records each call in calls. */
package com.wellelin.moon;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstallTracker {

	/** Every call as "name(arg)". */
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private static final InstallTracker instance = new InstallTracker();

	public static InstallTracker getInstance() {
		return instance;
	}

	public void setImeiData(String imei) {
		calls.add("setImeiData(" + imei + ")");
	}

	public void setAndroidIdData(String androidId) {
		calls.add("setAndroidIdData(" + androidId + ")");
	}

	public void startTracking(Application app, String key) {
		calls.add("startTracking(" + key + ")");
	}

	public void sendDeepLinkData(Activity activity) {
		calls.add("sendDeepLinkData(" + activity.getPackageName() + ")");
	}
}
