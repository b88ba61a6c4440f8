/*
 * Names the ad networks that AdConfig.bannerType can select.
 */
package com.wellelin.moon;

public enum AdPlatform {
    am,
    fb,
    inmobi
}
