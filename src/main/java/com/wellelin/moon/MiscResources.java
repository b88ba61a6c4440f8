/*
 * Holds one integer identifier, 0x7f0a0000, the only value in its range.
 */
package com.wellelin.moon;

public final class MiscResources {
    public static final int suspicious = 0x7f0a0000;
}
