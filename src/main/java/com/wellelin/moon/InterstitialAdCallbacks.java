package com.wellelin.moon;

/**
 * All methods are abstract, so each implementation must handle every interstitial and banner
 * event, including failures.
 */
public abstract class InterstitialAdCallbacks {
	public abstract void interstitialAdShow(String position);
	public abstract void interstitialAdClose(String position);
    public abstract void bannerAdClose();
    /**
     * isFill is passed alongside the ad type and position, so a failure can be told apart by
     * whether the failed show was itself a fill.
     */
    public abstract void interstitialAdFail(String adType, String position, boolean isFill);
    public abstract void interstitialAdCloseForClicked(String position);
    public abstract void  interstitialAdCloseForClickedFb(String position,String appId);

}
