package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

/**
 * Full-screen screen for one native ad; it reads the ad and its callback from static fields set
 * just before launch.
 */
public class FullNativeAdActivity extends Activity {
	public static FullAdCallback fullAdListener = null;
	public static String TAG = "FBXALL-Native";
	public static NativeAd nativeAdStatic;
	private LinearLayout nativeAdContainer = null;
	private AdChoicesView adChoicesView;
	private LinearLayout adView;
	private LinearLayout nativeAdCloseView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.warn);
		nativeAdContainer = (LinearLayout) findViewById(Id.library);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		adView = (LinearLayout) inflater.inflate(Layout.broadcast, nativeAdContainer);

		nativeAdCloseView = (LinearLayout) findViewById(Id.chicken);
		Button closeAdButton = (Button) nativeAdCloseView.findViewById(Id.application);
		closeAdButton.setText("Close");
		closeAdButton.setVisibility(View.VISIBLE);
		// The explicit close button and the back key both report dismissal through fullAdListener.
		closeAdButton.setOnClickListener(new CloseAdClickListener(this));

		// Without a handed-over ad, only the empty layout and close button are shown.
		if (nativeAdStatic != null) {
			fillUiWithNativeAd();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (fullAdListener != null) {
			fullAdListener.onInterstitialDismissed();
		}
	}

	public void fillUiWithNativeAd() {
		AdUtils.log_v("NADS", "fillUiWithNativeAd");

		// Releases any view the ad was registered with before, so it is registered with this
		// screen's view only.
		nativeAdStatic.unregisterView();

		// The AdChoices view is added once, at the top of the ad view.
		if (adChoicesView == null) {
			adChoicesView = new AdChoicesView(this, nativeAdStatic);
			adView.addView(adChoicesView, 0);
		}

		inflateAd(nativeAdStatic, adView, this);
		nativeAdStatic.setOnTouchListener(new AdTouchLogger(this));
	}

	public static void inflateAd(NativeAd nativeAd, View adView, final Context context) {
		try {
			String tip = "";
			// fullAdListener must be set before this runs; a failure here is caught and the ad UI
			// is left unfilled.
			if (fullAdListener.beRewardDownload()) {
				int noAdHours = AdUtils.getIntForKey("fbr_noAdHours");
				// The stored value is in hours and is shown as whole days, for example 72 becomes
				// 3 and 30 becomes 1.
				tip = String.format(AdStrings.fbReward, noAdHours / 24);
				AdUtils.log_v(TAG, "安装后一段时间不显示广告:" + tip);
			}

			// Create native UI using the ad metadata.
			ImageView nativeAdIcon = (ImageView) adView.findViewById(Id.scatter);
			TextView nativeAdTitle = (TextView) adView.findViewById(Id.particular);
			TextView nativeAdBody = (TextView) adView.findViewById(Id.chairman);
			TextView nativeAdBodyTip = (TextView) adView.findViewById(Id.delight);
			MediaView nativeAdMedia = (MediaView) adView.findViewById(Id.wait);
			Button nativeAdCallToAction = (Button) adView.findViewById(Id.distinguish);

			// Register the whole ad view to listen for clicks.
			nativeAd.registerViewForInteraction(adView);

			// Set the Text.
			nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
			nativeAdCallToAction.setVisibility(View.VISIBLE);
			nativeAdTitle.setText(nativeAd.getAdTitle());
			nativeAdBody.setText(nativeAd.getAdBody());
			nativeAdBodyTip.setText(tip);

			// Download and display the ad icon.
			NativeAd.Image adIcon = nativeAd.getAdIcon();
			NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

			// Size the media view from the cover image, at most a third of the screen height.
			NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();

			int w = adCoverImage.getWidth();
			int h = adCoverImage.getHeight();

			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			display.getMetrics(metrics);

			int screenWidth = metrics.widthPixels;
			int screenHeight = metrics.heightPixels;

			// Media fills the screen width, and its height follows the cover aspect ratio but is
			// capped at a third of the screen: a 1200x628 cover on a 1080x1920 screen gives 565
			// pixels, under the 640 cap.
			nativeAdMedia.setLayoutParams(
					new LinearLayout.LayoutParams(screenWidth, Math.min((int) (((double) screenWidth / w) * h), screenHeight / 3)));

			nativeAdMedia.setNativeAd(nativeAd);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
