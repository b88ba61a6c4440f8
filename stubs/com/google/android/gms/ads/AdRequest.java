/** Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): a plain request built by its Builder. */
package com.google.android.gms.ads;

public final class AdRequest {
    // Error code given to onAdFailedToLoad when no ad fills the request.
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
