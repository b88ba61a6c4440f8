package com.wellelin.moon;

import com.facebook.applinks.AppLinkData;

/**
 * Stores a deferred app link found at set-up as the referrer channel; no link, nothing stored.
 */
class AppLinkDataHandler implements AppLinkData.CompletionHandler {
    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        if (appLinkData == null || appLinkData.getTargetUri() == null) {
            CommonUtils.log_v("facebook", "no deferred app link");
            return;
        }
        // The full target URI, query included, becomes the channel.
        String targetUri = appLinkData.getTargetUri().toString();
        CommonUtils.log_v("facebook", "deferred app link:" + targetUri);
        // Reads FacebookManager.mActivity when the callback arrives.
        FacebookManager.putReferrerChannel(FacebookManager.mActivity, targetUri);
    }
}
