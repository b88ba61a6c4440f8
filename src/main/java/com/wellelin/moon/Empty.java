/*
 * Declares a final class with no members and no state.
 */
package com.wellelin.moon;

public final class Empty {
}
