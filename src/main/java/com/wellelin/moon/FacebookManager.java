/*
 * Static wrapper around the Facebook SDK for the rest of the app. init stores the activity and
 * restores cached friend names; initData then sets up the SDK once and ties login, share, token
 * and profile tracking to one shared CallbackManager. Until initData has run, each public action
 * checks mIsInitFinished and returns early, or returns false or null. Callback classes read these
 * static fields and report results to mFacebookListener. Work that shows SDK UI is posted to
 * mActivity's UI thread, and icon downloads run on a new thread.
 */
package com.wellelin.moon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.Currency;

public class FacebookManager {

    /**
     * Set by init. The dialogs, file paths and helper classes all read it, so init must run before
     * initData.
     */
    public static Activity mActivity = null;
    /**
     * The login and share callbacks share this manager; onActivityResult feeds results into it.
     */
    public static CallbackManager mCallbackManager = null;
    public static AppEventsLogger mFacebookEventsLogger = null;
    public static ProfileTracker mProfileTracker = null;
    public static AccessTokenTracker mAccessTokenTracker = null;
    /**
     * A snapshot taken in initData; isLogin reads the SDK's current token instead.
     */
    public static AccessToken mAccessToken = null;
    public static ShareDialog mShareDialog = null;
    /**
     * Each caller checks for null, so events are dropped while no listener is set.
     */
    public static FacebookEventCallback mFacebookListener = null;
    /**
     * Both sizes must be above zero before ProfileChangeTracker downloads the user icon.
     */
    public static int mUserIconWidth = 0;
    public static int mUserIconHeight = 0;
    /**
     * Prefix for icon file names; user id 42 gives the file "IgnoreConfusion42.jpg".
     */
    public static String mIgnoreConfusion = "IgnoreConfusion";
    /**
     * Five fixed slots. init fills missing or empty entries with "???", and FriendsRequestCallback
     * overwrites the leading slots.
     */
    public static String[] mUserFrindNameList = new String[5];
    /**
     * An empty string means not yet loaded; getUserFriendNameListStr fills it lazily.
     */
    public static String mUserFrindNameListStr = "";

    /**
     * Preferences file name used by both the friend-name cache and putReferrerChannel.
     */
    static String settingName = "Cocos2dxPrefsFiles";
    static String mUserFrindNameListKey = "UserFrindNameList";
    /**
     * Set once by initData and never cleared, so setup runs at most once per process.
     */
    private static boolean mIsInitFinished = false;
    /**
     * Records an onResume that arrived before setup so initData can replay it.
     */
    private static boolean mIsWaitResume = false;

    public static void init(Activity activity) {
        CommonUtils.log_v("facebook", "init");
        mActivity = activity;
        // The saved array may be shorter than five. For saved ["Ann",""], the slots become Ann,
        // ???, ???, ???, ???.
        String[] savedNames = CommonUtils.getStringArrayForKey(mActivity, settingName, mUserFrindNameListKey);
        for(int i = 0; i < mUserFrindNameList.length; i++) {
            if(i < savedNames.length && !savedNames[i].equals("")) {
                mUserFrindNameList[i] = savedNames[i];
            } else {
                mUserFrindNameList[i] = "???";
            }
            CommonUtils.log_v("temo", "mUserFrindNameListKey:" + mUserFrindNameList[i]);
        }
    }

    public static void initData() {
        if(mIsInitFinished) {
            return;
        }
        CommonUtils.log_v("temp", "Facebook:initData");

        // The SDK is set up first because the logger, trackers and dialog below depend on it.
        FacebookSdk.sdkInitialize(mActivity.getApplicationContext());
        // The flag is raised before the rest of setup so fetchFacebookLinkData, which checks it,
        // goes ahead.
        mIsInitFinished = true;

        mFacebookEventsLogger = AppEventsLogger.newLogger(mActivity);

        mCallbackManager = CallbackManager.Factory.create();
        // Login results reach FacebookLoginCallback only through onActivityResult feeding this
        // manager.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookLoginCallback());

        // The trackers start listening when constructed and are stopped in onDestroy.
        mAccessTokenTracker = new AccessTokenChangeTracker();
        mAccessToken = AccessToken.getCurrentAccessToken();

        mProfileTracker = new ProfileChangeTracker();

        mShareDialog = new ShareDialog(mActivity);
        mShareDialog.registerCallback(mCallbackManager, new ShareResultCallback());

        fetchFacebookLinkData();

        // Replays an early onResume so app activation is still logged.
        if(mIsWaitResume) {
            onResume();
        }
    }

    public static void setLogMode(boolean isLog) {
        CommonUtils.isLog = isLog;
        // Stores the flag in CommonUtils.isLog and turns the SDK's debug mode on or off.
        FacebookSdk.setIsDebugEnabled(isLog);
    }

    public static void logIn() {
        if(!mIsInitFinished) {
            return;
        }
        CommonUtils.log_v("facebook", "logIn");
        // Login UI is started on the UI thread; the result returns through onActivityResult to
        // FacebookLoginCallback.
        mActivity.runOnUiThread(new LoginRunnable());
    }

    public static void logOut() {
        if(!mIsInitFinished) {
            return;
        }
        CommonUtils.log_v("facebook", "logOut");
        LoginManager.getInstance().logOut();
    }

    public static boolean isLogin() {
        if(!mIsInitFinished) {
            return false;
        }
        // Reads the SDK's current token rather than mAccessToken, so later logins and logouts are
        // reflected.
        return AccessToken.getCurrentAccessToken() != null;
    }

    public static void setFacebookListener(FacebookEventCallback listener) {
        mFacebookListener = listener;
    }

    public static void payEvent(String level, double dollar) {
        if(!mIsInitFinished) {
            return;
        }
        try {
            if(mFacebookEventsLogger != null) {
                Bundle parameters = new Bundle();
                parameters.putString("fb_level", level);
                // For example, payEvent("3", 0.99) logs a 0.99 USD purchase with fb_level "3"; any
                // logger exception is swallowed.
                mFacebookEventsLogger.logPurchase(BigDecimal.valueOf(dollar), Currency.getInstance("USD"), parameters);
            }
        } catch(Exception e) {

        }
    }

    public static void onEvent(String eventName) {
        if(!mIsInitFinished) {
            return;
        }
        try {
            if(mFacebookEventsLogger != null) {
                mFacebookEventsLogger.logEvent(eventName);
            }
        } catch(Exception e) {

        }
    }

    public static String[] getUserFrindList() {
        return mUserFrindNameList;
    }

    public static String getUserFriendNameListStr() {
        // Loads from CommonUtils only while the cached value is empty, so a loaded empty string
        // triggers another load on the next call.
        if(mUserFrindNameListStr.equals("")) {
            mUserFrindNameListStr = CommonUtils.getStringForKey(mActivity, mUserFrindNameListKey);
        }
        return mUserFrindNameListStr;
    }

    public static String getUserIconPath() {
        String fileDir = "/facebookUserIcon";
        // The same directory that UserIconDownloader writes into.
        return mActivity.getFilesDir() + fileDir;
    }

    public static String getUserIconName() {
        if(!mIsInitFinished) {
            return null;
        }
        String id = getUserId();
        // Matches the file that updateUserImage asks UserIconDownloader to write, so null is
        // returned until that download has saved the icon.
        String name = mIgnoreConfusion + id + ".jpg";
        String fileDir = "/facebookUserIcon";
        String fullName = mActivity.getFilesDir() + fileDir + "/" + name;
        File file = new File(fullName);
        if(file == null || !file.exists()) {
            return null;
        }
        return name;
    }

    public static String getUserId() {
        if(!mIsInitFinished) {
            return null;
        }
        Profile profile = Profile.getCurrentProfile();
        if(profile != null) {
            return profile.getId();
        }
        return null;
    }

    public static String getUserName() {
        if(!mIsInitFinished) {
            return null;
        }
        Profile profile = Profile.getCurrentProfile();
        if(profile == null) {
            return null;
        }
        return profile.getName();
    }

    /**
     * @param width  设置用户图片的宽
     * @param height 设置用户图片的高
     */
    public static void setUserIconSize(int width, int height) {
        mUserIconWidth = width;
        mUserIconHeight = height;
    }

    public static void sendRequestUserFriends() {
        if(!mIsInitFinished) {
            return;
        }
        CommonUtils.log_v("facebook", "sendRequestUserFriends");
        Profile profile = Profile.getCurrentProfile();
        // Uses an empty id when no profile is loaded.
        String userId = "";
        if(profile != null) {
            userId = profile.getId();
        }
        mActivity.runOnUiThread(new FriendsRequestRunnable(userId));
    }

    public static void inviteFriends() {
        if(!mIsInitFinished) {
            return;
        }
        // Uses the string resource FacebookStrings.company as the app link, with no preview image.
        inviteFriends(mActivity.getString(FacebookStrings.company), null);
    }

    private static void inviteFriends(String strAppLinkUrl, String strImagUrl) {
        // Does nothing when the SDK cannot show an invite dialog.
        if(AppInviteDialog.canShow()) {
            mActivity.runOnUiThread(new AppInviteRunnable(strAppLinkUrl, strImagUrl));
        }
    }

    public static void share() {
        // Also skips when the share dialog cannot show link content.
        if(!mIsInitFinished || !ShareDialog.canShow(ShareLinkContent.class)) {
            return;
        }
        mActivity.runOnUiThread(new ShareRunnable());
    }

    public static void onPause() {
        if(!mIsInitFinished) {
            return;
        }
        CommonUtils.log_v("facebook", "onPause");
        // Pairs with activateApp in onResume for the SDK's app activation logging.
        AppEventsLogger.deactivateApp(mActivity);
    }

    public static void onResume() {
        if(!mIsInitFinished) {
            // Remembered so that initData can call onResume once setup ends.
            mIsWaitResume = true;
            return;
        }
        CommonUtils.log_v("facebook", "onResume");
        AppEventsLogger.activateApp(mActivity);
    }

    public static void onDestroy() {
        if(!mIsInitFinished) {
            return;
        }
        CommonUtils.log_v("facebook", "onDestroy");
        // Both trackers exist here because the guard ensures initData has run.
        mAccessTokenTracker.stopTracking();
        mProfileTracker.stopTracking();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(!mIsInitFinished) {
            return;
        }
        CommonUtils.log_v("facebook", "onActivityResult");
        // The host activity must forward its results here for the login and share callbacks to
        // fire.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static void updateUserImage() {
        if(!mIsInitFinished) {
            return;
        }
        Profile profile = Profile.getCurrentProfile();
        if(profile == null) {
            return;
        }
        String id = profile.getId();
        // Asks for the picture at the size given to setUserIconSize; the downloader appends ".jpg"
        // to the name built below.
        Uri uri = profile.getProfilePictureUri(mUserIconWidth, mUserIconHeight);
        String iconFileName = mIgnoreConfusion + id;
        downloadUserImage(mActivity, uri, iconFileName);
    }

    private static void downloadUserImage(Activity activity, Uri uri, String name) {
        if(!mIsInitFinished) {
            return;
        }
        // Each call starts its own thread, and on success the listener's userIconChange runs on
        // that thread.
        new Thread(new UserIconDownloader(activity, uri, name)).start();
    }

    private static void fetchFacebookLinkData() {
        if(!mIsInitFinished) {
            return;
        }
        try {
            // Passes any deferred app link to AppLinkDataHandler; failures are only printed.
            AppLinkData.fetchDeferredAppLinkData(mActivity, new AppLinkDataHandler());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void putReferrerChannel(Context context, String channel) {
        SharedPreferences settings = context.getSharedPreferences(settingName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Same file and key as ReferrerActivity.putReferrerChannel; commit writes synchronously.
        editor.putString("um_ReferrerChannel", channel);
        editor.commit();
    }
}
