/** Stand-in for FacebookSdk (Facebook SDK): keeps the application context; nothing is sent anywhere. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }
}
