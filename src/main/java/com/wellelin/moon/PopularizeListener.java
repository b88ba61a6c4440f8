/*
 * Passes the finished count straight to NativeBridge.downloadFinished; unlike BonusAdListener, it
 * makes no onEvent_bonusGem call.
 */
package com.wellelin.moon;

class PopularizeListener extends PopularizeCallback {
    private final GameActivity gameActivity;

    PopularizeListener(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }
    @Override
    public void downloadFinished(int num) {
        NativeBridge.downloadFinished(num);
    }
}
