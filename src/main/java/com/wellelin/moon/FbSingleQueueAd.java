package com.wellelin.moon;

import android.content.Context;

/**
 * Serves interstitials from one queue at a time: it walks the id groups in order and requests one
 * random id from the current group until an ad loads or the groups run out.
 */
public class FbSingleQueueAd extends FbAdQueue {
	BaseInterstitialAd fbCurrent = null;
	String[] idsArr = null;
	int curAdIdx = -1;
	boolean singleRequestFailed = false;

	AdEventListener multiFullAdListener = null;
	/**
	 * Shared by every ad this queue creates, so load and fail events from any of them come back to
	 * this object.
	 */
	XallAdListener xallListener = new QueueAdListener(this);

	public FbSingleQueueAd(Context context, String idArr[][], InterstitialAdCallbacks closeListener,
			AdEventAdapter admobListener, long minAdDuration, int[] adTypeArr, String tagSuffix,
			AdEventListener fullAdListener) {
		super(context, idArr, closeListener, admobListener, minAdDuration, adTypeArr, tagSuffix);

		multiFullAdListener = fullAdListener;

		reloadAdsSingle();
	}

	/**
	 * Restarts the walk from the first group; onRequestNextAd increments the index before using
	 * it, so -1 means group 0 comes next.
	 */
	private void reloadAdsSingle() {
		curAdIdx = -1;
		singleRequestFailed = false;
		onRequestNextAd(-1);
	}

	@Override
	public boolean isAdLoaded() {
		// Reports loaded only while the minimum time since the last show, checked by
		// isTimeDurationValied, has passed.
		boolean bLoaded = fbCurrent != null && fbCurrent.isAdLoaded();

		if (!isTimeDurationValied()) {
			bLoaded = false;
		}

		return bLoaded;
	}

	@Override
	public void reloadAds() {
		AdUtils.log_v(TAG, "reloadAds:");
		reloadAdsSingle();
	}

	@Override
	public void showAd(String position, boolean reward) {
		// Does nothing when no ad was made or the current ad has not loaded.
		if (fbCurrent != null && fbCurrent.isAdLoaded()) {
			fbCurrent.showAd(position, false, reward);
			setAdShowedTime();
			// Starts a new request walk right after showing, so the next ad loads while this one
			// is on screen.
			reloadAdsSingle();
		}
	}

	@Override
	protected void onRequestNextAd(int idx) {
		curAdIdx++;
		AdUtils.log_v(TAG, "onRequestNextAdSingle: " + curAdIdx + " Queue Len:" + adIdsArr.length);
		if (curAdIdx < adIdsArr.length) {
			int unitLen = adIdsArr[curAdIdx].length;
			// Picks one entry of the group at random, for example index 2 of a group of 4.
			int requestIdx = (int) (Math.random() * unitLen);

			String requestId = adIdsArr[curAdIdx][requestIdx];

			// An empty id skips straight to the next group rather than retrying within this one.
			if (!requestId.equals("")) {
				AdUtils.log_v(TAG, "requestId:" + requestId);
				fbCurrent = createFbXall(requestId, adTypeArr[curAdIdx], xallListener);
				fbCurrent.startRequestAd();
			} else {
				onRequestNextAd(-1);
			}
		} else {
			// All groups tried; no further request is made until reloadAds or showAd restarts the
			// walk.
			singleRequestFailed = true;
			AdUtils.log_v(TAG, "onRequestNextAdSingle: 停止请求");
		}
	}
}
