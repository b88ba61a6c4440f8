package com.wellelin.moon;

import android.content.Context;

/**
 * Keeps one array of ads per id group; in each group only the ad at curPlayIdx is requested, and
 * groups are tried in array order when showing.
 */
public class MultiQueueFullAds extends FbAdQueue {

	BaseInterstitialAd[][] fbFullAds;
	int[] curPlayIdx;
	XallAdListener xallListener = new NoOpAdListener(this);

	public MultiQueueFullAds(Context context, String idArr[][], InterstitialAdCallbacks closeListener,
			AdEventAdapter admobListener, long minAdDuration, int[] adTypeArr, String tagSuffix) {

		super(context, idArr, closeListener, admobListener, minAdDuration, adTypeArr, tagSuffix);

		fbFullAds = new BaseInterstitialAd[idArr.length][];
		curPlayIdx = new int[idArr.length];

		for (int ii = 0; ii < idArr.length; ++ii) {
			String[] queueArr = idArr[ii];

			// Empty ids are dropped, so a group may end up with zero ads.
			int validIdLen = 0;

			for (int jj = 0; jj < queueArr.length; ++jj) {
				if (!queueArr[jj].equals(""))
					validIdLen++;
			}

			fbFullAds[ii] = new BaseInterstitialAd[validIdLen];

			// Random start position within the group; with zero valid ids this is 0 and the group
			// is never indexed.
			curPlayIdx[ii] = (int) (Math.random() * validIdLen);

			int index = 0;
			for (int jj = 0; jj < queueArr.length; ++jj) {
				if (!queueArr[jj].equals("")) {
					BaseInterstitialAd fbad = createFbXall(queueArr[jj],adTypeArr[ii],xallListener);

					// Only the randomly chosen ad in each group is requested here; the others load
					// when their turn comes.
					if (curPlayIdx[ii] == index) {
						// 只请求随机选中的那个 其他的轮到时再加载
						fbad.startRequestAd();
					}

					fbFullAds[ii][index] = fbad;
					index++;
				}
			}
		}
	}

	@Override
	public boolean isAdLoaded() {
		// True as soon as any ad in any group has loaded, even one not at its group's play
		// position.
		boolean bLoaded = false;
		for (int ii = 0; ii < fbFullAds.length; ++ii) {
			for (int jj = 0; jj < fbFullAds[ii].length; ++jj) {
				if (fbFullAds[ii][jj].isAdLoaded()) {
					bLoaded = true;
					break;
				}
			}
			if (bLoaded)
				break;
		}

		// Loaded ads still report false until the minimum interval since the last show has passed.
		if (!isTimeDurationValied()) {
			bLoaded = false;
		}

		return bLoaded;
	}

	@Override
	public void reloadAds() {
		AdUtils.log_v(TAG, "reloadAds:");
		for (int ii = 0; ii < fbFullAds.length; ++ii) {
			onRequestNextAd(ii);
		}
	}

	@Override
	public void showAd(String position, boolean reward) {

		for (int ii = 0; ii < fbFullAds.length; ++ii) {
			// Only the ad at each group's play position is eligible; the first group holding a
			// loaded ad wins.
			if (fbFullAds[ii].length > 0) {
				if (fbFullAds[ii][curPlayIdx[ii]].isAdLoaded()) {
					AdUtils.log_v(TAG, "queue show ad @ idx:" + curPlayIdx[ii] + " queueIdx:" + ii);
					fbFullAds[ii][curPlayIdx[ii]].showAd(position, false, reward);

					// Advances every group up to and including the one shown, so earlier groups
					// that were not ready request their next id too.
					for (int jj = 0; jj <= ii; ++jj) {
						onRequestNextAd(jj);
					}
					setAdShowedTime();
					break;
				}
			}
		}
	}

	@Override
	protected void onRequestNextAd(int queueIdx) {
		// Does nothing for an empty group.
		if (fbFullAds[queueIdx].length > 0) {
			curPlayIdx[queueIdx]++;
			// Wraps to the start, for example 2, then 0, then 1 for a group of 3.
			if (curPlayIdx[queueIdx] >= fbFullAds[queueIdx].length) {
				curPlayIdx[queueIdx] = 0;
			}
			AdUtils.log_v(TAG, "onRequestNextAd: " + curPlayIdx[queueIdx] + " queueIdx:" + queueIdx);
			fbFullAds[queueIdx][curPlayIdx[queueIdx]].startRequestAd();
		}
	}
}
