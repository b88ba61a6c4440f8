/*
 * Closes the AdPopupActivity it was given when the view it is attached to is clicked.
 */
package com.wellelin.moon;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final AdPopupActivity activity;

	CloseClickListener(AdPopupActivity adPopupActivity) {
		activity = adPopupActivity;
	}

	@Override
	public void onClick(View v) {
		//点击相应后，关闭掉
        activity.finish();
	}
}
