/*
 * Listener for the default AdMob interstitial that logs events and, on close, requests a
 * replacement under position "0" and notifies both optional AdManager listeners. It works with
 * onAdLeftApplication through the shared AdManager.mIsClickInterstitial flag. Leaving the app sets
 * the flag, and the next close clears it and sends an extra clicked-close callback first.
 */
package com.wellelin.moon;

import com.google.android.gms.ads.AdListener;

class DefaultInterstitialListener extends AdListener {
    @Override
    public void onAdLoaded() {
        AdUtils.log_v("tao", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdUtils.log_v("tao", "onAdFailedToLoad");
        AdUtils.log_v("tao", "errorCode:" + errorCode);
    }

    @Override
    public void onAdClosed() {
        AdUtils.log_v("tao", "onAdClosed");
        AdManager.interstitialRequest("0", 0);
        if (AdManager.mIsClickInterstitial) {
            AdManager.mIsClickInterstitial = false;
            if (null != AdManager.mAdmobListenerForRedSdk) {
                // This reports AdManager.mCurAdPosition, the position last stored by a shower, not
                // the "0" used for the request above.
                AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(AdManager.mCurAdPosition);
            }

        }
        if (null != AdManager.mAdmobListenerForRedSdk) {
            AdManager.mAdmobListenerForRedSdk.interstitialAdClose(AdManager.mCurAdPosition);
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
        // Leaving the app is treated as a click; the flag stays set until onAdClosed consumes it.
        AdManager.mIsClickInterstitial = true;
    }
}
