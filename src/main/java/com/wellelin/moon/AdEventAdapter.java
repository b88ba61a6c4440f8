/*
 * Gives every ad event hook an empty body, so a subclass such as BonusAdListener overrides only
 * the events it handles.
 */
package com.wellelin.moon;

public abstract class AdEventAdapter {
    public void endVideo() {}  public void playVideo() {} public void onAdColonyAdAvailabilityChange(boolean available) {}
    public void downloadFinished(int num) {}
    public void clickChartboostButton(String position){}
    public void onInterstitialAdClose(){}
    public void onBannerAdClose(){}
}
