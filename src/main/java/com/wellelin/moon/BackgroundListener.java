/*
 * Base listener whose callbacks do nothing, so subclasses override only what they need.
 */
package com.wellelin.moon;

public abstract class BackgroundListener
{
	public void enterForeground() {}
	public void enterBackground() {}
}
