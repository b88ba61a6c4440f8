/*
 * Holds one integer resource ID, suspicious, with the same value as IntegerRes.suspicious.
 */
package com.wellelin.moon;

public final class IntegerRef {
    public static final int suspicious = 0x7f0a0000;
}
