/*
 * Hides AdManager.adFbNativeViewLayout and AdManager.adAmBannerNativeViewLayout, skipping either
 * one that is still null; INVISIBLE keeps their layout space.
 */
package com.wellelin.moon;

import android.view.View;

class NativeAdHider implements Runnable {

    NativeAdHider(){

    }

    @Override
    public void run() {
        if (null != AdManager.adFbNativeViewLayout) {
            AdManager.adFbNativeViewLayout.setVisibility(View.INVISIBLE);
        }
        if (null != AdManager.adAmBannerNativeViewLayout) {
            AdManager.adAmBannerNativeViewLayout
                    .setVisibility(View.INVISIBLE);
        }
    }
}
