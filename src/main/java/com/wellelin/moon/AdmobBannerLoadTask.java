/*
 * Loads a fresh AdMob request with no extra settings into the shared banner view AdManager.adView.
 */
package com.wellelin.moon;

import com.google.android.gms.ads.AdRequest;

class AdmobBannerLoadTask implements Runnable {
	@Override
	public void run() {
		AdManager.adView.loadAd(new AdRequest.Builder().build());
	}
}
