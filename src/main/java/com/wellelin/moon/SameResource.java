/*
 * Holds one int constant, which callers inline at compile time.
 */
package com.wellelin.moon;

public final class SameResource {

	public static final int same = 2130837555;
}
