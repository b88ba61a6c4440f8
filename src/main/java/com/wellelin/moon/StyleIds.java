/*
 * Holds 29 int constants, listed by name, covering 2131165184 to 2131165212 with each integer used
 * once; Theme_IAPTheme is the lowest and Charging_Theme the highest.
 */
package com.wellelin.moon;

public final class StyleIds {
    /**
     * AppTheme (2131165210) lies between com_facebook_button_share (2131165209) and
     * recommend_ad_style (2131165211).
     */
    public static final int AppTheme = 2131165210;
    public static final int Charging_Theme = 2131165212;
    /**
     * MessengerButton and its six variants take 2131165189 to 2131165195, and the seven
     * MessengerButtonText entries continue at 2131165196 to 2131165202, making one unbroken run of
     * 14.
     */
    public static final int MessengerButton = 2131165189;
    public static final int MessengerButtonText = 2131165196;
    public static final int MessengerButtonText_Blue = 2131165197;
    public static final int MessengerButtonText_Blue_Large = 2131165198;
    public static final int MessengerButtonText_Blue_Small = 2131165199;
    public static final int MessengerButtonText_White = 2131165200;
    public static final int MessengerButtonText_White_Large = 2131165201;
    public static final int MessengerButtonText_White_Small = 2131165202;
    public static final int MessengerButton_Blue = 2131165190;
    public static final int MessengerButton_Blue_Large = 2131165191;
    public static final int MessengerButton_Blue_Small = 2131165192;
    public static final int MessengerButton_White = 2131165193;
    public static final int MessengerButton_White_Large = 2131165194;
    public static final int MessengerButton_White_Small = 2131165195;
    public static final int Theme_IAPTheme = 2131165184;
    /**
     * The four WalletFragment entries take 2131165185 to 2131165188, just above Theme_IAPTheme;
     * the first three are valued in reverse of their listed order, and WalletFragmentDefaultStyle
     * is the highest.
     */
    public static final int WalletFragmentDefaultButtonTextAppearance = 2131165187;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131165186;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2131165185;
    public static final int WalletFragmentDefaultStyle = 2131165188;
    public static final int com_facebook_button = 2131165204;
    public static final int com_facebook_button_like = 2131165205;
    public static final int com_facebook_button_send = 2131165208;
    public static final int com_facebook_button_share = 2131165209;
    public static final int com_facebook_loginview_default_style = 2131165206;
    public static final int com_facebook_loginview_silver_style = 2131165207;
    public static final int recommend_ad_style = 2131165211;
    /**
     * tooltip_bubble_text (2131165203) sits just above the MessengerButtonText run, and the six
     * com_facebook_ entries continue at 2131165204 to 2131165209.
     */
    public static final int tooltip_bubble_text = 2131165203;
}
