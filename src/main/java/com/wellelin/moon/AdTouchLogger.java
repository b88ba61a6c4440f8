package com.wellelin.moon;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Logs which ad part was touched on finger down and returns false so normal click handling still
 * runs.
 */
class AdTouchLogger implements View.OnTouchListener {

    AdTouchLogger(FullNativeAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int id = view.getId();
            if (id == Id.distinguish) {
                Log.d(FullNativeAdActivity.TAG, "Call to action button clicked");
            } else if (id == Id.wait) {
                Log.d(FullNativeAdActivity.TAG, "Main image clicked");
            } else {
                Log.d(FullNativeAdActivity.TAG, "Other ad component clicked");
            }
        }
        return false;
    }

    private final FullNativeAdActivity activity;
}
