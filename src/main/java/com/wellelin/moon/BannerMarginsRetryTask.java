package com.wellelin.moon;

import android.widget.LinearLayout;

class BannerMarginsRetryTask implements Runnable {
	@Override
	public void run() {
		// Same layout as BannerMarginsTask, posted again to apply the margins after a later layout
		// pass.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -2);
		param.setMargins(0, AdManager.bananaViewTop, 0, AdManager.bananaViewBottom);
		AdManager.adViewLayout.setLayoutParams(param);
	}
}
