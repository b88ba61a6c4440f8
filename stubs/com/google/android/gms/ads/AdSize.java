/** Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads): a banner size in dp. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    // Full width (-1) and 50 dp high here.
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
