/*
 * Holds twelve int constants and no methods. Because they are static final with constant values,
 * each is inlined into the code compiled against it, so a changed value needs that code
 * recompiled. The twelve values are distinct and form one run of consecutive integers.
 */
package com.wellelin.moon;

public final class FacebookAttrs {

    public static final int com_facebook_auxiliary_view_position = 2130772016;
    public static final int com_facebook_confirm_logout = 2130772006;
    public static final int com_facebook_foreground_color = 2130772012;
    public static final int com_facebook_horizontal_alignment = 2130772017;
    public static final int com_facebook_is_cropped = 2130772011;
    public static final int com_facebook_login_text = 2130772007;
    public static final int com_facebook_logout_text = 2130772008;
    public static final int com_facebook_object_id = 2130772013;
    public static final int com_facebook_object_type = 2130772014;
    public static final int com_facebook_preset_size = 2130772010;
    public static final int com_facebook_style = 2130772015;
    public static final int com_facebook_tooltip_mode = 2130772009;
}
