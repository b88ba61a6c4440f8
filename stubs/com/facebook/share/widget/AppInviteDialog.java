/** Stand-in for AppInviteDialog (Facebook SDK): shows an invite by recording its content; no friend is reached. */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {
    /** The content of the last show call, null before any. */
    public static AppInviteContent lastShownContent;

    /**
     * This is always true here; the SDK returns false where the invite dialog cannot show.
     */
    public static boolean canShow() {
        return true;
    }

    public static void show(Activity activity, AppInviteContent content) {
        lastShownContent = content;
    }
}
