package com.wellelin.moon;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listener of a PushAdRequest's native ad: once loaded, the ad is cached and posted as a notification.
 */
class AdLoadListener implements AdListener {
    final PushAdRequest adRequest;
    private final String adid;

    AdLoadListener(PushAdRequest adRequest, Context ctx, String adid) {
        this.adRequest = adRequest;
        this.adid = adid;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A failed load only logs, so no notification is posted for it. error must be non-null,
        // since its message is read.
        Log.w(Constants.LogTag, "onError:" + adid + " " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.w(Constants.LogTag, "onAdLoaded:" + adid);
        // Each successful load posts the request's notification; nothing here stops a second load
        // from posting again.
        adRequest.showPushAdNotification();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.w(Constants.LogTag, "onAdClicked:" + adid);
    }
}
