/*
 * Copies the first five Style entries, 0x00 to 0x04, as identical literal values that must be kept
 * in step with Style by hand.
 */
package com.wellelin.moon;

public final class StyleRef {

        public static final int Theme_IAPTheme = 0x7f070000;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f070001;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f070002;
        public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f070003;
        public static final int WalletFragmentDefaultStyle = 0x7f070004;
}
