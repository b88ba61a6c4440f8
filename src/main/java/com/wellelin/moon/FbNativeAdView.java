package com.wellelin.moon;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ads.NativeAd;

/**
 * Plain view that registers itself with a native ad and forwards clicks manually through onClick.
 */
public class FbNativeAdView extends View {

	private OnClickListener mClickListener;

	public FbNativeAdView(Activity context) {
		super(context);
	}

    @Override
    public void setOnClickListener(OnClickListener l) {
        AdUtils.log_v("FbNaitveAdView", "setOnClickListener called!");
        // Stops parent views from intercepting touches so they reach this view; getParent must not
        // be null when a listener is set.
        getParent().requestDisallowInterceptTouchEvent(true);
        mClickListener = l;
        super.setOnClickListener(l);
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		// Returns false so the touch is not consumed here and also reaches views behind this one.
		return false;
	}

	protected void updateUI(NativeAd ad) {
		ad.registerViewForInteraction(this);
	}

	public void onClick() {
		AdUtils.log_v("FbNaitveAdView", "onClick");
		if (mClickListener != null) {
			mClickListener.onClick(this);
		}
	}

}
