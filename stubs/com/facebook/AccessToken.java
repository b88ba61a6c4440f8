/** Stand-in for AccessToken (Facebook SDK): the current local token, set by a successful login and cleared by logout. */
package com.facebook;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Collection<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = new HashSet<String>(permissions);
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Replaces the current token and tells every tracking AccessTokenTracker when it changed. */
    public static void setCurrentAccessToken(AccessToken token) {
        AccessToken old = current;
        current = token;
        if (old != token) {
            // Trackers hear this at once on the caller's thread; the SDK broadcasts it.
            AccessTokenTracker.notifyChanged(old, token);
        }
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "{AccessToken token:" + token + " userId:" + userId + " permissions:" + permissions + "}";
    }
}
