package com.wellelin.moon;

/**
 * Shows a position's ad on its own thread. The show is counted when the task is made, on the
 * caller's thread, so a second call cannot pass the interval rules before this thread runs.
 */
class DelayedAdShowTask implements Runnable {
    private final String position;

    DelayedAdShowTask(String position) {
        this.position = position;
        // Counted even when the ad is queued in the stack rather than shown now.
        Statistics.addAdShowNum();
        GameAdState.addAdShow(position);
    }

    @Override
    public void run() {
        // isInitAd is checked when this thread runs, not when the task is made.
        if (AdManager.isInitAd) {
            showForPosition(position);
        } else {
            // The networks are not set up yet: AdManager.showStackAd shows it later.
            AdManager.addStackAd(position);
        }
    }

    /**
     * Shows the position's network; on a failure the network reports interstitialAdFail and
     * RedSdkManager.showFillAd goes on with the position's fill order.
     */
    static void showForPosition(String position) {
        // Resets the fill index, so this show tries each network of the position at most once.
        GameAdState.startFill(position);
        String type = GameAdState.getAdTypeForPosition(position);
        Logger.log_v("RedSDK", "position:" + position + ",type:" + type);
        // Types match ignoring case. An unknown type goes straight to showFillAd.
        if (type.equalsIgnoreCase("admob")) {
            AdManager.showAdmob(position, false);
        } else if (type.equalsIgnoreCase("facebook")) {
            AdManager.showFacebook(position, false, GameAdState.thisFbAppBeReward());
        } else if (type.equalsIgnoreCase("inmobi")) {
            AdManager.showInmobi(position, false);
        } else if (type.equalsIgnoreCase("mobileCore")) {
            AdManager.showMobileCore(position, false);
        } else if (type.equalsIgnoreCase("chartBoost")) {
            AdManager.showChartBoost(position, false);
        } else if (type.equalsIgnoreCase("popularize")) {
            AdShower.show(position, false);
        } else {
            RedSdkManager.showFillAd(type, position);
        }
    }
}
