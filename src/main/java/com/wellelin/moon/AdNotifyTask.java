package com.wellelin.moon;

import android.os.Looper;

/**
 * Runs on a background thread started by PushAdRequest.showPushAdNotification, because saving and
 * showing the ad both download images.
 */
class AdNotifyTask implements Runnable{
    final PushAdRequest adRequest;

    AdNotifyTask(PushAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        // A Looper is prepared so code on this thread that needs one can run. loop() at the end
        // handles what the steps posted, then the thread ends.
        Looper.prepare();

        adRequest.saveTheAd(PushAdManager.cacheFileName);
        PushAdNotifier.showPushAdNotification(adRequest.ctx, PushAdManager.notifyId, adRequest.nativeAd.getAdTitle(), adRequest.nativeAd.getAdBody(), adRequest.nativeAd.getAdCoverImage().getUrl(), adRequest.nativeAd.getAdIcon().getUrl());
        PushAdManager.setLastNotifyAdTime(adRequest.ctx);

        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
