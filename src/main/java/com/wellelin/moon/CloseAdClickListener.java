package com.wellelin.moon;

import android.view.View;

/**
 * Finishes the full-screen ad activity and then reports dismissal to the current ad.
 */
class CloseAdClickListener implements View.OnClickListener {

    CloseAdClickListener(FullNativeAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdUtils.log_v(FullNativeAdActivity.TAG, "CloseAdActivity");
        activity.finish();
        if (FullNativeAdActivity.fullAdListener != null) {
            FullNativeAdActivity.fullAdListener.onInterstitialDismissed();
        }
    }

    private final FullNativeAdActivity activity;
}
