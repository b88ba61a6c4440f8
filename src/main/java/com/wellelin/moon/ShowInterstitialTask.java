/*
 * Shows the owner's current AdMob interstitial only if it has finished loading; otherwise does
 * nothing.
 */
package com.wellelin.moon;

class ShowInterstitialTask implements Runnable {

	final AdmobInterstitialAd admobAd;

	ShowInterstitialTask(AdmobInterstitialAd ad) {
		admobAd = ad;
	}

	@Override
	public void run() {
		if (admobAd.interstitial.isLoaded()) {
			admobAd.interstitial.show();
		}
	}
}
