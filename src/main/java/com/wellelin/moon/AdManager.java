package com.wellelin.moon;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.tapjoy.Tapjoy;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The ad hub: gets the ad ids (gateway act 100), sets up the networks and shows their banner,
 * native and interstitial ads. The public static methods are what RedSdkManager calls.
 */
public class AdManager {
    public static Activity activity = null;
    public static Handler button_video_handler = null;

    public static AdEventAdapter mAdmobListener = null;
    public static InterstitialAdCallbacks mAdmobListenerForRedSdk = null;
    public static boolean mIsClickInterstitial = false;
    public static String mCurAdPosition = "";

    // AdMob interstitials: the default one and one per position.
    public static InterstitialAd interstitial = null;
    public static Map<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();
    static DefaultInterstitialListener adListener = new DefaultInterstitialListener();

    static ChartboostListener chartBoostDelegate = new ChartboostListener();

    // Facebook queues: default (mobilecore dev hash), InMobi slot, per position, and the priority queue.
    public static ScanQueueFullAds fbMgrQueue = null;
    public static ScanQueueFullAds fbMgrQueueInmob = null;
    public static Map<String, ScanQueueFullAds> mFbMgrQueueMap = new HashMap<String, ScanQueueFullAds>();
    static FbAdQueue fbJiaDuiQueue = null;

    public static FbFlashIconAd fbFlashAd = null;
    public static Map<String, FbGameAd> fbGameAdMap = new HashMap<String, FbGameAd>();
    public static NativeSmallAd fbNativeSmallAd = null;
    public static LinearLayout adFbNativeViewLayout = null;
    public static LinearLayout adAmBannerNativeViewLayout = null;
    // The AdMob medium rectangle shown in adAmBannerNativeViewLayout.
    static AdView adViewNative = null;

    // Banner: adViewLayout holds the AdMob adView or the Facebook banner, inside a full-screen root.
    public static AdView adView = null;
    public static FbBannerAd adView_facebook = null;
    public static LinearLayout adViewLayout = null;
    static LinearLayout adViewRootLayout = null;
    public static int bananaViewTop = 0;
    public static int bananaViewBottom = 0;
    public static boolean isSetAdViewShow = false;
    private static boolean isBannerLoad = true;
    private static final int fbBannerRefreshSec = 30;

    public static boolean isInitAd = false;
    public static boolean[] isAdDeploy = new boolean[1];

    // Positions asked for before isInitAd; showStackAd shows them.
    static final List<String> stackAdPositions = new ArrayList<String>();

    public static AlertDialog dialog = null;

    // Chartboost reward ("Leaderboard") award and its position.
    private static int adAwardNum = -1;
    private static String adAwardUnit = "";
    private static String adPosition = "";
    private static final String cbLocation = "Default";
    private static final String cbAwardLocation = "Leaderboard";

    // Unit ids of the act-100 reply that AdConfig has no field for.
    private static String fbBannerId = "";
    private static String fbNativeSmallId = "";
    private static String amNativeBannerId = "";
    private static String fbFlashIds = "";
    private static String[] fbGameAds = new String[0];

    private static final String key_adIds = "adIds";
    private static final String key_fbPushCfg = "fbPushCfg";

    public static void init(Activity act) {
        init(act, true);
    }

    public static void initTestMode(Activity act) {
        AdConfig.mIsTestMode = true;
        init(act, false);
    }

    /**
     * The view setup comes first and the id fetch runs on its own thread, since it does network
     * reads. AdSdkInitTask is posted only when the fetch ends, so it always runs after
     * ActivityInitTask on the UI thread.
     */
    private static void init(Activity act, boolean isEncrypt) {
        act.runOnUiThread(new ActivityInitTask(act));
        new Thread(new AdIdLoadTask(act, isEncrypt)).start();
    }

    /**
     * Gets the ad ids: the first gateway address, then the second, then the saved reply. Then
     * AdSdkInitTask runs on the UI thread.
     */
    static class AdIdLoadTask implements Runnable {
        private final Activity act;
        private final boolean isEncrypt;

        AdIdLoadTask(Activity act, boolean isEncrypt) {
            this.act = act;
            this.isEncrypt = isEncrypt;
        }

        @Override
        public void run() {
            String[] urls = SdkUrlBuilder.getAdIdUrlListFromParameter(act.getPackageName(),
                    GameAdState.getRandomUUID(), Logger.getVersionCode(act), isEncrypt);
            JSONObject ids = null;
            // Stops at the first address whose reply is a non-empty JSON object. Only that raw
            // reply is saved, so a failed or empty reply never replaces the saved one.
            for (int i = 0; i < urls.length && ids == null; i++) {
                String str = GameAdState.getStringForUrl(urls[i]);
                ids = parseIds(str);
                if (ids != null) {
                    AdUtils.putStringForKey(key_adIds, str);
                }
            }
            // Every address failed: the last saved reply is used, if there is one.
            if (ids == null) {
                ids = parseIds(AdUtils.getStringForKey(key_adIds));
            }
            // An empty object still goes through setIds, so every id becomes "" instead of keeping
            // null.
            setIds(ids == null ? new JSONObject() : ids);
            // Always posted, even with no ids at all, so the network setup step always runs.
            act.runOnUiThread(new AdSdkInitTask());
        }
    }

    // null unless str is a non-empty JSON object.
    private static JSONObject parseIds(String str) {
        JSONObject obj = GameAdState.parse(str);
        // An empty object "{}" counts as no reply, the same as a failed parse.
        return obj != null && obj.length() > 0 ? obj : null;
    }

    /**
     * The act-100 reply: the keys named like AdConfigManager.setID's arguments, plus bannerType
     * ("am", "fb" or "im"), fbBannerId, fbNativeSmallId, amNativeBannerId, fbFlashIds (ids joined
     * by '&'), fbGameAds (array of "position&ids") and fbPushCfg (ids joined by '#'). A missing
     * key is "".
     */
    static void setIds(JSONObject o) {
        AdConfigManager.setID(o.optString("id_adMobId"), o.optString("id_InterstitialId"),
                JsonUtils.getMap4Json(o.optString("interstitialIdMap")),
                o.optString("id_adColonyAppId"), o.optString("id_adColonyZoneId"),
                o.optString("id_chartBoostAppId"), o.optString("id_chartBoostAppSignature"),
                o.optString("fbId"), o.optString("fbKey"), JsonUtils.getMap4Json(o.optString("fbIdMap")),
                o.optString("id_inmobiId"), o.optString("tapjoyId"), o.optString("mobilecoreDevHash"));
        // Without the key, the bannerType already in AdConfig is kept.
        if (o.has("bannerType")) {
            AdConfigManager.setbannerType(o.optString("bannerType"));
        }
        fbBannerId = o.optString("fbBannerId");
        fbNativeSmallId = o.optString("fbNativeSmallId");
        amNativeBannerId = o.optString("amNativeBannerId");
        fbFlashIds = o.optString("fbFlashIds");
        JSONArray arr = o.optJSONArray("fbGameAds");
        // A missing or non-array "fbGameAds" gives an empty array, so FbGameAdInitializer is
        // skipped.
        fbGameAds = new String[arr == null ? 0 : arr.length()];
        for (int i = 0; i < fbGameAds.length; i++) {
            fbGameAds[i] = arr.optString(i);
        }
        // PushAdManager reads it from the same preferences.
        AdUtils.putStringForKey(key_fbPushCfg, o.optString("fbPushCfg"));
    }

    public static void setLogMode(boolean logMode) {
        AppUtils.isLog = logMode;
    }

    public static void setIsBanaerLoad(boolean isLoad) {
        isBannerLoad = isLoad;
    }

    public static void setAdmobListener(AdEventAdapter listener) {
        mAdmobListener = listener;
    }

    public static void setAdmobListenerForRedSdk(InterstitialAdCallbacks listener) {
        mAdmobListenerForRedSdk = listener;
    }

    // ---- lifecycle ----

    public static void onStart() {
        // Before isInitAd, Chartboost is not set up; onStart_afterInitAd makes this start call
        // later.
        if (isInitAd && AdConfigManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
            Chartboost.onStart(activity);
        }
    }

    /**
     * Run by AdSdkInitTask once the networks are set up: the start that came before, the views
     * (banner, Facebook game and flash ads) and the networks started from the ids.
     */
    static void onStart_afterInitAd() {
        if (AdConfigManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
            Chartboost.onStart(activity);
            // Both locations are cached now, so the first showChartBoost call, plain or rewarded,
            // can find an ad.
            Chartboost.cacheInterstitial(cbLocation);
            Chartboost.cacheInterstitial(cbAwardLocation);
        }
        if (AdConfigManager.getIsExistForAdIdType(AdIdType.adColony)) {
            AdColony.configure(activity, "version:1.0,store:google", AdConfig.id_adColonyAppId, AdConfig.id_adColonyZoneId);
        }
        if (AdConfigManager.getIsExistForAdIdType(AdIdType.tapjoy)) {
            Tapjoy.connect(activity, AdConfig.id_tapjoyId, new Hashtable<String, Object>(), new ConnectListener());
        }
        initBanner();
        if (fbGameAds.length > 0) {
            new FbGameAdInitializer(fbGameAds).run();
        }
        if (!fbFlashIds.equals("")) {
            // The slot count is the number of '&'-separated ids: "a&b&c" gives 3.
            fbFlashAd = new FbFlashIconAd(activity, mAdmobListenerForRedSdk, fbFlashIds,
                    fbFlashIds.split("&").length, 5, 600, 3);
            LinearLayout flashLayout = new LinearLayout(activity);
            flashLayout.setGravity(Gravity.CENTER);
            flashLayout.addView(fbFlashAd);
            activity.addContentView(flashLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static void onResume() {
        if (null != adView) {
            adView.resume();
        }
    }

    public static void onPause() {
        if (null != adView) {
            adView.pause();
        }
    }

    public static void onStop() {
        if (isInitAd && AdConfigManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
            Chartboost.onStop(activity);
        }
    }

    public static void onDestroy() {
        if (isInitAd && AdConfigManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
            Chartboost.onDestroy(activity);
        }
        if (null != adView) {
            adView.destroy();
        }
        if (null != adView_facebook) {
            // The Facebook banner is stopped by cancelling its refresh timer; otherwise it keeps
            // reloading after the activity ends.
            adView_facebook.timer.cancel();
        }
    }

    // True when Chartboost consumed the back key (it closed its interstitial).
    public static boolean onBackPressed() {
        if (isInitAd && AdConfigManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
            return Chartboost.onBackPressed();
        }
        return false;
    }

    // ---- banner ----

    /**
     * Builds the banner of AdConfig.bannerType in adViewLayout, a full-width row at the bottom of
     * the screen (the top after a top offset), and loads it unless setIsBanaerLoad(false).
     */
    private static void initBanner() {
        adViewRootLayout = new LinearLayout(activity);
        adViewRootLayout.setOrientation(LinearLayout.VERTICAL);
        // A top offset set before setup anchors the row to the top; otherwise it goes to the
        // bottom.
        adViewRootLayout.setGravity(bananaViewTop > 0 ? Gravity.TOP : Gravity.BOTTOM);
        adViewLayout = new LinearLayout(activity);
        adViewLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The offset setters zero the other side, so only one of these margins is non-zero.
        param.setMargins(0, bananaViewTop, 0, bananaViewBottom);
        adViewRootLayout.addView(adViewLayout, param);
        activity.addContentView(adViewRootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (AdConfig.bannerType == AdPlatform.am) {
            bannerReset_admob(isBannerLoad);
        } else if (AdConfig.bannerType == AdPlatform.fb) {
            bannerReset_facebook(isBannerLoad);
        }
    }

    public static void bannerLoad() {
        if (AdConfig.bannerType == AdPlatform.am && null != adView) {
            activity.runOnUiThread(new AdmobBannerLoadTask());
        } else if (AdConfig.bannerType == AdPlatform.fb && null != adView_facebook) {
            activity.runOnUiThread(new FacebookBannerLoadTask());
        }
    }

    public static void bannerReset() {
        if (null != adViewLayout) {
            activity.runOnUiThread(new BannerResetTask());
        }
    }

    // Puts a new AdMob banner in adViewLayout; loads it when isLoad.
    static void bannerReset_admob(boolean isLoad) {
        if (null != adView) {
            // The old banner is destroyed before it is replaced, so it stops loading into a
            // detached view.
            adView.destroy();
        }
        adViewLayout.removeAllViews();
        adView = new AdView(activity);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdConfig.id_adMobId);
        adView.setAdListener(new BannerAdListener());
        adViewLayout.addView(adView);
        // The current show flag is applied before any load, so a banner that was hidden stays
        // hidden.
        new AdViewVisibilityUpdater().run();
        if (isLoad) {
            new AdmobBannerLoadTask().run();
        }
    }

    // Puts a new Facebook banner in adViewLayout; loads it (and its refresh timer) when isLoad.
    static void bannerReset_facebook(boolean isLoad) {
        if (null != adView_facebook) {
            // Without this, the old banner's timer keeps refreshing after the new one takes over.
            adView_facebook.timer.cancel();
        }
        adViewLayout.removeAllViews();
        adView_facebook = new FbBannerAd(activity, fbBannerRefreshSec, fbBannerId, adViewLayout);
        new FacebookAdVisibilityUpdater().run();
        if (isLoad) {
            new FacebookBannerLoadTask().run();
        }
    }

    // There is no InMobi banner here; nothing to reset.
    static void bannerReset_inmobi(boolean isLoad) {
        AdUtils.log_v("AdSdk", "no InMobi banner");
    }

    public static void isBananaADViewShow(boolean isShow) {
        isSetAdViewShow = isShow;
        if (AdConfig.bannerType == AdPlatform.am && null != adView) {
            activity.runOnUiThread(new AdViewVisibilityUpdater());
        } else if (AdConfig.bannerType == AdPlatform.fb && null != adView_facebook) {
            activity.runOnUiThread(new FacebookAdVisibilityUpdater());
        }
    }

    /**
     * Cocos2d-x units per dp for a design size shown whole on the screen (the larger of the two
     * axis ratios).
     */
    static float getDpTo2DxScale(int designW, int designH) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Example: a 960x640 design on a 1920x1080 px screen at density 3 (640x360 dp). scaleW is
        // 1.5 and scaleH is about 1.78, so about 1.78 is returned and the whole design fits.
        float scaleW = designW / (dm.widthPixels / dm.density);
        float scaleH = designH / (dm.heightPixels / dm.density);
        return Math.max(scaleW, scaleH);
    }

    // y in design units from the bottom of the screen.
    public static void setBananaADViewBottomOffset(int y, int designW, int designH) {
        bananaViewBottom = designToPx(y, designW, designH);
        bananaViewTop = 0;
        setBannerMargins(Gravity.BOTTOM);
    }

    // y in design units from the top of the screen.
    public static void setBananaADViewTopOffset(int y, int designW, int designH) {
        bananaViewTop = designToPx(y, designW, designH);
        bananaViewBottom = 0;
        setBannerMargins(Gravity.TOP);
    }

    private static int designToPx(int y, int designW, int designH) {
        float density = activity.getResources().getDisplayMetrics().density;
        // With the numbers above, y = 100 gives 100 / 1.78 = 56.25 dp, times 3 is 168.75,
        // truncated to 168 px.
        return (int) (y / getDpTo2DxScale(designW, designH) * density);
    }

    // Applies the margins now and once more after the next layout pass.
    private static void setBannerMargins(int gravity) {
        if (null == adViewLayout) {
            return;
        }
        activity.runOnUiThread(new BannerGravityTask(gravity));
        activity.runOnUiThread(new BannerMarginsTask());
        // button_video_handler must be set before this runs; it has no null check. The margins are
        // applied again 500 ms later, after the layout pass.
        button_video_handler.postDelayed(new BannerMarginsRetryTask(), 500);
    }

    // Anchors the banner row to the top or the bottom of the screen.
    static class BannerGravityTask implements Runnable {
        private final int gravity;

        BannerGravityTask(int gravity) {
            this.gravity = gravity;
        }

        @Override
        public void run() {
            adViewRootLayout.setGravity(gravity);
        }
    }

    // ---- native ----

    /**
     * Makes the two native layouts (Facebook small native ad, AdMob medium rectangle), hidden,
     * each centred in its own full-screen root, and the Facebook native ad that fills the first.
     */
    public static void initAdNativeView() {
        activity.runOnUiThread(new NativeViewsCreator());
    }

    static class NativeViewsCreator implements Runnable {
        @Override
        public void run() {
            // Made once per activity: a new game activity gets its own.
            if (null != adFbNativeViewLayout && adFbNativeViewLayout.getContext() == activity) {
                return;
            }
            adFbNativeViewLayout = addNativeLayout();
            adAmBannerNativeViewLayout = addNativeLayout();
            adViewNative = new AdView(activity);
            adViewNative.setAdSize(AdSize.MEDIUM_RECTANGLE);
            // Uses the id held now; if this runs before setIds, the id is "".
            adViewNative.setAdUnitId(amNativeBannerId);
            adAmBannerNativeViewLayout.addView(adViewNative);
            fbNativeSmallAd = new NativeSmallAd(activity, fbNativeSmallId, adFbNativeViewLayout);
        }
    }

    private static LinearLayout addNativeLayout() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Stays hidden until showAdNativeFb or showAdNativeAm makes it visible.
        layout.setVisibility(View.INVISIBLE);
        root.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        activity.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public static void setNativeViewPos(int designW, int designH, int adWidth, int adHeight, int offsetY) {
        activity.runOnUiThread(new NativeAdLayoutScaler(designW, designH, adWidth, adHeight, offsetY));
    }

    // 1 when the Facebook native ad is ready and is shown, 0 when the AdMob one stands in.
    public static int showAdNativeAd() {
        // Readiness is read on the calling thread, before the show task runs, so the value is the
        // state at the time of the call.
        int shown = (null != fbNativeSmallAd && fbNativeSmallAd.adIsReady()) ? 1 : 0;
        activity.runOnUiThread(new NativeSmallAdShower());
        return shown;
    }

    static void showAdNativeFb() {
        adAmBannerNativeViewLayout.setVisibility(View.INVISIBLE);
        adFbNativeViewLayout.setVisibility(View.VISIBLE);
        fbNativeSmallAd.showAd();
    }

    static void showAdNativeAm() {
        adFbNativeViewLayout.setVisibility(View.INVISIBLE);
        adAmBannerNativeViewLayout.setVisibility(View.VISIBLE);
        adViewNative.loadAd(new AdRequest.Builder().build());
    }

    public static void closeAdNativeAd() {
        activity.runOnUiThread(new NativeAdHider());
    }

    // ---- interstitials ----

    // Loads the position's AdMob interstitial (the default one when the position has none).
    static void interstitialRequest(String position, int num) {
        InterstitialAd ad = InterstitialAdMap.get(position);
        if (null == ad) {
            ad = interstitial;
        }
        AdUtils.log_v("AdSdk", "interstitialRequest:" + position + "," + num);
        // No new request while one is loaded or loading, so repeated calls do not restart a load.
        if (null != ad && !ad.isLoaded() && !ad.isLoading()) {
            ad.loadAd(new AdRequest.Builder().build());
        }
    }

    static void displayInterstitial() {
        activity.runOnUiThread(new FullScreenAdShower());
    }

    // The start-up ad, once, when the config asks for it, after the config's delay.
    static void showDeployAd() {
        if (isAdDeploy[0] && AdConfig.isInterstitial_startGame) {
            // Cleared before the thread starts, so only the first call with the flag set shows the
            // start-up ad.
            isAdDeploy[0] = false;
            new Thread(new InterstitialDelayShower(GameAdState.getStartGameAdDelaySec())).start();
        }
    }

    // Keeps a position asked for before the networks were set up.
    static void addStackAd(String position) {
        synchronized (stackAdPositions) {
            stackAdPositions.add(position);
        }
    }

    static void showStackAd() {
        List<String> positions;
        synchronized (stackAdPositions) {
            // Copied and cleared under the lock, then shown outside it. Positions added during the
            // loop wait for the next showStackAd, and showForPosition never runs while holding the
            // lock.
            positions = new ArrayList<String>(stackAdPositions);
            stackAdPositions.clear();
        }
        for (String position : positions) {
            DelayedAdShowTask.showForPosition(position);
        }
    }

    /**
     * Shows an ad of the priority queue when it has one (and its interval has passed).
     */
    static boolean showAdmobPriorQueue(String position) {
        if (null != fbJiaDuiQueue && fbJiaDuiQueue.isAdLoaded()) {
            fbJiaDuiQueue.showAd(position, false);
            // mCurAdPosition changes only when an ad is really shown.
            mCurAdPosition = position;
            return true;
        }
        return false;
    }

    public static void showAdmob(String position, boolean isFill) {
        activity.runOnUiThread(new AdmobInterstitialShower(position, isFill));
    }

    public static void showFacebook(String position, boolean isFill, boolean reward) {
        ScanQueueFullAds queue = mFbMgrQueueMap.get(position);
        String cfg = AdConfig.fbInterstitialIdMap.get(position);
        // With no queue for the position, the default queue is used with the DEV_HASH config. Any
        // per-position config is then ignored.
        if (null == queue) {
            queue = fbMgrQueue;
            cfg = AdConfig.DEV_HASH;
        }
        showFbQueue(cfg, queue, position, reward, "facebook", isFill);
    }

    public static void showInmobi(String position, boolean isFill) {
        showFbQueue(AdConfig.id_inmobiId, fbMgrQueueInmob, position, false, "inmobi", isFill);
    }

    public static void showMobileCore(String position, boolean isFill) {
        showFbQueue(AdConfig.DEV_HASH, fbMgrQueue, position, false, "mobileCore", isFill);
    }

    private static void showFbQueue(String cfg, ScanQueueFullAds queue, String position, boolean reward,
            String adType, boolean isFill) {
        // With no queue, failure is reported at once so the caller can try the next network, but
        // only if a listener is set.
        if (null == queue) {
            if (null != mAdmobListenerForRedSdk) {
                mAdmobListenerForRedSdk.interstitialAdFail(adType, position, isFill);
            }
            return;
        }
        activity.runOnUiThread(new FbInterstitialShowerWithConfig(cfg, queue, position, reward, adType, isFill));
    }

    public static void showChartBoost(String position, boolean isFill) {
        // -1 marks this show as unrewarded for getAdAwardNum, replacing any award left from a
        // rewarded call.
        adAwardNum = -1;
        adPosition = position;
        if (Chartboost.hasInterstitial(cbLocation)) {
            mCurAdPosition = position;
            Chartboost.showInterstitial(cbLocation);
            if (null != mAdmobListenerForRedSdk) {
                mAdmobListenerForRedSdk.interstitialAdShow(position);
            }
        } else {
            // Only caches when Chartboost ids exist, so nothing is started without them.
            if (AdConfigManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
                Chartboost.cacheInterstitial(cbLocation);
            }
            if (null != mAdmobListenerForRedSdk) {
                mAdmobListenerForRedSdk.interstitialAdFail("chartBoost", position, isFill);
            }
        }
    }

    /**
     * The rewarded Chartboost path: keeps the award and asks the user through RewardDialogRunnable.
     * Returns whether Chartboost has an ad.
     */
    public static boolean showChartBoost(String position, int num, String unit) {
        adAwardNum = num;
        adAwardUnit = unit;
        adPosition = position;
        mCurAdPosition = position;
        boolean isHas = Chartboost.hasInterstitial(cbAwardLocation);
        // Caches for the next rewarded call; the dialog still runs now with isHas false.
        if (!isHas && AdConfigManager.getIsExistForAdIdType(AdIdType.chartBoost)) {
            Chartboost.cacheInterstitial(cbAwardLocation);
        }
        activity.runOnUiThread(new RewardDialogRunnable(isHas));
        return isHas;
    }

    static int getAdAwardNum() {
        return adAwardNum;
    }

    static String getAdAwardUnit() {
        return adAwardUnit;
    }

    static String getAdPosition() {
        return adPosition;
    }

    static void cb_AwardDialog(String str) {
        activity.runOnUiThread(new MessageDialogRunnable(str));
    }

    // ---- Facebook queues, game and flash ads ----

    /**
     * Config of a ScanQueueFullAds: id groups separated by ';', each "type:id1$id2" (type 0 Facebook
     * interstitial, 1 Facebook native full screen, 2 AdMob; no "type:" means 0). After an optional
     * '|' come scan rows separated by '/', each the comma-separated group indexes to try in order;
     * without them one row tries every group in order. Example: "0:a$b;1:c|1,0/0".
     * null for an empty config.
     */
    static ScanQueueFullAds createFbMgrNew(String cfg, String tag) {
        if (null == cfg || cfg.equals("")) {
            return null;
        }
        // A trailing '|' with nothing after it is dropped by split, so "0:a|" gets the default
        // single row.
        String[] parts = cfg.split("\\|");
        String[] groups = parts[0].split(";");
        String[][] ids = new String[groups.length][];
        int[] types = new int[groups.length];
        for (int i = 0; i < groups.length; i++) {
            int colon = groups[i].indexOf(':');
            // colon > 0 treats a leading ':' as type 0 and takes the ids after it. With no colon,
            // substring(0) keeps the whole group as ids. A non-numeric type or index throws
            // NumberFormatException, and indexes are not range-checked here. Example:
            // "0:a$b;1:c|1,0/0" gives ids [[a,b],[c]], types [0,1] and rows [[1,0],[0]].
            types[i] = colon > 0 ? Integer.parseInt(groups[i].substring(0, colon).trim()) : 0;
            ids[i] = groups[i].substring(colon + 1).trim().split("\\$");
        }
        int[][] rows;
        if (parts.length > 1) {
            String[] rowStrs = parts[1].split("/");
            rows = new int[rowStrs.length][];
            for (int i = 0; i < rowStrs.length; i++) {
                String[] idx = rowStrs[i].split(",");
                rows[i] = new int[idx.length];
                for (int j = 0; j < idx.length; j++) {
                    rows[i][j] = Integer.parseInt(idx[j].trim());
                }
            }
        } else {
            // Example: "a$b;2:c" gives types [0,2] and the single row [0,1].
            rows = new int[1][groups.length];
            for (int i = 0; i < groups.length; i++) {
                rows[0][i] = i;
            }
        }
        return new ScanQueueFullAds(activity, ids, mAdmobListenerForRedSdk, mAdmobListener, 0, types, tag, rows);
    }

    // A scan row of the config (see createFbMgrNew), picked at random; 0 with one row.
    static int getFbSubType(String cfg) {
        String[] parts = cfg.split("\\|");
        int rowNum = parts.length > 1 ? parts[1].split("/").length : 1;
        // Example: "0:a;1:c|1,0/0" has two rows, so this returns 0 or 1. A null cfg throws.
        return AdConfigManager.mRandom.nextInt(rowNum);
    }

    /**
     * The priority ("JiaDui") queue: Facebook interstitials id1 and id2, at least deltaSec apart.
     */
    public static void initFacebookJiaDui(String id1, String id2, int deltaSec) {
        // The two ids are joined with '#' and split again by the same separator, so neither id may
        // contain '#'.
        fbJiaDuiQueue = FbAdQueue.createFbMultiFullAd(activity, id1 + "#" + id2, "#", mAdmobListenerForRedSdk,
                mAdmobListener, deltaSec, 0, "jiadui", false, null);
    }

    // The game's control of a Facebook game ad: type 0 show, 1 hide, 2 click.
    public static void ctrlFbGameAd(int type, String position, int requestNew) {
        activity.runOnUiThread(new FbGameAdController(type, position, requestNew));
    }

    // The game's control of a flash ad slot: type 0 show, 1 hide, 2 click.
    public static void ctrlFbIconGameAd(int type, int idx) {
        activity.runOnUiThread(new FbIconGameAdController(type, idx));
    }

    // ---- rewards ----

    // Plays the AdColony rewarded video; nothing without the AdColony ids.
    public static void playAdColonyAwardVideoAd() {
        if (!AdConfigManager.getIsExistForAdIdType(AdIdType.adColony)) {
            return;
        }
        new AdColonyV4VCAd(AdConfig.id_adColonyZoneId).withListener(new AwardVideoListener()).show();
    }

    // playVideo when the video starts; endVideo and the reward when it was watched.
    static class AwardVideoListener implements AdColonyAdListener {
        @Override
        public void onAdColonyAdStarted(AdColonyAd ad) {
            if (null != mAdmobListener) {
                mAdmobListener.playVideo();
            }
        }

        @Override
        public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
            // The reward is paid only when the video was shown. The cast holds because this
            // listener is attached only to an AdColonyV4VCAd in this file.
            if (ad.shown() && null != mAdmobListener) {
                mAdmobListener.endVideo();
                mAdmobListener.downloadFinished(((AdColonyV4VCAd) ad).getRewardAmount());
            }
        }
    }

    public static void showTapjoyOfferwall() {
        // Tapjoy.connect is only started in onStart_afterInitAd; until it connects, the offerwall
        // call does nothing.
        if (AdConfigManager.getIsExistForAdIdType(AdIdType.tapjoy) && Tapjoy.isConnected()) {
            Tapjoy.showOffers();
        }
    }

    /** Reports a purchase to Tapjoy's purchase tracking once Tapjoy is connected. */
    public static void trackPurchase(String sku, double usd) {
        if (Tapjoy.isConnected()) {
            // A purchase made before Tapjoy connects is dropped, not queued.
            Tapjoy.trackPurchase(sku, "USD", usd, null);
        }
    }
}
