package com.wellelin.moon;

/**
 * Listener that ignores every ad event; the queue reacts to load state by polling instead.
 */
class NoOpAdListener implements XallAdListener {

    NoOpAdListener(MultiQueueFullAds adQueue) {
        this.adQueue = adQueue;
    }

    public void onAdLoadedFailed(BaseInterstitialAd ad) {
        // do nothing
    }

    public void onAdLoaded(BaseInterstitialAd ad) {
        // do nothing
    }

    public void onAdClose(BaseInterstitialAd ad, String position) {
        // do nothing
    }

    public void onAdClicked(BaseInterstitialAd ad) {
        // do nothing
    }

    private final MultiQueueFullAds adQueue;
}
