/** Stand-in for AppLinkData (Facebook SDK): delivers the deferred app link held here (none by default) on the main looper. */
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class AppLinkData {

    /** The deferred link of this install; null when there is none. */
    public static Uri deferredTargetUri;

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, final CompletionHandler completionHandler) {
        final AppLinkData data = deferredTargetUri != null ? new AppLinkData(deferredTargetUri) : null;
        // Main looper here; the SDK answers on a background thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                completionHandler.onDeferredAppLinkDataFetched(data);
            }
        });
    }
}
