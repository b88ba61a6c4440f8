/*
 * Shows an AdMob interstitial for a named position unless AdManager.showAdmobPriorQueue returns
 * true for it. It looks up the position's InterstitialAd in AdManager.InterstitialAdMap and falls
 * back to the shared AdManager.interstitial. When that ad is loaded, it shows the ad with a
 * transition animation chosen from AdConfig, stores the position in AdManager.mCurAdPosition and
 * notifies the secondary listener. When the ad is not loaded, it requests a new one and reports
 * the failure with the isFill flag.
 */
package com.wellelin.moon;

import com.google.android.gms.ads.InterstitialAd;

class AdmobInterstitialShower implements Runnable {
    private final boolean isFill;
    private final String position;

    AdmobInterstitialShower(String position,boolean isFill){
        this.position = position;
        this.isFill = isFill;
    }

    @Override
    public void run(){
        // When showAdmobPriorQueue returns true, this runnable does nothing further.
        if (!AdManager.showAdmobPriorQueue(position)) {
            InterstitialAd sdkInterstitialAd = AdManager.InterstitialAdMap.get(position);
            // Positions without their own entry share the default interstitial, which must then be
            // non-null or isLoaded throws.
            if(null == sdkInterstitialAd){
                sdkInterstitialAd = AdManager.interstitial;
            }

            if (sdkInterstitialAd.isLoaded()) {
                sdkInterstitialAd.show();
                boolean isSpecialInterstitial = AdConfigManager.isSpecialInterstitial();

                if (isSpecialInterstitial) {
                    int resourceNum = TransitionAnimRes.in5;
                    // Thresholds are checked from the highest down, so type 7 picks in5, type 3
                    // picks in3, and type 1, 0 or a negative type picks in1.
                    if (AdConfig.specialInterstitialType >= 5) {
                        resourceNum = TransitionAnimRes.in5;
                        AdUtils.log_v("tao", "showAdmob_Special_5");
                    } else if (AdConfig.specialInterstitialType >= 4) {
                        resourceNum = TransitionAnimRes.in4;
                        AdUtils.log_v("tao", "showAdmob_Special_4");
                    } else if (AdConfig.specialInterstitialType >= 3) {
                        resourceNum = TransitionAnimRes.in3;
                        AdUtils.log_v("tao", "showAdmob_Special_3");
                    } else if (AdConfig.specialInterstitialType >= 2) {
                        resourceNum = TransitionAnimRes.in2;
                        AdUtils.log_v("tao", "showAdmob_Special_2");
                    } else {
                        resourceNum = TransitionAnimRes.in1;
                        AdUtils.log_v("tao", "showAdmob_Special_1");
                    }
                    // This is called right after show() so that the chosen animation replaces the
                    // default activity transition.
                    AdManager.activity.overridePendingTransition(resourceNum, TransitionAnimRes.out);

                } else {
                    AdUtils.log_v("tao", "showAdmob_Sormal");
                    AdManager.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }

                // The close listeners get no position from the SDK, so they read this field to
                // report which position closed.
                AdManager.mCurAdPosition = position;
                if (null != AdManager.mAdmobListenerForRedSdk) {
                    AdManager.mAdmobListenerForRedSdk.interstitialAdShow(position);
                }

            } else {
                // A new ad is requested for the same position so that a later call can find it
                // loaded; this call still reports a failure.
                AdManager.interstitialRequest(position, 1);

                if (null != AdManager.mAdmobListenerForRedSdk) {
                    AdManager.mAdmobListenerForRedSdk.interstitialAdFail("admob", position, isFill);
                }
            }
        }
    }
}
