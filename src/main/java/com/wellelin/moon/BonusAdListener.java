/*
 * Registered through setAdmobListener in GameActivity, it sends num to
 * NativeBridge.downloadFinished and then num with the constant 5 to onEvent_bonusGem.
 */
package com.wellelin.moon;

class BonusAdListener extends AdEventAdapter {
    private final GameActivity gameActivity;

    BonusAdListener(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void downloadFinished(int num) {
        NativeBridge.downloadFinished(num);
        NativeBridge.onEvent_bonusGem(num,5);
    }

}
