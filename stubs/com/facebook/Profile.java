/** Stand-in for Profile (Facebook SDK): the logged-in local user; its picture is a PNG written into the app's cache dir. */
package com.facebook;

import android.net.Uri;

import com.facebook.internal.LocalPng;

public final class Profile {
    private static Profile current;

    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    /** Replaces the current profile and tells every tracking ProfileTracker when it changed. */
    public static void setCurrentProfile(Profile profile) {
        Profile old = current;
        current = profile;
        if (old != profile) {
            ProfileTracker.notifyChanged(old, profile);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** A file:// URI of a width x height PNG written for this user. */
    public Uri getProfilePictureUri(int width, int height) {
        // The SDK gives a Graph picture URL; this writes a local PNG.
        return LocalPng.write(FacebookSdk.applicationContext, "fb_profile_" + id + "_" + width + "x" + height, width, height);
    }
}
