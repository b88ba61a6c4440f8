/*
 * Saves one native ad's images and texts into the app's private "facebookFlashIcon" folder, then
 * adds the ad to the flash icon pool. Each image is fetched as a bitmap and written as JPEG, and
 * each text as a .txt file, all named with the pool index. After all files are written, the ad is
 * pooled and keyed by its icon URL. The task then either reports a full pool or schedules the next
 * request. Any missing image or exception also schedules the next request, after requestDelta
 * seconds.
 */
package com.wellelin.moon;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

class IconDownloadTask implements Runnable {
	final FlashIconAdListener adListener;
	private final String[] imgUrlArr;
	private final String iconUrl;
	private final String[] imgFilePrefixArr;
	private final int iconIdx;
	private final String[] txtArr;
	private final String[] txtFilePrefixArr;
	private final FbNativeFullAd nativeFullAd;

	IconDownloadTask(FlashIconAdListener adListener, String[] imgUrlArr,
			String iconUrl, String[] imgFilePrefixArr, int iconIdx,
			String[] txtArr, String[] txtFilePrefixArr,
			FbNativeFullAd nativeFullAd) {
		this.adListener = adListener;
		this.imgUrlArr = imgUrlArr;
		this.iconUrl = iconUrl;
		this.imgFilePrefixArr = imgFilePrefixArr;
		this.iconIdx = iconIdx;
		this.txtArr = txtArr;
		this.txtFilePrefixArr = txtFilePrefixArr;
		this.nativeFullAd = nativeFullAd;
	}

	@Override
	public void run() {
		try {
			File appDir = new File(adListener.flashIconAd.mContext
					.getFilesDir(), "facebookFlashIcon");
			// Only one directory level is created, directly under the files folder.
			if (!appDir.exists())
				appDir.mkdir();
			for (int i = 0; i < imgUrlArr.length; i++) {
				Bitmap bitmap = AdUtils.getBitmapForUri(
						adListener.flashIconAd.mContext,
						Uri.parse(imgUrlArr[i]));
				// A null or empty bitmap abandons this ad before anything is pooled, so the pool
				// only ever holds ads whose images were all saved.
				if (bitmap == null || AdUtils.getBitmapSize(bitmap) <= 0) {
					AdUtils.log_v(FbFlashIconAd.TAG, "下载Icon时出错:" + iconUrl);
					adListener.flashIconAd
							.requestAdDelay(adListener.flashIconAd.requestDelta);
					return;
				}
				String fileName = (new StringBuilder(String
						.valueOf(imgFilePrefixArr[i]))).append(iconIdx)
						.append(".jpg").toString();
				File imgFile = new File(appDir, fileName);
				try (FileOutputStream out = new FileOutputStream(imgFile)) {
					// Quality 100 is the highest JPEG quality setting.
					bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG,
							100, out);
					out.flush();
				}
			}

			for (int i = 0; i < txtArr.length; i++) {
				String fileName = (new StringBuilder(String
						.valueOf(txtFilePrefixArr[i]))).append(iconIdx)
						.append(".txt").toString();
				File txtFile = new File(appDir, fileName);
				try (FileOutputStream out = new FileOutputStream(txtFile)) {
					// getBytes uses the platform default charset.
					out.write(txtArr[i].getBytes());
				}
			}
			AdUtils.log_v(FbFlashIconAd.TAG,
					"下载完成" + adListener.flashIconAd.adArray.size() + ",url:"
							+ iconUrl);
			// The pool is changed from this background thread, while other code reads and clears
			// it from other threads.
			adListener.flashIconAd.adArray.add(nativeFullAd);
			adListener.flashIconAd.adIconUrlMap.put(iconUrl, nativeFullAd);
			// The check is for equality, so the listener fires when the count lands exactly on
			// iconCnt; otherwise another request is scheduled.
			if (adListener.flashIconAd.adArray.size() == adListener.flashIconAd.iconCnt) {
				AdUtils.log_v(FbFlashIconAd.TAG, "请求完成,开始轮播");
				if (FbFlashIconAd.listener != null)
					FbFlashIconAd.listener
							.onAdLoaded(adListener.flashIconAd.iconCnt);
			} else {
				adListener.flashIconAd
						.requestAdDelay(adListener.flashIconAd.requestDelta);
			}
		} catch (Exception e) {
			AdUtils.log_v(FbFlashIconAd.TAG, "exception appear:");
			e.printStackTrace();
			// Any failure, including file errors, is treated like a load error and retried after
			// the normal delay, without counting toward errorAppear.
			adListener.flashIconAd.requestAdDelay(adListener.flashIconAd.requestDelta);
		}
	}
}
