package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import gateway.GatewayServer;

import java.net.Socket;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    /**
     * Single quotes keep this readable, and launch turns them into double quotes. adIntervalSec 0
     * disables the global interval. 'b' allows one show a day, 'high' needs level 99, 'f' and 'g'
     * set fill orders, and 'pop' promotes one app with award 50.
     */
    static final String CFG = "{'adIntervalSec':0,'clickNoAdSec':300,'fbrNoAdHours':72,'startGameAd':0,'positions':{"
            + "'7':{'intervalSec':60,'buttonIntervalSec':60},'a':{'intervalSec':60},'b':{'maxCount':1},"
            + "'high':{'startLevel':99},'f':{'fill':['facebook','chartBoost']},'g':{'fill':['facebook','admob']},"
            + "'pop':{'type':'popularize'}},'popularize':[{'pack':'com.example.garden','name':'Garden','award':50}]}";

    /** Starts the game with cfg as the position config; waits for the ads and the config. */
    static ActivityController<GameActivity> launch(String cfg) throws Exception {
        // Cleared so that a show left over from an earlier test is not taken for this test's show.
        InterstitialAd.showing = null;
        return TestApp.launch("getadpos.json", cfg.replace('\'', '"'));
    }

    /**
     * Used where the test must act before the start completes, for example while the gateway is
     * held busy.
     */
    static ActivityController<GameActivity> create(String cfg) throws Exception {
        InterstitialAd.showing = null;
        return TestApp.create("getadpos.json", cfg.replace('\'', '"'));
    }

    /** Asks for the position's ad; true when the ask counted a show. */
    static boolean shows(String position) {
        // Counts shows through the counter, because the return value reports the button and not
        // the show.
        int before = Statistics.getAdShowNum();
        RedSdkManager.showAdReturnIsButtonValid(position);
        return Statistics.getAdShowNum() == before + 1;
    }

    /** Waits (the app's clock is the real one) until sec seconds after now. */
    static void waitSec(int sec) throws InterruptedException {
        // Uses real seconds, because the rules compare Utils.getCurTimeSec(), which the looper
        // clock does not advance.
        long end = Utils.getCurTimeSec() + sec;
        while (Utils.getCurTimeSec() < end) {
            Thread.sleep(20);
        }
    }

    static SharedPreferences.Editor prefs() {
        // The engine's preference file, which holds the referrer channel and the close-today date.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE).edit();
    }

    @After
    public void restore() {
        // The fill switches and temp VIP are static, so they outlive a test. Resetting them keeps
        // one test from starving the next.
        InterstitialAd.fill = true;
        com.facebook.ads.InterstitialAd.fill = true;
        com.facebook.ads.NativeAd.fill = true;
        RedSdkManager.setIsTempVip(false);
    }

    @Test
    public void backKeyShowsTheAdOfPosition7() throws Exception {
        ActivityController<GameActivity> game = launch(CFG);
        TestApp.waitFor(() -> AdManager.interstitial.isLoaded());
        int before = Statistics.getAdShowNum();

        // The back key acts on key-up.
        game.get().onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.waitFor(() -> InterstitialAd.showing == AdManager.interstitial);

        assertEquals(before + 1, Statistics.getAdShowNum());
        assertEquals("7", AdManager.mCurAdPosition);
        // Asking for the same position again within buttonIntervalSec (60 s) is refused and counts
        // no show.
        assertFalse(RedSdkManager.showAdReturnIsButtonValid("7")); // button interval
        assertEquals(before + 1, Statistics.getAdShowNum());
    }

    @Test
    public void intervalsDailyCapAndStartLevel() throws Exception {
        // The global interval is 2 s. 'a' also has its own 60 s interval.
        launch(CFG.replace("'adIntervalSec':0", "'adIntervalSec':2"));
        assertTrue(shows("a"));
        assertFalse(shows("b")); // global interval
        // After 2 s the global interval has passed, but the 60 s interval of 'a' has not.
        waitSec(2);
        assertFalse(shows("a")); // position interval
        assertTrue(shows("b"));
        waitSec(2);
        // 'b' has already used its maxCount of 1 for today.
        assertFalse(shows("b")); // daily cap
        assertFalse(shows("high")); // start level
        // The offer-wall referral below waives the startLevel rule.
        prefs().putString("um_ReferrerChannel", "pid=tapjoy").commit(); // an offer-wall referral
        assertTrue(shows("high"));
    }

    @Test
    public void tempVipCloseTodayAndFacebookReward() throws Exception {
        launch(CFG);
        // Temp VIP hides the banner and refuses interstitials. Clearing it restores both.
        RedSdkManager.setIsTempVip(true);
        TestApp.idle();
        assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
        assertFalse(shows("p"));
        RedSdkManager.setIsTempVip(false);
        TestApp.idle();
        assertEquals(View.VISIBLE, AdManager.adView.getVisibility());
        assertTrue(shows("p"));

        RedSdkManager.closeCurrentDayAd();
        assertTrue(RedSdkManager.isCloseTodayAd());
        assertFalse(shows("p"));
        // The stored date is compared with today, so an earlier date no longer closes ads.
        prefs().putString("CloseCurrentDayAd", "2000-01-01").commit(); // closed on an earlier day
        assertFalse(RedSdkManager.isCloseTodayAd());
        assertTrue(shows("p"));

        // A Facebook reward download starts the fbrNoAdHours (72 h) pause.
        AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClickedFb("p", "com.example.app");
        assertFalse(shows("p"));
    }

    @Test
    public void freeVipAfterFirstLaunch() throws Exception {
        // Swapping the key in sets a free-VIP time of 3600 s, counted from the first launch.
        launch(CFG.replace("'adIntervalSec':0", "'freeVipSec':3600"));
        assertFalse(shows("p"));
        // Toggling temp VIP refreshes the banner, which the free-VIP time still keeps hidden.
        RedSdkManager.setIsTempVip(true);
        RedSdkManager.setIsTempVip(false);
        TestApp.idle();
        assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
        // The offer-wall referral lifts the free-VIP pause.
        prefs().putString("um_ReferrerChannel", "pid=tapjoy").commit();
        assertTrue(shows("p"));
    }

    @Test
    public void clicksReachTheSdkCallbacks() throws Exception {
        launch(CFG);
        TestApp.waitFor(() -> AdManager.interstitial.isLoaded() && AdManager.adView.isLoaded());
        int clicks = Statistics.getInterstitialAdClickNum();
        int bannerClicks = Statistics.getBannerAdClickNum();
        assertTrue(shows("p"));
        TestApp.waitFor(() -> InterstitialAd.showing != null);
        InterstitialAd.showing.click();
        TestApp.idle();
        assertEquals(clicks + 1, Statistics.getInterstitialAdClickNum());
        // After a click, clickNoAdSec (300 s) refuses every position.
        assertFalse(shows("q")); // no ads for a while after a click

        AdManager.adView.click();
        assertEquals(bannerClicks + 1, Statistics.getBannerAdClickNum());
    }

    @Test
    public void fillOrderShowsTheNextNetworkAndRunsOut() throws Exception {
        // With no AdMob or Facebook fill, only Chartboost can show.
        InterstitialAd.fill = false;
        com.facebook.ads.InterstitialAd.fill = false;
        com.facebook.ads.NativeAd.fill = false;
        launch(CFG);
        TestApp.waitFor(() -> Chartboost.hasInterstitial("Default"));

        assertTrue(shows("f")); // admob, facebook, then chartBoost
        TestApp.waitFor(Chartboost::isShowing);
        assertEquals("f", AdManager.mCurAdPosition);
        Chartboost.close();
        TestApp.waitFor(() -> Chartboost.hasInterstitial("Default"));

        assertTrue(shows("g")); // admob, facebook, admob, then nothing
        // An empty next fill after admob means the fill list of 'g' is used up.
        TestApp.waitFor(() -> GameAdState.getNextFillAd("admob").equals(""));
        TestApp.idle();
        assertFalse(Chartboost.isShowing());
        assertNull(InterstitialAd.showing);
    }

    @Test
    public void startUpStackedAdDeployAdAndForeground() throws Exception {
        String cfg = CFG.replace("'startGameAd':0", "'startGameAd':1");
        // The saved config lets startGameAd apply on this start before the gateway answers.
        prefs().putString(GameAdState.key_adPosConfig, cfg.replace('\'', '"')).commit(); // saved by an earlier start
        // The gateway stand-in serves one connection at a time: an idle one holds back the ad ids.
        Socket busy = new Socket("127.0.0.1", GatewayServer.start());
        ActivityController<GameActivity> game = create(cfg);
        assertTrue(RedSdkManager.isFirstLaunch());
        // 'pop' counts as a show even though its type is popularize.
        assertTrue(shows("pop"));
        // While the ad ids are held back, the request is stacked for later.
        TestApp.waitFor(() -> !AdManager.stackAdPositions.isEmpty());
        busy.close();
        // Releasing the gateway lets init finish and ask for the account exactly once.
        TestApp.waitFor(() -> AdManager.isInitAd && GatewayServer.requests("getaccount.json").size() == 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The promotion dialog takes its title from the listed app's name.
        assertEquals("Garden", shadowOf(dialog).getTitle());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)); // AdSdkInitTask posts the deploy ad 1 ms on
        TestApp.waitFor(() -> InterstitialAd.showing == AdManager.interstitial);

        // Confirming, installing the package, then coming back to the game hands its award of 50
        // to the engine.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        PackageInfo garden = new PackageInfo();
        garden.packageName = "com.example.garden";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(garden);
        game.pause().stop();
        game.restart().resume();
        assertTrue(NativeCalls.calls.contains("downloadFinished(50)"));

        RedSdkManager.onEvent_gameOverAdTimeStart();
        RedSdkManager.onEvent_gameOverAdTimeEnd();
        int events = MobclickAgent.events.size();
        // A second end with no new start reports nothing.
        RedSdkManager.onEvent_gameOverAdTimeEnd();
        assertEquals(events, MobclickAgent.events.size());
        assertTrue(MobclickAgent.events.get(events - 1).startsWith("onEventValue(GameOverAdTime, {position=GameOverAdTime}"));

        // On the next start the first-launch flag is gone and the account is asked for again.
        Robolectric.buildActivity(GameActivity.class).setup(); // the next start
        assertFalse(RedSdkManager.isFirstLaunch());
        TestApp.waitFor(() -> GatewayServer.requests("getaccount.json").size() == 2);
    }
}
