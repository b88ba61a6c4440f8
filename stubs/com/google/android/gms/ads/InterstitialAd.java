/** Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads): loads a local ad named after its unit id; show() only reports it opened, click() ends it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    // A test may turn fill off; then every load fails with ERROR_CODE_NO_FILL.
    public static boolean fill = true;
    // The interstitial on screen, null when none.
    public static InterstitialAd showing = null;

    private String adUnitId = "";
    private AdListener adListener;
    private boolean loading = false;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        // An empty unit id or fill off fails with no fill here; the library throws
        // IllegalStateException when no unit id was set.
        final boolean filled = fill && adUnitId != null && !adUnitId.equals("");
        post(new Runnable() {
            public void run() {
                loading = false;
                if (filled) {
                    loaded = true;
                    if (adListener != null) adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    // Opens nothing real: marks the ad as on screen and reports it opened. A shown ad is spent.
    public void show() {
        if (!loaded) return;
        loaded = false;
        showing = this;
        post(new Runnable() {
            public void run() {
                if (adListener != null) adListener.onAdOpened();
            }
        });
    }

    // The user clicks the ad: it leaves the app, then the ad closes.
    public void click() {
        if (showing != this) return;
        showing = null;
        post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    adListener.onAdLeftApplication();
                    adListener.onAdClosed();
                }
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
