/** Stand-in for com.jirbo.adcolony.AdColonyAdListener (AdColony): hears a video start and its attempt end. */
package com.jirbo.adcolony;

public interface AdColonyAdListener {
    void onAdColonyAdStarted(AdColonyAd ad);

    void onAdColonyAdAttemptFinished(AdColonyAd ad);
}
