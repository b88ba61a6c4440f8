/*
 * Runs OfferWallTracker.startUmengAppTrack on whatever thread executes it, so that work stays off
 * the caller's thread; any exception is printed and dropped.
 */
package com.wellelin.moon;

import android.app.Activity;

class UmengTrackTask implements Runnable {
	private final Activity activity;
	private final String umAppTrackKey;

	UmengTrackTask(Activity activity, String umAppTrackKey) {
		this.activity = activity;
		this.umAppTrackKey = umAppTrackKey;
	}

	@Override
	public void run() {
		try {
			OfferWallTracker.startUmengAppTrack(activity, umAppTrackKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
