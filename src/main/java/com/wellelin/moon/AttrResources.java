/*
 * Empty holder class that declares no constants or members.
 */
package com.wellelin.moon;

public final class AttrResources {
}
