/*
 * Loads one native ad for a named game position and reports through the static GameAdListener when
 * its assets are ready. A request goes through a single-ad queue whose events reach
 * FacebookAdListener. Images and texts are saved on background threads, and each save calls
 * downloadedAFile. The ad counts as ready only once four saves have completed. showAd and hideAd
 * then bind the ad to this view and mark it shown or dismissed.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.net.Uri;

import com.facebook.ads.NativeAd;

public class FbGameAd extends FbNativeAdView {
	Activity mContext;
	String position;
	private int downloadFileCount;

	private InterstitialAdCallbacks redSdkListener = null;
	NativeAd nativeAd;
	private String unitIdFb;
	/**
	 * Static, so one listener receives events for every position; the position string tells them
	 * apart.
	 */
	static public GameAdListener listener = null;
	public static String TAG = "FbGameAd";
	protected FbAdQueue fbQueue;
	boolean closedRequest;
	boolean requesting;
	FbNativeFullAd nativeFullAd;

	public FbGameAd(Activity context,
			InterstitialAdCallbacks admobListenerForRedSdk, String fbId,
			String pos) {
		super(context);
		nativeFullAd = null;
		downloadFileCount = 0;
		nativeAd = null;
		closedRequest = false;
		requesting = false;
		fbQueue = null;
		mContext = context;
		redSdkListener = admobListenerForRedSdk;
		unitIdFb = fbId;
		position = pos;
		AdUtils.log_v(TAG, "FbAdmobStartAd: " + fbId);
		requestFacebookAd();
	}

	public boolean isAdLoaded() {
		// Loaded means the native ad reports loaded and exactly four asset saves have finished.
		if (nativeAd != null && nativeAd.isAdLoaded() == true && downloadFileCount == 4) {
			return true;
		}
		return false;
	}

	public void notifyGameShowAd() {
		AdUtils.log_v(TAG, "notifyFbGameShow:" + position);
		if (listener != null) {
			listener.onAdControl(position, 1);
		}
	}

	public void showAd(boolean request) {
		AdUtils.log_v(TAG, "showFbGameAd:" + position);
		if (nativeAd.isAdLoaded() == true) {
			updateUI(nativeAd);
			nativeFullAd.showAdInGame(position);
		}
		// Stored whether or not the ad was shown.
		closedRequest = request;
	}

	public void hideAd() {
		AdUtils.log_v(TAG, "closeFbGameAd:" + position);
		if (nativeAd.isAdLoaded() == true) {
			nativeAd.unregisterView();
			nativeFullAd.onInterstitialDismissed();
		}
	}

	public void requestAdIfNeed() {
		if (requesting == false) {
			requestFacebookAd();
		}
	}

	public void requestFacebookAd() {
		AdUtils.log_v(TAG, "Requesting an ad...");
		// Clears the previous ad and download count so isAdLoaded is false until the new ad and
		// its four files arrive.
		nativeFullAd = null;
		nativeAd = null;
		downloadFileCount = 0;
		requesting = true;
		fbQueue = FbAdQueue.createFbMultiFullAd(mContext, unitIdFb,
				"\\$", redSdkListener, null, 0, 1,
				position, true, new FacebookAdListener(this));
	}

	final void downloadedAFile() {
		downloadFileCount++;
		// Notification is sent once, at exactly the fourth save; extra saves push the count past 4
		// and make isAdLoaded false.
		if (downloadFileCount == 4) {
			AdUtils.log_v(TAG, "Facebook Res Download Finished! Notification!");
			if (listener != null) {
				listener.onAdControl(position, 0);
			}
		}
	}

	final void downloadFBAdImage(final Activity activity,
			final Uri imageFileUri, final String fileName) {
		// Each image save runs on its own thread, so the four saves can finish in any order.
		new Thread(new AdImageSaveTask(this, activity, imageFileUri, fileName))
				.start();
	}

	final void saveFBAdTxt(final Activity activity, final String txt,
			final String fileName) {
		new Thread(new AdTextSaveTask(this, txt, activity, fileName)).start();
	}

}
