/*
 * Holds nineteen int constants and no methods, which callers inline as compile-time constants. The
 * values are distinct and cover nineteen consecutive integers, listed out of numeric order, so
 * finding a free value means checking the whole list rather than the last line.
 */
package com.wellelin.moon;

public final class FacebookDimens {
    public static final int com_facebook_likeboxcountview_border_radius = 2131427333;
    public static final int com_facebook_likeboxcountview_border_width = 2131427334;
    public static final int com_facebook_likeboxcountview_caret_height = 2131427332;
    public static final int com_facebook_likeboxcountview_caret_width = 2131427331;
    public static final int com_facebook_likeboxcountview_text_padding = 2131427336;
    public static final int com_facebook_likeboxcountview_text_size = 2131427335;
    public static final int com_facebook_likeview_edge_padding = 2131427329;
    public static final int com_facebook_likeview_internal_padding = 2131427330;
    /**
     * Lowest value in this class; the other eighteen follow it without gaps, up to the tooltip
     * padding entry.
     */
    public static final int com_facebook_likeview_text_size = 2131427328;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131427339;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131427338;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131427337;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131427340;
    public static final int com_facebook_share_button_padding_bottom = 2131427341;
    public static final int com_facebook_share_button_padding_left = 2131427342;
    public static final int com_facebook_share_button_padding_right = 2131427343;
    public static final int com_facebook_share_button_padding_top = 2131427344;
    public static final int com_facebook_share_button_text_size = 2131427345;
    /**
     * Highest value here, closing the run.
     */
    public static final int com_facebook_tooltip_horizontal_padding = 2131427346;
}
