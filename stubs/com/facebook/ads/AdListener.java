/** Stand-in for AdListener (Facebook Audience Network): load, failure and click of an ad. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
