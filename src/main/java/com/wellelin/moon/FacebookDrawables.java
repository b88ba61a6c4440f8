/*
 * Holds twenty-seven int constants and no methods, which callers inline as compile-time constants.
 * The values are distinct and fall in two runs of consecutive integers: eighteen entries with the
 * com_facebook prefix, then nine with the messenger prefix after a gap. Each run is listed in
 * ascending order, so a new value can be checked against the ends of both runs.
 */
package com.wellelin.moon;

public final class FacebookDrawables {
    /**
     * Start of the first run; through the tooltip entries, each value is one more than the line
     * before.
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
     * Start of the second run, which leaves a gap of thirty-two integers after the first run's
     * last value.
     */
    public static final int messenger_bubble_large_blue = 2130837560;
    public static final int messenger_bubble_large_white = 2130837561;
    public static final int messenger_bubble_small_blue = 2130837562;
    public static final int messenger_bubble_small_white = 2130837563;
    public static final int messenger_button_blue_bg_round = 2130837564;
    public static final int messenger_button_blue_bg_selector = 2130837565;
    public static final int messenger_button_send_round_shadow = 2130837566;
    public static final int messenger_button_white_bg_round = 2130837567;
    public static final int messenger_button_white_bg_selector = 2130837568;
}
