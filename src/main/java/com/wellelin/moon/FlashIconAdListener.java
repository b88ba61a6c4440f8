/*
 * Receives load results for the flash icon ad's single-ad queue. On success it reads the ad's icon
 * and cover URLs, title and body. Unless that icon URL is already pooled, it hands them to
 * IconDownloadTask on a new thread. On failure it either retries after requestDelta seconds or,
 * past the limit, empties the pool and waits errorReCheckDelta seconds.
 */
package com.wellelin.moon;

import com.facebook.ads.NativeAd;

class FlashIconAdListener implements AdEventListener {
	final FbFlashIconAd flashIconAd;

	FlashIconAdListener(FbFlashIconAd flashIconAd) {
		this.flashIconAd = flashIconAd;
	}

	@Override
	public void onAdLoaded(BaseInterstitialAd ad) {
		AdUtils.log_v(FbFlashIconAd.TAG, "onAdLoaded");
		// A success resets the count, so only consecutive failures reach the limit.
		flashIconAd.errorAppear = 0;

		FbNativeFullAd nativeFullAd = (FbNativeFullAd) ad;
		NativeAd nativeAd = nativeFullAd.nativeAd;
		String iconUrl = nativeAd.getAdIcon().getUrl();
		String coverUrl = nativeAd.getAdCoverImage().getUrl();
		String title = nativeAd.getAdTitle();
		String body = nativeAd.getAdBody();
		// Paired arrays: each URL or text is saved under the prefix at the same index.
		String imgUrlArr[] = { iconUrl, coverUrl };
		String imgFilePrefixArr[] = { "icon", "cover" };
		String txtArr[] = { title, body };
		String txtFilePrefixArr[] = { "title", "body" };
		if (!flashIconAd.adIconUrlMap.containsKey(iconUrl)) {
			AdUtils.log_v(FbFlashIconAd.TAG, "开始下载,不存在:" + iconUrl);
			// The file index is the pool size before adding; with two ads pooled, files are named
			// icon2.jpg, cover2.jpg, title2.txt and body2.txt.
			int iconIdx = flashIconAd.adArray.size();
			new Thread(new IconDownloadTask(this, imgUrlArr, iconUrl,
					imgFilePrefixArr, iconIdx, txtArr, txtFilePrefixArr,
					nativeFullAd)).start();
		} else {
			AdUtils.log_v(FbFlashIconAd.TAG, "跳过,存在:" + iconUrl);
			// A duplicate is not added, but another request is still scheduled so filling
			// continues.
			flashIconAd.requestAdDelay(flashIconAd.requestDelta);
		}
	}

	@Override
	public void onAdLoadedFailed(BaseInterstitialAd ad) {
		// Ad failed to load.
		flashIconAd.errorAppear++;
		AdUtils.log_v(FbFlashIconAd.TAG, "Ad failed to load!");
		AdUtils.log_v(FbFlashIconAd.TAG, "errorAppear:"
				+ flashIconAd.errorAppear);
		// Example with errorLastStop 5: failures one to four retry after requestDelta seconds, and
		// the fifth clears the pool and waits errorReCheckDelta seconds.
		if (flashIconAd.errorAppear < flashIconAd.errorLastStop) {
			flashIconAd.requestAdDelay(flashIconAd.requestDelta);
		} else {
			AdUtils.log_v(FbFlashIconAd.TAG,
					(new StringBuilder("失败次数过多一会再检查: 成功个数:")).append(
							flashIconAd.adArray.size()).toString());
			flashIconAd.errorAppear = 0;
			flashIconAd.adArray.clear();
			flashIconAd.adIconUrlMap.clear();
			flashIconAd.requestAdDelay(flashIconAd.errorReCheckDelta);
		}
	}

	@Override
	public void onAdClicked(BaseInterstitialAd ad) {
	}

	@Override
	public void onAdClose(BaseInterstitialAd ad, String adPos) {
		// Closing any icon ad empties the pool and refills it from scratch.
		flashIconAd.onInterstitialDismissed();
	}

};
