/*
 * Holds process-wide ad settings in static fields and maps, and tracks store installs that follow
 * ad clicks. setID copies the configured ids into AdConfig and derives an availability flag for
 * each network, which other code reads through getIsExistForAdIdType. A click URL goes through
 * setValueForJSONObject, directly if it is a market link or through a background redirect lookup
 * if it is an http link. The package is then queued in a wait set with its position and award, and
 * awardCallBack later pays that award and moves the position to the download set.
 */
package com.wellelin.moon;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AdConfigManager {
    /**
     * Set by ActivityInitTask; PositionInfoRequestTask reads the package name from it.
     */
    public static Activity mActivity = null;
    public static Random mRandom = new Random();

    public static void init() {
        // Enables deploy slot 0; ActivityInitTask calls this after the launch count and strings
        // are set.
        AdManager.isAdDeploy[0] = true;
    }

    public static boolean isSpecialInterstitial() {
        // randNum runs from 1 to 100, so the rate works as a percent: with rate 30, draws 1 to 30
        // return true, rate 0 never does, and a rate of 100 or more always does.
        int randNum = mRandom.nextInt(100) + 1;
        return randNum <= AdConfig.specialInterstitialRate;
    }

    public static void setSpecialInterstitialRate(int rate) {
        AdConfig.specialInterstitialRate = rate;
    }

    public static void setSpecialInterstitialType(int type) {
        AdConfig.specialInterstitialType = type;
    }

    public static void setbannerType(String bannerType) {
        // The match ignores case and bannerType must be non-null; any other value leaves
        // AdConfig.bannerType as it was.
        if (bannerType.equalsIgnoreCase("fb")) {
            AdConfig.bannerType = AdPlatform.fb;
        }
        else if (bannerType.equalsIgnoreCase("am")) {
            AdConfig.bannerType = AdPlatform.am;
        }
        else if (bannerType.equalsIgnoreCase("im")) {
            AdConfig.bannerType = AdPlatform.inmobi;
        }
    }

    public static void setID(String id_adMobId, String id_InterstitialId, Map<String, String> interstitialIdMap,
        String id_adColonyAppId, String id_adColonyZoneId,
        String id_chartBoostAppId, String id_chartBoostAppSignature,
        String fbId, String fbKey, Map<String, String> fbIdMap,
        String id_inmobiId, String tapjoyId, String mobilecoreDevHash) {
        // Every string argument must be non-null because each is compared with equals below; an
        // empty string counts as not configured.
        AdConfig.id_adMobId = id_adMobId;
        AdConfig.id_InterstitialId = id_InterstitialId;
        AdConfig.interstitialIdMap = interstitialIdMap;

        AdConfig.id_facebookId = fbId;
        AdConfig.id_facebookKey = fbKey;
        AdConfig.fbInterstitialIdMap = fbIdMap;

        AdConfig.id_adColonyAppId = id_adColonyAppId;
        AdConfig.id_adColonyZoneId = id_adColonyZoneId;
        AdConfig.id_chartBoostAppId = id_chartBoostAppId;
        AdConfig.id_chartBoostAppSignature = id_chartBoostAppSignature;

        AdConfig.id_inmobiId = id_inmobiId;

        AdConfig.id_tapjoyId = tapjoyId;

        AdConfig.DEV_HASH = mobilecoreDevHash;

        //下面是根据配置参数判定当前广告类型是否有效
        setIsExistForAdIdType(AdIdType.fackbookId, !fbId.equals(""));
        // The Facebook id and key get separate flags, unlike Chartboost and AdColony below, which
        // are flagged only when both of their values are non-empty; the AdMob ids get no flag at
        // all.
        setIsExistForAdIdType(AdIdType.fackbookKey, !fbKey.equals(""));

        if (id_chartBoostAppId.equals("") || id_chartBoostAppSignature.equals("")) {
            setIsExistForAdIdType(AdIdType.chartBoost, false);
        }
        else {
            setIsExistForAdIdType(AdIdType.chartBoost, true);
        }

        if (id_adColonyAppId.equals("") || id_adColonyZoneId.equals("")) {
            setIsExistForAdIdType(AdIdType.adColony, false);
        }
        else {
            setIsExistForAdIdType(AdIdType.adColony, true);
        }

        if (id_inmobiId.equals("")) {
            setIsExistForAdIdType(AdIdType.inmobi, false);
        }
        else {
            setIsExistForAdIdType(AdIdType.inmobi, true);
        }

        if (tapjoyId.equals("")) {
            setIsExistForAdIdType(AdIdType.tapjoy, false);
        }
        else {
            setIsExistForAdIdType(AdIdType.tapjoy, true);
        }

        if (mobilecoreDevHash.equals("")) {
            setIsExistForAdIdType(AdIdType.mobilecore, false);
        }
        else {
            setIsExistForAdIdType(AdIdType.mobilecore, true);
        }
    }

    /**
     * A type that was never set reads as false, so every network counts as off until setID runs.
     */
    public static Map<AdIdType, Boolean> adIdIsExistMap = new HashMap<AdIdType,Boolean>();

    public static boolean getIsExistForAdIdType(AdIdType type) {
        Boolean res = adIdIsExistMap.get(type);
        return res == null ? false : res;
    }

    public static void setIsExistForAdIdType(AdIdType type, boolean isExist) {
        adIdIsExistMap.put(type, isExist);
    }

    /**
     * Request results for each network; an absent entry reads as false, as with adIdIsExistMap.
     */
    public static Map<AdIdType, Boolean> IsRequestSucceedMap = new HashMap<AdIdType, Boolean>();

    public static boolean getIsRequestSucceed(AdIdType type) {
        Boolean res = IsRequestSucceedMap.get(type);
        return res == null ? false : res;
    }

    public static void setIsRequestSucceed(AdIdType type, boolean isRequestSucceed) {
        IsRequestSucceedMap.put(type, isRequestSucceed);
    }

    // 检查用户任务的线程只启动一次
    private static Thread thread_checkUserTask = null;
    protected static void checkUserTask() {
        AdUtils.log_v("AdSdk", "checkUserTask");
        Runnable runnable = new CheckUserTask();
        // Only the first call starts a thread; after that the field is non-null and later calls
        // start nothing.
        if (thread_checkUserTask == null) {
            thread_checkUserTask = new Thread(runnable);
            thread_checkUserTask.start();
        }
    }

    /**
     * Pays the award saved under packName by setValueForJSONObject: the dialog and listener call
     * happen only when a listener is set, but the package always leaves the wait set and its saved
     * position always goes to the download set.
     */
    static void awardCallBack(String packName) {
        if (AdManager.mAdmobListener != null) {
            int awardNum = AdUtils.getIntForKey(packName + "_awardNum");
            String awardUnit = AdUtils.getStringForKey(packName + "_awardUnit");
            AdManager.cb_AwardDialog(AdStrings.cbAwardPrefix + " " + awardNum + " " + awardUnit);
            AdManager.mAdmobListener.downloadFinished(awardNum);
        }
        AppSetManager.removePackNameForAppSet(AppSetManager.key_waitAppSet, packName);
        AppSetManager.addPositionDownloadSet(AdUtils.getStringForKey(packName + "_position"));
    }

    public static void setValueForJSONObject(String downloadUrl) {
        // An award number of -1 turns click tracking off completely.
        if(AdManager.getAdAwardNum()!=-1)
        {
            AdUtils.log_v("AdSdk", "setValueForJSONObject");

            // The loop body runs at most once: every path either returns or breaks, so the loop
            // only serves to jump past the http case.
            for (int i = 0; i < 2; i++) {
                if (!downloadUrl.contains("market:")) {
                    // An http link is resolved on a background thread and MarketRedirectHandler
                    // calls back here with the market location; a link that is neither market nor
                    // http is dropped.
                    if (downloadUrl.contains("http:")) {
                        getUrlForUrl(downloadUrl);
                    }
                    return;
                }

                if (downloadUrl.contains("=")) {
                    downloadUrl = downloadUrl.split("=")[1];
                    if (downloadUrl.contains("&")) {
                        downloadUrl = downloadUrl.split("&")[0];
                    }
                }

                break;
            }
            AdUtils.log_v("AdSdk", "保存等待列表");
            String packName = downloadUrl;
            // Tracking happens only when AdUtils.checkAPP returns false for the package.
            if (!AdUtils.checkAPP(packName)) {
                //保存等待列表
                AppSetManager.addPackNameForAppSet(AppSetManager.key_waitAppSet, packName);
                AdUtils.log_v("AdSdk", "点击chartboot游戏:" + packName);
                //保存包名与位置的对应关系
                String sPosition = AdManager.getAdPosition();
                AppSetManager.addPositionClickSet(sPosition);
                AdUtils.log_v("AdSdk", "点击chartboot位置:" + sPosition);
                AdUtils.putStringForKey(packName + "_position", sPosition);
                //保存奖励数量和单位
                int awardNum = AdManager.getAdAwardNum();
                AdUtils.putIntForKey(packName + "_awardNum", awardNum);
                String awardUnit = AdManager.getAdAwardUnit();
                AdUtils.putStringForKey(packName + "_awardUnit", awardUnit);
                //通知服务器（间隔定时更新）
                if (AppSetManager.isOverdueForString("position", AdConfig.intervalTime_chartbootInfo)) {
                    AppSetManager.putTimeForString("position");
                    request_positionInfo();
                }

                //出当前等待列表
                Set<String> waitList = AppSetManager.getAppSet(AppSetManager.key_waitAppSet);
                Iterator<String> iteratorWaitApp = waitList.iterator();
                while (iteratorWaitApp.hasNext()) {
                    String packageName = iteratorWaitApp.next();
                    AdUtils.log_v("AdSdk", "app:" + packageName);
                }
            }
        }
    }

    private static void getUrlForUrl(String orgUrl) {
        new Thread(new ChartboostUrlTask(orgUrl)).start();
    }

    /**
     * @Description 请求位置化信息（101）
     */
    private static void request_positionInfo() {
        new Thread(new PositionInfoRequestTask()).start();
    }
}
