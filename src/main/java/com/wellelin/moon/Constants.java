package com.wellelin.moon;

/**
 * Holds only the push-ad log tag.
 */
public class Constants {
	// Log tag of the push ads.
	public static final String LogTag = "PushAd";
}
