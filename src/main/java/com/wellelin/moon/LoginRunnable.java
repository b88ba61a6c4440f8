/*
 * Starts Facebook login on FacebookManager.mActivity, asking for the public_profile and
 * user_friends read permissions.
 */
package com.wellelin.moon;

import com.facebook.login.LoginManager;

import java.util.Arrays;

class LoginRunnable implements Runnable {
    @Override
    public void run() {
        LoginManager.getInstance().logInWithReadPermissions(FacebookManager.mActivity, Arrays.asList("public_profile", "user_friends"));
    }
}
