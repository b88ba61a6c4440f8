package com.wellelin.moon;

import android.content.Context;

/**
 * Shows ads from a chosen subset of queues, tried in the order given by one row of queueIdxArr.
 */
public class ScanQueueFullAds extends MultiQueueFullAds {

	int[][] queueIdxArr;

	public ScanQueueFullAds(Context context, String idArr[][], InterstitialAdCallbacks closeListener,
			AdEventAdapter admobListener, long minAdDuration, int[] adTypeArr, String tagSuffix, int[][] queueIdxArr) {

		super(context, idArr, closeListener, admobListener, minAdDuration, adTypeArr, tagSuffix);

		this.queueIdxArr = queueIdxArr;
	}

	/**
	 * scaneQueueIdx selects a row of queueIdxArr; each entry in that row must be a valid queue
	 * index.
	 */
	public void showAd(int scaneQueueIdx, String position, boolean reward) {

		int[] queueIdxArr = this.queueIdxArr[scaneQueueIdx];

		for (int ii = 0; ii < queueIdxArr.length; ++ii) {
			int queueIndex = queueIdxArr[ii];

			// Queues with no valid ids are skipped.
			if (fbFullAds[queueIndex].length > 0) {
				if (fbFullAds[queueIndex][curPlayIdx[queueIndex]].isAdLoaded()) {
					AdUtils.log_v(TAG, "queue show ad @ idx:" + curPlayIdx[queueIndex] + " queueIdx:" + queueIndex);
					fbFullAds[queueIndex][curPlayIdx[queueIndex]].showAd(position, false, reward);

					// Advances every queue tried up to and including the one shown, so queues that
					// were checked but not ready also move on to their next id.
					for (int kk = 0; kk <= ii; ++kk) {
						onRequestNextAd(queueIdxArr[kk]);
					}
					setAdShowedTime();

					break;
				}
			}
		}
	}

}
