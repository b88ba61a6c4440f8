/*
 * Declares no members and, being final, can't be subclassed.
 */
package com.wellelin.moon;

public final class EmptyHolder {
}
