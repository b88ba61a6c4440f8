package com.wellelin.moon;

/**
 * Receives lifecycle events for a single interstitial, identified by the ad that raised them.
 */
public interface AdEventListener {

	void onAdClicked(BaseInterstitialAd bf);
	void onAdLoadedFailed(BaseInterstitialAd bf);
	void onAdLoaded(BaseInterstitialAd bf);
	void onAdClose(BaseInterstitialAd bf,String position);
	
}
