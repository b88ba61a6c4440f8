/*
 * Holds one integer identifier for an XML resource, 0x7f050000.
 */
package com.wellelin.moon;

public final class XmlResources {
    public static final int gtm_analytics = 0x7f050000;
}
