/** Stand-in for ShareLinkContent (Facebook SDK): a link to share, built with its Builder. */
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {
    private final Uri contentUrl;

    private ShareLinkContent(Builder builder) {
        contentUrl = builder.contentUrl;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public static final class Builder {
        private Uri contentUrl;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
