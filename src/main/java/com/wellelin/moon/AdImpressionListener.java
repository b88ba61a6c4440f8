package com.wellelin.moon;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.ImpressionListener;

/**
 * Logs the impression of an AdRequest2's native ad.
 */
class AdImpressionListener implements ImpressionListener {
    AdImpressionListener(AdRequest2 adRequest2) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.w(Constants.LogTag, "onLoggingImpression");
    }
}
