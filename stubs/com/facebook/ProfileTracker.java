/** Stand-in for ProfileTracker (Facebook SDK): tracks from construction until stopTracking and hears every current-profile change. */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileTracker {
    private static final List<ProfileTracker> trackers = new ArrayList<ProfileTracker>();

    public ProfileTracker() {
        trackers.add(this);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void stopTracking() {
        trackers.remove(this);
    }

    static void notifyChanged(Profile oldProfile, Profile newProfile) {
        for (ProfileTracker t : new ArrayList<ProfileTracker>(trackers)) {
            // Called at once; the SDK broadcasts changes.
            t.onCurrentProfileChanged(oldProfile, newProfile);
        }
    }
}
