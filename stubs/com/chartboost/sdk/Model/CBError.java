/** Stand-in for com.chartboost.sdk.Model.CBError (Chartboost): the error kinds the delegate is told. */
package com.chartboost.sdk.Model;

public final class CBError {
    public enum CBImpressionError {
        /**
         * Only NO_AD_FOUND here; Chartboost's enum has many more impression errors.
         */
        NO_AD_FOUND
    }

    public enum CBClickError {
    }
}
