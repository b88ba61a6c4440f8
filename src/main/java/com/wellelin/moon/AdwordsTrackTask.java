package com.wellelin.moon;

/**
 * Sends the Adwords conversion report with the "umTrackKey" online parameter.
 */
class AdwordsTrackTask implements Runnable {
    @Override
    public void run() {
        // Reads RedSdkManager.mActivity when the task runs, not when it is made.
        OfferWallTracker.startAdwordsTrack(RedSdkManager.mActivity, RedSdkManager.um_getConfigParams("umTrackKey"));
    }
}
