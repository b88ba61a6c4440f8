/*
 * Applies AdManager.bananaViewTop and bananaViewBottom as pixel margins above and below the banner
 * container; the left and right margins stay 0.
 */
package com.wellelin.moon;

import android.widget.LinearLayout;

class BannerMarginsTask implements Runnable {
	@Override
	public void run() {
		// Full width, height of the banner.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		param.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(param);
	}
}
