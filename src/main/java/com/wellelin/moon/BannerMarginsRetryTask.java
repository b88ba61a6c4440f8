/*
 * Gives the banner container full width, content height, and top and bottom pixel margins from
 * AdManager.bananaViewTop and bananaViewBottom.
 */
package com.wellelin.moon;

import android.widget.LinearLayout;

class BannerMarginsRetryTask implements Runnable {
	@Override
	public void run() {
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		param.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(param);
	}
}
