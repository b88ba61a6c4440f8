/*
 * Positive-button handler for the dialog built by MessageDialogRunnable; a click just dismisses
 * the dialog.
 */
package com.wellelin.moon;

import android.content.DialogInterface;

class DialogDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Reference to the runnable that built the dialog; onClick does not use it.
     */
    final MessageDialogRunnable messageDialogRunnable;

    DialogDismissClickListener(MessageDialogRunnable messageDialogRunnable) {
        this.messageDialogRunnable = messageDialogRunnable;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
