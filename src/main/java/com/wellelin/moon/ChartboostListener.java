/*
 * Chartboost delegate that approves every interstitial, More Apps and rewarded video query it
 * overrides by returning true, and mostly just logs events. Interstitial clicks and closes share
 * state with the AdMob listeners. didClickInterstitial sets AdManager.mIsClickInterstitial, and
 * didCloseInterstitial consumes that flag to send a clicked-close callback before the ordinary
 * close callbacks, all tagged with AdManager.mCurAdPosition. A failed More Apps load also shows a
 * short toast, while didFailToRecordClick and the remaining rewarded video callbacks have empty
 * bodies.
 */
package com.wellelin.moon;

import android.util.Log;
import android.widget.Toast;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

class ChartboostListener extends ChartboostDelegate {
        @Override
        public boolean shouldRequestInterstitial(String location) {
            Log.v("tao_cb", "shouldRequestInterstitial");
            return true;
        }

        @Override
        public boolean shouldDisplayInterstitial(String location) {
            Log.v("tao_cb", "shouldDisplayInterstitial");
            return true;
        }

        @Override
        public void didCacheInterstitial(String location) {
            Log.v("tao_cb", "didCacheInterstitial");
        }

        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
            Log.v("tao_cb", "didFailToLoadInterstitial:" + error.toString());
        }

        @Override
        public void didDismissInterstitial(String location) {
            Log.v("tao_cb", "didDismissInterstitial");
        }

        @Override
        public void didCloseInterstitial(String location) {
            Log.v("tao_cb", "didCloseInterstitial");
            // The flag is cleared here so that a click counts for only one close. It can also be
            // set by an AdMob listener's onAdLeftApplication, so a close from either network
            // consumes it.
            if (AdManager.mIsClickInterstitial) {
                AdManager.mIsClickInterstitial = false;
                if (null != AdManager.mAdmobListenerForRedSdk) {
                    AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(AdManager.mCurAdPosition);
                }
            }
            // The ordinary close callback follows the clicked-close one, so a clicked ad reports
            // both, in that order.
            if (null != AdManager.mAdmobListenerForRedSdk) {
                AdManager.mAdmobListenerForRedSdk.interstitialAdClose(AdManager.mCurAdPosition);
            }
            // The primary listener gets no position and no click information, only the fact that
            // the interstitial closed.
            if (null != AdManager.mAdmobListener) {
                AdManager.mAdmobListener.onInterstitialAdClose();
            }
        }

        @Override
        public void didClickInterstitial(String location) {
            Log.v("tao_cb", "didClickInterstitial");
            // This only marks the click; the callbacks fire later, when the interstitial closes.
            AdManager.mIsClickInterstitial = true;
        }

        @Override
        public void didDisplayInterstitial(String location) {
            Log.v("tao_cb", "didDisplayInterstitial");
        }

        @Override
        public boolean shouldRequestMoreApps(String location) {
            Log.i("MoreApp", "SHOULD REQUEST MORE APPS: " + (location == null ? "null" : location) + "");
            return true;
        }

        public boolean shouldDisplayMoreApps(String location) {
            Log.i("MoreApp", "SHOULD DISPLAY MORE APPS: " + (location == null ? "null" : location) + "");
            return true;
        }

        public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
            Log.i("MoreApp", "DID FAIL TO LOAD MOREAPPS " + (location == null ? "null" : location) + " Error: " + error.name());
            // The toast uses the application context of AdManager.activity, so that activity must
            // be set before a More Apps failure arrives.
            Toast.makeText(AdManager.activity.getApplicationContext(), "MORE APPS REQUEST FAILED - " + error.name(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void didFailToRecordClick(String uri, CBError.CBClickError error) {

        }

        public void didCacheMoreApps(String location) {
            Log.i("MoreApp", "DID CACHE MORE APPS: " + (location == null ? "null" : location) + "");
        }

        public void didDismissMoreApps(String location) {
            Log.i("MoreApp", "DID DISMISS MORE APPS " + (location == null ? "null" : location) + "");
        }

        public void didCloseMoreApps(String location) {
            Log.i("MoreApp", "DID CLOSE MORE APPS: " + (location == null ? "null" : location) + "");
        }

        public void didClickMoreApps(String location) {
            Log.i("MoreApp", "DID CLICK MORE APPS: " + (location == null ? "null" : location) + "");
        }

        @Override
        public void didDisplayMoreApps(String location) {
            Log.i("MoreApp", "DID DISPLAY MORE APPS: " + (location == null ? "null" : location) + "");
        }

        @Override
        public boolean shouldDisplayRewardedVideo(String location) {
            // Returning true lets every rewarded video display; the rewarded video callbacks below
            // do nothing with the events.
            return true;
        }

        @Override
        public void didCacheRewardedVideo(String location) {

        }

        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {

        }

        @Override
        public void didDismissRewardedVideo(String location) {

        }

        @Override
        public void didCloseRewardedVideo(String location) {

        }

        @Override
        public void didClickRewardedVideo(String location) {

        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {

        }

        @Override
        public void willDisplayVideo(String location) {

        }

        @Override
        public void didDisplayRewardedVideo(String location) {

        }
    }
