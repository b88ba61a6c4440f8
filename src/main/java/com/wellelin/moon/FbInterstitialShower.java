/*
 * Shows the interstitial held by an FbAdQueue for a position, optionally as a reward ad, and
 * records that position in AdManager.mCurAdPosition. If no ad is loaded, it reloads the queue and
 * reports a failure of failAdType with isFill to the secondary listener. An exception anywhere is
 * reported the same way.
 */
package com.wellelin.moon;

class FbInterstitialShower implements Runnable {
    private final String position;
    private final FbAdQueue fbMgr;
    private final boolean reward;
    private final String failAdType;
    private final boolean isFill;


    FbInterstitialShower(FbAdQueue fbMgr,String position,boolean reward,String failAdType,boolean isFill){
        this.fbMgr = fbMgr;
        this.position = position;
        this.reward = reward;
        this.failAdType = failAdType;
        this.isFill = isFill;
    }

    @Override
    public void run(){
        try {
            if (fbMgr.isAdLoaded()) {
                fbMgr.showAd(position, reward);
                // This is set only after showAd returns, so a throwing showAd leaves the previous
                // position in place.
                AdManager.mCurAdPosition = position;
            } else {
                AdUtils.log_v("showFacebook", "没有facebook，请求facebook");
                // The reload serves a later call; this call still reports a failure.
                fbMgr.reloadAds();

                if (null != AdManager.mAdmobListenerForRedSdk) {
                    AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType, position, isFill);
                }
            }
    } catch (Exception e) {

            if (null != AdManager.mAdmobListenerForRedSdk) {
                AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType, position, isFill);
            }
        }
    }

}
