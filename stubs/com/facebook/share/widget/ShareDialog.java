/** Stand-in for ShareDialog (Facebook SDK): records the shown link and starts the share for result; a RESULT_OK through CallbackManager is a success. */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    /** Request code of the share activity; its result must reach CallbackManager.onActivityResult. */
    public static final int SHARE_REQUEST_CODE = 64207;
    public static final String SHARE_ACTION = "com.facebook.share.SHARE";

    /** The content of the last show call, null before any. */
    public static ShareLinkContent lastShownContent;

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(SHARE_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Sharer.Result());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FacebookException("Share failed, result code " + resultCode));
                }
            }
        });
    }

    public void show(ShareLinkContent content) {
        lastShownContent = content;
        // The intent carries no content, and only the result code decides the callback; the SDK
        // passes the link to Facebook.
        activity.startActivityForResult(new Intent(SHARE_ACTION), SHARE_REQUEST_CODE);
    }
}
