/** Stand-in for Ad (Facebook Audience Network): what the ad callbacks name as their source. */
package com.facebook.ads;

public interface Ad {
}
