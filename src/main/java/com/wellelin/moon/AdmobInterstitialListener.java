/*
 * Passes AdMob callbacks on to the owning AdmobInterstitialAd: a load sets adLoaded and then calls
 * adLoadSucceed, a failure calls adLoadFailed, a close calls admobClosed, and leaving the app is
 * recorded as a click.
 */
package com.wellelin.moon;

import com.google.android.gms.ads.AdListener;

class AdmobInterstitialListener extends AdListener {
	final AdmobInterstitialAd admobAd;

	AdmobInterstitialListener(AdmobInterstitialAd ad) {
		super();
		admobAd = ad;
	}

	@Override
	public void onAdLoaded() {
		// Set before adLoadSucceed so that code run from it already sees the ad as loaded.
		admobAd.adLoaded = true;
		AdUtils.log_v(admobAd.TAG, "onAdLoaded");

		admobAd.adLoadSucceed();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		AdUtils.log_v(admobAd.TAG, "Ad failed to load: " + errorCode);
		admobAd.adLoadFailed();
	}

	@Override
	public void onAdClosed() {
		AdUtils.log_v(admobAd.TAG, "onInterstitialDismissed");
		admobAd.admobClosed();
	}

	@Override
	public void onAdOpened() {
		AdUtils.log_v(admobAd.TAG, "onInterstitialDisplayed");
	}

	@Override
	public void onAdLeftApplication() {
		AdUtils.log_v(admobAd.TAG, "onAdClicked");
		admobAd.mIsClickInterstitial = true;
	}

}
