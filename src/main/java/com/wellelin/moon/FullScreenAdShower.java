/*
 * Shows the shared AdManager.interstitial with a fade transition if it is loaded, otherwise
 * requests one for position "0". It ignores per-position ads and notifies no listener.
 */
package com.wellelin.moon;

class FullScreenAdShower implements Runnable {
    public void run() {
        if (AdManager.interstitial.isLoaded()) {
            AdUtils.log_v("tao", "全屏2");
            AdManager.interstitial.show();
            AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            AdManager.interstitialRequest("0", 1);
        }

    }
}
