package com.wellelin.moon;

/**
 * Starts install and offer-wall tracking with the keys of the online parameters.
 */
class TrackingInitTask implements Runnable {
    @Override
    public void run() {
        // Keys are read when the task runs, so they hold the online parameters fetched by then.
        // init runs before the offer-wall start.
        OfferWallTracker.init(RedSdkManager.mActivity, RedSdkManager.um_getConfigParams("appsFlyerId"));
        OfferWallTracker.startOfferWallTrack(RedSdkManager.mActivity,
                RedSdkManager.um_getConfigParams("tapjoyKey"),
                RedSdkManager.um_getConfigParams("fyberKey"),
                RedSdkManager.um_getConfigParams("fyberUrl"),
                RedSdkManager.um_getConfigParams("heyzapKey"),
                RedSdkManager.um_getConfigParams("heyzapUrl"),
                RedSdkManager.um_getConfigParams("umAppTrackKey"));
    }
}
