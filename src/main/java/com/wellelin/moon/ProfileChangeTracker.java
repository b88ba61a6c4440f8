/*
 * Reacts to profile changes once initData constructs it. It notifies the listener, then downloads
 * the new user icon only when a profile exists and setUserIconSize has set both sizes above zero.
 */
package com.wellelin.moon;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

class ProfileChangeTracker extends ProfileTracker {

    @Override
    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        CommonUtils.log_v("facebook", "onCurrentProfileChanged");
        if(FacebookManager.mFacebookListener != null) {
            FacebookManager.mFacebookListener.profileChange();
        }
        if(currentProfile != null && FacebookManager.mUserIconWidth > 0 && FacebookManager.mUserIconHeight > 0) {
            FacebookManager.updateUserImage();
        }
    }
}
