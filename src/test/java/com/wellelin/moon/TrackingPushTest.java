package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.appsflyer.AppsFlyerProperties;
import com.umeng.analytics.MobclickAgent;

import gateway.GatewayServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrackingPushTest {

    /**
     * Request keys of the offer-wall install callbacks, matched against the gateway's requests.
     */
    private static final String FYBER = "fyber.example/install";
    private static final String HEYZAP = "heyzap.example/install";

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE);
    }

    /** Writes the Umeng stand-in's online parameters. */
    private static void onlineParams(String... keyValues) throws Exception {
        Properties p = new Properties();
        // Arguments are taken as key, value pairs, and an odd count throws.
        for (int i = 0; i < keyValues.length; i += 2) {
            p.setProperty(keyValues[i], keyValues[i + 1]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(app().getFilesDir(), MobclickAgent.ONLINE_PARAMS_FILE))) {
            p.store(out, null);
        }
    }

    private static void onlineKeys(String appsFlyerId) throws Exception {
        onlineParams("appsFlyerId", appsFlyerId, "tapjoyKey", "tj-key", "fyberKey", "fy-key",
                "fyberUrl", "http://" + FYBER, "heyzapKey", "hz-key", "heyzapUrl", "http://" + HEYZAP,
                "umAppTrackKey", "um-track");
    }

    /** startAppsFlyer, then waits for the tracking threads it started. */
    private static void startTracking() throws Exception {
        // The key is removed so a value from an earlier call can't satisfy the next assertion.
        AppsFlyerProperties.getInstance().remove(AppsFlyerProperties.AF_KEY);
        UmengTracker.messages.clear();
        // Only threads that appear after this snapshot are joined, each for up to 5 s. The idle
        // then runs the results they posted.
        Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        RedSdkManager.startAppsFlyer();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t)) {
                t.join(5000);
            }
        }
        TestApp.idle();
    }

    @Test
    public void startAppsFlyerTracksInstallAndFyberChannel() throws Exception {
        TestApp.launch();
        onlineKeys("af-key");
        // A stored referrer with pid=sponsorpay picks the Fyber channel.
        prefs().edit().putString("um_ReferrerChannel", "moon://track?pid=sponsorpay").commit();
        // The IP is read out of this script reply and sent to Fyber as ip.
        GatewayServer.answer("pv.sohu.com/cityjson", "var returnCitySN = {\"cip\": \"203.0.113.7\"};");
        // No phone permission: the IMEI read fails.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);

        startTracking();

        assertEquals("af-key", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY));
        assertEquals(Arrays.asList("um-track"), UmengTracker.messages);
        Map<String, String> fyber = GatewayServer.requests(FYBER).get(0).params;
        assertEquals("fy-key", fyber.get("appid"));
        assertEquals("203.0.113.7", fyber.get("ip"));
        // not Heyzap's channel
        assertTrue(GatewayServer.requests(HEYZAP).isEmpty());
    }

    @Test
    public void referrerLinkIsStoredReportedAndReadBack() throws Exception {
        TestApp.launch();
        String link = "moon://track?pid=heyzap&clickId=abc";

        // The activity stores the link, sends report 104 and finishes at once.
        ReferrerActivity referrer = Robolectric.buildActivity(ReferrerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get();

        assertTrue(referrer.isFinishing());
        assertEquals(link, prefs().getString("um_ReferrerChannel", ""));
        TestApp.waitFor(() -> !GatewayServer.requests("stats.example#104").isEmpty());
        GatewayServer.Request sent = GatewayServer.requests("stats.example#104").get(0);
        JSONObject data = new JSONArray(sent.params.get("data")).getJSONObject(0);
        assertEquals(app().getPackageName(), data.getString("packname"));
        assertEquals(Locale.getDefault().getLanguage(), data.getJSONObject("info").getString("language"));
        assertEquals(1, data.getJSONObject("info").getInt("versionCode"));
        // The referrer is URL-encoded inside the JSON of the raw query.
        assertTrue(sent.query.contains("\"referrer\":\"" + java.net.URLEncoder.encode(link, "UTF-8") + "\""));

        onlineKeys("af-key");
        startTracking();
        // pid=heyzap with clickId=abc, stored by the referrer above, picks Heyzap and sends the
        // click id.
        Map<String, String> heyzap = GatewayServer.requests(HEYZAP).get(0).params;
        assertEquals("abc", heyzap.get("impression_identifier"));
        assertEquals("hz-key", heyzap.get("secret_key"));
        assertEquals(app().getPackageName(), heyzap.get("game_identifier"));
        // not Fyber's channel
        assertTrue(GatewayServer.requests(FYBER).isEmpty());
    }

    @Test
    public void trackingStopsOnSkipAndWithoutClickId() throws Exception {
        GameActivity game = TestApp.launch().get();
        prefs().edit().putString("um_ReferrerChannel", "moon://track?pid=heyzap").commit();

        // With "skip", no AppsFlyer key is set, and no Heyzap request goes out for this referrer
        // without a clickId.
        onlineKeys("skip");
        startTracking();
        assertNull(AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY));
        assertTrue(GatewayServer.requests(HEYZAP).isEmpty());

        // no key: the extensive string
        onlineKeys("");
        startTracking();
        assertEquals(app().getString(R.string.extensive), AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY));

        // a clickId without a value
        prefs().edit().putString("um_ReferrerChannel", "moon://track?pid=heyzap&clickId=").commit();
        // A clickId with an empty value sends nothing even on a direct call.
        OfferWallTracker.startHeyzap(game, "hz-key", "http://" + HEYZAP);
        assertTrue(GatewayServer.requests(HEYZAP).isEmpty());
    }

    @Test
    public void backgroundPushesAdNotificationThatOpensPopup() throws Exception {
        ActivityController<GameActivity> game = TestApp.launch();
        // The push needs the placement config from the gateway before the game goes to the
        // background.
        TestApp.waitFor(() -> !PushAdManager.getFbCfg(app()).equals(""));
        // Click totals are static and kept across tests, so only the change is checked.
        int clicks = Statistics.getInterstitialAdClickNum();
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

        // Going to the background is what shows the notification.
        game.pause().stop();
        TestApp.waitFor(() -> shadowOf(nm).getNotification(PushAdManager.notifyId) != null);

        Notification n = shadowOf(nm).getNotification(PushAdManager.notifyId);
        assertEquals("Ad fb-push-a", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Local ad of placement fb-push-a", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.notify_ad_small_icon, n.getSmallIcon().getResId());
        assertTrue(new File(app().getFilesDir(), PushAdManager.cacheFileName).isFile());

        ActivityController<AdPopupActivity> popup = Robolectric.buildActivity(AdPopupActivity.class,
                shadowOf(n.contentIntent).getSavedIntent()).setup();
        AdPopupActivity p = popup.get();
        assertEquals("Ad fb-push-a", ((TextView) p.findViewById(R.id.ad_title)).getText().toString());
        assertEquals("Local ad of placement fb-push-a", ((TextView) p.findViewById(R.id.ad_description)).getText().toString());
        assertEquals("Install Now", ((TextView) p.findViewById(R.id.ad_install)).getText().toString());
        // 600 and 128 are the widths of the banner and icon bitmaps.
        assertEquals(600, ((BitmapDrawable) ((ImageView) p.findViewById(R.id.ad_banner)).getDrawable()).getBitmap().getWidth());
        assertEquals(128, ((BitmapDrawable) ((ImageView) p.findViewById(R.id.ad_icon)).getDrawable()).getBitmap().getWidth());

        // The click must come before the pause for the dismissal to count as an interstitial
        // click.
        p.findViewById(R.id.result_popup).performClick();
        popup.pause();
        assertTrue(p.isFinishing());
        popup.stop().destroy();
        // the dismissal after a click is reported
        assertEquals(clicks + 1, Statistics.getInterstitialAdClickNum());
    }

    @Test
    public void pushAdWaitsForIntervalConfigAndNetwork() throws Exception {
        ActivityController<GameActivity> game = TestApp.launch();
        TestApp.waitFor(() -> !PushAdManager.getFbCfg(app()).equals(""));
        // Cleared so that any load started by the stops below shows up as non-null.
        PushAdManager.fbQueue = null;

        // A notice 5300 s ago is still too recent, so no load starts.
        prefs().edit().putLong("lastNotifyAdTime", System.currentTimeMillis() - 5300 * 1000L).commit();
        game.pause().stop();
        assertNull(PushAdManager.fbQueue);

        // -1 lifts the time limit, so the empty config alone has to stop the load.
        prefs().edit().putLong("lastNotifyAdTime", -1).putString("fbPushCfg", "").commit();
        // restart and resume come first so there is another move to the background.
        game.restart().resume().pause().stop();
        assertNull(PushAdManager.fbQueue);

        prefs().edit().putString("fbPushCfg", "fb-push-a").commit();
        // With no active network, nothing loads even with a config.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        game.restart().resume().pause().stop();
        assertNull(PushAdManager.fbQueue);
    }

    @Test
    public void popupWithoutAdFinishesAtOnce() {
        // The ads are static, so ones from an earlier test would otherwise fill the popup.
        PushAdManager.nativeAd = null;
        PushAdManager.nativeFullAd = null;

        ActivityController<AdPopupActivity> popup = Robolectric.buildActivity(AdPopupActivity.class).create();

        assertTrue(popup.get().isFinishing());
        popup.destroy();
    }
}
