package com.wellelin.moon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.lang.reflect.Method;

@SuppressLint("NewApi")
public class FbNativeFullAd extends BaseInterstitialAd implements AdListener, FullAdCallback {

	public NativeAd nativeAd;
	public String TAG = "FBXALL-Native";
	public boolean shouldReward = false;
	public boolean isDownloadAppAd = false;
	public String downloadAppId;

	public FbNativeFullAd(Context context, String id, InterstitialAdCallbacks adCallback,
			AdEventAdapter requestAdCallback, String tagSuffix, XallAdListener xallListener) {
		super(context, id, adCallback, requestAdCallback, xallListener);
		TAG += "-" + tagSuffix;
		AdUtils.log_v(TAG, "id: " + id);
	}

	@Override
	public void startRequestAd() {
		requestAds();
	}

	@Override
	public void showAd(String position, Boolean requestNew, boolean beRewardDownload) {
		// Runs the base show handling first, then records the reward flag and position for use on
		// dismissal.
		super.showAd(position, requestNew, beRewardDownload);
		AdUtils.log_v(TAG, "showAd");
		shouldReward = beRewardDownload;

		mCurAdPosition = position;
		// Hand the ad to the activity through static fields.
		FullNativeAdActivity.nativeAdStatic = nativeAd;
		FullNativeAdActivity.fullAdListener = this;

		Intent intent = new Intent(mContext, FullNativeAdActivity.class);
		mContext.startActivity(intent);
		// Marks the ad as used, so it cannot be shown again until a new load finishes.
		FbNativeFullAd.this.adLoaded = false;
		if (requestNew) {
			this.requestAds();
		}

		((Activity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * Runs only the base show handling, without launching the full-screen activity.
	 */
	public void showAdInGame(String position) {
		super.showAd(position, false, false);
	}

	/**
	 * Requests a new native ad.
	 */
	public void requestAds() {
		AdUtils.log_v(TAG, "Requesting an ad...");

		// Each request builds a new NativeAd, so callbacks from earlier instances are ignored in
		// onAdLoaded.
		nativeAd = new NativeAd(mContext, unitId);
		nativeAd.setAdListener(this);

		nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
	}

	/**
	 * FB SDK ad callbacks.
	 */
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
	public boolean beRewardDownload() {
		// A reward applies only when the caller asked for one and the loaded ad points to a store
		// listing.
		return shouldReward && isDownloadAppAd;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Ignore callbacks for an ad that is not the current one.
		if (nativeAd == null || nativeAd != ad) {
			return;
		}

		adLoaded = true;
		AdUtils.log_v(TAG, "onAdLoaded");
		adLoadSucceed();

		// The store link is read through reflection; if that method is missing or fails, the
		// exception is only logged and the ad stays a non-download ad.
		isDownloadAppAd = false;
		downloadAppId = null;
		try {
			Class<?> fbNativeClass = nativeAd.getClass();
			Method m = fbNativeClass.getDeclaredMethod("getkernalAdptUri");
			Uri kernalAdptUri = (Uri) m.invoke(nativeAd);
			if (kernalAdptUri != null) {
				AdUtils.log_v(TAG, "onAdLoaded uri" + kernalAdptUri.toString());
				// Only a link whose authority is "store" counts as a download ad; its store_id
				// query parameter becomes downloadAppId.
				if (kernalAdptUri.getAuthority().equals("store")) {
					isDownloadAppAd = true;
					downloadAppId = kernalAdptUri.getQueryParameter("store_id");
					AdUtils.log_v(TAG, "download id:" + downloadAppId);
				}
			} else {
				AdUtils.log_v(TAG, "onAdLoaded uri null");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * FullAdCallback interface implementation.
	 */
	@Override
	public void onInterstitialDismissed() {
		AdUtils.log_v(TAG, "onInterstitialDismissed");

		// The click and download notification is sent only when the user clicked the ad and a
		// reward applies.
		if (mIsClickInterstitial && beRewardDownload()) {
			redSdkListener.interstitialAdCloseForClickedFb(mCurAdPosition, downloadAppId);
		}

		onAdClosed();
	}
}
