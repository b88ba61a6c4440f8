/*
 * Declares suspicious as 0x7f0a0000, the same literal that IntegerRef uses.
 */
package com.wellelin.moon;

public final class IntegerRes {
    public static final int suspicious = 0x7f0a0000;
}
