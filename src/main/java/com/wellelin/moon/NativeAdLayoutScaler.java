/*
 * Scales and positions both native ad layouts so that a 300 by 250 base view covers an area of
 * adWidth by adHeight. It first creates the layouts if either is missing, then converts the base
 * size with AdManager.getDpTo2DxScale. It applies the same scale factors to both layouts and turns
 * offsetY into a top or bottom margin in pixels.
 */
package com.wellelin.moon;

import android.widget.LinearLayout;

class NativeAdLayoutScaler implements Runnable {
    private final int adWidth;
    private final int adHeight;
    private final int offsetY;
    private final int designW;
    private final int designH;


    NativeAdLayoutScaler(int designW,int designH,int adWidth,int adHeight,int offsetY){
        this.designW = designW;
        this.designH = designH;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.offsetY = offsetY;
    }

    @Override
    public void run(){
        // Both layouts must exist, because the scale and params below are applied to each without
        // further null checks.
        if (null == AdManager.adFbNativeViewLayout
                || null == AdManager.adAmBannerNativeViewLayout) {

            AdManager.initAdNativeView();
        }

        float tRealScale,tRealWIn2dx,tRealHIn2dx;
        tRealScale = AdManager.getDpTo2DxScale(designW,designH);
        // With tRealScale 2, the base becomes 600 by 500 in the same units as adWidth and
        // adHeight.
        tRealWIn2dx = 300f * tRealScale;
        tRealHIn2dx = 250f * tRealScale;

        // An int divided by a float gives float division, so 300 / 600f gives 0.5 rather than 0;
        // an ad of 300 by 250 against a 600 by 500 base gives 0.5 on both axes.
        float viewScaleX = adWidth / tRealWIn2dx;
        float viewScaleY = adHeight / tRealHIn2dx;

        AdUtils.log_v("NativeSmallAd", "tScale is" + tRealScale + " viewWidthIn2dx"
                + tRealWIn2dx + " viewHeightIn2dx" + tRealHIn2dx
                + " viewScaleX" + viewScaleX
                + " viewScaleY" + viewScaleY);

        AdManager.adFbNativeViewLayout.setScaleX(viewScaleX);
        AdManager.adFbNativeViewLayout.setScaleY(viewScaleY);

        AdManager.adAmBannerNativeViewLayout.setScaleX(viewScaleX);
        AdManager.adAmBannerNativeViewLayout.setScaleY(viewScaleY);

        int bottomPx = 0;
        int topPx = 0;
        float density = AdManager.activity.getResources().getDisplayMetrics().density;
        // A positive offsetY becomes a bottom margin, and zero or a negative one a top margin.
        // With tRealScale 2 and density 3, offsetY 40 gives 40 / 2 * 3 = 60 px at the bottom, and
        // -40 gives 60 px at the top; fractions are truncated.
        if (offsetY > 0) {
            bottomPx = (int) (offsetY / tRealScale * density);
        } else {
            topPx = (int)  (-offsetY / tRealScale * density);
        }

        AdUtils.log_v("NativeSmallAd", "bottom is" + bottomPx + " top is" + topPx);

        // The same params object is shared by both layouts.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only one of the two margins can be nonzero, because the branch above sets just one of
        // them.
        params.setMargins(0, topPx, 0, bottomPx);

        AdManager.adFbNativeViewLayout.setLayoutParams(params);
        AdManager.adAmBannerNativeViewLayout.setLayoutParams(params);
    }
}
