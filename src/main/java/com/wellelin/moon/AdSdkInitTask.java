/*
 * Starts the ad network SDKs whose ids setID flagged, then builds the AdMob interstitials and
 * marks ads initialized before the follow-up steps run. The default interstitial uses
 * AdConfig.id_InterstitialId under position "0", and each entry of interstitialIdMap gets its own
 * InterstitialAd, listener and request keyed by that position. The no-argument Handler at the end
 * needs the running thread to have a Looper, so run must execute on such a thread, for example the
 * UI thread.
 */
package com.wellelin.moon;

import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.google.android.gms.ads.InterstitialAd;

class AdSdkInitTask implements Runnable {

	@Override
	public void run() {
		//只要用户配置了广告，则调用广告SDK初始化
		if (AdConfigManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
			// Chartboost starts only when both the app id and the signature were non-empty.
			Chartboost.startWithAppId(AdManager.activity, AdConfig.id_chartBoostAppId, AdConfig.id_chartBoostAppSignature);
			Chartboost.setLoggingLevel(CBLogging.Level.NONE);
			Chartboost.setDelegate(AdManager.chartBoostDelegate);
			Chartboost.onCreate(AdManager.activity);
		}

		// 结果未使用
		AdConfigManager.getIsExistForAdIdType(AdIdType.mobilecore);
		if (AdConfigManager.getIsExistForAdIdType(AdIdType.mobilecore)) {
			// The mobilecore flag selects a manager built from AdConfig.DEV_HASH.
			AdManager.fbMgrQueue = AdManager.createFbMgrNew(AdConfig.DEV_HASH, "facebook-posdef");
		}

		if (AdConfigManager.getIsExistForAdIdType(AdIdType.inmobi)) {
			AdManager.fbMgrQueueInmob = AdManager.createFbMgrNew(AdConfig.id_inmobiId, "inmob");
		}

		// fbInterstitialIdMap must be non-null; each position key gets a manager tagged
		// "facebook-pos" plus the key, e.g. "facebook-pos2".
		for (String index : AdConfig.fbInterstitialIdMap.keySet()) {
			AdManager.mFbMgrQueueMap.put(index, AdManager.createFbMgrNew(AdConfig.fbInterstitialIdMap.get(index), "facebook-pos" + index));
		}

		if (AdConfigManager.getIsExistForAdIdType(AdIdType.tapjoy)) {
			AdConfigManager.setIsRequestSucceed(AdIdType.tapjoy, false);
		}

		// Create the interstitial.
		AdManager.interstitial = new InterstitialAd(AdManager.activity);
		
		AdUtils.log_v("AdSdk", "id_InterstitialId:" + AdConfig.id_InterstitialId);
		AdManager.interstitial.setAdUnitId(AdConfig.id_InterstitialId);
		AdManager.interstitialRequest("0", 0);
		AdManager.interstitial.setAdListener(AdManager.adListener);

		for (String positionIndex : AdConfig.interstitialIdMap.keySet()) {
			InterstitialAd tempAd = new InterstitialAd(AdManager.activity);
			tempAd.setAdUnitId(AdConfig.interstitialIdMap.get(positionIndex));
			tempAd.setAdListener(new NamedInterstitialListener(this, positionIndex));
			AdManager.InterstitialAdMap.put(positionIndex, tempAd);
			AdManager.interstitialRequest(positionIndex, 0);
		}
		// Set before onStart_afterInitAd and showStackAd run, so both already see the ads as
		// initialized.
		AdManager.isInitAd = true;
		AdManager.onStart_afterInitAd();
		AdConfigManager.checkUserTask();
		AdManager.showStackAd();
		
		// 运行部署广告的runnable
		// A 1 ms delay defers the deploy ad until after the current message, so the rest of
		// start-up finishes first.
		new Handler().postDelayed(new DeployAdRunnable(this), 1);
	}

	private String sKey;

}
