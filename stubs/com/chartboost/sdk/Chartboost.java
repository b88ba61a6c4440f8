/** Stand-in for com.chartboost.sdk.Chartboost (Chartboost): caches and shows local interstitials per location and reports to the delegate; close()/click(url) end the one on screen. */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.wellelin.moon.AdConfigManager;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
    // A test may turn fill off; then caching fails with NO_AD_FOUND.
    public static boolean fill = true;

    private static String appId = "";
    private static String appSignature = "";
    private static ChartboostDelegate delegate = null;
    private static boolean started = false;
    private static final Set<String> cached = new HashSet<String>();
    // The location whose interstitial is on screen, null when none.
    private static String showing = null;

    public static void startWithAppId(Activity act, String id, String signature) {
        appId = id;
        appSignature = signature;
    }

    /**
     * The level is ignored here, while the real SDK sets its log verbosity with it.
     */
    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setDelegate(ChartboostDelegate d) {
        delegate = d;
    }

    public static void onCreate(Activity act) {
    }

    public static void onStart(Activity act) {
        started = true;
    }

    public static void onStop(Activity act) {
        started = false;
    }

    public static void onDestroy(Activity act) {
        started = false;
        showing = null;
    }

    public static boolean isStarted() {
        return started;
    }

    public static boolean isShowing() {
        return showing != null;
    }

    // The back key closes the interstitial on screen and is consumed; otherwise it is not.
    public static boolean onBackPressed() {
        if (showing == null) return false;
        close();
        return true;
    }

    public static void cacheInterstitial(final String location) {
        if (delegate != null && !delegate.shouldRequestInterstitial(location)) return;
        // Here a fill is decided by the flag and a non-empty id and signature with no network
        // request, while the real SDK fetches the ad.
        final boolean filled = fill && !appId.equals("") && !appSignature.equals("");
        post(new Runnable() {
            public void run() {
                if (filled) {
                    cached.add(location);
                    if (delegate != null) delegate.didCacheInterstitial(location);
                } else if (delegate != null) {
                    delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                }
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    // Shows the cached ad of the location; without one the delegate hears a load failure and a cache starts.
    public static void showInterstitial(final String location) {
        if (!cached.contains(location)) {
            post(new Runnable() {
                public void run() {
                    if (delegate != null) delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                }
            });
            cacheInterstitial(location);
            return;
        }
        if (delegate != null && !delegate.shouldDisplayInterstitial(location)) return;
        cached.remove(location);
        showing = location;
        post(new Runnable() {
            public void run() {
                if (delegate != null) delegate.didDisplayInterstitial(location);
            }
        });
    }

    // The user closes the interstitial on screen; the location is cached again, as the SDK's auto-cache does.
    public static void close() {
        final String location = showing;
        if (location == null) return;
        showing = null;
        post(new Runnable() {
            public void run() {
                if (delegate != null) {
                    delegate.didCloseInterstitial(location);
                    delegate.didDismissInterstitial(location);
                }
            }
        });
        cacheInterstitial(location);
    }

    // The user clicks the interstitial on screen, whose link is url: the click is reported, the link goes to
    // AdConfigManager.setValueForJSONObject (the app's public entry for a clicked ad's link, which nothing in the
    // app calls) and the ad closes.
    public static void click(final String url) {
        final String location = showing;
        if (location == null) return;
        showing = null;
        post(new Runnable() {
            public void run() {
                if (delegate != null) delegate.didClickInterstitial(location);
                AdConfigManager.setValueForJSONObject(url);
                if (delegate != null) {
                    delegate.didCloseInterstitial(location);
                    delegate.didDismissInterstitial(location);
                }
            }
        });
        cacheInterstitial(location);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
