/*
 * Creates one FbGameAd for each "position&id" entry and registers it in AdManager.fbGameAdMap
 * under its position. Each ad is centered in a full-screen LinearLayout that is added on top of
 * AdManager.activity's content. FbGameAdController later looks ads up by these same position keys.
 */
package com.wellelin.moon;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

class FbGameAdInitializer implements Runnable {
    private final String [] entries;

    FbGameAdInitializer(String [] entries){
        this.entries = entries;
    }

    @Override
    public void run(){
        for(int i = 0;i < entries.length;i++){
            // Each entry needs at least one '&'; otherwise parts[1] throws and the remaining
            // entries are skipped.
            String[] parts = entries[i].split("&");
            // With "top&123" the position is "top" and the id is "123"; any text after a second
            // '&' is dropped.
            String fbPosition = parts[0];
            String fbIdStr = parts[1];
            FbGameAd adContainer = new FbGameAd(AdManager.activity,AdManager.mAdmobListenerForRedSdk,fbIdStr,fbPosition);

            // A repeated position replaces the earlier map entry, but the earlier view stays on
            // screen.
            AdManager.fbGameAdMap.put(fbPosition,adContainer);

            LinearLayout fbLayout = new LinearLayout(AdManager.activity);
            fbLayout.setGravity(Gravity.CENTER);
            fbLayout.addView(adContainer);
            // Each entry adds another full-screen layer over the activity's content.
            AdManager.activity.addContentView(fbLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
