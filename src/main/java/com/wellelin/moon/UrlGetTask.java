package com.wellelin.moon;

/**
 * GETs one address; the reply is not used.
 */
class UrlGetTask implements Runnable {
    private final String url;

    UrlGetTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        // This blocks for the whole request, so run it off the main thread, where Android forbids
        // network access.
        GameAdState.getStringForUrl(url);
    }
}
