/*
 * Builds a Facebook app-invite dialog from a link URL and a preview image URL, and shows it over
 * FacebookManager.mActivity.
 */
package com.wellelin.moon;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

/**
 * FacebookManager.inviteFriends posts this to the UI thread only after AppInviteDialog.canShow()
 * passes, and it passes a null imageUrl.
 */
class AppInviteRunnable implements Runnable {
    private final String appLinkUrl;
    private final String imageUrl;

    AppInviteRunnable(String appLinkUrl, String imageUrl) {
        this.appLinkUrl = appLinkUrl;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        AppInviteContent content = new AppInviteContent.Builder()
                .setApplinkUrl(appLinkUrl).setPreviewImageUrl(imageUrl)
                .build();
        // mActivity must already be set by FacebookManager.init.
        AppInviteDialog.show(FacebookManager.mActivity, content);
    }
}
