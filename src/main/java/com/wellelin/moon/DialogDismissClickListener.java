package com.wellelin.moon;

import android.content.DialogInterface;

/**
 * Positive-button handler that only dismisses the dialog.
 */
class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final MessageDialogRunnable outer;

    DialogDismissClickListener(MessageDialogRunnable messageDialogRunnable) {
        outer = messageDialogRunnable;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
