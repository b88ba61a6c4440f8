package com.wellelin.moon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Cross-promotion ("popularize"): offers a promoted app of the getadpos config that is not
 * installed. An install it led to pays its award through PopularizeCallback.downloadFinished.
 */
public class AdShower {
    static Activity mActivity = null;
    static boolean isLog = false;
    static PopularizeCallback mListener = null;
    static InterstitialAdCallbacks mCloseListener = null;

    static String key_waitAppSet = "popularizeWaitAppSet";

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static void initTestMode(Activity activity) {
        mActivity = activity;
        isLog = true;
    }

    public static void setLogMode(boolean logMode) {
        isLog = logMode;
    }

    public static void setListener(PopularizeCallback listener) {
        mListener = listener;
    }

    public static void setCloseListener(InterstitialAdCallbacks listener) {
        mCloseListener = listener;
    }

    static void log_v(String msg) {
        if (isLog) {
            Log.v("popularize", msg);
        }
    }

    /**
     * Shows the first promoted app that is not installed, or reports the failure so the next
     * fill network is tried.
     */
    public static void show(String position, boolean isFill) {
        JSONArray list = GameAdState.getPopularizeList();
        // Entries are tried in list order. An entry with no "pack", or one already installed, is
        // skipped, so the first uninstalled app wins.
        for (int i = 0; i < list.length(); i++) {
            JSONObject app = list.optJSONObject(i);
            if (app != null && !app.optString("pack").equals("") && !AdUtils.checkAPP(app.optString("pack"))) {
                log_v("show:" + app.optString("pack"));
                mActivity.runOnUiThread(new PopularizeDialogRunnable(app, position));
                // After the dialog is posted, no failure is reported. Failure is reported only
                // when no entry qualifies, and only with a close listener set.
                return;
            }
        }
        log_v("nothing to show");
        if (mCloseListener != null) {
            mCloseListener.interstitialAdFail("popularize", position, isFill);
        }
    }

    /**
     * The user chose the app: it waits for its install with its award, and its store page opens.
     */
    static void clickApp(JSONObject app) {
        String pack = app.optString("pack");
        // Recorded before the store page opens, so the app stays on the waiting list even when
        // opening the page throws.
        AppSetManager.addPackNameForAppSet(key_waitAppSet, pack);
        // The award is kept under a key per package; a missing "award" stores 0.
        AdUtils.putIntForKey(pack + "_popularizeAward", app.optInt("award", 0));
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.optString("url"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each waiting app that is now installed pays its award once.
     */
    static void checkDownloads() {
        for (String pack : AppSetManager.getAppSet(key_waitAppSet)) {
            if (AdUtils.checkAPP(pack)) {
                // Removed before paying, so each install pays once. With no listener set, it is
                // still removed and no award is paid.
                AppSetManager.removePackNameForAppSet(key_waitAppSet, pack);
                log_v("installed:" + pack);
                if (mListener != null) {
                    mListener.downloadFinished(AdUtils.getIntForKey(pack + "_popularizeAward"));
                }
            }
        }
    }
}
