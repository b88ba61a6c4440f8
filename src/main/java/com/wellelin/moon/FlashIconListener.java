/*
 * Callback for the flash icon pool: onAdLoaded receives iconCnt when the pool is full, and
 * onAdCleared is called when notifyGameAdUsed reports that an ad was used.
 */
package com.wellelin.moon;

public interface FlashIconListener {
	public void onAdLoaded(int cnt);
	public void onAdCleared();
}
