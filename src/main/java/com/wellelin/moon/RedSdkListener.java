/*
 * Forwards three callbacks to NativeBridge: levelUpdateEncrypt passes its five strings unchanged
 * and in order to nativeDoJoinFile, flappySecFinished passes its seconds to
 * nativeSetFlappyCountdownSce, and levelUpdateFinished calls nativeClearBuffer.
 */
package com.wellelin.moon;

class RedSdkListener extends RedSdkCallback {
    private final GameActivity gameActivity;

    RedSdkListener(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void levelUpdateEncrypt(String pszFromFilePath, String pszToFilePath, String type, String tmpName,
            String projectPath) {
        NativeBridge.nativeDoJoinFile(pszFromFilePath, pszToFilePath, type, tmpName, projectPath);
    }

    @Override
    public void flappySecFinished(int sec) {
        NativeBridge.nativeSetFlappyCountdownSce(sec);
    }

    @Override
    public void levelUpdateFinished() {
        NativeBridge.nativeClearBuffer();
    }

}
