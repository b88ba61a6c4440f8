package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.appevents.AppEventsLogger;
import com.tapjoy.Tapjoy;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private ActivityController<GameActivity> game;

    /** Highest level 7, current level 4: Facebook is set up at start (level >= 2). */
    @Before
    public void launch() throws Exception {
        // Seeded before launch because the start reads them. Both levels come back in the Facebook
        // purchase events.
        RuntimeEnvironment.getApplication().getSharedPreferences(StatisticsConfig.settingName, Context.MODE_PRIVATE)
                .edit().putInt("CurMaxLevel", 7).putInt("CurLevel", 4).commit();
        MobclickAgent.events.clear();
        game = TestApp.launch();
    }

    private void onlineParams(String text) throws Exception {
        // Rewritten between asserts, and the calls read the file's current content each time.
        try (FileWriter w = new FileWriter(new File(game.get().getFilesDir(), MobclickAgent.ONLINE_PARAMS_FILE))) {
            w.write(text);
        }
    }

    @Test
    public void sessionsByCountryOrChannelAndEndOnPause() {
        String key = "moon-umeng-key";
        // With no channel, the session is tagged with the device country.
        assertTrue(MobclickAgent.events.contains("onResume(" + key + ", " + Locale.getDefault().getCountry() + ")"));

        MobclickAgent.events.clear();
        // With a channel, the session also sends an event named after the channel, carrying the
        // package name.
        RedSdkManager.onResume("promo");
        game.pause();
        assertEquals(Arrays.asList("onResume(" + key + ", promo)", "onEvent(promo, com.wellelin.moon)", "onPause()"),
                MobclickAgent.events);
    }

    @Test
    public void levelsItemsAndEventsReachTheAnalytics() {
        MobclickAgent.events.clear();
        AppEventsLogger.events.clear();
        RedSdkManager.um_startLevel("3");
        RedSdkManager.um_failLevel("3");
        RedSdkManager.um_finishLevel("4");
        RedSdkManager.um_buyItem(2.5, "hammer", 2);
        RedSdkManager.um_useItem(2.5, "hammer", 1);
        RedSdkManager.um_bonusItem(1.0, "bomb", 3, 2);
        RedSdkManager.um_bonusGem(50, 1);
        RedSdkManager.onEvent("Tap");
        RedSdkManager.onEvent("Win", "{\"stars\":3,\"mode\":\"hard\"}", 5);
        // Broken JSON still sends the event, with empty attributes.
        RedSdkManager.onEvent("Bad", "{stars:", 1);

        assertEquals(Arrays.asList("startLevel(3)", "failLevel(3)", "finishLevel(4)", "buy(hammer, 2, 2.5)",
                "use(hammer, 1, 2.5)", "bonus(bomb, 3, 1.0, 2)", "bonus(50.0, 1)", "onEvent(Tap)",
                "onEventValue(Win, {mode=hard, stars=3}, 5)", "onEventValue(Bad, {}, 1)"), MobclickAgent.events);
        assertEquals("Tap", AppEventsLogger.events.get(0).name);
    }

    @Test
    public void onlineParamsAppKeyAndUpdateCheck() throws Exception {
        onlineParams("umTrackKey=track-1\n");
        assertEquals("track-1", RedSdkManager.um_getConfigParams("umTrackKey"));
        // An unknown key returns "" rather than null.
        assertEquals("", RedSdkManager.um_getConfigParams("unknown"));
        assertEquals("moon-umeng-key", RedSdkManager.getUmAppKey());

        RedSdkManager.setUpdateUmId(game.get());
        assertTrue(MobclickAgent.events.contains("update(moon-umeng-key)"));
    }

    @Test
    public void buyGemReportsPaymentTrackingAndFacebookPurchase() {
        MobclickAgent.events.clear();
        AppEventsLogger.events.clear();
        Tapjoy.purchases.clear();

        // The two-argument form reports fb_level from CurMaxLevel (7). The three-argument form
        // reports it from CurLevel (4).
        RedSdkManager.um_buyGem(0.99, 100);
        RedSdkManager.um_buyGem(1.99, 200, 2);

        assertEquals(Arrays.asList("pay(0.99, 100.0)", "pay(1.99, 200.0, 2)"), MobclickAgent.events);
        // Tapjoy receives the price, the currency USD, and the price again.
        assertEquals(Arrays.asList("0.99 USD 0.99", "1.99 USD 1.99"), Tapjoy.purchases);
        AppEventsLogger.Event highest = AppEventsLogger.events.get(0);
        AppEventsLogger.Event current = AppEventsLogger.events.get(1);
        assertEquals("fb_mobile_purchase", highest.name);
        assertEquals(0.99, highest.valueToSum, 0);
        assertEquals("7", highest.parameters.getString("fb_level"));
        assertEquals(1.99, current.valueToSum, 0);
        assertEquals("4", current.parameters.getString("fb_level"));
    }

    @Test
    public void isMaxVersionFalseOnlyForNewerVersionWithNetwork() throws Exception {
        assertTrue(RedSdkManager.isMaxVersion());           // no GameVersion
        onlineParams("GameVersion=x\n");
        assertTrue(RedSdkManager.isMaxVersion());           // not a number
        onlineParams("GameVersion=1\n");
        // A GameVersion equal to the installed code (1) is not newer.
        assertTrue(RedSdkManager.isMaxVersion());           // the installed version code
        onlineParams("GameVersion=2\n");
        assertFalse(RedSdkManager.isMaxVersion());
        ConnectivityManager cm = (ConnectivityManager) game.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(RedSdkManager.isMaxVersion());           // newer, but offline
    }

    @Test
    public void updateDialogCountsTheClickAndOpensTheStore() {
        MobclickAgent.events.clear();
        RedSdkManager.showUpdateVersionDialog();
        TestApp.idle();

        // Showing the dialog already sends the click event, before any button is pressed.
        assertEquals(Arrays.asList("onEvent(ClickUpdateVersionNum)"), MobclickAgent.events);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(game.get().getString(R.string.update_title), shadowOf(dialog).getTitle());
        // Empties earlier started activities so that the next one is the store's.
        while (shadowOf(game.get()).getNextStartedActivity() != null) { }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        Intent store = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.wellelin.moon", store.getDataString());
    }

    @Test
    public void logModeSwitchesEveryModule() {
        // One switch sets every module's log flag and the analytics debug mode.
        RedSdkManager.setLogMode(true);
        assertTrue(Logger.isLog && AppUtils.isLog && StatisticsConfig.isLog && CommonUtils.isLog && AdShower.isLog
                && MobclickAgent.debugMode);
        RedSdkManager.setLogMode(false);
        assertFalse(Logger.isLog || AppUtils.isLog || StatisticsConfig.isLog || CommonUtils.isLog || AdShower.isLog
                || MobclickAgent.debugMode);
    }
}
