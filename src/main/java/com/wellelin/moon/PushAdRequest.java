/*
 * Holds one native ad and the context it was loaded with. loadAd creates and starts the ad, and
 * showPushAdNotification hands the request to an AdNotifyTask thread. saveTheAd writes the ad's
 * texts and images to the cache file that AdPopupActivity reads.
 */
package com.wellelin.moon;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.ads.NativeAd;

public class PushAdRequest {
    public NativeAd nativeAd = null;
    Context ctx;

    public void loadAd(Context ctx, String adid) {
        log("loadAd", "adid="+adid);
        this.ctx = ctx;
        // Any exception while creating or starting the ad is printed; nativeAd may then be null or
        // an unloaded ad, and AdPopupActivity checks for both.
        try{
            nativeAd = new NativeAd(ctx, adid);
            nativeAd.setAdListener(new AdLoadListener(this, ctx, adid));
            nativeAd.setImpressionListener(new AdImpressionListener(this));
            nativeAd.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    final void showPushAdNotification() {
        new Thread(new AdNotifyTask(this)).start();
    }

    /**
     * Needs loadAd to have run first, so that ctx and nativeAd are set; the images are downloaded
     * in the calling thread.
     */
    final void saveTheAd(String cacheFileName) {
        CachedAdInfo cacheInfo = new CachedAdInfo();

        Bitmap bitmapCover = BitmapUtils.downloadBitmap(ctx, nativeAd.getAdCoverImage().getUrl());
        if (bitmapCover != null) {
            cacheInfo.ad_banner = BitmapUtils.getBitmapBytes(bitmapCover);
        }

        Bitmap bitmapIcon = BitmapUtils.downloadBitmap(ctx, nativeAd.getAdIcon().getUrl());
        if (bitmapIcon != null) {
            cacheInfo.ad_icon = BitmapUtils.getBitmapBytes(bitmapIcon);
        }

        cacheInfo.ad_name = nativeAd.getAdTitle();
        cacheInfo.ad_description = nativeAd.getAdBody();
        cacheInfo.ad_install = nativeAd.getAdCallToAction();

        cacheInfo.saveCacheInfo(ctx, cacheInfo, cacheFileName);
    }

    static void log(String methodName, String msg) {
        Log.w(Constants.LogTag, methodName + ":" + msg);
    }

}
