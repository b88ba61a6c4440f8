/*
 * Shows or hides AdManager.adView_facebook using AdManager.isSetAdViewShow, the same flag
 * AdViewVisibilityUpdater uses; INVISIBLE keeps the layout space.
 */
package com.wellelin.moon;

import android.view.View;

class FacebookAdVisibilityUpdater implements Runnable {
    public void run() {
        if (AdManager.isSetAdViewShow) {
            AdManager.adView_facebook.setVisibility(View.VISIBLE);
        } else {
            AdManager.adView_facebook.setVisibility(View.INVISIBLE);
        }
    }
}
