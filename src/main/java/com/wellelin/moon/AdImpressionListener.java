package com.wellelin.moon;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.ImpressionListener;

/**
 * Logs the impression of a PushAdRequest's native ad.
 */
class AdImpressionListener implements ImpressionListener {
    AdImpressionListener(PushAdRequest adRequest) {
    }

    /**
     * Only logs, at warning level under Constants.LogTag; the Ad argument is never read.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
        Log.w(Constants.LogTag, "onLoggingImpression");
    }
}
