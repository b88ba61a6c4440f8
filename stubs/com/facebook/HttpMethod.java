/** Stand-in for HttpMethod (Facebook SDK): the Graph request method. */
package com.facebook;

public enum HttpMethod {
    /**
     * Only GET here; the SDK also has POST and DELETE.
     */
    GET
}
