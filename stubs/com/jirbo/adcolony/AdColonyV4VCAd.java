/** Stand-in for com.jirbo.adcolony.AdColonyV4VCAd (AdColony): a rewarded video of a zone; show() starts it, finish() ends it watched. */
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

public class AdColonyV4VCAd extends AdColonyAd {
    // The zone's reward per watched video (set on the network's dashboard).
    public static int rewardAmount = 1;
    // The video playing, null when none.
    public static AdColonyV4VCAd playing = null;

    private final String zoneId;
    private AdColonyAdListener listener;

    public AdColonyV4VCAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public AdColonyV4VCAd withListener(AdColonyAdListener l) {
        listener = l;
        return this;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void show() {
        final boolean ready = AdColony.isZoneConfigured(zoneId);
        if (ready) playing = this;
        post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (ready) {
                    listener.onAdColonyAdStarted(AdColonyV4VCAd.this);
                } else {
                    listener.onAdColonyAdAttemptFinished(AdColonyV4VCAd.this);
                }
            }
        });
    }

    // The video plays to its end.
    public void finish() {
        if (playing != this) return;
        playing = null;
        shown = true;
        post(new Runnable() {
            public void run() {
                if (listener != null) listener.onAdColonyAdAttemptFinished(AdColonyV4VCAd.this);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
