package com.wellelin.moon;

/**
 * All methods are abstract, so each implementation must handle every interstitial and banner
 * event, including failures.
 */
public abstract class InterstitialAdCallbacks {
	public abstract void interstitialAdShow(String adplatform);
	public abstract void interstitialAdClose(String adplatform);
    public abstract void bannerAdClose();
    /**
     * loading is passed alongside the platform and ad id, so a failure can be told apart by
     * whether a load was in progress.
     */
    public abstract void interstitialAdFail(String adplatform, String adid, boolean loading);
    public abstract void interstitialAdCloseForClicked(String adplatform);
    public abstract void  interstitialAdCloseForClickedFb(String app,String eventId);

}
