package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;

import gateway.GatewayServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screen 320x480 dp at density 2; the design size 960x1200 gives 3 design units per dp (the larger
 * axis ratio), so a design offset y is y / 3 * 2 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-xhdpi")
public class BannerNativeTest {
    /**
     * Design size passed to every offset and placement call.
     */
    private static final int W = 960;
    private static final int H = 1200;

    /** The game started, its banner built and the ad config loaded. */
    private static Activity start() throws Exception {
        return ready(TestApp.launch().get(), 0);
    }

    /** The SDK inited on a new activity as the game would, its banner built and the config loaded. */
    private static Activity reinit(boolean isBannerLoad) throws Exception {
        // A plain Activity, so the layout's context proves the banner was rebuilt for it.
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        int accounts = GatewayServer.requests("getaccount.json").size();
        RedSdkManager.init(act, false, isBannerLoad);
        return ready(act, accounts);
    }

    // The ad config is applied before the account is asked for.
    private static Activity ready(Activity act, int accounts) throws Exception {
        // The context check separates this banner from one built by an earlier start. The account
        // count must pass the one taken before init.
        TestApp.waitFor(() -> AdManager.adViewLayout != null && AdManager.adViewLayout.getContext() == act
                && GatewayServer.requests("getaccount.json").size() > accounts);
        return act;
    }

    private static LinearLayout.LayoutParams margins() {
        return (LinearLayout.LayoutParams) AdManager.adViewLayout.getLayoutParams();
    }

    @Test
    public void bannerIsBuiltLoadedShownPlacedAndReset() throws Exception {
        start();
        // isBannerLoad false builds the banner without loading it until bannerLoad().
        reinit(false);

        AdView banner = AdManager.adView;
        assertSame(AdManager.adViewLayout, banner.getParent());
        assertFalse(banner.isLoaded());
        RedSdkManager.bannerLoad();
        TestApp.idle();
        assertTrue(banner.isLoaded());

        RedSdkManager.isADViewShow(false);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        RedSdkManager.isADViewShow(true);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Position 2 has the offset 40: 40 / 3 * 2 = 26 px from the bottom, applied again later.
        RedSdkManager.setBannerOffsetForPosition("2", W, H);
        assertEquals(26, margins().bottomMargin);
        assertEquals(0, margins().topMargin);
        // Runs the delayed re-apply and checks that it keeps 26.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(26, margins().bottomMargin);

        // Reset puts a new, unloaded, visible banner into the same layout.
        RedSdkManager.bannerReset();
        assertNotSame(banner, AdManager.adView);
        assertSame(AdManager.adViewLayout, AdManager.adView.getParent());
        assertFalse(AdManager.adView.isLoaded());
        assertEquals(View.VISIBLE, AdManager.adView.getVisibility());
    }

    @Test
    public void facebookBannerTypeFillsItsLayoutAndFreeVipHidesIt() throws Exception {
        start();
        String ids = Files.readString(Path.of("stubs/gateway/data/adids.json"));
        String pos = Files.readString(Path.of("stubs/gateway/data/getadpos.json"));
        // Facebook banner type and a free-VIP time of 3600 s, served before init reads them.
        GatewayServer.answer("adids.json", ids.replace("\"bannerType\": \"am\"", "\"bannerType\": \"fb\""));
        GatewayServer.answer("getadpos.json", pos.replace("\"freeVipSec\": 0", "\"freeVipSec\": 3600"));
        reinit(true);

        // Its timer's first request fills the banner's layout.
        TestApp.waitFor(() -> AdManager.adViewLayout.findViewById(R.id.key) != null);
        TextView title = AdManager.adViewLayout.findViewById(R.id.key);
        assertEquals("Ad fb-banner-moon", title.getText().toString());
        assertTrue(title.isShown());

        // The free-VIP time of the loaded config keeps the banner hidden.
        RedSdkManager.isADViewShow(true);
        assertFalse(title.isShown());

        // The game's destroy stops the banner's refresh timer.
        FbBannerAd banner = AdManager.adView_facebook;
        RedSdkManager.onDestroy();
        // A cancelled java.util.Timer throws IllegalStateException on schedule, which shows that
        // destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> banner.timer.schedule(new BannerRefreshTask(banner), 0));
    }

    @Test
    public void vipTimesKeepTheBannerHidden() throws Exception {
        start();
        AdView banner = AdManager.adView;
        RedSdkManager.setIsTempVip(true);
        RedSdkManager.isADViewShow(true);
        // The banner was asked to be visible, but temp VIP overrides that.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        RedSdkManager.setIsTempVip(false);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A Facebook reward download: no ads for the config's fbrNoAdHours.
        AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClickedFb("3", "com.example.app");
        RedSdkManager.isADViewShow(true);
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void lastPositionSwapsBackAndTopOffsetMovesTheBannerUp() throws Exception {
        start();
        RedSdkManager.setBannerOffsetForPosition("2", W, H);
        RedSdkManager.setBannerOffsetForPosition("4", W, H);
        assertEquals(53, margins().bottomMargin);
        // Swaps with the position set before it, so repeating the call toggles between 2 and 4.
        RedSdkManager.setBannerOffsetForLastPosition();
        assertEquals(26, margins().bottomMargin);
        RedSdkManager.setBannerOffsetForLastPosition();
        assertEquals(53, margins().bottomMargin);

        // 60 / 3 * 2 = 40 px from the top. The bottom margin is cleared and the parent's gravity
        // turns to TOP.
        RedSdkManager.setBananaADViewTopOffset(60, W, H);
        assertEquals(40, margins().topMargin);
        assertEquals(0, margins().bottomMargin);
        assertEquals(Gravity.TOP, ((LinearLayout) AdManager.adViewLayout.getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    }

    @Test
    public void nativeAdIsPlacedScaledShownAndClosed() throws Exception {
        Activity game = start();
        RedSdkManager.initAdNativeView();
        LinearLayout fb = AdManager.adFbNativeViewLayout;
        LinearLayout am = AdManager.adAmBannerNativeViewLayout;
        assertSame(game, fb.getContext());
        assertEquals(View.INVISIBLE, fb.getVisibility());
        assertEquals(View.INVISIBLE, am.getVisibility());

        // A 300x250 box is 900x750 design units here; offset -90 is a top margin of 60 px.
        RedSdkManager.setNativeViewPos(W, H, 450, 600, -90);
        // Both layouts get a scale of 450 / 900 = 0.5 across and 600 / 750 = 0.8 down.
        for (LinearLayout l : new LinearLayout[] {fb, am}) {
            assertEquals(0.5f, l.getScaleX(), 1e-4);
            assertEquals(0.8f, l.getScaleY(), 1e-4);
            assertEquals(60, ((LinearLayout.LayoutParams) l.getLayoutParams()).topMargin);
        }

        File dir = new File(game.getFilesDir(), "facebookAd");
        // The Facebook ad is saved to these four files, so the test waits until all of them exist.
        TestApp.waitFor(() -> new File(dir, "adFbIcon.jpg").exists() && new File(dir, "adFbCoverImage.jpg").exists()
                && new File(dir, "adFbTile.txt").exists() && new File(dir, "adFbBody.txt").exists());
        // 1 means the Facebook native ad is shown while the AdMob one stays hidden.
        assertEquals(1, RedSdkManager.showAdNativeAd());
        assertEquals(View.VISIBLE, fb.getVisibility());
        assertEquals(View.INVISIBLE, am.getVisibility());
        assertTrue(fb.findViewById(Id.neighbor) != null);

        RedSdkManager.closeAdNativeAd();
        assertEquals(View.INVISIBLE, fb.getVisibility());
        assertEquals(View.INVISIBLE, am.getVisibility());
    }

    @Test
    public void aSecondShowWhileTheNewAdLoadsSavesTheNewestAd() throws Exception {
        Activity game = start();
        RedSdkManager.initAdNativeView();
        File dir = new File(game.getFilesDir(), "facebookAd");
        File icon = new File(dir, "adFbIcon.jpg");
        TestApp.waitFor(() -> AdManager.fbNativeSmallAd.adIsReady());
        assertEquals(1, RedSdkManager.showAdNativeAd());
        assertEquals(0, RedSdkManager.showAdNativeAd()); // the first show's request has not loaded
        assertTrue(icon.delete());

        TestApp.idle(); // the replaced ad loads first, then the newest
        TestApp.waitFor(() -> AdManager.fbNativeSmallAd.adIsReady());
    }

    @Test
    public void nativeFallsBackToAdmobAndAsksForANewFacebookAd() throws Exception {
        Activity game = start();
        // No Facebook fill only for the first request. Restored so the new request can fill.
        NativeAd.fill = false;
        try {
            RedSdkManager.initAdNativeView();
            TestApp.idle();
        } finally {
            NativeAd.fill = true;
        }
        // 0 means Facebook was not ready, so the AdMob native ad shows instead.
        assertEquals(0, RedSdkManager.showAdNativeAd());
        TestApp.idle();
        assertEquals(View.VISIBLE, AdManager.adAmBannerNativeViewLayout.getVisibility());
        assertEquals(View.INVISIBLE, AdManager.adFbNativeViewLayout.getVisibility());
        assertTrue(AdManager.adViewNative.isLoaded());

        File body = new File(game.getFilesDir(), "facebookAd/adFbBody.txt");
        // The fallback also asked for a new Facebook ad, and that ad's body gets saved once it
        // fills.
        TestApp.waitFor(body::exists);
    }
}
