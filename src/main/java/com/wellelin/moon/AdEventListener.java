package com.wellelin.moon;

/**
 * Receives lifecycle events for a single interstitial, identified by the ad that raised them.
 */
public interface AdEventListener {

	void onAdClicked(BaseInterstitialAd ad);
	void onAdLoadedFailed(BaseInterstitialAd ad);
	void onAdLoaded(BaseInterstitialAd ad);
	void onAdClose(BaseInterstitialAd ad,String position);
	
}
