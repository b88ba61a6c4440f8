/*
 * Base for ad queues that hold several ad unit ids and build one interstitial-style ad object per
 * id. The static factory splits a separator-joined id string and picks the single-queue or
 * multi-queue subclass. The base also keeps the shared listeners and tag. It enforces a minimum
 * gap between shows with a seconds timestamp: subclasses call setAdShowedTime after showing and
 * isTimeDurationValied before showing.
 */
package com.wellelin.moon;

import android.content.Context;

import java.util.Date;

public abstract class FbAdQueue {
	public String TAG;
	/**
	 * One inner array per ad slot; the factory puts exactly one unit id in each.
	 */
	String adIdsArr[][];
	InterstitialAdCallbacks closelistener;
	AdEventAdapter admoblistener;
	/**
	 * Parallel to adIdsArr: the ad type for each slot, using the codes that createFbXall accepts.
	 */
	int adTypeArr[];
	String tagSuffix;
	/**
	 * Minimum seconds between two shows; the constructor overwrites the 120 default with the
	 * caller's value.
	 */
	long showSecondsDelta;
	long lastShowAdSeconds;
	Context mContext;

	public FbAdQueue(Context context, String unitsAll[][],
			InterstitialAdCallbacks closeListener,
			AdEventAdapter admobListener, long showSecondsDeltaRet,
			int adTypeArrRet[], String tagSuffixRet) {
		TAG = "";
		showSecondsDelta = 120L;
		lastShowAdSeconds = 0L;
		mContext = null;
		TAG = "FBXALL";
		// The log tag becomes "FBXALL-" plus the suffix, so a suffix of "icon" gives
		// "FBXALL-icon".
		TAG = (new StringBuilder(String.valueOf(TAG))).append("-")
				.append(tagSuffixRet).toString();
		mContext = context;
		adIdsArr = unitsAll;
		closelistener = closeListener;
		admoblistener = admobListener;
		showSecondsDelta = showSecondsDeltaRet;
		adTypeArr = adTypeArrRet;
		tagSuffix = tagSuffixRet;
		AdUtils.log_v(TAG, "delta:" + showSecondsDeltaRet);
	}

	public static FbAdQueue createFbMultiFullAd(Context context,
			String unitsStr, String splitStr,
			InterstitialAdCallbacks closeListener,
			AdEventAdapter admobListener, long showSecondsDelta, int adType,
			String tagSuffix, boolean isSingleOrMulti,
			AdEventListener multiFullAdListener) {
		FbAdQueue fbQueue = null;
		// split takes a regular expression, so "a&b" with "&" yields two ids, while callers must
		// escape regex characters such as "$" as "\\$".
		String texts[] = unitsStr.split(splitStr);
		String adIdsArr[][] = new String[texts.length][];
		int adTypeIntArr[] = new int[texts.length];
		// Every slot gets the same ad type; a mix of types is only possible through the
		// constructor directly.
		for (int i = 0; i < adTypeIntArr.length; i++) {
			adIdsArr[i] = new String[1];
			adIdsArr[i][0] = texts[i];
			adTypeIntArr[i] = adType;
		}
		// Only the single-queue branch receives multiFullAdListener; the multi-queue subclass is
		// built without it.
		if (isSingleOrMulti) {
			fbQueue = (new FbSingleQueueAd(context, adIdsArr, closeListener,
					admobListener, showSecondsDelta, adTypeIntArr, tagSuffix,
					multiFullAdListener));
		} else {
			fbQueue = (new MultiQueueFullAds(context, adIdsArr, closeListener,
					admobListener, showSecondsDelta, adTypeIntArr, tagSuffix));
		}
		return fbQueue;
	}

	protected abstract void onRequestNextAd(int id);
	
	// type: 0 interstitial, 1 native full screen, 2 AdMob interstitial
	protected BaseInterstitialAd createFbXall(String id,int type,XallAdListener listener)
	{
		BaseInterstitialAd fbad = null;
		// Any type other than 0, 1 or 2 leaves fbad null and returns null.
		if (type == 0) {
			fbad = new FbInterstitialAd(mContext, id, closelistener, admoblistener,tagSuffix,listener);
		} else if (type == 1) {
			fbad = new FbNativeFullAd(mContext, id, closelistener, admoblistener,tagSuffix,listener);
		}  else if (type == 2) {
			fbad = new AdmobInterstitialAd(mContext, id, closelistener, admoblistener,tagSuffix,listener);
		}
		return fbad;
	}
	public abstract boolean isAdLoaded();
	public abstract void reloadAds();
	public abstract void showAd(String adPos,boolean reward);
	protected void setAdShowedTime() {
		// Stored as whole seconds since the epoch, matching the units of showSecondsDelta.
		lastShowAdSeconds = (new Date()).getTime() / 1000L;
	}
	protected boolean isTimeDurationValied()
	{
		long timeSeconds = (new Date()).getTime() / 1000L;
		long deltaTime = timeSeconds - lastShowAdSeconds;
		// Example: with a delta of 120, a last show at 1000 and now at 1100, the gap is 100, so
		// the show is refused. Because lastShowAdSeconds starts at 0, the first check passes
		// whenever the delta is smaller than the current epoch seconds.
		if (deltaTime < showSecondsDelta) {
			AdUtils.log_v(TAG, (new StringBuilder("显示间隔内,不显示fb广告 :"))
					.append(deltaTime).toString());
			return false;
		}
		return true;
	}
}
