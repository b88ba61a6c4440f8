package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.umeng.analytics.MobclickAgent;

import gateway.GatewayServer;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Level reports, Lua error reports and ad-click records, from RedSdkManager to the gateway stand-in.
 * Statistics keeps the max level and click totals in statics that outlive each method's prefs: the
 * first test uses the highest level, and only the loyal-user test clicks ads.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Before
    public void launch() throws Exception {
        // Facebook's data and the Adwords report start once per JVM: only the threshold test reaches them.
        RedSdkManager.setFacebookInitLevel(100);
        RedSdkManager.setFacebookTrackLevel(100);
        TestApp.launch();
        TestApp.waitFor(GameAdState::isLevelStatisticsUser); // getaccount (after getadpos: switch on)
    }

    @Test
    public void levelEventsSendLevelUserAndDeviceArrays() throws Exception {
        // sent waits for exactly one new report of this act, so a second report from the same
        // event fails the test.
        JSONObject start = sent(LevelInfoSender.ACT, () -> RedSdkManager.statistics_levelStart(2, 30));
        // Index 3 tells the event apart (1 for this start, 3 for the fail below); index 4 is the
        // first-time flag.
        assertEquals("[30,1,2,1,1,0]", slice(start.getJSONArray("level"), 0, 6));
        JSONArray user = start.getJSONArray("user");
        assertEquals(GameAdState.getRandomUUID(), user.getString(0));
        assertEquals(30, user.getInt(1));
        AesCipher aes = new AesCipher();
        // The test needs AesCipher to give the same text for the same input, as a fresh instance
        // must match the app's.
        String[] device = { Build.VERSION.RELEASE, Build.MODEL, Utils.getDisplayScreenResolution(RedSdkManager.mActivity),
                Locale.getDefault().getLanguage(), Locale.getDefault().getCountry() };
        for (int i = 0; i < device.length; i++) {
            assertEquals(aes.encrypt(device[i].getBytes("UTF-8")), start.getJSONArray("device").getString(i));
        }
        JSONObject fail = sent(LevelInfoSender.ACT, () -> RedSdkManager.statistics_levelFail(2, 30, 7, 8));
        JSONArray level = fail.getJSONArray("level");
        assertEquals("[30,1,2,3,1]", slice(level, 0, 5));
        assertTrue(level.getLong(5) < 60); // from the level's start, not from 1970
        // Indices 10 and 11 carry levelFail's last two arguments, 7 and 8.
        assertEquals("[7,8]", slice(level, 10, 12));
        // The fail report carries an empty device array; only the start above carried the five
        // values.
        assertEquals(0, fail.getJSONArray("device").length());
        // Fail counts are stored per level under the key "<level>levelFailNum".
        assertEquals(1, stored("30levelFailNum"));

        // A lower level lowers CurLevel but leaves CurMaxLevel at 30.
        RedSdkManager.statistics_levelStart(2, 29);
        assertEquals(30, stored("CurMaxLevel"));
        assertEquals(29, stored("CurLevel"));
    }

    @Test
    public void reachingTheThresholdsStartsFacebookAndAdwords() throws Exception {
        // The parts of umTrackKey, split at '#', become the report's first two fields.
        try (FileWriter w = new FileWriter(RedSdkManager.mActivity.getFilesDir() + "/" + MobclickAgent.ONLINE_PARAMS_FILE)) {
            w.write("umTrackKey=conv7#label7\n");
        }
        // These levels are set before any level event. Level 5 is below both, 6 reaches only the
        // Facebook start, and the AdWords report waits for the finish at 7.
        RedSdkManager.setFacebookInitLevel(6);
        RedSdkManager.setFacebookTrackLevel(7);
        RedSdkManager.statistics_levelStart(0, 5);
        assertEquals(null, FacebookManager.mCallbackManager);
        RedSdkManager.statistics_levelStart(0, 6);
        assertTrue(FacebookManager.mCallbackManager != null);
        assertEquals(0, AdWordsConversionReporter.reports.size());
        RedSdkManager.statistics_levelFinish(0, 7, 10, 500, 3, 0, 0);
        assertEquals("[conv7 label7 1.00 true]", AdWordsConversionReporter.reports.toString());
    }

    @Test
    public void oldLevelEventsSendTheLevelStateReport() throws Exception {
        JSONObject start = sent(LevelStateSender.ACT, () -> RedSdkManager.statistics_levelStart_old("bonus", "b"));
        assertEquals(GameAdState.getRandomUUID(), start.getString("ud"));
        assertEquals("start", start.getString("state"));
        assertEquals("bonus", start.getString("level"));
        assertEquals("b", start.getString("type"));
        assertEquals(true, start.getBoolean("isFirst"));
        assertEquals(0, start.getLong("levelRunTime"));
        assertTrue(start.getLong("appRunTime") < 60);
        JSONObject finish = sent(LevelStateSender.ACT, () -> RedSdkManager.statistics_levelFinish_old("bonus", "b", 12, 900));
        assertEquals("finish", finish.getString("state"));
        // The finish is the first one for this level and type, so the flag is true again after the
        // start.
        assertEquals(true, finish.getBoolean("isFirst"));
        assertTrue(finish.getLong("levelRunTime") < 60);
        assertEquals(12, finish.getInt("moves"));
        assertEquals(900, finish.getInt("score"));
        // a name with a space and '&' reaches the server whole
        assertEquals("b & w", sent(LevelStateSender.ACT, () -> RedSdkManager.statistics_levelStart_old("b & w", "b")).getString("level"));
    }

    @Test
    public void luaErrorSendsOneBase64Report() throws Exception {
        RedSdkManager.statistics_luaError("page3", "12", "nil value", "stack");
        TestApp.waitFor(() -> requests(LuaErrorSender.ACT).size() == 1);
        // The Lua report is URL-safe Base64 of a JSON object, not the data=[{...}] form that
        // data() reads.
        String data = new String(Base64.getUrlDecoder().decode(requests(LuaErrorSender.ACT).get(0).params.get("data")), "UTF-8");
        JSONObject report = new JSONObject(data);
        assertEquals("page3 12 nil value stack", report.getString("luaFileId") + " " + report.getString("row") + " "
                + report.getString("error") + " " + report.getString("traceback"));
        assertEquals("analysis2.stats.example", requests(LuaErrorSender.ACT).get(0).host);
    }

    @Test
    public void adClicksAreCountedAndTheLoyalUserReported() throws Exception {
        // The event list is static and outlives earlier tests.
        MobclickAgent.events.clear();
        RedSdkManager.setCurLevel(5);
        // With CurLevel 5, one click sends an Umeng pay event and stores 1 under "5LevelAdClick".
        RedSdkManager.setClickAdForPosition("1");
        assertTrue(MobclickAgent.events.contains("pay(1.0, 1.0, 1)"));
        assertEquals(5, stored("CurLevel"));
        assertEquals(1, stored("5LevelAdClick"));
        // Level 6 reports level 5's clicks at index 13.
        assertEquals(1, level(() -> RedSdkManager.statistics_levelStart(0, 6)).getInt(13));

        // Nine more banner clicks stay below the loyal-user threshold, and the tenth reaches it.
        for (int i = 0; i < 9; i++) {
            AdManager.adView.click();
        }
        // The pause gives a report from the ninth click time to arrive, so the zero that follows
        // means something.
        Thread.sleep(300);
        assertEquals(0, GatewayServer.requests("analysis2.sdkhost.example#301").size());
        AdManager.adView.click();
        TestApp.waitFor(() -> GatewayServer.requests("analysis2.sdkhost.example#301").size() == 1);
        String adId = AdvertisingIdClient.getAdvertisingIdInfo(RedSdkManager.mActivity).getId();
        JSONObject loyal = data(GatewayServer.requests("analysis2.sdkhost.example#301").get(0));
        assertEquals(new AesCipher().encrypt(adId.getBytes("UTF-8")), loyal.getString("gghm"));
        assertEquals("com.wellelin.moon", loyal.getString("table"));
    }

    @Test
    public void levelDataAndTheTestAddress() throws Exception {
        // packname=<package>& is put before the caller's query.
        RedSdkManager.sendLevelData2Ser("floor=4&moves=20");
        TestApp.waitFor(() -> GatewayServer.requests("levelData").size() == 1);
        assertEquals("packname=com.wellelin.moon&floor=4&moves=20", GatewayServer.requests("levelData").get(0).query);

        // After this call, level reports go to the analysis3 host. get(0) is this test's only
        // level report because launch reset the gateway's list.
        RedSdkManager.setStatisticsLevelTestUrlForInitBefore();
        level(() -> RedSdkManager.statistics_levelStart(0, 3));
        assertEquals("analysis3.stats.example", requests(LevelInfoSender.ACT).get(0).host);
    }

    @Test
    public void firstTimeFlagsAreSetOncePerTypeLevelAndState() throws Exception {
        // Index 4 is 1 only for the first event of each type, level and state. A repeat gives 0,
        // while a finish or another type counts anew.
        assertEquals(1, level(() -> RedSdkManager.statistics_levelStart(1, 8)).getInt(4));
        assertEquals(0, level(() -> RedSdkManager.statistics_levelStart(1, 8)).getInt(4));
        assertEquals(1, level(() -> RedSdkManager.statistics_levelFinish(1, 8, 0, 0, 0, 0, 0)).getInt(4));
        assertEquals(1, level(() -> RedSdkManager.statistics_levelStart(2, 8)).getInt(4));

        sent(LevelStateSender.ACT, () -> RedSdkManager.statistics_levelStart_old("x", "y"));
        assertEquals(false, sent(LevelStateSender.ACT, () -> RedSdkManager.statistics_levelStart_old("x", "y")).getBoolean("isFirst"));
    }

    @Test
    public void previousLevelFailsAndClicksAreFlags() throws Exception {
        // Two fails are stored as 2, but the next level reports them only as the flag 1 at index
        // 12.
        level(() -> RedSdkManager.statistics_levelFail(0, 3, 0, 0));
        level(() -> RedSdkManager.statistics_levelFail(0, 3, 0, 0));
        assertEquals(2, stored("3levelFailNum"));
        RedSdkManager.setCurLevel(3);
        RedSdkManager.setClickAdForPosition("2");
        RedSdkManager.setClickAdForPosition("2");
        // level 4 reports level 3: fails collapse to 1; 2 clicks, the first report of them
        assertEquals("[1,2,1]", slice(level(() -> RedSdkManager.statistics_levelStart(0, 4)), 12, 15));
        RedSdkManager.setCurLevel(3); // the level event made 4 current
        RedSdkManager.setClickAdForPosition("2");
        // The one new click counts 1 and is no longer the first report, so index 14 is 0.
        assertEquals("[1,1,0]", slice(level(() -> RedSdkManager.statistics_levelStart(0, 4)), 12, 15));
        assertEquals("[1,0,0]", slice(level(() -> RedSdkManager.statistics_levelStart(0, 4)), 12, 15));
    }

    @Test
    public void outsideTheSampleOrSwitchNothingIsSent() throws Exception {
        // Switching statistics off in getadpos stops the Lua report. The level report still goes
        // out, since level() asserts that it arrives.
        GatewayServer.answer("getadpos.json", "{\"statistics\": 0}");
        // This activity is built without TestApp.create, so the answer set above stays in force.
        Robolectric.buildActivity(GameActivity.class).setup();
        TestApp.waitFor(() -> !GameAdState.mIsStatistics);
        RedSdkManager.statistics_luaError("page3", "12", "nil value", "stack");
        level(() -> RedSdkManager.statistics_levelStart(0, 2));
        assertEquals(0, requests(LuaErrorSender.ACT).size());

        // statisticsUser 0 stops both kinds of level report. The list is cleared so earlier
        // reports don't count, and the sleep lets any late request show.
        GatewayServer.answer("getaccount.json", "{\"statisticsUser\": 0}");
        Robolectric.buildActivity(GameActivity.class).setup();
        TestApp.waitFor(() -> !GameAdState.isLevelStatisticsUser());
        GatewayServer.requests.clear();
        RedSdkManager.statistics_levelStart(0, 2);
        RedSdkManager.statistics_levelStart_old("x", "y");
        Thread.sleep(300);
        assertEquals(0, requests(LevelInfoSender.ACT).size() + requests(LevelStateSender.ACT).size());
    }

    // ---- helpers ----

    private static int stored(String key) {
        // A key that is missing reads as 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    /** The statistics gateway's requests of act, in arrival order. */
    private static List<GatewayServer.Request> requests(int act) {
        List<GatewayServer.Request> list = new ArrayList<GatewayServer.Request>();
        for (GatewayServer.Request r : GatewayServer.requests) {
            // The act parameter is compared as text.
            if (r.host.endsWith(".stats.example") && ("" + act).equals(r.params.get("act"))) {
                list.add(r);
            }
        }
        return list;
    }

    /** Runs a level event and returns the data object of the one report of act it sends. */
    private static JSONObject sent(int act, Runnable event) throws Exception {
        // The count is taken before the event, so earlier reports of the same act are left out.
        int n = requests(act).size();
        event.run();
        TestApp.waitFor(() -> requests(act).size() > n);
        assertEquals(n + 1, requests(act).size());
        return data(requests(act).get(n));
    }

    private static JSONArray level(Runnable event) throws Exception {
        return sent(LevelInfoSender.ACT, event).getJSONArray("level");
    }

    /** The object in a request's data=[{...}], as the server decodes it. */
    private static JSONObject data(GatewayServer.Request r) throws Exception {
        // The data parameter holds a JSON array whose first object is the report.
        return new JSONArray(r.params.get("data")).getJSONObject(0);
    }

    /**
     * from is inclusive and to exclusive. An index past the end makes JSONArray.get throw.
     */
    private static String slice(JSONArray a, int from, int to) throws Exception {
        JSONArray s = new JSONArray();
        for (int i = from; i < to; i++) {
            s.put(a.get(i));
        }
        return s.toString();
    }
}
