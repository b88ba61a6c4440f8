package com.wellelin.moon;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.json.JSONObject;

/**
 * The cross-promotion dialog of one app; it reports show and close to AdShower's close listener.
 */
class PopularizeDialogRunnable implements Runnable, DialogInterface.OnClickListener {
    private final JSONObject app;
    private final String position;

    PopularizeDialogRunnable(JSONObject app, String position) {
        this.app = app;
        this.position = position;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdShower.mActivity);
        builder.setTitle(app.optString("name"));
        builder.setPositiveButton(R.string.ad_confirm, this);
        builder.setNegativeButton(R.string.ad_cancel, this);
        // The dialog is not cancelable, so it closes only through a button, and onClick always
        // reports the close.
        builder.setCancelable(false);
        builder.create().show();
        // The show is reported right after show(), before any button is pressed.
        if (AdShower.mCloseListener != null) {
            AdShower.mCloseListener.interstitialAdShow(position);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both buttons arrive here. Only the positive one opens the app, and both report the
        // close.
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AdShower.clickApp(app);
        }
        if (AdShower.mCloseListener != null) {
            AdShower.mCloseListener.interstitialAdClose(position);
        }
    }
}
