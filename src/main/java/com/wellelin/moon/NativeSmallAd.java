package com.wellelin.moon;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.io.File;

/**
 * Small native ad shown inside a given layout; each load also saves the icon, cover, title and
 * body to files.
 */
public class NativeSmallAd implements AdListener {
	private Activity mContext;
	public static String TAG = "NativeSmallAd";
	private LinearLayout adViewLayout;
	private NativeAd nativeAd = null;
	private String unitId;
	private LinearLayout adView = null;
	private boolean showNow = false;

	public NativeSmallAd(Activity activity, String id, LinearLayout adLayout) {
		mContext = activity;
		unitId = id;
		adViewLayout = adLayout;
		requestAd();
		AdUtils.log_v(TAG, "sec: id:" + id);
	}

	public boolean adIsReady() {
		boolean readyState = false;
		if (nativeAd == null || !nativeAd.isAdLoaded()) {
			if (nativeAd == null) {
				AdUtils.log_v(TAG, "nativeAd == null");
			}
			if (!nativeAd.isAdLoaded()) {
				AdUtils.log_v(TAG, "!nativeAd.isAdLoaded()");
			}
		} else {
			// Ready needs all four saved files, as well as the loaded ad.
			File _iconFile = new File(mContext.getFilesDir() + "/facebookAd/adFbIcon.jpg");
			File _adFbCoverImageFile = new File(mContext.getFilesDir() + "/facebookAd/adFbCoverImage.jpg");
			File _adFbTileFile = new File(mContext.getFilesDir() + "/facebookAd/adFbTile.txt");
			File _adFbBodyFile = new File(mContext.getFilesDir() + "/facebookAd/adFbBody.txt");
			if (!_iconFile.exists() || !_adFbCoverImageFile.exists() || !_adFbTileFile.exists()
					|| !_adFbBodyFile.exists()) {
				AdUtils.log_v(TAG, "!File.exists()");
			} else {
				readyState = true;
			}
		}
		return readyState;

	}

	public void showAd() {
		// The current ad is shown and a fresh one is requested at once, so readiness depends on
		// the new load.
		updateUI();
		requestAd();
	}

	public void requestAd() {
		AdUtils.log_v(TAG, "Requesting an ad...");

		nativeAd = new NativeAd(mContext, unitId);
		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}

	private void updateUI() {
		adViewLayout.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Inflated without attaching, then added by hand after the old views are removed.
		adView = (LinearLayout) inflater.inflate(Layout.adopt, adViewLayout, false);
		adViewLayout.addView(adView);

		adViewLayout.bringToFront();
		Button nativeAdCallToAction = (Button) (adView.findViewById(Id.neighbor));

		nativeAd.registerViewForInteraction(adViewLayout);
	}

	private static void downloadFBAdImage(Activity context, Uri url, String name) {

		new Thread(new FbImageSaver(context, url, name)).start();
	}

	private static void saveFBAdTxt(Activity context, String adTxt, String name) {

		new Thread(new FbTextSaver(adTxt, context, name)).start();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		AdUtils.log_v(TAG, "Ad failed to load: " + error.getErrorMessage());
	}

	@Override
	public void onAdLoaded(Ad ad) {
		AdUtils.log_v(TAG, "onAdLoaded");
		if (nativeAd != null && nativeAd != ad) {
			return;
		}
		// Each saver runs on its own thread, so the files may appear after this callback returns
		// and adIsReady can stay false briefly.
		downloadFBAdImage(mContext, Uri.parse(nativeAd.getAdIcon().getUrl()), "adFbIcon");
		downloadFBAdImage(mContext, Uri.parse(nativeAd.getAdCoverImage().getUrl()), "adFbCoverImage");
		saveFBAdTxt(mContext, nativeAd.getAdTitle(), "adFbTile");
		saveFBAdTxt(mContext, nativeAd.getAdBody(), "adFbBody");
	}

	@Override
	public void onAdClicked(Ad ad) {
	}
}
