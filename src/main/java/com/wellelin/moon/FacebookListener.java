/*
 * Relays share success, friend counts (total first, then in-game), login success and user-icon
 * changes to NativeBridge; for login and icon change the superclass handler runs before the native
 * call.
 */
package com.wellelin.moon;

class FacebookListener extends FacebookEventCallback {
    private final GameActivity gameActivity;
    
    FacebookListener(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }
    @Override
    public void shareSuccess() {
        NativeBridge.nativeOnShareSuccess();
    }

    @Override
    public void userFriendNumCallback(int friendNum, int gameFriendNum) {
        NativeBridge.nativeOnUserFriendNumCallback(friendNum, gameFriendNum);
    }

    @Override
    public void loginSuccess() {
        super.loginSuccess();
        NativeBridge.nativeOnLoginSuccess();
    }


    @Override
    public void userIconChange() {
        super.userIconChange();

        NativeBridge.nativeOnUserIconChange();
    }

}
