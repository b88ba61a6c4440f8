package com.wellelin.moon;

/**
 * Ad-prompt events for the game; every method does nothing unless overridden.
 */
public abstract class AdPromptCallback {
    public void showEvaluateGame() {
    }

    public void showAdPrompt() {
    }

    /**
     * curClickNum and maxClickNum are passed through as given; no range is checked.
     */
    public void adPromptCount(int curClickNum) {
    }

    public void maxAdPromptNum(int maxClickNum) {
    }
}
