/*
 * On close, requests a replacement interstitial for this listener's own position and reports that
 * position to the optional listeners. The click flag AdManager.mIsClickInterstitial, set in
 * onAdLeftApplication, adds a clicked-close callback first and is then cleared so that it counts
 * once. All other events are only logged.
 */
package com.wellelin.moon;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial listener tied to a position name. It behaves like DefaultInterstitialListener but
 * requests and reports using its own name instead of the current ad position.
 */
class NamedInterstitialListener extends AdListener {
    /**
     * This field is public and mutable, and onAdClosed reads it each time, so a changed name
     * affects the next request and the callbacks.
     */
    public String name;
    /**
     * Stored at construction but not read by any method here.
     */
    final AdSdkInitTask initTask;

    NamedInterstitialListener(AdSdkInitTask initTask, String name) {
        this.initTask = initTask;
        this.name = name;
    }

    @Override
    public void onAdClosed() {
        AdUtils.log_v("tao", "onAdClosed");
        AdUtils.log_v("tao", "请求位置:" + name + "全屏广告");
        AdManager.interstitialRequest(name, 0);

        // This flag is shared with the other interstitial listeners, so a click flagged by any of
        // them is consumed by whichever close comes next.
        if (AdManager.mIsClickInterstitial) {
            AdManager.mIsClickInterstitial = false;
            if (null != AdManager.mAdmobListenerForRedSdk) {
                AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(name);
            }

        }
        if (null != AdManager.mAdmobListenerForRedSdk) {
            AdManager.mAdmobListenerForRedSdk.interstitialAdClose(name);
        }
        if (null != AdManager.mAdmobListener) {
            AdManager.mAdmobListener.onInterstitialAdClose();
        }
    }

    @Override
    public void onAdOpened() {
        AdUtils.log_v("tao", "onAdOpened");
    }

    @Override
    public void onAdLeftApplication() {
        AdUtils.log_v("tao", "onAdLeftApplication");
        // Leaving the app is treated as a click; the flag waits for the next close.
        AdManager.mIsClickInterstitial = true;
    }

    @Override
    public void onAdLoaded() {
        AdUtils.log_v("tao", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdUtils.log_v("tao", "onAdFailedToLoad");
    }
}
