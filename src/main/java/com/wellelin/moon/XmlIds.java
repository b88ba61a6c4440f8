/*
 * Holds one int constant, 2131034112, which the compiler inlines into any class that reads it.
 */
package com.wellelin.moon;

public final class XmlIds {
    public static final int gtm_analytics = 2131034112;
}
