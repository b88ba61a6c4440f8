/*
 * Runnable that passes its stored activity, key and URL to OfferWallTracker.startHeyzap when run.
 * An Exception from that call is printed rather than thrown out of run().
 */
package com.wellelin.moon;

import android.app.Activity;

class HeyzapStarter implements Runnable {
    private final Activity activity;
    private final String heyzapKey;
    private final String heyzapUrl;

    HeyzapStarter(final Activity activity, final String heyzapKey,
                  final String heyzapUrl) {
        this.activity = activity;
        this.heyzapKey = heyzapKey;
        this.heyzapUrl = heyzapUrl;
    }
    @Override
    public void run(){
        try {

        OfferWallTracker.startHeyzap(activity, heyzapKey, heyzapUrl);
        } catch(Exception e){e.printStackTrace();}
    }
}
