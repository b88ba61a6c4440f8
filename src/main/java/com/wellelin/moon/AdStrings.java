package com.wellelin.moon;

import android.app.Activity;

/**
 * Texts of the ad dialogs, read from the string resources by init.
 */
class AdStrings {
    static String prompt = "";
    static String confirm = "";
    static String cbHasPrefix = "";
    static String cbNoHasSuffix = "";
    static String cbAwardPrefix = "";
    // One %d: days.
    static String fbReward = "";

    /**
     * Must run before any dialog reads these fields. Until then each field is "".
     */
    static void init(Activity activity) {
        prompt = activity.getString(R.string.ad_prompt);
        confirm = activity.getString(R.string.ad_confirm);
        cbHasPrefix = activity.getString(R.string.cb_has_prefix);
        cbNoHasSuffix = activity.getString(R.string.cb_no_has_suffix);
        cbAwardPrefix = activity.getString(R.string.cb_award_prefix);
        fbReward = activity.getString(R.string.fb_reward);
    }
}
