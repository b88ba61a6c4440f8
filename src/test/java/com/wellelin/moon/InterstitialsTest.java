package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.InterstitialAd;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Ids come from stubs/gateway/data/adids.json; the position config is CFG. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialsTest {
    // Every AdMob show is a special one of type 3; no start-up ad; position "i" is InMobi, then AdMob, then Chartboost.
    static final String CFG = "{'adIntervalSec':0,'startGameAd':0,'specialInterstitialRate':100,'specialInterstitialType':3,"
            + "'clickNoAdSec':300,'positions':{'i':{'type':'inmobi','fill':['admob','chartBoost']}}}";

    private ActivityController<GameActivity> game;

    @Before
    public void setUp() {
        InterstitialAd.fill = true;
        Chartboost.fill = true;
        com.facebook.ads.InterstitialAd.fill = true;
        com.facebook.ads.NativeAd.fill = true;
        FbGameAd.listener = null;
        synchronized (NativeCalls.class) {
            NativeCalls.calls.clear();
        }
    }

    /** Starts the game with CFG as the position config; waits for the ads and the config. */
    private void launch() throws Exception {
        game = TestApp.launch("getadpos.json", CFG.replace('\'', '"'));
    }

    // Calls the game got: nativeShowAdPrompt() on each show, nativeAdPromptCount(n) on each close after a click.
    private static int count(String prefix) {
        synchronized (NativeCalls.class) {
            return (int) NativeCalls.calls.stream().filter(c -> c.startsWith(prefix)).count();
        }
    }

    /** The FullNativeAdActivity the app started last, created. */
    private static FullNativeAdActivity fullAd() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullNativeAdActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FullNativeAdActivity.class, intent).setup().get();
    }

    private static String text(FullNativeAdActivity ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    @Test
    public void admobShowsThePositionAdElseTheDefaultAndReloadsOnClose() throws Exception {
        launch();
        InterstitialAd pos1 = AdManager.InterstitialAdMap.get("1");
        TestApp.waitFor(() -> pos1.isLoaded() && AdManager.interstitial.isLoaded());

        AdManager.showAdmob("1", false);
        assertSame(pos1, InterstitialAd.showing);
        assertEquals("1", AdManager.mCurAdPosition);
        assertEquals(R.anim.transition_in3, shadowOf(game.get()).getPendingTransitionEnterAnimationResourceId());
        assertEquals(1, count("nativeShowAdPrompt"));
        pos1.click();
        TestApp.waitFor(pos1::isLoaded);
        assertEquals(1, count("nativeAdPromptCount"));

        AdManager.showAdmob("7", false);
        assertSame(AdManager.interstitial, InterstitialAd.showing);
        AdManager.interstitial.click();
        TestApp.waitFor(AdManager.interstitial::isLoaded);
        assertEquals(2, count("nativeAdPromptCount"));
    }

    @Test
    public void facebookNativeAdOpensFullScreenAndReportsItsDismissalOnce() throws Exception {
        com.facebook.ads.InterstitialAd.fill = false; // only the native group of position 3 loads
        launch();
        TestApp.waitFor(AdManager.mFbMgrQueueMap.get("3")::isAdLoaded);

        AdManager.showFacebook("3", false, false);
        FullNativeAdActivity ad = fullAd();
        assertEquals("3", AdManager.mCurAdPosition);
        assertEquals("Ad fb-native-pos3", text(ad, R.id.particular));
        assertEquals("Local ad of placement fb-native-pos3", text(ad, R.id.chairman));
        assertEquals("Install Now", text(ad, R.id.distinguish));
        assertNotNull(((ImageView) ad.findViewById(R.id.scatter)).getDrawable());
        assertNotNull(((ImageView) ((MediaView) ad.findViewById(R.id.wait)).getChildAt(0)).getDrawable());

        ad.findViewById(R.id.library).performClick();
        ad.findViewById(R.id.application).performClick();
        assertTrue(ad.isFinishing());
        assertEquals(1, count("nativeShowAdPrompt"));
        assertEquals(1, count("nativeAdPromptCount"));
    }

    @Test
    public void anAdWithoutAStoreLinkAfterAStoreAdIsNoDownloadAd() {
        FbNativeFullAd full = new FbNativeFullAd(RuntimeEnvironment.getApplication(), "fb-native-pos3", null, null, "3", null);
        full.nativeAd = new com.facebook.ads.NativeAd(RuntimeEnvironment.getApplication(), "fb-native-pos3");
        full.onAdLoaded(full.nativeAd);
        assertEquals("fb-native-pos3", full.downloadAppId);

        full.nativeAd = new com.facebook.ads.NativeAd(RuntimeEnvironment.getApplication(), "fb-native-web") {
            public Uri getkernalAdptUri() {
                return Uri.parse("https://example.com/page");
            }
        };
        full.onAdLoaded(full.nativeAd);
        assertFalse(full.isDownloadAppAd);
        assertNull(full.downloadAppId);
    }

    @Test
    public void chartboostShowsItsCachedAdAndTakesLifecycleAndBackKey() throws Exception {
        launch();
        TestApp.waitFor(() -> Chartboost.hasInterstitial("Default"));
        assertTrue(Chartboost.isStarted());

        AdManager.showChartBoost("5", false);
        assertTrue(Chartboost.isShowing());
        assertEquals("5", AdManager.mCurAdPosition);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        Chartboost.fill = false; // the ad closed by the back key is not replaced
        game.get().onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertFalse(Chartboost.isShowing());
        assertEquals(0, count("onBackKeyPressed"));
        game.get().onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, count("onBackKeyPressed"));

        // Nothing cached: nothing shows and a new ad is asked for.
        TestApp.idle();
        Chartboost.fill = true;
        AdManager.showChartBoost("5", false);
        assertFalse(Chartboost.isShowing());
        TestApp.waitFor(() -> Chartboost.hasInterstitial("Default"));

        game.pause().stop();
        assertFalse(Chartboost.isStarted());
    }

    @Test
    public void priorityQueueGoesBeforeAdmobAndKeepsItsInterval() throws Exception {
        launch();
        InterstitialAd pos1 = AdManager.InterstitialAdMap.get("1");
        RedSdkManager.initFaceBookJiaDui("fb-jd-a", "fb-jd-b", 60);
        TestApp.waitFor(() -> pos1.isLoaded() && AdManager.fbJiaDuiQueue.isAdLoaded());

        AdManager.showAdmob("1", false);
        assertTrue(pos1.isLoaded());
        assertEquals(1, count("nativeShowAdPrompt"));
        AdManager.showAdmob("1", false); // within the queue's 60 s
        assertSame(pos1, InterstitialAd.showing);

        RedSdkManager.initFaceBookJiaDui("fb-jd-c", "", 0);
        TestApp.waitFor(AdManager.fbJiaDuiQueue::isAdLoaded);
        com.facebook.ads.InterstitialAd.fill = false; // no next ad: the queue stays empty for later tests
        RedSdkManager.showFacebookJiaDui();
        assertEquals(3, count("nativeShowAdPrompt"));
        TestApp.idle();
        assertFalse(AdManager.fbJiaDuiQueue.isAdLoaded());
    }

    @Test
    public void emptySlotFillsWithTheFlashAdElseEachNetworkReportsItsFailure() throws Exception {
        com.facebook.ads.InterstitialAd.fill = false;
        InterstitialAd.fill = false;
        launch();
        TestApp.waitFor(() -> AdManager.fbFlashAd.getCanDisplayedIdx() == 0);

        RedSdkManager.showAdReturnIsButtonValid("i");
        TestApp.waitFor(() -> count("nativeShowAdPrompt") == 1);
        FullNativeAdActivity flash = fullAd();
        assertEquals("Ad fb-flash-a", text(flash, R.id.particular));
        com.facebook.ads.NativeAd.fill = false; // the flash pool stays empty after this ad
        flash.onBackPressed();
        assertEquals(-1, AdManager.fbFlashAd.getCanDisplayedIdx());

        // InMobi and AdMob have nothing: each asks again and reports the failure; Chartboost shows.
        com.facebook.ads.InterstitialAd.fill = true;
        InterstitialAd.fill = true;
        TestApp.waitFor(() -> Chartboost.hasInterstitial("Default"));
        RedSdkManager.showAdReturnIsButtonValid("i");
        TestApp.waitFor(Chartboost::isShowing);
        assertEquals(2, count("nativeShowAdPrompt"));
        TestApp.waitFor(() -> AdManager.interstitial.isLoaded() && AdManager.fbMgrQueueInmob.isAdLoaded());
    }

    @Test
    public void gameAndFlashAdsAreShownHiddenAndClickedThroughAdManager() throws Exception {
        List<String> events = Collections.synchronizedList(new ArrayList<String>()); // told on a save thread
        FbGameAd.listener = (pos, res) -> events.add(pos + ":" + res);
        launch();
        TestApp.waitFor(() -> !events.isEmpty() && AdManager.fbFlashAd.getCanDisplayedIdx() == 0);
        assertEquals("[9:0]", events.toString());
        File dir = new File(game.get().getFilesDir(), "fbStartAd");
        for (String f : new String[] {"adFbIcon9.jpg", "adFbCoverImage9.jpg", "adFbTile9.txt", "adFbBody9.txt"}) {
            assertTrue(f, new File(dir, f).isFile());
        }

        AdManager.ctrlFbGameAd(0, "9", 1);
        AdManager.ctrlFbGameAd(2, "9", 0);
        AdManager.ctrlFbGameAd(1, "9", 0);
        assertEquals(1, count("nativeShowAdPrompt"));
        assertEquals(1, count("nativeAdPromptCount"));
        assertFalse(AdManager.fbGameAdMap.get("9").isAdLoaded()); // asked for a new one on close

        AdManager.ctrlFbIconGameAd(0, 0);
        AdManager.ctrlFbIconGameAd(2, 0);
        AdManager.ctrlFbIconGameAd(1, 0);
        assertEquals(2, count("nativeShowAdPrompt"));
        assertEquals(2, count("nativeAdPromptCount"));
    }
}
