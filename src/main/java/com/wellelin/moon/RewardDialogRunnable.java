/*
 * Builds the reward prompt from the award amount and unit and shows it in a single AlertDialog
 * stored in AdManager.dialog. The confirm button goes to RewardDialogClickListener with the same
 * isHas flag.
 */
package com.wellelin.moon;

class RewardDialogRunnable implements Runnable {
    private final boolean isHas;

    RewardDialogRunnable(boolean ifHas) {
        isHas = ifHas;
    }

    public void run() {
        String messageStr;
        // Both messages start with the prefix, the amount and the unit. Only the false case
        // appends the suffix, directly after the unit with no space, so amount 5 and unit "coins"
        // end in "5 coins" or in "5 coins" followed by the suffix.
        if (isHas) {
            messageStr = AdStrings.cbHasPrefix + " "
                    + AdManager.getAdAwardNum() + " "
                    + AdManager.getAdAwardUnit() + "";
        } else {
            messageStr = AdStrings.cbHasPrefix + " "
                    + AdManager.getAdAwardNum() + " "
                    + AdManager.getAdAwardUnit() + AdStrings.cbNoHasSuffix + "";
        }

        // If a dialog is already showing, this run does nothing, so repeated runs cannot stack
        // dialogs; a dismissed dialog is replaced.
        if (AdManager.dialog == null || !AdManager.dialog.isShowing()) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AdManager.activity);
            builder.setMessage(messageStr);
            builder.setTitle(AdStrings.prompt);
            builder.setPositiveButton(AdStrings.confirm, new RewardDialogClickListener(this, isHas));

            AdManager.dialog = builder.create();
            AdManager.dialog.show();
        }
    }
}
