/*
 * Resets the banner of the platform named by AdConfig.bannerType, passing false; any other type
 * does nothing.
 */
package com.wellelin.moon;

class BannerResetTask implements Runnable {
	@Override
	public void run() {
		if (AdConfig.bannerType == AdPlatform.am) {
			AdManager.bannerReset_admob(false);
		} else if (AdConfig.bannerType == AdPlatform.fb) {
			AdManager.bannerReset_facebook(false);
		} else if (AdConfig.bannerType == AdPlatform.inmobi) {
			AdManager.bannerReset_inmobi(false);
		}

	}
}
