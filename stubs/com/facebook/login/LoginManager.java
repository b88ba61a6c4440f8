/** Stand-in for LoginManager (Facebook SDK): starts a local login for result; a RESULT_OK coming back through CallbackManager logs the user in. */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    /** Request code of the login activity; its result must reach CallbackManager.onActivityResult. */
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String LOGIN_ACTION = "com.facebook.login.LOGIN";
    public static final String LOCAL_USER_ID = "100000000000001";
    public static final String LOCAL_USER_NAME = "Local Player";

    private static LoginManager instance;
    private final ArrayList<String> permissions = new ArrayList<String>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(logIn());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FacebookException("Login failed, result code " + resultCode));
                }
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
        Intent intent = new Intent(LOGIN_ACTION);
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    /**
     * Always logs in the same local user with a random token string; the SDK gets the token from
     * Facebook's login.
     */
    private LoginResult logIn() {
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), LOCAL_USER_ID, permissions);
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(LOCAL_USER_ID, LOCAL_USER_NAME));
        return new LoginResult(token);
    }
}
