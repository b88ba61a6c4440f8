/*
 * Holds 72 int constants whose values are the consecutive integers 2130837504 through 2130837575,
 * each used exactly once, so subtracting 2130837504 maps every constant to a distinct index from 0
 * to 71. Each is a static final int with a constant initializer, so the compiler copies its value
 * into every class that reads it, and those classes must be recompiled after a value here changes.
 * The same property lets the constants serve as switch case labels, and because no two are equal,
 * such a switch has no duplicate cases.
 */
package com.wellelin.moon;

/**
 * The class is final and declares no constructor, so it can't be subclassed, but the implicit
 * public constructor still allows instances, which hold no state because every member is static.
 */
public final class DrawableIds {
    /**
     * Constants are listed by name, not value: accord holds the lowest value, 2130837504, and
     * chest, industry, declare, tea and all follow it one apart.
     */
    public static final int accord = 2130837504;
    public static final int all = 2130837509;
    public static final int become = 2130837573;
    public static final int below = 2130837528;
    public static final int chest = 2130837505;
    /**
     * The 18 com_facebook_ entries take 2130837510 to 2130837527 in exactly the order listed.
     */
    public static final int com_facebook_button_background = 2130837510;
    public static final int com_facebook_button_icon = 2130837511;
    public static final int com_facebook_button_like_background = 2130837512;
    public static final int com_facebook_button_like_icon_selected = 2130837513;
    public static final int com_facebook_button_login_silver_background = 2130837514;
    public static final int com_facebook_button_send_background = 2130837515;
    public static final int com_facebook_button_send_icon = 2130837516;
    public static final int com_facebook_close = 2130837517;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837518;
    public static final int com_facebook_profile_picture_blank_square = 2130837519;
    public static final int com_facebook_tooltip_black_background = 2130837520;
    public static final int com_facebook_tooltip_black_bottomnub = 2130837521;
    public static final int com_facebook_tooltip_black_topnub = 2130837522;
    public static final int com_facebook_tooltip_black_xout = 2130837523;
    public static final int com_facebook_tooltip_blue_background = 2130837524;
    public static final int com_facebook_tooltip_blue_bottomnub = 2130837525;
    public static final int com_facebook_tooltip_blue_topnub = 2130837526;
    public static final int com_facebook_tooltip_blue_xout = 2130837527;
    /**
     * The 24 common_signin_ entries continue in listed order from 2130837531 to 2130837554, and
     * below, control and proper fill the gap before them at 2130837528 to 2130837530.
     */
    public static final int common_signin_btn_icon_dark = 2130837531;
    public static final int common_signin_btn_icon_disabled_dark = 2130837532;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837533;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837534;
    public static final int common_signin_btn_icon_disabled_light = 2130837535;
    public static final int common_signin_btn_icon_focus_dark = 2130837536;
    public static final int common_signin_btn_icon_focus_light = 2130837537;
    public static final int common_signin_btn_icon_light = 2130837538;
    public static final int common_signin_btn_icon_normal_dark = 2130837539;
    public static final int common_signin_btn_icon_normal_light = 2130837540;
    public static final int common_signin_btn_icon_pressed_dark = 2130837541;
    public static final int common_signin_btn_icon_pressed_light = 2130837542;
    public static final int common_signin_btn_text_dark = 2130837543;
    public static final int common_signin_btn_text_disabled_dark = 2130837544;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837545;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837546;
    public static final int common_signin_btn_text_disabled_light = 2130837547;
    public static final int common_signin_btn_text_focus_dark = 2130837548;
    public static final int common_signin_btn_text_focus_light = 2130837549;
    public static final int common_signin_btn_text_light = 2130837550;
    public static final int common_signin_btn_text_normal_dark = 2130837551;
    public static final int common_signin_btn_text_normal_light = 2130837552;
    public static final int common_signin_btn_text_pressed_dark = 2130837553;
    public static final int common_signin_btn_text_pressed_light = 2130837554;
    public static final int control = 2130837529;
    public static final int declare = 2130837507;
    public static final int fold = 2130837570;
    /**
     * same (2130837555) sits just below the ic_plusone_ run at 2130837556 to 2130837559, and the
     * nine messenger_ entries continue it at 2130837560 to 2130837568.
     */
    public static final int ic_plusone_medium_off_client = 2130837556;
    public static final int ic_plusone_small_off_client = 2130837557;
    public static final int ic_plusone_standard_off_client = 2130837558;
    public static final int ic_plusone_tall_off_client = 2130837559;
    public static final int industry = 2130837506;
    public static final int material = 2130837572;
    public static final int messenger_bubble_large_blue = 2130837560;
    public static final int messenger_bubble_large_white = 2130837561;
    public static final int messenger_bubble_small_blue = 2130837562;
    public static final int messenger_bubble_small_white = 2130837563;
    public static final int messenger_button_blue_bg_round = 2130837564;
    public static final int messenger_button_blue_bg_selector = 2130837565;
    public static final int messenger_button_send_round_shadow = 2130837566;
    public static final int messenger_button_white_bg_round = 2130837567;
    public static final int messenger_button_white_bg_selector = 2130837568;
    public static final int proper = 2130837530;
    /**
     * DrawableIds.resign (2130837574) and MiscIds.resign (2131427360) share only a name, so a
     * reference must qualify it by class.
     */
    public static final int resign = 2130837574;
    public static final int same = 2130837555;
    public static final int tea = 2130837508;
    /**
     * tremble, fold, weaken, material, become, resign and vote hold the top seven values,
     * 2130837569 through 2130837575, in that order.
     */
    public static final int tremble = 2130837569;
    public static final int vote = 2130837575;
    public static final int weaken = 2130837571;
}
