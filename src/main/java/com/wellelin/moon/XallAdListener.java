/*
 * Receives load, load-failure, close and click events from a BaseInterstitialAd.
 */
package com.wellelin.moon;

public interface XallAdListener {

	public void onAdLoaded(BaseInterstitialAd ad);

	public void onAdLoadedFailed(BaseInterstitialAd ad);

	public void onAdClose(BaseInterstitialAd ad, String position);

	public void onAdClicked(BaseInterstitialAd ad);

}
