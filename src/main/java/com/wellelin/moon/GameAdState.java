package com.wellelin.moon;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Ad rules and SDK state. The rules come from the getadpos config (fetched at start by
 * ConfigLoadTask, saved under key_adPosConfig); with no config every default lets a position show.
 * Times are in seconds from Utils.getCurTimeSec(), kept in the app's preferences.
 */
public class GameAdState {
    public static Activity mActivity = null;

    public static String mXmlName = "online_xmlName";
    public static boolean mIsFirstLunch = false;
    public static int mStarIntervalNum = 3;
    public static boolean mIsStatistics = false;

    public static String AdPositionTime_GameOver = "GameOverAdTime";

    static String key_adPosConfig = "adPosConfig";
    static String key_fbrNoAdHours = "fbr_noAdHours";
    static String key_levelUpdateMd5 = "levelUpdateMd5";

    private static JSONObject mConfig = new JSONObject();
    private static long mFirstLaunchSec = 0;
    private static boolean mIsDelicious = false;
    static boolean mNeedOperateFloorZipDir = false;

    // Fill order of the position being shown and the index of the network tried last.
    private static String mFillPosition = "";
    private static int mFillIndex = 0;

    /**
     * Reads the saved state and the saved config; without one the defaults hold.
     */
    static void load() {
        mFirstLaunchSec = Utils.getLongForKey("firstLaunchSec");
        // A stored 0 means never saved. The first launch then uses now, which is persisted only by
        // saveData.
        mIsFirstLunch = mFirstLaunchSec == 0;
        if (mIsFirstLunch) {
            mFirstLaunchSec = Utils.getCurTimeSec();
        }
        JSONObject cfg = parse(AdUtils.getStringForKey(key_adPosConfig));
        // An empty or unparsable saved config gives an empty object, so every optX default
        // applies.
        applyConfig(cfg != null ? cfg : new JSONObject());
    }

    public static void saveData() {
        Utils.putLongForKey("firstLaunchSec", mFirstLaunchSec);
    }

    static JSONObject parse(String str) {
        try {
            return new JSONObject(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes a getadpos reply: the global values go to the fields and AdConfig, the rest is read
     * on demand.
     */
    static synchronized void applyConfig(JSONObject cfg) {
        // Replaces the whole config. Keys missing from cfg fall back to the defaults, not to
        // earlier values. The two special-interstitial keys instead keep the current AdConfig
        // values.
        mConfig = cfg;
        mStarIntervalNum = cfg.optInt("starIntervalNum", 3);
        mIsStatistics = cfg.optInt("statistics", 0) == 1;
        // Kept in prefs, so startFbNoAdFree reads the last received value.
        AdUtils.putIntForKey(key_fbrNoAdHours, cfg.optInt("fbrNoAdHours", 0));
        AdConfig.isInterstitial_startGame = cfg.optInt("startGameAd", 0) == 1;
        AdConfigManager.setSpecialInterstitialRate(cfg.optInt("specialInterstitialRate", AdConfig.specialInterstitialRate));
        AdConfigManager.setSpecialInterstitialType(cfg.optInt("specialInterstitialType", AdConfig.specialInterstitialType));
    }

    static void saveConfig(String str) {
        AdUtils.putStringForKey(key_adPosConfig, str);
    }

    /**
     * The getaccount reply tells whether this uuid is in the level-statistics sample.
     */
    static void applyAccount(JSONObject account) {
        AdUtils.putIntForKey("isStatisticsUser", account.optInt("statisticsUser", 0));
    }

    /**
     * GETs the addresses in order and returns the first reply that is a JSON object, or null.
     */
    static JSONObject getJSONForUrlList(String[] urls) {
        // A reply that is not a JSON object moves on to the next address. An empty array returns
        // null.
        for (int i = 0; i < urls.length; i++) {
            JSONObject obj = parse(getStringForUrl(urls[i]));
            if (obj != null) {
                return obj;
            }
        }
        return null;
    }

    static String getStringForUrl(String url) {
        return Utils.getStringForInputStream(AdUtils.getInputStreamForUrl(url));
    }

    private static JSONObject getPositionConfig(String position) {
        JSONObject positions = mConfig.optJSONObject("positions");
        JSONObject pos = positions == null ? null : positions.optJSONObject(position);
        // An unknown position gets an empty object, so every position default applies: open, start
        // level 0, no cap, no interval, type admob.
        return pos == null ? new JSONObject() : pos;
    }

    static JSONArray getPopularizeList() {
        JSONArray list = mConfig.optJSONArray("popularize");
        return list == null ? new JSONArray() : list;
    }

    public static float getStartGameAdDelaySec() {
        return (float) mConfig.optDouble("startGameAdDelaySec", 0);
    }

    static String getToday() {
        // Formatted in the device's default time zone, so daily counts change at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(Utils.getCurTimeSec() * 1000L));
    }

    // ---- global rules ----

    public static int getShowAdIntervalSec() {
        return mConfig.optInt("adIntervalSec", 0);
    }

    public static boolean isShowAdForIntervalSec() {
        // adIntervalSec 0, the default, lets every show pass.
        return Utils.getCurTimeSec() - Utils.getLongForKey("lastAdShowSec") >= getShowAdIntervalSec();
    }

    public static int getFreeVipTimeSec() {
        return mConfig.optInt("freeVipSec", 0);
    }

    /**
     * True within the free-VIP seconds after the first launch.
     */
    public static boolean getIsFreeVip() {
        // Example: freeVipSec 600, first launch at 1000, now 1500 gives 500 < 600, so VIP. The
        // default of 0 means never VIP.
        return Utils.getCurTimeSec() - mFirstLaunchSec < getFreeVipTimeSec();
    }

    public static boolean isAdClickNoAdTime() {
        long clickSec = Utils.getLongForKey("adClickSec");
        // A clickSec of 0 means no click was recorded.
        return clickSec != 0 && Utils.getCurTimeSec() - clickSec < mConfig.optInt("clickNoAdSec", 0);
    }

    static void startAdClickNoAdTime() {
        Utils.putLongForKey("adClickSec", Utils.getCurTimeSec());
    }

    public static boolean isInFbNoAdFree() {
        return Utils.getCurTimeSec() < Utils.getLongForKey("fbrNoAdEndSec");
    }

    /**
     * Starts the Facebook reward time: no ads for fbr_noAdHours hours from now.
     */
    static void startFbNoAdFree() {
        long hours = AdUtils.getIntForKey(key_fbrNoAdHours);
        // hours is a long, so the product cannot overflow int. Example: 2 hours gives now + 7200.
        Utils.putLongForKey("fbrNoAdEndSec", Utils.getCurTimeSec() + hours * 60 * 60);
    }

    public static boolean thisFbAppBeReward() {
        return mConfig.optInt("fbReward", 0) == 1;
    }

    /**
     * An ad was shown (any network, any position): the global interval starts again.
     */
    static void markAdShow() {
        Utils.putLongForKey("lastAdShowSec", Utils.getCurTimeSec());
    }

    // ---- position rules ----

    public static boolean isOpenForOrange(String position) {
        // A missing "open" key counts as open.
        return getPositionConfig(position).optInt("open", 1) == 1;
    }

    public static int getAdStartLevel(String position) {
        return getPositionConfig(position).optInt("startLevel", 0);
    }

    public static boolean isAdStartLevel(String position, int curLevel) {
        return curLevel >= getAdStartLevel(position);
    }

    private static int getAdCountToday(String position) {
        // A stored date other than today means a new day. The count reads as 0 but is not cleared.
        if (!AdUtils.getStringForKey("adShowDate_" + position).equals(getToday())) {
            return 0;
        }
        return AdUtils.getIntForKey("adShowCount_" + position);
    }

    /**
     * True when today's shows of the position reached its daily cap; a cap of 0 means none.
     */
    public static boolean isAdMaxCount(String position) {
        int maxCount = getPositionConfig(position).optInt("maxCount", 0);
        // Example: maxCount 3 with 3 shows today gives true.
        return maxCount > 0 && getAdCountToday(position) >= maxCount;
    }

    public static void LogAdMaxCountInfo(String position) {
        Logger.log_v("tao", position + ":" + getAdCountToday(position) + "/" + getPositionConfig(position).optInt("maxCount", 0));
    }

    public static boolean isAdIntervalTimeFinished(String position) {
        long passed = Utils.getCurTimeSec() - Utils.getLongForKey("adShowSec_" + position);
        return passed >= getPositionConfig(position).optInt("intervalSec", 0);
    }

    public static void LogAdIntervalTimeInfo(String position) {
        long passed = Utils.getCurTimeSec() - Utils.getLongForKey("adShowSec_" + position);
        Logger.log_v("tao", position + ":" + passed + "/" + getPositionConfig(position).optInt("intervalSec", 0));
    }

    /**
     * The position's button is valid at most once per its button interval; a valid answer starts
     * the interval again.
     */
    public static boolean isButtonIntervalTimeFinished(String position) {
        long now = Utils.getCurTimeSec();
        long passed = now - Utils.getLongForKey("buttonSec_" + position);
        // Checks and records in one call. A second call inside the interval returns false unless
        // the interval is 0.
        if (passed >= getPositionConfig(position).optInt("buttonIntervalSec", 0)) {
            Utils.putLongForKey("buttonSec_" + position, now);
            return true;
        }
        return false;
    }

    public static int getBananaOffsetForPosition(String position) {
        // Reads the key "bannerOffset".
        return getPositionConfig(position).optInt("bannerOffset", 0);
    }

    /**
     * Counts a show of the position: today's count, the position's time and the global time.
     */
    static void addAdShow(String position) {
        // A count from an earlier day starts over at 1.
        int count = getAdCountToday(position) + 1;
        AdUtils.putStringForKey("adShowDate_" + position, getToday());
        AdUtils.putIntForKey("adShowCount_" + position, count);
        Utils.putLongForKey("adShowSec_" + position, Utils.getCurTimeSec());
        markAdShow();
    }

    static String getAdTypeForPosition(String position) {
        return getPositionConfig(position).optString("type", "admob");
    }

    /**
     * The position's network followed by its fill order.
     */
    private static List<String> getFillOrder(String position) {
        List<String> order = new ArrayList<String>();
        // The type comes first, so getNextFillAd with that type returns fill[0].
        order.add(getAdTypeForPosition(position));
        JSONArray fill = getPositionConfig(position).optJSONArray("fill");
        if (fill != null) {
            for (int i = 0; i < fill.length(); i++) {
                order.add(fill.optString(i));
            }
        }
        return order;
    }

    static synchronized void startFill(String position) {
        mFillPosition = position;
        mFillIndex = 0;
    }

    /**
     * The network after type in the fill order of the position being shown; "" when none is
     * left. Each network is tried once per show.
     */
    public static synchronized String getNextFillAd(String type) {
        // Reads the current config, so a config applied mid-show changes the order.
        List<String> order = getFillOrder(mFillPosition);
        // The search starts at mFillIndex, so a network already passed is not matched again. A
        // type not found returns "" and leaves the index unchanged. Example: with [admob,
        // facebook, inmobi], "admob" gives facebook, then "facebook" gives inmobi, then "inmobi"
        // gives "".
        for (int i = mFillIndex; i < order.size(); i++) {
            if (order.get(i).equalsIgnoreCase(type)) {
                mFillIndex = i + 1;
                return mFillIndex < order.size() ? order.get(mFillIndex) : "";
            }
        }
        return "";
    }

    // ---- user, statistics, misc ----

    public static synchronized String getRandomUUID() {
        // Made once and persisted. Synchronized so two first calls cannot store two ids.
        String uuid = AdUtils.getStringForKey("randomUUID");
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            AdUtils.putStringForKey("randomUUID", uuid);
        }
        return uuid;
    }

    public static boolean isLevelStatisticsUser() {
        return AdUtils.getIntForKey("isStatisticsUser") == 1;
    }

    public static boolean isDelicious() {
        return mIsDelicious;
    }

    public static void setIsDelicious(boolean isDelicious) {
        mIsDelicious = isDelicious;
    }

    public static void updateNativeTime(String key) {
        AdUtils.putStringForKey(key, getToday());
    }

    /**
     * True only if updateNativeTime(key) ran on today's local date.
     */
    public static boolean isNativeTime(String key) {
        return AdUtils.getStringForKey(key).equals(getToday());
    }

    public static void onEvent_timeStart(String key) {
        Utils.putLongForKey(key + "_startSec", Utils.getCurTimeSec());
    }

    /**
     * Reports the seconds since onEvent_timeStart(key); nothing without a start.
     */
    public static void onEvent_timeEnd(String key) {
        long startSec = Utils.getLongForKey(key + "_startSec");
        // A start of 0 means there was no start, or it was already reported.
        if (startSec == 0) {
            return;
        }
        // Cleared before reporting, so a second end call sends nothing.
        Utils.putLongForKey(key + "_startSec", 0);
        Map<String, String> map = new HashMap<String, String>();
        map.put("position", key);
        // Duration in whole seconds, cast to int.
        UmengConfig.onEvent(key, map, (int) (Utils.getCurTimeSec() - startSec));
    }

    public static void sendLevelData(String str) {
        // Only the first address is used.
        String url = SdkUrlBuilder.getLevelDataUrlListFromParameter(mActivity.getPackageName(), str)[0];
        new Thread(new UrlGetTask(url)).start();
    }

    public static void sendLoyalUserId() {
        new Thread(new LoyalUserIdTask(mActivity)).start();
    }

    public static void setNeedOperateFloorZipDir(boolean isNeed) {
        mNeedOperateFloorZipDir = isNeed;
        if (isNeed) {
            new Thread(new LevelUpdateTask(mActivity)).start();
        }
    }

    public static void showUpdateVersionDialog(Activity activity) {
        activity.runOnUiThread(new UpdateVersionDialogRunnable(activity));
    }
}
