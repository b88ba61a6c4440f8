/*
 * Wraps a full-screen interstitial ad for the base interstitial class. Each request creates a new
 * InterstitialAd object and registers this object as its listener. Load success, failure, click
 * and dismissal are reported to the base class. Showing clears the loaded flag and can immediately
 * start the next request.
 */
package com.wellelin.moon;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialAd extends BaseInterstitialAd implements
		InterstitialAdListener {
	private InterstitialAd interstitial;
	public String TAG = "FBXALL";

	public FbInterstitialAd(Context context, String adid,
			InterstitialAdCallbacks closeListener,
			AdEventAdapter admobListener, String tagSuffix,
			XallAdListener xallListener) {
		super(context, adid, closeListener, admobListener, xallListener);
		// Gives each instance a tag such as "FBXALL-icon" from the caller's suffix.
		TAG = (new StringBuilder(String.valueOf(TAG)))
				.append("-").append(tagSuffix).toString();
		AdUtils.log_v(TAG, "id: " + adid);
	}

	@Override
	public void startRequestAd() {
		requestAds();
	}

	@Override
	public void showAd(String pos, Boolean request, boolean reward) {
		super.showAd(pos, request, reward);
		AdUtils.log_v(TAG, "showAd");
		mCurAdPosition = pos;
		interstitial.show();
		// The shown ad cannot be shown again, so loaded is cleared until the next onAdLoaded.
		adLoaded = false;
		// When request is true, the next ad starts loading right away rather than after dismissal.
		if (request)
			requestAds();
	}

	public void requestAds() {
		AdUtils.log_v(TAG, "Requesting an ad...");
		// A new ad object per request, so callbacks from the previous one fail the identity check
		// in onAdLoaded.
		interstitial = new InterstitialAd(mContext, unitId);
		interstitial.setAdListener(this);
		interstitial.loadAd();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		AdUtils.log_v(TAG, "Ad failed to load: " + error.getErrorMessage());
		adLoadFailed();
	}

	@Override
	public void onAdClicked(Ad ad) {
		AdUtils.log_v(TAG, "onAdClicked");
		mIsClickInterstitial = true;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Only the current request's ad marks this wrapper loaded; stale or null callbacks are
		// ignored.
		if (ad != null && interstitial == ad) {
			adLoaded = true;
			AdUtils.log_v(TAG, "onAdLoaded");
			adLoadSucceed();
		}
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		AdUtils.log_v(TAG, "onInterstitialDismissed");
		onAdClosed();
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		AdUtils.log_v(TAG, "onInterstitialDisplayed");
	}

}
