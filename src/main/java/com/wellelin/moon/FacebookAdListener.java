/*
 * Reacts to native ad events for one FbGameAd. On load it clears the requesting flag, keeps the
 * ad, and saves its icon, cover image, title and body under names ending in the position, e.g.
 * position 1 gives adFbIcon1. A failure only clears the flag, a close requests again when
 * closedRequest is set, and clicks are ignored.
 */
package com.wellelin.moon;

import android.net.Uri;

class FacebookAdListener implements AdEventListener {
	final FbGameAd fbAd;

	FacebookAdListener(FbGameAd gameAd) {
		fbAd = gameAd;
	}

	@Override
	public void onAdClicked(BaseInterstitialAd ad) {

	}

	@Override
	public void onAdClose(BaseInterstitialAd ad, String pos) {
		if (fbAd.closedRequest) {
			fbAd.requestFacebookAd();
		}
	}

	@Override
	public void onAdLoaded(BaseInterstitialAd ad) {
		//reset the request state
		fbAd.requesting = false;

		AdUtils.log_v(FbGameAd.TAG, "onAdLoaded");

		// The cast needs the loaded ad to be an FbNativeFullAd; any other type throws
		// ClassCastException.
		fbAd.nativeFullAd = (FbNativeFullAd) ad;
		fbAd.nativeAd = fbAd.nativeFullAd.nativeAd;
		 
		
		fbAd.downloadFBAdImage(fbAd.mContext, Uri.parse(fbAd.nativeAd.getAdIcon().getUrl()), "adFbIcon" + fbAd.position);
		fbAd.downloadFBAdImage(fbAd.mContext, Uri.parse(fbAd.nativeAd.getAdCoverImage().getUrl()), "adFbCoverImage"
				+ fbAd.position);

		fbAd.saveFBAdTxt(fbAd.mContext, fbAd.nativeAd.getAdTitle(), "adFbTile" + fbAd.position);
		fbAd.saveFBAdTxt(fbAd.mContext, fbAd.nativeAd.getAdBody(), "adFbBody" + fbAd.position);

	}

	@Override
	public void onAdLoadedFailed(BaseInterstitialAd ad) {
 
		//reset the request state
		fbAd.requesting = false;
 
	}
}
