/*
 * AdMob banner listener that forwards a banner close to both optional AdManager listeners and only
 * logs load failures.
 */
package com.wellelin.moon;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
        @Override
        public void onAdClosed() {
            // Each listener is optional, and a null one is skipped.
            if (null != AdManager.mAdmobListener) {
                AdManager.mAdmobListener.onBannerAdClose();
            }
            if (null != AdManager.mAdmobListenerForRedSdk) {
                AdManager.mAdmobListenerForRedSdk.bannerAdClose();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            AdUtils.log_e("tao", "errorCode:" + errorCode);
        }
    }
