/** Stand-in for Sharer (Facebook SDK): holds the Result type of a completed share. */
package com.facebook.share;

public interface Sharer {
    /**
     * It has no post id, unlike the SDK's Result, which has getPostId.
     */
    class Result {
    }
}
