/*
 * Confirm-button handler for the reward dialog. It dismisses the dialog and, only when isHas is
 * true, tells the primary listener that the button was clicked and shows a Chartboost interstitial
 * at the "Leaderboard" location.
 */
package com.wellelin.moon;

import android.content.DialogInterface;

import com.chartboost.sdk.Chartboost;

class RewardDialogClickListener implements DialogInterface.OnClickListener {
    private final boolean isHas;
    /**
     * Back reference to the dialog runnable; onClick does not read it.
     */
    final RewardDialogRunnable outer;

    RewardDialogClickListener(RewardDialogRunnable rewardDialogRunnable, boolean ifHas) {
        outer = rewardDialogRunnable;
        isHas = ifHas;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (isHas) {
            if (null != AdManager.mAdmobListener) {
                AdManager.mAdmobListener.clickChartboostButton(AdManager.getAdPosition());
            }
            Chartboost.showInterstitial("Leaderboard");
        }
    }
}
