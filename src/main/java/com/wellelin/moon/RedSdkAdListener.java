package com.wellelin.moon;

/**
 * The SDK's own ad callbacks: show, click and fail bookkeeping, and the ad-prompt events.
 */
class RedSdkAdListener extends InterstitialAdCallbacks {

    @Override
    public void interstitialAdShow(String position) {
        // Every show marks ad state. When a prompt listener is set, it is then asked to show the
        // prompt.
        GameAdState.markAdShow();
        if (RedSdkManager.mAdPromptListener != null) {
            RedSdkManager.mAdPromptListener.showAdPrompt();
        }
    }

    @Override
    public void interstitialAdClose(String position) {
        Logger.log_v("RedSDK", "interstitialAdClose:" + position);
    }

    /**
     * A banner click.
     */
    @Override
    public void bannerAdClose() {
        // Here a banner close stands for a banner click. It counts a click and marks the current
        // position as clicked.
        Statistics.addBannerAdClickNum();
        RedSdkManager.setClickAdForPosition(RedSdkManager.mCurPosition);
    }

    @Override
    public void interstitialAdFail(String adType, String position, boolean isFill) {
        Logger.log_v("RedSDK", "interstitialAdFail:" + adType + "," + position);
        // A failed ad hands over to showFillAd with the same type and position.
        RedSdkManager.showFillAd(adType, position);
    }

    /**
     * Closed after a click: the no-ad-after-click time starts.
     */
    @Override
    public void interstitialAdCloseForClicked(String position) {
        GameAdState.startAdClickNoAdTime();
        Statistics.addInterstitialAdClickNum();
        RedSdkManager.setClickAdForPosition(position);
        if (RedSdkManager.mAdPromptListener != null) {
            // The listener gets the running click total, including this click.
            RedSdkManager.mAdPromptListener.adPromptCount(Statistics.getInterstitialAdClickNum());
        }
    }

    /**
     * A Facebook reward download: the reward no-ad hours start.
     */
    @Override
    public void interstitialAdCloseForClickedFb(String position, String appId) {
        Logger.log_v("fbr", "reward download:" + appId);
        GameAdState.startFbNoAdFree();
    }
}
