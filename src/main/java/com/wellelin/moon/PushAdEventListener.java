/*
 * Receives load events for the push ad queue; only a successful load acts, by storing the ad in
 * PushAdManager and starting the notification.
 */
package com.wellelin.moon;

import android.content.Context;

class PushAdEventListener implements AdEventListener{

	private final Context ctx;

	PushAdEventListener(Context context) {
		ctx = context;
	}

	@Override
	public void onAdLoadedFailed(BaseInterstitialAd ad) {
	}

	@Override
	public void onAdLoaded(BaseInterstitialAd ad) {
		// The cast requires the queue to report FbNativeFullAd instances; both statics are set
		// before the notification thread starts, because that thread reads them.
		PushAdManager.nativeFullAd = (FbNativeFullAd) ad;
		PushAdManager.log("pushAd", "load nativeAd succed!");
		PushAdManager.nativeAd = PushAdManager.nativeFullAd.nativeAd;
		PushAdManager.showPushAdNotification(ctx, PushAdManager.nativeAd);

	}

	@Override
	public void onAdClose(BaseInterstitialAd ad, String pos) {
	}

	@Override
	public void onAdClicked(BaseInterstitialAd ad) {
	}
}
