package com.wellelin.moon;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the push AdRequest2 of each ad id.
 */
class AdRequestFactory {
    static final Map<String, AdRequest2> adRequests = new HashMap<String, AdRequest2>();

    /**
     * The request kept for the id, or null.
     */
    AdRequest2 getAdRequest(String id) {
        return adRequests.get(id);
    }
}
