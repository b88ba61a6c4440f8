/** Stand-in for com.tapjoy.TJConnectListener (Tapjoy): hears whether connect succeeded. */
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
