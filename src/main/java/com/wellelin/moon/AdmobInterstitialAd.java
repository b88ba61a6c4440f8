/*
 * Wraps one AdMob interstitial unit. Each request builds a new InterstitialAd that shares one
 * listener, and that listener reports load results and closes back to this object. showAd posts
 * the show to the UI thread, clears adLoaded and, for countdown ads, asks for the next ad at once.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * @Description 用于AdMob插屏广告
 *
 */
public class AdmobInterstitialAd extends BaseInterstitialAd {

	InterstitialAd interstitial;
	public String TAG = "FBAdmobXALL";

	private AdListener adListener = new AdmobInterstitialListener(this);

	public AdmobInterstitialAd(Context context, String admobId, InterstitialAdCallbacks callbacks,
			AdEventAdapter admobListener, String idx, XallAdListener xallListener) {
		super(context, admobId, callbacks, admobListener, xallListener);
		// Suffixes the log tag with the index, e.g. idx "2" gives "FBAdmobXALL-2".
		TAG = TAG + "-" + idx;
		AdUtils.log_v(TAG, "id: " + admobId);
	}

	@Override
	public void startRequestAd() {
		requestAds();
	}

	@Override
	public void showAd(String adPosition, Boolean isCountDownAd, boolean isFromPauseAd) {
		super.showAd(adPosition, isCountDownAd, isFromPauseAd);
		AdUtils.log_v(TAG, "showAd");
		mCurAdPosition = adPosition;
		 
		((Activity) mContext).runOnUiThread(new ShowInterstitialTask(this));
		// Cleared right after posting the show; the posted task checks interstitial.isLoaded() on
		// its own.
		adLoaded = false;
		if (isCountDownAd) {
			requestAds();
		}

	}

	public void requestAds() {

		AdUtils.log_v(TAG, "Requesting an ad...");

		interstitial = new InterstitialAd(mContext);
		interstitial.setAdUnitId(unitId);
		interstitial.setAdListener(adListener);
		
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	protected void admobClosed() {
		onAdClosed();
	}

}
