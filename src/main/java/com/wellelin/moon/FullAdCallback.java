package com.wellelin.moon;

/**
 * Lets the full-screen activity report dismissal and ask whether to show reward text.
 */
public interface FullAdCallback {

	void onInterstitialDismissed();

	boolean beRewardDownload();
}
