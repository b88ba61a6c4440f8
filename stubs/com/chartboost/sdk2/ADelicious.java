/** Stand-in for com.chartboost.sdk2.ADelicious (the maker's native check library): the check passes. */
package com.chartboost.sdk2;

import android.app.Activity;

public final class ADelicious {
    public static void init(Activity act) {
    }

    // The stand-in has no native check to run; it answers true, as RedSdkManager assumes when the check cannot run.
    public static boolean nativeIsDelicious2() {
        return true;
    }
}
