/** Stand-in for com.jirbo.adcolony.AdColony (AdColony): keeps the app id and zone ids it was configured with. */
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class AdColony {
    private static String appId = "";
    private static final Set<String> zones = new HashSet<String>();

    public static void configure(Activity act, String clientOptions, String id, String... zoneIds) {
        appId = id;
        zones.addAll(Arrays.asList(zoneIds));
    }

    // A zone can play once the app id is set and the zone was configured.
    static boolean isZoneConfigured(String zoneId) {
        return !appId.equals("") && zones.contains(zoneId);
    }
}
