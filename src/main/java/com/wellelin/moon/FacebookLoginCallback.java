/*
 * Handles the login results that initData registers. Success is logged and passed to the
 * listener's loginSuccess; cancel and error are only logged.
 */
package com.wellelin.moon;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    @Override
    public void onSuccess(LoginResult loginResult) {
        loginResult.getAccessToken();
        CommonUtils.log_v("facebook", "onSuccess:" + loginResult.toString());
        if(FacebookManager.mFacebookListener != null) {
            FacebookManager.mFacebookListener.loginSuccess();
        }
    }

    @Override
    public void onCancel() {
        CommonUtils.log_v("facebook", "onCancel");
    }

    @Override
    public void onError(FacebookException exception) {
        // Adding an empty string turns a null message into the text "null", so Log.e always gets a
        // string.
        Log.e("facebook",exception.getMessage()+"");
    }
}
