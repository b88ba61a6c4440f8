/*
 * Base for interstitial ads; a subclass loads the ad in startRequestAd and reports the result
 * through adLoadSucceed, adLoadFailed and onAdClosed. Those helpers pass each event on to up to
 * three optional listeners, and each listener is null-checked, so any of them may be omitted.
 */
package com.wellelin.moon;

import android.content.Context;

public abstract class BaseInterstitialAd {
	
	// Context
	protected Context mContext;
	protected String unitId;
	// Ad Status
	public Boolean adLoaded = false;
	protected String mCurAdPosition = "";
	protected boolean mIsClickInterstitial = false;

	// Interstitial listener
	protected InterstitialAdCallbacks redSdkListener = null;
	protected AdEventAdapter mAdmobListener = null;
	protected XallAdListener xallAdListener = null;
	
	// Starts loading the ad
	public abstract void startRequestAd();
	
	// constructor
	public BaseInterstitialAd(Context context, String adid, InterstitialAdCallbacks closeListener, AdEventAdapter admobListener, XallAdListener xallListener) {
		mContext = context;
		unitId = adid;
		redSdkListener = closeListener;
		mAdmobListener = admobListener;
		xallAdListener = xallListener;
	}
	
	/**
	 * A flagged click is cleared before interstitialAdCloseForClicked fires, so that callback runs
	 * once per click. The plain close callbacks then fire in a fixed order: redSdkListener,
	 * xallAdListener, mAdmobListener.
	 */
	protected void onAdClosed() {
		if (mIsClickInterstitial) {
			mIsClickInterstitial = false;
			if (redSdkListener != null) redSdkListener.interstitialAdCloseForClicked(mCurAdPosition);
		}
		if (redSdkListener != null) redSdkListener.interstitialAdClose(mCurAdPosition);
		if(xallAdListener != null) xallAdListener.onAdClose(this, mCurAdPosition);
		if(mAdmobListener != null) mAdmobListener.onInterstitialAdClose();
	}
	
	// Ad load success
	protected void adLoadSucceed() {
		if(xallAdListener != null) xallAdListener.onAdLoaded(this);
	}
	
	// Ad load failed
	protected void adLoadFailed() {
		if(xallAdListener != null) xallAdListener.onAdLoadedFailed(this);
	}
	
	// Show Ad
	public void showAd(String position, Boolean requestNew, boolean reward) {
		if(redSdkListener != null) redSdkListener.interstitialAdShow(position);
	}
	
	// Check is Interstitial ad loaded
	public boolean isAdLoaded() {
		return adLoaded;
	}
}
