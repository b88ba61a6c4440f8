/*
 * Holds twenty int constants and no methods; as compile-time constants they are copied into each
 * caller, so an edited value takes effect only where code is recompiled. The values are distinct
 * and make one run of twenty consecutive integers, declared out of numeric order.
 */
package com.wellelin.moon;

public final class FacebookStrings {
    public static final int app_name = 2131099714;
    public static final int com_facebook_image_download_unknown_error = 2131099711;
    public static final int com_facebook_internet_permission_error_message = 2131099709;
    public static final int com_facebook_internet_permission_error_title = 2131099708;
    public static final int com_facebook_like_button_liked = 2131099699;
    public static final int com_facebook_like_button_not_liked = 2131099698;
    public static final int com_facebook_loading = 2131099707;
    public static final int com_facebook_loginview_cancel_action = 2131099706;
    public static final int com_facebook_loginview_log_in_button = 2131099701;
    public static final int com_facebook_loginview_log_in_button_long = 2131099702;
    public static final int com_facebook_loginview_log_out_action = 2131099705;
    public static final int com_facebook_loginview_log_out_button = 2131099700;
    public static final int com_facebook_loginview_logged_in_as = 2131099703;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131099704;
    public static final int com_facebook_send_button_text = 2131099713;
    public static final int com_facebook_share_button_text = 2131099712;
    public static final int com_facebook_tooltip_default = 2131099710;
    /**
     * Highest value in the class, one more than the value of neighbor below.
     */
    public static final int company = 2131099716;
    /**
     * Lowest value in the class, although it sits near the end of the list.
     */
    public static final int messenger_send_button_text = 2131099697;
    public static final int neighbor = 2131099715;
}
