/*
 * Holds one int constant, 2131361792, which the compiler inlines into any class that reads it.
 */
package com.wellelin.moon;

public final class SingleIds {
    public static final int suspicious = 2131361792;
}
