/*
 * Implements TJConnectListener with both callbacks empty, so connect success and connect failure
 * are both ignored.
 */
package com.wellelin.moon;

import com.tapjoy.TJConnectListener;

/**
 * a no-op callback class.
 */
class ConnectListener implements TJConnectListener {
    @Override
    public void onConnectSuccess(){}

    @Override
    public void onConnectFailure(){}
}
