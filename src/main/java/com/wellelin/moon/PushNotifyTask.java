/*
 * Runs on the thread started by PushAdManager.showPushAdNotification: it caches the ad, posts its
 * notification, then records when it notified.
 */
package com.wellelin.moon;

import android.content.Context;
import android.os.Looper;

import com.facebook.ads.NativeAd;

class PushNotifyTask implements Runnable {
	private final Context ctx;
	private final NativeAd nativeAd;

	PushNotifyTask(Context ctx, NativeAd nativeAd) {
		super();
		this.ctx = ctx;
		this.nativeAd = nativeAd;
	}

	@Override
	public void run() {
		// Gives this thread a Looper for any code in the steps below that requires one.
		Looper.prepare();

		// Caching comes first, so the file exists before the notification can open the popup that
		// reads it.
		PushAdManager.saveTheAd(ctx, PushAdManager.cacheFileName);
		PushAdNotifier.showPushAdNotification(ctx, PushAdManager.notifyId, nativeAd.getAdTitle(), nativeAd.getAdBody(), nativeAd.getAdCoverImage().getUrl(), nativeAd.getAdIcon().getUrl());
		PushAdManager.setLastNotifyAdTime(ctx);

		// Handles what the steps posted, then the thread ends.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
