package com.wellelin.moon;

import android.app.Activity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Sends the Google advertising id of a loyal user to SdkUrlBuilder's address; the user table is the
 * package name.
 */
class LoyalUserIdTask implements Runnable {
    private final Activity activity;

    LoyalUserIdTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // getAdvertisingIdInfo blocks and must not run on the main thread. Any failure, such
            // as missing Play services, is only printed.
            String id = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
            String url = SdkUrlBuilder.getGoogleAdIdUrlFromParameter(activity.getPackageName(), id);
            // The reply is read and ignored.
            GameAdState.getStringForUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
