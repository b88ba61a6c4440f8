package com.wellelin.moon;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Creates one FbGameAd per "position&id" entry, stores it by position and adds each one as a
 * full-screen overlay on the activity.
 */
class FbGameAdInitializer implements Runnable {
    private final String [] arr;

    FbGameAdInitializer(String [] arr){
        this.arr = arr;
    }

    @Override
    public void run(){
        for(int i = 0;i < arr.length;i++){
            // Each entry needs at least one '&'; otherwise arr2[1] throws and the remaining
            // entries are skipped.
            String[] arr2 = arr[i].split("&");
            String fbPosition = arr2[0];
            String fbIdStr = arr2[1];
            FbGameAd adContainer = new FbGameAd(AdManager.activity,AdManager.mAdmobListenerForRedSdk,fbIdStr,fbPosition);

            // A repeated position replaces the earlier map entry, but its view stays added.
            AdManager.fbGameAdMap.put(fbPosition,adContainer);

            LinearLayout fbLayout = new LinearLayout(AdManager.activity);
            // 17 is Gravity.CENTER. The -1, -1 params are MATCH_PARENT in both directions.
            fbLayout.setGravity(17);
            fbLayout.addView(adContainer);
            AdManager.activity.addContentView(fbLayout, new ViewGroup.LayoutParams(-1, -1));
        }
    }
}
