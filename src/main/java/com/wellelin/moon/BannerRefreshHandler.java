/*
 * Runs banner ad requests on the thread whose Looper this Handler bound to when FbBannerAd created
 * it, reacting only to message code 1.
 */
package com.wellelin.moon;

import android.os.Handler;
import android.os.Message;

class BannerRefreshHandler extends Handler {
	final FbBannerAd banner;

	BannerRefreshHandler(FbBannerAd banner) {
		this.banner = banner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			banner.requestAd();
			break;
		}
		}
		// Other message codes fall through to the base handler and do nothing else here.
		super.handleMessage(msg);
	}

}
