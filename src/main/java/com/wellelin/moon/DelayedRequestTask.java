/*
 * Waits on a separate thread for the given number of seconds, then posts an empty message to the
 * flash icon ad's handler, whose handling starts a new ad request.
 */
package com.wellelin.moon;

class DelayedRequestTask implements Runnable {
	final FbFlashIconAd flashIconAd;
	private final int delaySeconds;

	DelayedRequestTask(FbFlashIconAd flashIconAd, int delaySeconds) {
		this.flashIconAd = flashIconAd;
		this.delaySeconds = delaySeconds;
	}

	@Override
	public void run() {
		try {
			// The delay is in seconds, so 3 becomes 3000 ms; an interrupt cuts the sleep short and
			// the message is still sent.
			Thread.sleep(delaySeconds * 1000);
		} catch (Exception e) {

		}
		flashIconAd.handler.sendEmptyMessage(0);
	}

}
