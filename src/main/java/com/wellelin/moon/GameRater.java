package com.wellelin.moon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Rating prompt and ad notice. Launch count (AdConfig.key_launchNum) and rated flag
 * (AdConfig.key_isEvaluate) live in AdUtils' prefs; ActivityInitTask sets activity.
 */
public class GameRater {

	public static Activity activity;

	// Shows the prompt on every n-th launch until the game is rated; n <= 0 never shows it.
	public static void evaluateDialog(int n) {
		// Rated flag 1 ends the prompts for good. n <= 0 returns early, which also keeps the
		// modulo below from dividing by zero.
		if (n <= 0 || AdUtils.getIntForKey(AdConfig.key_isEvaluate) == 1) {
			return;
		}
		// Example: n = 3 shows the prompt at launch counts 0, 3, 6 and so on. A count of 0 matches
		// for every n, since 0 % n is 0.
		if (AdUtils.getIntForKey(AdConfig.key_launchNum) % n == 0) {
			evaluateDialog();
		}
	}

	// Shows the prompt now.
	public static void evaluateDialog() {
		// activity must be set first. The dialog is always built on the UI thread, whichever
		// thread calls this.
		activity.runOnUiThread(new RateDialogRunnable());
	}

	// The rating dialog; "rate now" calls evaluateGame.
	static class RateDialogRunnable implements Runnable, DialogInterface.OnClickListener {
		@Override
		public void run() {
			new AlertDialog.Builder(activity)
					.setTitle(R.string.rate_title)
					.setMessage(R.string.rate_message)
					.setPositiveButton(R.string.rate_now, this)
					.setNegativeButton(R.string.rate_later, null)
					.show();
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			evaluateGame();
		}
	}

	// Opens the store page of this package and marks the game rated.
	public static void evaluateGame() {
		// The game is marked rated before the store opens, so later prompts stop even when no
		// store app exists.
		AdUtils.putIntForKey(AdConfig.key_isEvaluate, 1);
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + activity.getPackageName()));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} catch (Exception e) {
			AdUtils.log_e("GameRater", "no store app: " + e);
		}
		// The listener is told even when opening the store failed.
		if (RedSdkManager.mAdPromptListener != null) {
			RedSdkManager.mAdPromptListener.showEvaluateGame();
		}
	}

	// The ad notice dialog.
	public static void showAdDeclare() {
		activity.runOnUiThread(new AdDeclareRunnable());
	}

	static class AdDeclareRunnable implements Runnable {
		@Override
		public void run() {
			new AlertDialog.Builder(activity)
					.setTitle(R.string.ad_declare_title)
					.setMessage(R.string.ad_declare_message)
					.setPositiveButton(R.string.ad_confirm, null)
					.show();
		}
	}
}
