/*
 * Facebook banner listener that ignores errors and loads, and sends clicks through the same
 * banner-close callbacks that BannerAdListener uses for AdMob closes.
 */
package com.wellelin.moon;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Both listeners are optional, and each null one is skipped.
        if (null != AdManager.mAdmobListener) {
            AdManager.mAdmobListener.onBannerAdClose();
        }

        if (null != AdManager.mAdmobListenerForRedSdk) {
            AdManager.mAdmobListenerForRedSdk.bannerAdClose();
        }
    }

}
