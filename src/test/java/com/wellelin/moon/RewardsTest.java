package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;

import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.tapjoy.Tapjoy;

import gateway.GatewayServer;

import java.net.URLEncoder;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.protocol.BasicHttpContext;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private ActivityController<GameActivity> game;
    private int port;
    // The game's own listener, also noting the events that it leaves to the game's UI.
    private final List<String> heard = new CopyOnWriteArrayList<String>();

    @Before
    public void setUp() {
        Chartboost.fill = true;
        com.google.android.gms.ads.InterstitialAd.fill = true;
        com.facebook.ads.InterstitialAd.fill = true;
        com.facebook.ads.NativeAd.fill = true;
        synchronized (NativeCalls.class) {
            NativeCalls.calls.clear();
        }
    }

    // Each launch of the app is a new process: the reward dialog of an earlier launch in this JVM
    // must not pass for this launch's.
    private void launch() throws Exception {
        AdManager.dialog = null;
        game = TestApp.launch();
        port = GatewayServer.start();
        RedSdkManager.setAdmobListener(new BonusAdListener(game.get()) {
            @Override
            public void playVideo() {
                heard.add("playVideo");
            }

            @Override
            public void endVideo() {
                heard.add("endVideo");
            }

            @Override
            public void clickChartboostButton(String position) {
                heard.add("clickChartboostButton(" + position + ")");
            }
        });
    }

    private static boolean called(String call) {
        synchronized (NativeCalls.class) {
            return NativeCalls.calls.contains(call);
        }
    }

    private static void install(String pack) {
        PackageInfo info = new PackageInfo();
        info.packageName = pack;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private String redirect(String to) throws Exception {
        return "http://localhost:" + port + "/redirect?to=" + URLEncoder.encode(to, "UTF-8");
    }

    private static Set<String> waitList() {
        return AppSetManager.getAppSet(AppSetManager.key_waitAppSet);
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    // The reward dialog's button: the Chartboost ad shows.
    private static void pressOk() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertTrue(Chartboost.isShowing());
    }

    @Test
    public void chartboostRewardPaysWhenTheClickedGameIsInstalled() throws Exception {
        launch();

        assertTrue(RedSdkManager.showChartBoost("3", 20, "gems"));
        AlertDialog dialog = latestDialog();
        assertEquals("Install the game from the next ad and get 20 gems", message(dialog));
        pressOk();
        assertTrue(heard.contains("clickChartboostButton(3)"));

        Chartboost.click(redirect("market://details?id=com.example.rewardgame"));
        TestApp.waitFor(() -> GatewayServer.requests("stats.example#101").size() == 1);
        assertEquals("{\"packname\":\"com.wellelin.moon\",\"info\":[{\"position\":\"3\",\"click\":1,\"download\":0}]}",
                new JSONObject(GatewayServer.requests("stats.example#101").get(0).params.get("data")).toString());
        assertTrue(waitList().contains("com.example.rewardgame"));

        install("com.example.rewardgame");
        // CheckUserTask looks at the wait list every 5 s.
        BooleanSupplier paid = () -> called("downloadFinished(20)");
        for (long end = System.currentTimeMillis() + 11000; !paid.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(25);
        }
        TestApp.waitFor(() -> paid.getAsBoolean() && latestDialog() != dialog);
        assertEquals("Thanks for installing! You got 20 gems", message(latestDialog()));
        assertTrue(waitList().isEmpty());
        assertEquals("[{\"position\":\"3\",\"click\":1,\"download\":1}]", AppSetManager.getJSONArrayForPositionSet().toString());
    }

    @Test
    public void rewardDialogDoesNotStackAndTellsWhenNoAdIsLeft() throws Exception {
        launch();
        Chartboost.fill = false;

        RedSdkManager.showChartBoost("4", 5, "coins");
        RedSdkManager.showChartBoost("4", 5, "coins");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        pressOk();
        Chartboost.close();
        TestApp.idle();

        assertFalse(RedSdkManager.showChartBoost("4", 5, "coins"));
        assertEquals("Install the game from the next ad and get 5 coins, but no ad is available now. Please try again later.",
                message(latestDialog()));
    }

    @Test
    public void clickFollowsHttpRedirectsButAnInstalledGameGetsNoReward() throws Exception {
        launch();
        install("com.example.owned");

        // The first redirect leads to another http link (no "market" in it), which leads to the store.
        RedSdkManager.showChartBoost("shop & more", 5, "coins");
        pressOk();
        String storeLink = "http://localhost:" + port + "/redirect?to=%6Darket%3A%2F%2Fdetails%3Fid%3Dcom.example.chained";
        Chartboost.click(redirect(storeLink));
        TestApp.waitFor(() -> waitList().contains("com.example.chained"));
        assertEquals(2, GatewayServer.requests("redirect").size());
        TestApp.waitFor(() -> GatewayServer.requests("stats.example#101").size() == 1);
        assertEquals("shop & more", new JSONObject(GatewayServer.requests("stats.example#101").get(0).params.get("data"))
                .getJSONArray("info").getJSONObject(0).getString("position"));
        // a link that answers with a page, not a redirect, is not followed
        assertFalse(new MarketRedirectHandler(null).isRedirectRequested(
                new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK"), new BasicHttpContext()));

        RedSdkManager.showChartBoost("4", 5, "coins");
        pressOk();
        Chartboost.click("market://details?id=com.example.owned");
        TestApp.idle();
        assertFalse(waitList().contains("com.example.owned"));
    }

    @Test
    public void awardVideoReportsPlayAndEndAndPaysItsReward() throws Exception {
        launch();
        AdColonyV4VCAd.rewardAmount = 7;

        RedSdkManager.showAwardVideo();
        TestApp.waitFor(() -> heard.contains("playVideo"));
        assertFalse(heard.contains("endVideo"));
        AdColonyV4VCAd.playing.finish();
        TestApp.waitFor(() -> heard.contains("endVideo"));
        assertTrue(called("downloadFinished(7)"));
    }

    @Test
    public void tapjoyOfferWallShowsOnceConnected() throws Exception {
        launch();
        TestApp.waitFor(Tapjoy::isConnected);
        int shown = Tapjoy.offerWallShown;

        RedSdkManager.showTapjoyOfferwall();
        assertEquals(shown + 1, Tapjoy.offerWallShown);
    }

    @Test
    public void withoutAdColonyAppIdOrTapjoyIdNothingPlays() throws Exception {
        launch();
        // The game starts again and the ids lack the AdColony app id and the Tapjoy key.
        GatewayServer.answer("adids.json", "{\"id_adColonyZoneId\":\"adc-zone-award\"}");
        AdManager.isInitAd = false;
        game = Robolectric.buildActivity(GameActivity.class).setup();
        TestApp.waitFor(() -> AdManager.isInitAd);
        AdColonyV4VCAd.playing = null;
        int shown = Tapjoy.offerWallShown;

        RedSdkManager.showAwardVideo();
        RedSdkManager.showTapjoyOfferwall();
        TestApp.idle();
        assertNull(AdColonyV4VCAd.playing);
        assertEquals(shown, Tapjoy.offerWallShown);
    }

    @Test
    public void crossPromotionFillsAFailedPositionAndPaysTheInstall() throws Exception {
        com.google.android.gms.ads.InterstitialAd.fill = false;
        com.facebook.ads.InterstitialAd.fill = false;
        com.facebook.ads.NativeAd.fill = false;
        launch();

        // The back key asks position 7: AdMob, then Facebook, then the promoted apps.
        game.get().onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.waitFor(() -> latestDialog() != null);
        AlertDialog dialog = latestDialog();
        assertEquals("Puzzle Garden", shadowOf(dialog).getTitle().toString());
        assertTrue(called("nativeShowAdPrompt()"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.example.puzzlegarden",
                shadowOf(game.get()).getNextStartedActivity().getDataString());

        install("com.example.puzzlegarden");
        game.pause().stop().start().resume();
        assertTrue(called("downloadFinished(50)"));
    }
}
