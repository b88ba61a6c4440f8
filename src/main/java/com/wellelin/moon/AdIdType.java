/*
 * Keys for the availability flags that AdConfigManager.setID derives from the configured ad ids.
 */
package com.wellelin.moon;

public enum AdIdType {
	fackbookId, fackbookKey, chartBoost, adColony, inmobi, tapjoy, mobilecore;
}
