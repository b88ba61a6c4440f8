/*
 * Relays ad-prompt events to NativeBridge: showAdPrompt calls nativeShowAdPrompt, the current and
 * maximum click counts pass through unchanged, and showEvaluateGame does nothing.
 */
package com.wellelin.moon;

class AdPromptListener extends AdPromptCallback {
    private final GameActivity gameActivity;

    AdPromptListener(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void showEvaluateGame() {
    }


    @Override
    public void showAdPrompt() {
        NativeBridge.nativeShowAdPrompt();
    }

    @Override
    public void adPromptCount(int curClickNum) {
        NativeBridge.nativeAdPromptCount(curClickNum);
    }

    @Override
    public void maxAdPromptNum(int maxClickNum) {
        NativeBridge.nativeMaxAdPromptNum(maxClickNum);
    }

}
