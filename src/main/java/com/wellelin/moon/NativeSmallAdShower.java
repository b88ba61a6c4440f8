/*
 * Shows the Facebook native small ad when AdManager.fbNativeSmallAd exists and is ready. Otherwise
 * it shows the other native view and asks the Facebook ad to request a new ad. In both cases it
 * first creates the native layouts if either is missing.
 */
package com.wellelin.moon;

class NativeSmallAdShower implements Runnable {

    NativeSmallAdShower(){

    }

    @Override
    public void run() {
        if (null == AdManager.adFbNativeViewLayout
                || null == AdManager.adAmBannerNativeViewLayout) {

            AdManager.initAdNativeView();
        }

        // These checks only log why the Facebook ad is skipped; the choice between the two ads is
        // made below.
        if (null == AdManager.fbNativeSmallAd) {
            AdUtils.log_v("NativeSmallAd", "fbNativeSmallAd == null");
        } else if (!AdManager.fbNativeSmallAd.adIsReady()) {
            AdUtils.log_v("NativeSmallAd", "!fbNativeSmallAd.adIsReady()");
        }

        if (null != AdManager.fbNativeSmallAd
                && AdManager.fbNativeSmallAd.adIsReady()) {
            AdManager.showAdNativeFb();

        } else {
            AdManager.showAdNativeAm();
            // The fallback view is shown even when fbNativeSmallAd is null; a request is only made
            // when the object exists.
            if (null != AdManager.fbNativeSmallAd) {
                AdManager.fbNativeSmallAd.requestAd();
            }
        }
    }
}
