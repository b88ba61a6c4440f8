package com.wellelin.moon;

/**
 * Gives the PushAdRequest kept for an ad id. No code makes a PushAdRequest, so none is kept.
 */
class AdRequestFactory {
    PushAdRequest getAdRequest(String id) {
        // Callers must handle null; it is returned for every id.
        return null;
    }
}
