/*
 * Receives share dialog results registered in FacebookManager.initData. On success it notifies the
 * listener's shareSuccess before logging; cancel and error are only logged and never passed on.
 */
package com.wellelin.moon;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class ShareResultCallback implements FacebookCallback<Sharer.Result> {
    @Override
    public void onCancel() {
        CommonUtils.log_v("facebook", "ShareCancel");
    }

    @Override
    public void onError(FacebookException e) {
        CommonUtils.log_v("facebook", "ShareError");
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        if(FacebookManager.mFacebookListener != null) {
            FacebookManager.mFacebookListener.shareSuccess();
        }
        CommonUtils.log_v("facebook", "ShareSuccess:" + result.toString());
    }
}
