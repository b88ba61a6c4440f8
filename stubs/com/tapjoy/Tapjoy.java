/** Stand-in for com.tapjoy.Tapjoy (Tapjoy): connects locally with a non-empty SDK key and shows the offer wall only when connected, counting the shows. */
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public final class Tapjoy {
    private static boolean connected = false;
    // How many times the offer wall was shown.
    public static int offerWallShown = 0;
    // The purchases tracked, as "productId currency price".
    public static final java.util.List<String> purchases = new java.util.ArrayList<String>();

    public static boolean connect(Context context, final String key, Hashtable<String, ?> flags, final TJConnectListener listener) {
        final boolean ok = key != null && !key.equals("");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                connected = ok;
                if (listener == null) return;
                if (ok) {
                    listener.onConnectSuccess();
                } else {
                    listener.onConnectFailure();
                }
            }
        });
        return true;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void showOffers() {
        if (connected) offerWallShown++;
    }

    public static void trackPurchase(String productId, String currencyCode, double price, String campaignId) {
        // campaignId is not recorded, though the SDK reports it with the purchase.
        purchases.add(productId + " " + currencyCode + " " + price);
    }
}
