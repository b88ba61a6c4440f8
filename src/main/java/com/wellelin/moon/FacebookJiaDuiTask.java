package com.wellelin.moon;

/**
 * Shows an ad of the priority ("JiaDui") queue set up by AdManager.initFacebookJiaDui, for the
 * current ad position. Runs on the UI thread; does nothing before the queue is set up.
 */
class FacebookJiaDuiTask implements Runnable {
    @Override
    public void run() {
        if (null != AdManager.fbJiaDuiQueue) {
            // run() is called directly, so the shower runs on this thread.
            new FbInterstitialShower(AdManager.fbJiaDuiQueue, AdManager.mCurAdPosition, false, "facebook", false).run();
        }
    }
}
