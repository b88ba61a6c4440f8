package com.wellelin.moon;

import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;

/**
 * Posted to the UI thread by FacebookManager.share; shows the share dialog with the app's store
 * link. The result reaches ShareResultCallback through the callback manager.
 */
class ShareRunnable implements Runnable {
    @Override
    public void run() {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + FacebookManager.mActivity.getPackageName()))
                .build();
        // Must run on the UI thread, after mActivity and mShareDialog are set. The link is always
        // the https Play Store page.
        FacebookManager.mShareDialog.show(content);
    }
}
