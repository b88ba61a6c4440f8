package com.wellelin.moon;

/**
 * Cross-promotion events for the game; every method does nothing unless overridden.
 */
public abstract class PopularizeCallback {
    /**
     * By default the event is ignored. Subclasses override only the events they need.
     */
    public void downloadFinished(int num) {
    }
}
