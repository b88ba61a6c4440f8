/*
 * Empty final class with no members, so it holds no color constants.
 */
package com.wellelin.moon;

public final class Color {
}
