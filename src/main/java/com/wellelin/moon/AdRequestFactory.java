package com.wellelin.moon;

/**
 * Gives the push AdRequest2 kept for an ad id. No code makes an AdRequest2, so none is kept.
 */
class AdRequestFactory {
    AdRequest2 getAdRequest(String id) {
        return null;
    }
}
