package com.wellelin.moon;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Fetches the ad position config (getadpos, first address then the second) and saves it, then
 * registers the account (getaccount). A failed fetch keeps the saved copy.
 */
class ConfigLoadTask implements Runnable {
    private final Activity activity;

    ConfigLoadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on its own thread, so the network calls stay off the UI thread.
        String pack = activity.getPackageName();

        String[] urls = SdkUrlBuilder.getAdWeightUrlListFromParameter(pack, GameAdState.mXmlName, Logger.getVersionCode(activity));
        JSONObject cfg = GameAdState.getJSONForUrlList(urls);
        if (cfg != null) {
            // Applied first, then saved, so the next load starts from this reply.
            GameAdState.applyConfig(cfg);
            GameAdState.saveConfig(cfg.toString());
        }

        // Sent even when the config fetch failed. The last value is 1 only on the first launch.
        urls = SdkUrlBuilder.getAccountUrlListFromParameter(pack, GameAdState.getRandomUUID(), GameAdState.mIsFirstLunch ? 1 : 0);
        JSONObject account = GameAdState.getJSONForUrlList(urls);
        if (account != null) {
            GameAdState.applyAccount(account);
        }
    }
}
