/*
 * Per-position game ad events; the shown code sends 0 when an ad's assets are ready and 1 when the
 * game should show it.
 */
package com.wellelin.moon;

public interface GameAdListener {
	  public void onAdControl(String pos,int res);
}
