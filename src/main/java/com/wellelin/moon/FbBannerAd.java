/*
 * Shows a native ad as a banner inside a caller-supplied layout and reloads it on a fixed period.
 * A Timer task fires on a background thread and posts a message to a Handler, which calls
 * requestAd on the handler's thread. Each request builds a new NativeAd. When that ad reports
 * loaded, the layout's contents are replaced with a freshly inflated view filled with the ad's
 * text and icon.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.util.Timer;
import java.util.TimerTask;

public class FbBannerAd implements AdListener {
	public static String TAG = "FBBanner";
	private NativeAd nativeAd;
	private LinearLayout adView;
	private Activity mContext;
	private String unitId;
	private int refreshSeconds;
	/**
	 * The timer, handler and task are created once per instance, so the task can be scheduled only
	 * once.
	 */
	Timer timer;
	Handler handler;
	TimerTask task;
	private LinearLayout adViewLayout;

	public FbBannerAd(Activity context, int refreshsec, String adid,
			LinearLayout adViewLayoutRet) {
		adView = null;
		timer = new Timer();
		handler = new BannerRefreshHandler(this);
		task = new BannerRefreshTask(this);
		mContext = context;
		refreshSeconds = refreshsec;
		unitId = adid;
		adViewLayout = adViewLayoutRet;
		AdUtils.log_v(TAG, "sec:" + refreshsec + " id:" + adid);
	}

	public void loadAd() {
		// The period is in milliseconds and the first request runs immediately; Timer.schedule
		// rejects a period of zero or less, and scheduling the same task a second time throws
		// IllegalStateException.
		timer.schedule(task, 0, refreshSeconds * 1000);
	}

	public void setVisibility(int visible) {
		adViewLayout.setVisibility(visible);
	}

	final void requestAd() {
		AdUtils.log_v(TAG, "Requesting an ad...");
		// Each refresh replaces the previous NativeAd reference, so callbacks from an older ad no
		// longer match nativeAd.
		nativeAd = new NativeAd(mContext, unitId);
		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}

	private void updateUI() {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Inflated without attaching so that removeAllViews can clear the previous banner first,
		// leaving exactly one ad view in the layout.
		adView = (LinearLayout) inflater.inflate(R.layout.shade,
				adViewLayout, false);
		adViewLayout.removeAllViews();
		adViewLayout.addView(adView);
		adViewLayout.bringToFront();
		ImageView nativeAdIcon = (ImageView) adView
				.findViewById(R.id.powder);
		TextView nativeAdTitle = (TextView) adView
				.findViewById(R.id.key);
		TextView nativeAdBody = (TextView) adView
				.findViewById(R.id.refuse);
		Button nativeAdCallToAction = (Button) adView
				.findViewById(R.id.neighbor);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		nativeAdTitle.setText(nativeAd.getAdTitle());
		nativeAdBody.setText(nativeAd.getAdBody());
		NativeAd.Image adIcon = nativeAd.getAdIcon();
		NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
		// Registers the whole container, not just the button, for click handling.
		nativeAd.registerViewForInteraction(adViewLayout);
	}

	@Override
	public void onError(Ad ad, AdError error) {
		AdUtils.log_v(TAG, "Ad failed to load: " + error.getErrorMessage());
	}

	@Override
	public void onAdLoaded(Ad ad) {
		AdUtils.log_v(TAG, "onAdLoaded");
		// Ignores load callbacks from ads that a later refresh has already replaced.
		if (nativeAd != null && nativeAd == ad) {
			updateUI();
		}
	}

	@Override
	public void onAdClicked(Ad ad) {
	}
}
