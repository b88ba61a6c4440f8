/*
 * Shows a loaded native ad as a full-screen popup, which the notification built by PushAdNotifier
 * opens. onCreate inflates the layout, and setupAdView then picks the ad. It takes the one in
 * PushAdManager.nativeAd if that ad is loaded, else the ad of the PushAdRequest returned by
 * AdRequestFactory, and otherwise the activity finishes. setupFbNatvieAdView fills the views,
 * preferring the text and image bytes that saveTheAd wrote to the cache file and falling back to
 * the live ad's data. The popup finishes as soon as it pauses or is tapped, and onDestroy frees
 * the bitmaps and the ad before reporting the dismissal to PushAdManager.nativeFullAd.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

public class AdPopupActivity extends Activity {

    /**
     * Position tag passed to showAdInGame when the popup shows the queue's ad.
     */
    protected static String tagPos = "push";

    private ImageView ad_icon;
    private ImageView ad_banner;
    private TextView ad_title;
    private TextView ad_description;
    private Button ad_install;

    private LinearLayout result_popup;

    private NativeAd nativeAd;
    /**
     * Contents of the cache file, or null when it could not be read; every use below checks for
     * null first.
     */
    private CachedAdInfo cachedInfo;
    /**
     * Set only when a bitmap is decoded from cached bytes, so onDestroy can recycle it; stays null
     * when the image was downloaded instead.
     */
    private Bitmap bitmapAdIcon;
    private Bitmap bitmapAdCover;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        Log.i("zglog", "fuck");
		super.onCreate(savedInstanceState);
		setContentView(ResourceIdLookup.getInstance(this).getLayoutId("activity_notify_ad"));

		setupAdView();
	}




    private void setupAdView() {
        AdRequestFactory adRequestFactory = new AdRequestFactory();

        cachedInfo = new CachedAdInfo();
        // readObjectFromFile returns a new object or null, so the empty instance made above only
        // serves to make the call.
        cachedInfo = cachedInfo.readObjectFromFile(this, PushAdManager.cacheFileName);

        //先用ecpm地址广告，若没有加载，在用filrate广告
        nativeAd = PushAdManager.nativeAd;

        String tag = "onCreate";
        if (nativeAd == null) {
            log(tag, "ecpm native ad is null");
        }
        else if (!nativeAd.isAdLoaded()) {
            log(tag, "ecpm native ad is not loaded!");
        }

        // When the stored ad is missing or not loaded, the ad of the request from AdRequestFactory
        // is tried; a null request leaves nativeAd unchanged, and the check below then finishes
        // the activity.
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            log(tag, "no ecpm nativeAd");

            PushAdRequest adRequest = adRequestFactory.getAdRequest("");
            if (adRequest != null) {
                log(tag, "fillrate adReqeust is not null");

                nativeAd = adRequest.nativeAd;
                if (nativeAd == null) {
                    log(tag, "fillrate native ad is null");
                }
                else if (!nativeAd.isAdLoaded()) {
                    log(tag, "fillrate native ad is not loaded!");
                }
            }
        }

        // Only a loaded ad is shown; finishing in the other branch still leads to onDestroy.
        if(nativeAd != null && nativeAd.isAdLoaded()) {
            setupFbNatvieAdView();
            // nativeFullAd is set together with nativeAd in PushAdEventListener; the fallback ad
            // path may leave it null, and then there is no queue ad to count.
            if (PushAdManager.nativeFullAd != null) {
                PushAdManager.nativeFullAd.showAdInGame(tagPos);
            }
        } else {
            log(tag, "no fillrate ad");

            log(tag, "no ad loaded");
            finish();
        }

    }


    /**
     * 显示 fb native广告
     */
    private void setupFbNatvieAdView() {

        result_popup = (LinearLayout) findViewById(ResourceIdLookup.getInstance(this).getId("result_popup"));
        result_popup.setOnClickListener(new CloseClickListener(this));

        ad_banner = (ImageView) findViewById(ResourceIdLookup.getInstance(this).getId("ad_banner"));
        ad_icon = (ImageView) findViewById(ResourceIdLookup.getInstance(this).getId("ad_icon"));
        ad_title = (TextView) findViewById(ResourceIdLookup.getInstance(this).getId("ad_title"));
        ad_description = (TextView) findViewById(ResourceIdLookup.getInstance(this).getId("ad_description"));
        ad_install = (Button) findViewById(ResourceIdLookup.getInstance(this).getId("ad_install"));

        // Cached bytes are preferred over a download; if they fail to decode, the cover is fetched
        // from the ad instead. Either way the cached array is released after use, since the
        // decoded bitmap or the view now holds the image.
        if (cachedInfo != null && cachedInfo.ad_banner != null && cachedInfo.ad_banner.length != 0) {
            bitmapAdCover = BitmapUtils.bitmapFromBytes(cachedInfo.ad_banner);
            if (bitmapAdCover == null) {
                NativeAd.downloadAndDisplayImage(nativeAd.getAdCoverImage(),
                        ad_banner);
            } else {
                ad_banner.setImageBitmap(bitmapAdCover);
            }
            cachedInfo.ad_banner = null;
        } else {
            NativeAd.downloadAndDisplayImage(nativeAd.getAdCoverImage(),
                    ad_banner);
        }

        // Same rule as the cover: decode the cached icon bytes, download on failure, then drop the
        // array.
        if (cachedInfo != null && cachedInfo.ad_icon != null && cachedInfo.ad_icon.length != 0) {
            bitmapAdIcon = BitmapUtils.bitmapFromBytes(cachedInfo.ad_icon);
            if (bitmapAdIcon == null) {
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(),
                        ad_icon);
            } else {
                ad_icon.setImageBitmap(bitmapAdIcon);
            }
            cachedInfo.ad_icon = null;
        } else {
            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(),
                    ad_icon);
        }

        // A cached string counts only when it is non-blank, so an ad_name of "  " trims to empty
        // and the live ad's title is shown instead; description and button text follow the same
        // rule.
        if (cachedInfo != null && cachedInfo.ad_name != null && !"".equals(cachedInfo.ad_name.trim())) {
            ad_title.setText(cachedInfo.ad_name);
        } else {
            ad_title.setText(nativeAd.getAdTitle());
        }

        if (cachedInfo != null && cachedInfo.ad_description != null && !"".equals(cachedInfo.ad_description.trim())) {
            ad_description.setText(cachedInfo.ad_description);
        } else {
            ad_description.setText(nativeAd.getAdBody());
        }

        if (cachedInfo != null && cachedInfo.ad_install != null && !"".equals(cachedInfo.ad_install.trim())) {
            ad_install.setText(cachedInfo.ad_install);
        } else {
            ad_install.setText(nativeAd.getAdCallToAction());
        }

        //注册整个弹窗为可点击区域
        nativeAd.registerViewForInteraction(result_popup);
    }


    /**
     * Returns true for every touch that reaches the activity itself, so none is passed on to the
     * default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;// 不执行父类点击事件
    }
	
	@Override
	protected void onDestroy() {
        // Only bitmaps decoded from the cache are stored in these fields; images drawn by
        // downloadAndDisplayImage are released through cleanupImageView below.
        if (bitmapAdCover != null && !bitmapAdCover.isRecycled()) {
            bitmapAdCover.recycle();
            bitmapAdCover = null;
        }

        if (bitmapAdIcon != null && !bitmapAdIcon.isRecycled()) {
            bitmapAdIcon.recycle();
            bitmapAdIcon = null;
        }

        BitmapUtils.cleanupImageView(ad_banner);
        BitmapUtils.cleanupImageView(ad_icon);

        // The ad is unregistered from the popup view before it is destroyed.
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
            nativeAd = null;
        }

        System.gc();
		super.onDestroy();

        // Called after super.onDestroy. With no ad loaded the popup finished early and there is
        // nothing to dismiss.
        if (PushAdManager.nativeFullAd != null) {
            PushAdManager.nativeFullAd.onInterstitialDismissed();
        }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * The popup exists only while in the foreground: any pause finishes it.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	private static void log(String methodName, String msg) {
		Log.w(Constants.LogTag, methodName + ":" + msg);
	}

}
