package com.wellelin.moon;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listener of an AdRequest2's native ad: once loaded, the ad is cached and posted as a notification.
 */
class AdLoadListener implements AdListener {
    final AdRequest2 adRequest;
    private final String adid;

    AdLoadListener(AdRequest2 adRequest2, Context ctx, String adid) {
        adRequest = adRequest2;
        this.adid = adid;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.w(Constants.LogTag, "onError:" + adid + " " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.w(Constants.LogTag, "onAdLoaded:" + adid);
        adRequest.showPushAdNotification();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.w(Constants.LogTag, "onAdClicked:" + adid);
    }
}
