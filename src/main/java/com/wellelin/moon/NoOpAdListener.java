package com.wellelin.moon;

/**
 * Listener that ignores every ad event; the queue reacts to load state by polling instead.
 */
class NoOpAdListener implements XallAdListener {

    NoOpAdListener(MultiQueueFullAds dad) {
        this.adQueue = dad;
    }

    public void onAdLoadedFailed(BaseInterstitialAd bf) {
        // do nothing
    }

    public void onAdLoaded(BaseInterstitialAd bf) {
        // do nothing
    }

    public void onAdClose(BaseInterstitialAd bf, String position) {
        // do nothing
    }

    public void onAdClicked(BaseInterstitialAd bf) {
        // do nothing
    }

    private final MultiQueueFullAds adQueue;
}
