/*
 * Shows or hides AdManager.adView according to AdManager.isSetAdViewShow; INVISIBLE keeps its
 * space in the layout.
 */
package com.wellelin.moon;

import android.view.View;

class AdViewVisibilityUpdater implements Runnable {
    public void run() {
        if (AdManager.isSetAdViewShow) {
            AdManager.adView.setVisibility(View.VISIBLE);
        } else {
            AdManager.adView.setVisibility(View.INVISIBLE);
        }
    }
}
