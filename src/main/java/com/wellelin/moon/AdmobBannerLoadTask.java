package com.wellelin.moon;

import com.google.android.gms.ads.AdRequest;

class AdmobBannerLoadTask implements Runnable {
	@Override
	public void run() {
		// A fresh request is built on every load; requests are not reused.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdManager.adView.loadAd(adRequest);
	}
}
