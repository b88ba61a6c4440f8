package com.wellelin.moon;

import android.widget.LinearLayout;

class BannerMarginsTask implements Runnable {
	@Override
	public void run() {
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the banner.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -2);

		// Only the top and bottom margins come from AdManager; left and right stay 0.
		param.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(param);
	}
}
