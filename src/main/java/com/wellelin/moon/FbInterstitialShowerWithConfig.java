/*
 * Shows a full-screen ad from a ScanQueueFullAds at the index that AdManager.getFbSubType derives
 * from cfg. When nothing is loaded, it reloads the queue and tries AdManager.fbFlashAd as a
 * substitute. It reports a failure to the secondary listener only if the substitute cannot be
 * shown either. Any exception inside the try is also reported as a failure.
 */
package com.wellelin.moon;

class FbInterstitialShowerWithConfig implements Runnable {
    private final String position;
    private final ScanQueueFullAds fbMgr;
    private final String cfg;
    private final boolean reward;
    private final String failAdType;
    private final boolean isFill;

    FbInterstitialShowerWithConfig(String cfg
            ,ScanQueueFullAds fbMgr,String position
            ,boolean reward,String failAdType,boolean isFill){
        this.cfg = cfg;
        this.fbMgr = fbMgr;
        this.position = position;
        this.reward = reward;
        this.failAdType = failAdType;
        this.isFill = isFill;
    }

    @Override
    public void run(){
        boolean ifIsDisplayedFbIcon;
        // This is computed outside the try, so an exception from getFbSubType is not caught here
        // and no failure is reported.
        int idx = AdManager.getFbSubType(cfg);
        try {
            if (fbMgr.isAdLoaded()) {
                fbMgr.showAd(idx,position, reward);
                AdManager.mCurAdPosition = position;
            } else {
                AdUtils.log_v("showFacebook", "没有facebook，请求facebook");
                fbMgr.reloadAds();

                // The flag starts false on every miss and becomes true only after the flash ad has
                // been shown.
                ifIsDisplayedFbIcon = false;

                //如果仅无法显示facebook全屏，则播放Flash
                if (null != AdManager.fbFlashAd) {
                    int flashIdx = AdManager.fbFlashAd.getCanDisplayedIdx();
                    // A result of -1 is treated as nothing to display, which leaves the flag false
                    // so the failure is still reported.
                    if (flashIdx != -1) {
                        AdManager.fbFlashAd.notifyGameAdUsed();
                        AdManager.fbFlashAd.showAd(flashIdx,"fbIconFill");
                        ifIsDisplayedFbIcon = true;
                    }
                }

                if (!ifIsDisplayedFbIcon
                        && (null != AdManager.mAdmobListenerForRedSdk)) {
                    AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType, position, isFill);
                }
            }
        } catch (Exception e) {
            // Because the flag is set only after the flash showAd returns, an exception there
            // still reports a failure.
            if (null != AdManager.mAdmobListenerForRedSdk) {
                AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType, position, isFill);
            }
        }

    }
}
