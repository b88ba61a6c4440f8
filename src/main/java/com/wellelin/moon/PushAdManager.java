/*
 * Drives push ads. pushAd checks that enough time has passed since the last notification and that
 * a network is up, then starts an ad queue from the configuration kept in shared preferences. When
 * the queue loads an ad, PushAdEventListener stores it in nativeFullAd and nativeAd and calls
 * showPushAdNotification. That thread caches the ad with saveTheAd, posts the notification and
 * records the time that the next interval check reads. AdPopupActivity later reads the same
 * statics and cache file.
 */
package com.wellelin.moon;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.ads.NativeAd;

public class PushAdManager {
	//配置
	private static final String adCfgFile = "Cocos2dxPrefsFiles";
	//fb推送配置
	private static final String keyFbCfg = "fbPushCfg";
	//最后一次推送广告的时间<必须>
	private static final String keyLastNotify = "lastNotifyAdTime";
	/**
	 * 缓存的文件名
	 */
	public static final String cacheFileName = "fbad_Notify";

	/**
	 * Notification id
	 */
	public static final int notifyId = 2;

	/**
	 * Set by PushAdEventListener.onAdLoaded and read by saveTheAd and AdPopupActivity, so both
	 * hold the most recently loaded ad.
	 */
	public static FbNativeFullAd nativeFullAd = null;
	public static NativeAd nativeAd = null;
	
	protected static FbAdQueue fbQueue = null;
	
	//最后一次推送广告的时间间隔s<必须>
	private static int notifyDelta = 1 * 3600 * 3/2;
	/**
	 * When true, the interval check always passes.
	 */
	private static boolean test = false;

	public static void cancelNotifyById(Context ctx, int notifyId) {
		NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(notifyId);
	}
	
	/**
	 * push ad
	 * @param ctx
	 */
	public static void pushAd(Context ctx) {
		String fbCfg = getFbCfg(ctx);
		log("pushAd", fbCfg);
		// Both checks run before any ad request; failing either one skips the request entirely.
		if(!isPushAdIntervalOk(ctx) || !NetworkUtils.isNetworkUsable(ctx))
		{
			log("Time in Delta!", "");
			return;
		}
		
		// getFbCfg returns an empty string when the key is missing, and then no queue is created.
		if(!fbCfg.equals(""))
		{
			fbQueue = FbAdQueue.createFbMultiFullAd(ctx, fbCfg, "#", AdManager.mAdmobListenerForRedSdk, null, 0L, 1, "push", true, new PushAdEventListener(ctx));
			// Removes any earlier ad notification once a new request starts.
			cancelNotifyById(ctx, PushAdManager.notifyId);
		}
    }


	static void showPushAdNotification(Context ctx, NativeAd nativeAd) {
		new Thread(new PushNotifyTask(ctx, nativeAd)).start();
	}
	
	/**
	 * Downloads the cover and icon in the calling thread, which is PushNotifyTask's thread. An
	 * image that fails to download leaves its byte field null, and AdPopupActivity then downloads
	 * it again. Requires nativeAd to be set.
	 */
	static void saveTheAd(Context ctx, String cacheFileName) {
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


    /*
     * judge if the time interval since last time request ad is enough
     * return true when ad is usable
     */
    @SuppressWarnings("unused")
	public static boolean isPushAdIntervalOk(Context ctx) {
        boolean ret = false;
        long curTime = System.currentTimeMillis();
        long lastTime = getLastNotifyAdTime(ctx);

        log("", "time interval:" + curTime + " : " + lastTime);
        // notifyDelta is 1*3600*3/2 = 5400 seconds, so more than 5,400,000 ms must pass. When no
        // notification was ever recorded, lastTime is -1, the difference exceeds the limit and the
        // check passes.
        if(test || (curTime - lastTime) > (notifyDelta * 1000)) {
            ret = true;
        } else {
            ret = false;
        }

        return ret;
    }

    /*
     * set last time the ad requested
     */
    public static void setLastNotifyAdTime(Context ctx) {
        // commit writes synchronously; this stored time is what isPushAdIntervalOk compares
        // against.
        SharedPreferences prefs = ctx.getSharedPreferences(adCfgFile, ctx.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(keyLastNotify, System.currentTimeMillis());
        editor.commit();
    }

    /*
     * get last time the ad requested
     */
    public static long getLastNotifyAdTime(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(adCfgFile, ctx.MODE_PRIVATE);
        return prefs.getLong(keyLastNotify, -1);
    }

    public static String getFbCfg(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(adCfgFile, ctx.MODE_PRIVATE);
        return prefs.getString(keyFbCfg, "");
    }
    

    static void log(String methodName, String msg) {
        Log.w(Constants.LogTag, methodName + ":" + msg);
    }
}
