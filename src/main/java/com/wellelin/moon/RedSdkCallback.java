package com.wellelin.moon;

/**
 * SDK events for the game; every method does nothing unless overridden.
 */
public abstract class RedSdkCallback {
    /**
     * LevelUpdateTask passes the downloaded file, the floor dir, type "zip", the file name and the
     * files dir.
     */
    public void levelUpdateEncrypt(String pszFromFilePath, String pszToFilePath, String type, String tmpName,
            String projectPath) {
    }

    public void flappySecFinished(int sec) {
    }

    public void levelUpdateFinished() {
    }
}
