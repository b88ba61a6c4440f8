/** Stand-in for NativeAd (Facebook Audience Network): fills with a local ad (text from the unit id, PNGs in the cache dir) unless the id is empty or fill is off. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.facebook.internal.LocalPng;

public class NativeAd implements Ad {

    /** Only tests turn this off: every later load then fails with no fill. */
    public static boolean fill = true;

    public enum MediaCacheFlag {
        ALL
    }

    public static class Image {
        private final String url;
        private final int width;
        private final int height;

        Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final Context context;
    private final String placementId;
    private AdListener adListener;
    private ImpressionListener impressionListener;
    private View.OnTouchListener touchListener;
    private View registeredView;
    private boolean loaded;
    private String title;
    private String body;
    private String callToAction;
    private Image icon;
    private Image cover;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setImpressionListener(ImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    public void loadAd() {
        loadAd(MediaCacheFlag.ALL);
    }

    /** The result reaches the listener on the main looper. */
    public void loadAd(MediaCacheFlag flag) {
        final boolean filled = fill && placementId != null && !placementId.equals("");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    String name = "fbad_" + Integer.toHexString(placementId.hashCode());
                    icon = new Image(LocalPng.write(context, name + "_icon", 128, 128).toString(), 128, 128);
                    cover = new Image(LocalPng.write(context, name + "_cover", 600, 314).toString(), 600, 314);
                    title = "Ad " + placementId;
                    body = "Local ad of placement " + placementId;
                    callToAction = "Install Now";
                    loaded = true;
                }
                if (adListener == null) {
                    return;
                }
                if (filled) {
                    adListener.onAdLoaded(NativeAd.this);
                } else {
                    adListener.onError(NativeAd.this, new AdError("No fill"));
                }
            }
        });
    }

    /** The ad's link, which the app reads by reflection: a local ad installs an app named after its unit id. */
    public Uri getkernalAdptUri() {
        return Uri.parse("fbad://store?store_id=" + placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public Image getAdIcon() {
        return icon;
    }

    public Image getAdCoverImage() {
        return cover;
    }

    /** Reads the image's local file into the view at once. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        if (image == null || imageView == null) {
            return;
        }
        // Read at once from a local file; the SDK downloads the image in the background.
        Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(image.getUrl()).getPath());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /** A click on the view is the ad's click; registering counts as the impression. */
    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == registeredView && adListener != null) {
                    adListener.onAdClicked(NativeAd.this);
                }
            }
        });
        if (touchListener != null) {
            view.setOnTouchListener(touchListener);
        }
        // The impression counts on registering here; the SDK waits until the view is shown on
        // screen.
        if (impressionListener != null) {
            impressionListener.onLoggingImpression(this);
        }
    }

    /** Clicks on the view no longer count. */
    public void unregisterView() {
        registeredView = null;
    }

    /** Touches on the registered view go to the listener as well. */
    public void setOnTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
        if (registeredView != null) {
            registeredView.setOnTouchListener(listener);
        }
    }

    public void destroy() {
        unregisterView();
        adListener = null;
        impressionListener = null;
        loaded = false;
    }
}
