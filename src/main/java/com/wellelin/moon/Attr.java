/*
 * Empty final class that declares no constants, fields or methods.
 */
package com.wellelin.moon;

public final class Attr {
}
