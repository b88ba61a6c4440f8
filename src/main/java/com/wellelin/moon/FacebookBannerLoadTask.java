/*
 * Loads the shared Facebook banner view; any exception, including a null view, is swallowed.
 */
package com.wellelin.moon;

class FacebookBannerLoadTask implements Runnable {
	@Override
	public void run() {
		try {
			AdManager.adView_facebook.loadAd();
		} catch (Exception e) {
		}
	}
}
