/*
 * Fires on the Timer's own background thread and forwards each tick to the banner's handler as
 * message 1, so the ad request itself runs on the handler's thread.
 */
package com.wellelin.moon;

import android.os.Message;

import java.util.TimerTask;

class BannerRefreshTask extends TimerTask {
	final FbBannerAd banner;

	BannerRefreshTask(FbBannerAd banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		AdUtils.log_v(FbBannerAd.TAG, "timeclick");
		Message message = new Message();
		message.what = 1;
		banner.handler.sendMessage(message);
	}

}
