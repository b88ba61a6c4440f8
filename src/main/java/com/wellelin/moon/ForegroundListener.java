package com.wellelin.moon;

/**
 * Going to the background loads a push ad; coming back checks the promoted apps' installs.
 */
class ForegroundListener extends BackgroundListener {
    @Override
    public void enterBackground() {
        // Reads RedSdkManager.mActivity at the moment of the switch.
        PushAdManager.pushAd(RedSdkManager.mActivity);
    }

    @Override
    public void enterForeground() {
        AdShower.checkDownloads();
    }
}
