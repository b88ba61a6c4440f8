/*
 * Ignores the message contents: every message delivered here starts a new flash icon ad request on
 * the handler's thread.
 */
package com.wellelin.moon;

import android.os.Handler;
import android.os.Message;

class FlashIconRequestHandler extends Handler {
	final FbFlashIconAd flashIconAd;

	FlashIconRequestHandler(FbFlashIconAd flashIconAd) {
		this.flashIconAd = flashIconAd;
	}

	@Override
	public void handleMessage(Message msg) {
		flashIconAd.requestAd();
	}

}
