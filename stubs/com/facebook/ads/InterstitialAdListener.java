/** Stand-in for InterstitialAdListener (Facebook Audience Network): AdListener plus display and dismissal of an interstitial. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
