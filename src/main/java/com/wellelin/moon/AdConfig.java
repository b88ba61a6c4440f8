/*
 * Holds the app's ad setup as global state: network ids and keys, ad display settings, and the
 * preference file and key names. Every field is public, static and non-final, so any code can
 * reassign it at runtime and every reader then sees the new value. The string ids start out empty.
 */
package com.wellelin.moon;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {

	// Ad Id.
    // AdMob
    public static boolean mIsTestMode = false;
    public static String id_adMobId = "";
    public static String id_InterstitialId = "";
    /**
     * Maps a String key to an AdMob interstitial unit id; it starts empty.
     */
    public static Map<String, String> interstitialIdMap = new HashMap<>();
    // Facebook
    public static String id_facebookId = "";
    public static String id_facebookKey = "";
    /**
     * Maps a String key to a Facebook interstitial unit id, in the same form as interstitialIdMap.
     */
    public static Map<String, String> fbInterstitialIdMap = new HashMap<>();
    // Chartboost
    public static String id_chartBoostAppId = "";
    public static String id_chartBoostAppSignature = "";
    // AdColony
    public static String id_adColonyAppId = "";
    public static String id_adColonyZoneId = "";
    // InMobi
    public static String id_inmobiId = "";
    // TapJoy
    public static String id_tapjoyId = "";
    public static String id_tapjoyKey = "";
    public static String DEV_HASH = "";

    // Ad Settings
    public static boolean isInterstitial_startGame = false;
    // Banner type settings
    public static AdPlatform bannerType = AdPlatform.am;
    public static int targetLaunchNum_recommend = 0;
    public static int targetLaunchNum_evaluate = 0;
    public static int targetLaunchNum_ad = 0;
    public static int specialInterstitialRate = 1;
    public static int specialInterstitialType = 1;


    // Ad System Settings
    // Preferences file and keys
    public static String settingName = "Cocos2dxPrefsFiles";
    /**
     * Key names for values stored in the preferences file named by settingName.
     */
    public static String key_launchNum = "launchNum";
    public static String key_isEvaluate = "isEvaluate";

    // interval in seconds
    public static int intervalTime_chartbootInfo = 1 * 60 * 60;
}
