/*
 * Runnable that hands its stored activity, key and URL to OfferWallTracker.startFyber when run.
 * Any Exception thrown there is printed rather than let out of run().
 */
package com.wellelin.moon;

import android.app.Activity;

class FyberStarter implements Runnable {
    private final Activity activity;
    private final String fyberKey;
    private final String fyberUrl;

    FyberStarter(final Activity activity, final String fyberKey,
                 final String fyberUrl) {
        this.activity = activity;
        this.fyberKey = fyberKey;
        this.fyberUrl = fyberUrl;
    }
    @Override
    public void run(){
        try {

            OfferWallTracker.startFyber(activity, fyberKey,fyberUrl);
        } catch(Exception e){ e.printStackTrace();}
    }
}
