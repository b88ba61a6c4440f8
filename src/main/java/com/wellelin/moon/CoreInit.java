package com.wellelin.moon;

import android.app.Activity;

/**
 * Hands the activity to the core state and loads GameAdState, then fetches the ad config and the
 * account on a thread.
 */
class CoreInit {
    static void init(Activity activity) {
        GameAdState.mActivity = activity;
        AdUtils.activity = activity;
        Utils.activity = activity;
        // RedSdkManager sets the same name right after this call; the thread below needs it now.
        GameAdState.mXmlName = RedSdkManager.mIsTest ? "test_xmlName" : "online_xmlName";
        GameAdState.load();

        GameAdState.mLoadThread = new Thread(new ConfigLoadTask(activity));
        GameAdState.mLoadThread.start();
    }
}
