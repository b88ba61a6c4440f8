/*
 * Bridges a single-ad queue's per-ad events to the queue's optional outer listener. Load success
 * and close are passed straight through. A load failure first moves the queue to its next ad id,
 * and the outer listener hears of the failure only when the queue's singleRequestFailed flag is
 * then set.
 */
package com.wellelin.moon;

class QueueAdListener implements
		XallAdListener {
	final FbSingleQueueAd queue;

	QueueAdListener(FbSingleQueueAd queue) {
		this.queue = queue;
	}

	@Override
	public void onAdLoadedFailed(BaseInterstitialAd fbAd) {
		AdUtils.log_v(queue.TAG, String.format("当前广告加载失败:%d,换下一个", queue.curAdIdx));
		// Advancing must happen before the flag check, since the flag is read after
		// onRequestNextAd runs.
		queue.onRequestNextAd(-1);
		if (queue.singleRequestFailed) {
			if (queue.multiFullAdListener != null) {
				// The outer listener gets null rather than the failed ad.
				queue.multiFullAdListener.onAdLoadedFailed(null);
			}
		}
	}

	@Override
	public void onAdLoaded(BaseInterstitialAd fbAd) {
		if (queue.multiFullAdListener != null) {
			queue.multiFullAdListener.onAdLoaded(fbAd);
		}
	}

	@Override
	public void onAdClose(BaseInterstitialAd ad, String pos) {
		if (queue.multiFullAdListener != null) {
			queue.multiFullAdListener.onAdClose(ad, pos);
		}
	}

	@Override
	public void onAdClicked(BaseInterstitialAd ad) {

	}
}
