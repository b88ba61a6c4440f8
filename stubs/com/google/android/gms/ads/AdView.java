/** Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads): a banner view that fills with a text ad named after its unit id. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends LinearLayout {
    private String adUnitId = "";
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;
    private boolean loaded = false;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        // An empty unit id fails with no fill here, whereas the library throws
        // IllegalStateException when no unit id was set.
        final boolean filled = adUnitId != null && !adUnitId.equals("");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (filled) {
                    loaded = true;
                    removeAllViews();
                    TextView text = new TextView(getContext());
                    text.setText("Ad " + adUnitId);
                    addView(text);
                    setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
                    if (adListener != null) adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    // The user clicks a loaded banner: it opens, leaves the app and closes when the user returns.
    public void click() {
        if (!loaded || adListener == null) return;
        adListener.onAdOpened();
        adListener.onAdLeftApplication();
        adListener.onAdClosed();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        loaded = false;
        removeAllViews();
    }
}
