package com.wellelin.moon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program in Robolectric, its host here: GameActivity through its lifecycle with the
 * gateway stand-in answering, the log printed to the console. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric's log goes to the console, so the SDK's log lines appear between the
        // printouts.
        ShadowLog.stream = System.out;
        RedSdkManager.setLogMode(true);
        ActivityController<GameActivity> game = TestApp.launch();
        System.out.println("GameActivity created; SDK initialised: " + AdManager.isInitAd);
        System.out.println("ad ids from the gateway: interstitial " + AdConfig.id_InterstitialId
                + ", banner " + AdConfig.id_adMobId + ", facebook " + AdConfig.id_facebookId
                + ", chartboost " + AdConfig.id_chartBoostAppId);
        // The rest of the lifecycle runs first, so requests sent while shutting down are in the
        // count printed next.
        game.pause().stop().destroy();
        System.out.println("GameActivity destroyed; gateway requests: " + gateway.GatewayServer.requests);
    }
}
