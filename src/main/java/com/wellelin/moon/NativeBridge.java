package com.wellelin.moon;

/**
 * The game's native entry points, implemented by the engine in libcocos2dcpp, which GameActivity
 * loads.
 */
public class NativeBridge {
    /**
     * Calling any of these before the native library is loaded throws UnsatisfiedLinkError. The
     * names and signatures must match the engine's exported functions.
     */
    public static native void downloadFinished(int num);
    public static native void onEvent_bonusGem(int num, int trigger);
    public static native boolean onBackKeyPressed();
    public static native void nativeShowAdPrompt();
    public static native void nativeAdPromptCount(int curClickNum);
    public static native void nativeMaxAdPromptNum(int maxClickNum);
    public static native void nativeOnShareSuccess();
    public static native void nativeOnLoginSuccess();
    public static native void nativeOnUserIconChange();
    public static native void nativeOnUserFriendNumCallback(int friendNum, int gameFriendNum);
    public static native void nativeDoJoinFile(String fromFilePath, String toFilePath, String type, String tmpName,
            String projectPath);
    public static native void nativeSetFlappyCountdownSce(int sec);
    public static native void nativeClearBuffer();
}
