/*
 * Blocks the thread that runs it for the given number of seconds, then calls
 * AdManager.displayInterstitial.
 */
package com.wellelin.moon;

class InterstitialDelayShower implements Runnable {
    private final float time;

    InterstitialDelayShower(float time){
        this.time = time;
    }

    public void run() {
        try {
            // Seconds become milliseconds, so 1.5 gives 1500; an interrupt ends the wait early,
            // and the ad is still displayed.
            Thread.sleep((long) (time * 1000));
        } catch (Exception e) {
            ;
        }

        AdUtils.log_v("tao", "播放admob");
        AdManager.displayInterstitial(); //播放Admob广告
    }
}
