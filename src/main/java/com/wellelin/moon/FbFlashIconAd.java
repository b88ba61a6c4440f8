/*
 * Keeps a pool of native ads for a rotating icon, filling it one ad at a time until it holds
 * iconCnt entries. Each request goes through a single-ad queue whose load events reach
 * FlashIconAdListener. That listener downloads each new ad's images and texts and then schedules
 * the next request through requestAdDelay. requestAdDelay sleeps on a thread and then messages
 * this object's handler, so requestAd always runs on the handler's thread. Consecutive failures
 * are counted in errorAppear; after errorLastStop of them the pool is emptied and the next try
 * waits errorReCheckDelta seconds.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.os.Handler;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FbFlashIconAd extends FbNativeAdView {
	public static String TAG = "FbFlashIconAd";
	/**
	 * Static, so a single listener is shared by every instance.
	 */
	public static FlashIconListener listener = null;
	int errorAppear;
	int errorLastStop;
	int errorReCheckDelta;
	int requestDelta;
	protected FbAdQueue fbQueue;
	final ArrayList<FbNativeFullAd> adArray;
	/**
	 * Keyed by icon URL so the same ad creative is not stored twice in adArray.
	 */
	final Map<String, FbNativeFullAd> adIconUrlMap;
	Activity mContext;
	private InterstitialAdCallbacks mAdmobListenerForRedSdk;
	Handler handler;
	private String unitId;
	/**
	 * Target pool size; FbFlashIconAd.listener is told when adArray reaches exactly this count.
	 */
	int iconCnt;

	public FbFlashIconAd(Activity context,
			InterstitialAdCallbacks admobListenerForRedSdk, String adid,
			int cnt, int errorLastStopRet, int errorReCheckDeltaRet,
			int reqDeltaRet) {
		super(context);
		errorAppear = 0;
		errorLastStop = 5;
		errorReCheckDelta = 600;
		requestDelta = 3;
		fbQueue = null;
		adArray = new ArrayList<FbNativeFullAd>();
		adIconUrlMap = new HashMap<String, FbNativeFullAd>();
		mContext = null;
		mAdmobListenerForRedSdk = null;
		// The handler binds to the constructing thread's Looper, which is where delayed requests
		// end up running.
		handler = new FlashIconRequestHandler(this);
		mContext = context;
		mAdmobListenerForRedSdk = admobListenerForRedSdk;
		unitId = adid;
		iconCnt = cnt;
		errorLastStop = errorLastStopRet;
		errorReCheckDelta = errorReCheckDeltaRet;
		requestDelta = reqDeltaRet;
		AdUtils.log_v(TAG, "ctor unitId:" + adid);
		// The constructor starts the first request itself, so callers must not call requestAd
		// again to begin.
		requestAd();
	}

	final void requestAd() {
		AdUtils.log_v(TAG, "Requesting an ad...");
		// Uses "&" as the id separator, type 1 (native full screen), no show interval and the
		// single-queue variant with this object's listener.
		fbQueue = FbAdQueue.createFbMultiFullAd(mContext, unitId, "&",
				mAdmobListenerForRedSdk, null, 0, 1, "icon", true,
				new FlashIconAdListener(this));
	}

	final void requestAdDelay(int delaySeconds) {
		// Each delayed request gets its own thread, so several can be pending at once.
		new Thread(new DelayedRequestTask(this, delaySeconds)).start();
	}

	public void showAd(int adIdx, String pos) {
		AdUtils.log_v(TAG, "showAd @:" + adIdx);
		// adIdx must be a valid pool index, or get throws.
		FbNativeFullAd nativeFullAd = adArray.get(adIdx);
		nativeFullAd.showAd(pos, false, false);
	}

	public int getCanDisplayedIdx() {
		// Always offers the first pooled ad when there is any, and -1 when the pool is empty.
		if (adArray.size() > 0) {
			return 0;
		}
		return -1;
	}

	public void notifyGameAdUsed() {
		if (listener != null) {
			listener.onAdCleared();
		}
	}

	public void showAdGame(int adIdx) {
		AdUtils.log_v(TAG, "showAdGame");
		FbNativeFullAd nativeFullAd = adArray.get(adIdx);
		// Fills this view from the chosen ad before the ad is marked shown.
		updateUI(nativeFullAd.nativeAd);
		nativeFullAd.showAdInGame("icon");
	}

	public void hideAdGame(int adIdx) {
		AdUtils.log_v(TAG, "hideAdGame");
		FbNativeFullAd nativeFullAd = adArray.get(adIdx);
		nativeFullAd.nativeAd.unregisterView();
		nativeFullAd.onInterstitialDismissed();
	}

	public void onInterstitialDismissed() {
		AdUtils.log_v(TAG, "Flash 广告关闭,全部刷新");
		errorAppear = 0;
		// Clearing both collections lets every previously seen icon URL be downloaded again on the
		// next round.
		adArray.clear();
		adIconUrlMap.clear();
		// A delay of 0 still goes through a thread and the handler, so the request starts
		// asynchronously.
		requestAdDelay(0);
	}
}
