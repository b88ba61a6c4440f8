package com.wellelin.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;
import com.red.redumsdk.DJDBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Facebook set-up, which runs once per process: its own class so it starts before any set-up. */
@RunWith(RobolectricTestRunner.class)
public class FacebookSetupTest {

    @Test
    public void callsWaitForTheFacebookLevelThenSetUpReplaysResumeAndStoresTheAppLink() throws Exception {
        AppLinkData.deferredTargetUri = Uri.parse("moon://promo?pid=fb_invite");
        ActivityController<GameActivity> game = TestApp.launch(); // a new player, below the level

        RedSdkManager.facebookLogin();
        RedSdkManager.shareFacebook();
        RedSdkManager.inviteFacebookFriends();
        RedSdkManager.sendRequestUserFriends();
        game.get().onActivityResult(LoginManager.LOGIN_REQUEST_CODE, Activity.RESULT_OK, new Intent());
        TestApp.idle();
        assertFalse(RedSdkManager.isFacebookLogin());
        assertNull(RedSdkManager.getUserIconName());
        assertNull(shadowOf(game.get()).getNextStartedActivityForResult());
        assertNull(ShareDialog.lastShownContent);
        assertNull(AppInviteDialog.lastShownContent);
        assertTrue(NativeCalls.calls.stream().noneMatch(c -> c.startsWith("nativeOn")));
        assertTrue(AppEventsLogger.events.isEmpty());

        RedSdkManager.statistics_levelStart(1, RedSdkManager.mFacebookInitLevel);
        assertEquals("fb_mobile_activate_app", AppEventsLogger.events.get(0).name);
        TestApp.idle();
        assertEquals("moon://promo?pid=fb_invite", DJDBroadcastReceiver.getReferrerChannel(game.get()));
    }
}
