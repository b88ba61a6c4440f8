/*
 * Gives the supplied activity to the ad classes' static fields, adds one to the stored launch
 * count, then loads ad strings and runs AdConfigManager.init.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.os.Handler;

class ActivityInitTask implements Runnable {
	private final Activity activity;

	ActivityInitTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Created inside run, so the Handler binds to the looper of whichever thread runs this
		// task.
		AdManager.button_video_handler = new Handler();
		AdManager.activity = activity;
		GameRater.activity = activity;
		AdUtils.activity = activity;
		AdConfigManager.mActivity = activity;

		int num = AdUtils.getIntForKey(AdConfig.key_launchNum);
		AdUtils.putIntForKey(AdConfig.key_launchNum, ++num);
		AdStrings.init(activity);
		AdConfigManager.init();
		
	}
}
