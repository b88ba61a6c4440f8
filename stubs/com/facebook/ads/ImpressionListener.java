/** Stand-in for ImpressionListener (Facebook Audience Network): told when a native ad's view is registered, i.e. shown. */
package com.facebook.ads;

public interface ImpressionListener {
    void onLoggingImpression(Ad ad);
}
