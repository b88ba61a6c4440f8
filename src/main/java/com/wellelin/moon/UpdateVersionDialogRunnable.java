package com.wellelin.moon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The new-version dialog; confirm opens this package's store page.
 */
class UpdateVersionDialogRunnable implements Runnable, DialogInterface.OnClickListener {
    private final Activity activity;

    /**
     * The dialog is only built when run() is called, so the activity must still be showing a
     * window at that point.
     */
    UpdateVersionDialogRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.update_title);
        builder.setMessage(R.string.update_message);
        builder.setPositiveButton(R.string.ad_confirm, this);
        builder.setNegativeButton(R.string.ad_cancel, this);
        builder.create().show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both buttons dismiss the dialog. Only the positive one goes on to open the store.
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Without an app for market: links, startActivity throws ActivityNotFoundException. It
            // is caught here so a confirm never crashes the game.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
