package com.wellelin.moon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Facebook jobs once the player has reached the Facebook level. Set-up runs once per JVM and the
 * stand-ins keep the login in statics, so each test starts logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private static final String PREFS = "Cocos2dxPrefsFiles";
    private ActivityController<GameActivity> game;

    @Before
    public void launchAtTheFacebookLevel() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("CurMaxLevel", RedSdkManager.mFacebookInitLevel).commit();
        GraphRequest.friends.clear();
        game = TestApp.launch();
        NativeCalls.calls.clear();
        RedSdkManager.facebookLogout();
    }

    /** Starts the login and hands its result back through GameActivity.onActivityResult. */
    private void logIn(int resultCode) {
        RedSdkManager.facebookLogin();
        Intent login = shadowOf(game.get()).getNextStartedActivityForResult().intent;
        shadowOf(game.get()).receiveResult(login, resultCode, new Intent());
    }

    @Test
    public void loginReachesTheGameAndLogoutEndsIt() {
        logIn(Activity.RESULT_OK);
        assertTrue(RedSdkManager.isFacebookLogin());
        assertTrue(NativeCalls.calls.contains("nativeOnLoginSuccess()"));

        RedSdkManager.facebookLogout();
        assertFalse(RedSdkManager.isFacebookLogin());
    }

    @Test
    public void cancelledLoginLogsInNobody() {
        logIn(Activity.RESULT_CANCELED);
        assertFalse(RedSdkManager.isFacebookLogin());
        assertFalse(NativeCalls.calls.contains("nativeOnLoginSuccess()"));
    }

    @Test
    public void profileChangeDownloadsTheUserIconAtItsSize() throws Exception {
        RedSdkManager.setUserIconSize(40, 30);
        logIn(Activity.RESULT_OK);
        TestApp.waitFor(() -> NativeCalls.calls.contains("nativeOnUserIconChange()"));

        String name = RedSdkManager.getUserIconName();
        assertEquals("IgnoreConfusion" + LoginManager.LOCAL_USER_ID + ".jpg", name);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(RedSdkManager.getUserIconPath(), name).getPath(), size);
        assertEquals(40, size.outWidth);
        assertEquals(30, size.outHeight);
    }

    @Test
    public void friendsReplyIsStoredOverTheSavedNames() throws Exception {
        // Names saved by an earlier session, one slot empty: read back at this start.
        game.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("UserFrindNameList", "Zed,,Amy").commit();
        game = TestApp.launch();
        logIn(Activity.RESULT_OK);
        GraphRequest.friends.put("1", "Ann");

        RedSdkManager.sendRequestUserFriends();
        TestApp.waitFor(() -> NativeCalls.calls.contains("nativeOnUserFriendNumCallback(1,1)"));
        assertEquals("Ann,???,Amy,???,???", RedSdkManager.getUserFriendNameListStr());
    }

    @Test
    public void friendsReplyKeepsFiveNamesAndDropsOneWithoutAName() throws Exception {
        logIn(Activity.RESULT_OK);
        String[] names = {"A", "B", "C", "D", "E", "F", "G"};
        for (int i = 0; i < names.length; i++) {
            GraphRequest.friends.put("" + i, names[i]);
        }
        RedSdkManager.sendRequestUserFriends();
        TestApp.waitFor(() -> NativeCalls.calls.contains("nativeOnUserFriendNumCallback(7,5)"));
        String[] five = {"A", "B", "C", "D", "E"};
        assertArrayEquals(five, FacebookManager.getUserFrindList());

        GraphRequest.friends.clear();
        GraphRequest.friends.put("9", null);
        int before = NativeCalls.calls.size();
        RedSdkManager.sendRequestUserFriends();
        TestApp.idle();
        assertEquals(before, NativeCalls.calls.size());
        assertArrayEquals(five, FacebookManager.getUserFrindList());
    }

    /** The share dialog holds the activity of the JVM's first set-up: its result is handed to this one. */
    @Test
    public void shareShowsTheAppLinkAndInviteTheCompanyLink() {
        RedSdkManager.shareFacebook();
        assertEquals("https://play.google.com/store/apps/details?id=" + game.get().getPackageName(),
                ShareDialog.lastShownContent.getContentUrl().toString());
        game.get().onActivityResult(ShareDialog.SHARE_REQUEST_CODE, Activity.RESULT_OK, new Intent());
        assertTrue(NativeCalls.calls.contains("nativeOnShareSuccess()"));

        RedSdkManager.inviteFacebookFriends();
        assertEquals(game.get().getString(R.string.company), AppInviteDialog.lastShownContent.getApplinkUrl());
    }

    @Test
    public void purchasesAndEventsReachAppEvents() {
        AppEventsLogger.events.clear();
        RedSdkManager.um_buyGem(0.99, 100);
        RedSdkManager.onEvent("moon_event");

        assertEquals("fb_mobile_purchase", AppEventsLogger.events.get(0).name);
        assertEquals(0.99, AppEventsLogger.events.get(0).valueToSum, 1e-9);
        assertEquals("" + RedSdkManager.mFacebookInitLevel, AppEventsLogger.events.get(0).parameters.getString("fb_level"));
        assertEquals("moon_event", AppEventsLogger.events.get(1).name);
    }
}
