package com.wellelin.moon;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Window set-up of the game view and its ad overlays: screen kept on, full-screen immersive on focus.
 */
public class AdViewHelper {

	private static Activity mActivity = null;

	public static void init(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Also stores the activity, so init need not be called first.
	 */
	public static void onCreateView(Activity activity) {
		mActivity = activity;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public static void onWindowFocusChanged(boolean hasFocus) {
		// Runs only on gaining focus. Losing focus, or having no activity yet, does nothing.
		if (!hasFocus || mActivity == null) {
			return;
		}
		mActivity.getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
}
