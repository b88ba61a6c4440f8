/** Stand-in for AccessTokenTracker (Facebook SDK): tracks from construction until stopTracking and hears every current-token change. */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessTokenTracker {
    private static final List<AccessTokenTracker> trackers = new ArrayList<AccessTokenTracker>();

    public AccessTokenTracker() {
        // No check that FacebookSdk is initialized here, unlike the SDK's tracker.
        trackers.add(this);
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void stopTracking() {
        trackers.remove(this);
    }

    static void notifyChanged(AccessToken oldToken, AccessToken newToken) {
        for (AccessTokenTracker t : new ArrayList<AccessTokenTracker>(trackers)) {
            t.onCurrentAccessTokenChanged(oldToken, newToken);
        }
    }
}
