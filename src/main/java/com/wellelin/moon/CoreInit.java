package com.wellelin.moon;

import android.app.Activity;

/**
 * Hands the activity to the core state and loads GameAdState, then fetches the ad config and the
 * account on a thread.
 */
class CoreInit {
    /**
     * All three activity fields must be set before load, which reads prefs through AdUtils and
     * Utils.
     */
    static void init(Activity activity) {
        GameAdState.mActivity = activity;
        AdUtils.activity = activity;
        Utils.activity = activity;
        GameAdState.load();

        // Posted: the fetch reads GameAdState.mXmlName, which RedSdkManager.init sets after this call.
        RedSdkManager.mHandler.post(new ConfigLoadStarter(activity));
    }

    static class ConfigLoadStarter implements Runnable {
        private final Activity activity;

        ConfigLoadStarter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The handler only starts the thread; the network work runs off the UI thread.
            new Thread(new ConfigLoadTask(activity)).start();
        }
    }
}
