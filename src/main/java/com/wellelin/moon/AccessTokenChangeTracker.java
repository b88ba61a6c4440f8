/*
 * Receives Facebook SDK access-token change notifications and only logs them;
 * FacebookManager.initData creates it.
 */
package com.wellelin.moon;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class AccessTokenChangeTracker extends AccessTokenTracker {

    @Override
    protected void onCurrentAccessTokenChanged(
            AccessToken oldAccessToken,
            AccessToken currentAccessToken) {
        // Neither token argument is read.
        CommonUtils.log_v("facebook", "onCurrentAccessTokenChanged");
    }
}
