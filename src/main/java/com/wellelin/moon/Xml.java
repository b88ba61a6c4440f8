/*
 * Holds one XML resource ID, gtm_analytics, with the same value as XmlRef.gtm_analytics.
 */
package com.wellelin.moon;

public final class Xml {
    public static final int gtm_analytics = 0x7f050000;
}
