/** Stand-in for com.chartboost.sdk.Libraries.CBLogging (Chartboost): the logging levels. */
package com.chartboost.sdk.Libraries;

public final class CBLogging {
    public enum Level {
        NONE
    }
}
