/*
 * Holds thirteen int constants and no methods. Their values are distinct and fill one run of
 * thirteen consecutive integers, though the declaration order doesn't follow the numeric order. As
 * compile-time constants they are copied into each caller, so an edited value reaches only
 * recompiled code.
 */
package com.wellelin.moon;

public final class FacebookColors {
    public static final int com_facebook_blue = 2131296279;
    public static final int com_facebook_button_background_color = 2131296284;
    public static final int com_facebook_button_background_color_disabled = 2131296285;
    public static final int com_facebook_button_background_color_pressed = 2131296286;
    public static final int com_facebook_button_like_background_color_selected = 2131296287;
    public static final int com_facebook_button_login_silver_background_color = 2131296288;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131296289;
    public static final int com_facebook_button_send_background_color = 2131296290;
    public static final int com_facebook_button_send_background_color_pressed = 2131296291;
    public static final int com_facebook_likeboxcountview_border_color = 2131296281;
    public static final int com_facebook_likeboxcountview_text_color = 2131296282;
    public static final int com_facebook_likeview_text_color = 2131296280;
    public static final int com_facebook_share_button_text_color = 2131296283;
}
