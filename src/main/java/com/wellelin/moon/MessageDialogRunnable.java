/*
 * Shows an alert dialog on AdManager.activity with the given message, the AdStrings prompt title
 * and a confirm button that only dismisses it.
 */
package com.wellelin.moon;

class MessageDialogRunnable implements Runnable {
    private final String message;

    MessageDialogRunnable(String message) {
        this.message = message;
    }

    /**
     * Nothing checks for an open dialog, so each run adds another dialog.
     */
    public void run() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AdManager.activity);
        builder.setMessage(message);
        builder.setTitle(AdStrings.prompt);
        builder.setPositiveButton(AdStrings.confirm, new DialogDismissClickListener(this));
        builder.create().show();
    }
}
