package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void startsAndStopsWithTheSdkInitialised() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE)
                .edit().putInt("launchNum", 4).commit();

        ActivityController<GameActivity> game = TestApp.launch();

        assertSame(game.get(), RedSdkManager.mActivity);
        assertEquals(5, AdUtils.getIntForKey(AdConfig.key_launchNum));
        assertTrue(AdManager.isInitAd);
        assertTrue(gateway.GatewayServer.requests("adids.json").size() > 0);

        game.pause().stop().destroy();
        assertTrue(game.get().isDestroyed());
    }
}
