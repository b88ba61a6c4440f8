/*
 * Declares gtm_analytics as 0x7f050000, the same literal that Xml uses.
 */
package com.wellelin.moon;

public final class XmlRef {
    public static final int gtm_analytics = 0x7f050000;
}
