/*
 * Maps names to style IDs under the 0x7f07 prefix, with indices 0x00 to 0x1c and no gaps. StyleRef
 * repeats the first five, Theme_IAPTheme through WalletFragmentDefaultStyle, with equal values.
 */
package com.wellelin.moon;

public final class Style {
    public static final int Theme_IAPTheme = 0x7f070000;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f070001;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f070002;
    public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f070003;
    public static final int WalletFragmentDefaultStyle = 0x7f070004;
    /**
     * Messenger button styles fill 0x05 to 0x0b and their text styles fill 0x0c to 0x12. Each
     * group runs base, Blue, Blue_Large, Blue_Small, White, White_Large, White_Small.
     */
    public static final int MessengerButton = 0x7f070005;
    public static final int MessengerButton_Blue = 0x7f070006;
    public static final int MessengerButton_Blue_Large = 0x7f070007;
    public static final int MessengerButton_Blue_Small = 0x7f070008;
    public static final int MessengerButton_White = 0x7f070009;
    public static final int MessengerButton_White_Large = 0x7f07000a;
    public static final int MessengerButton_White_Small = 0x7f07000b;
    public static final int MessengerButtonText = 0x7f07000c;
    public static final int MessengerButtonText_Blue = 0x7f07000d;
    public static final int MessengerButtonText_Blue_Large = 0x7f07000e;
    public static final int MessengerButtonText_Blue_Small = 0x7f07000f;
    public static final int MessengerButtonText_White = 0x7f070010;
    public static final int MessengerButtonText_White_Large = 0x7f070011;
    public static final int MessengerButtonText_White_Small = 0x7f070012;
    public static final int tooltip_bubble_text = 0x7f070013;
    /**
     * The com_facebook_ styles take 0x14 to 0x19 in declared order, following tooltip_bubble_text
     * at 0x13.
     */
    public static final int com_facebook_button = 0x7f070014;
    public static final int com_facebook_button_like = 0x7f070015;
    public static final int com_facebook_loginview_default_style = 0x7f070016;
    public static final int com_facebook_loginview_silver_style = 0x7f070017;
    public static final int com_facebook_button_send = 0x7f070018;
    public static final int com_facebook_button_share = 0x7f070019;
    /**
     * recommend_ad_style (0x1b) is declared before AppTheme (0x1a), and Charging_Theme takes the
     * last index, 0x1c.
     */
    public static final int recommend_ad_style=0x7f07001b;
    public static final int AppTheme=0x7f07001a;
    public static final int Charging_Theme=0x7f07001c;
}
