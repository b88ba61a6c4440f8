/*
 * Maps names to integer IDs of drawable entries that all share the 0x7f02 prefix, with a 16-bit
 * entry index below it. Across the class every index from 0x00 to 0x47 appears exactly once except
 * 0x33, which no constant takes. DrawableRef repeats a subset of these names with equal literal
 * values. A value changed here has to be changed there by hand, or code reading the two classes
 * will disagree. Declaration order does not follow the index, so look values up by number when
 * checking for clashes.
 */
package com.wellelin.moon;

public final class Drawable {
    public static final int accord = 0x7f020000;
    public static final int chest = 0x7f020001;
    /**
     * declare takes 0x03 and industry takes 0x02, the reverse of their declared order, and
     * DrawableRef gives both the same values.
     */
    public static final int declare = 0x7f020003;
    public static final int industry = 0x7f020002;
    public static final int tea = 0x7f020004;
    public static final int all = 0x7f020005;
    /**
     * The com_facebook_ entries fill 0x06 to 0x17 in declared order, and 0x18 belongs to below,
     * which is declared last in the class.
     */
    public static final int com_facebook_button_background = 0x7f020006;
    public static final int com_facebook_button_icon = 0x7f020007;
    public static final int com_facebook_button_like_background = 0x7f020008;
    public static final int com_facebook_button_like_icon_selected = 0x7f020009;
    public static final int com_facebook_button_login_silver_background = 0x7f02000a;
    public static final int com_facebook_button_send_background = 0x7f02000b;
    public static final int com_facebook_button_send_icon = 0x7f02000c;
    public static final int com_facebook_close = 0x7f02000d;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f02000e;
    public static final int com_facebook_profile_picture_blank_square = 0x7f02000f;
    public static final int com_facebook_tooltip_black_background = 0x7f020010;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f020011;
    public static final int com_facebook_tooltip_black_topnub = 0x7f020012;
    public static final int com_facebook_tooltip_black_xout = 0x7f020013;
    public static final int com_facebook_tooltip_blue_background = 0x7f020014;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020015;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f020016;
    public static final int com_facebook_tooltip_blue_xout = 0x7f020017;
    public static final int control = 0x7f020019;
    public static final int proper = 0x7f02001a;
    /**
     * Sign-in icon entries run from 0x1b to 0x26 and the text variants continue from 0x27 to 0x32,
     * and DrawableRef mirrors this whole run with identical values.
     */
    public static final int common_signin_btn_icon_dark = 0x7f02001b;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f02001c;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02001d;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02001e;
    public static final int common_signin_btn_icon_disabled_light = 0x7f02001f;
    public static final int common_signin_btn_icon_focus_dark = 0x7f020020;
    public static final int common_signin_btn_icon_focus_light = 0x7f020021;
    public static final int common_signin_btn_icon_light = 0x7f020022;
    public static final int common_signin_btn_icon_normal_dark = 0x7f020023;
    public static final int common_signin_btn_icon_normal_light = 0x7f020024;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020025;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020026;
    public static final int common_signin_btn_text_dark = 0x7f020027;
    public static final int common_signin_btn_text_disabled_dark = 0x7f020028;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020029;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f02002a;
    public static final int common_signin_btn_text_disabled_light = 0x7f02002b;
    public static final int common_signin_btn_text_focus_dark = 0x7f02002c;
    public static final int common_signin_btn_text_focus_light = 0x7f02002d;
    public static final int common_signin_btn_text_light = 0x7f02002e;
    public static final int common_signin_btn_text_normal_dark = 0x7f02002f;
    public static final int common_signin_btn_text_normal_light = 0x7f020030;
    public static final int common_signin_btn_text_pressed_dark = 0x7f020031;
    public static final int common_signin_btn_text_pressed_light = 0x7f020032;
    /**
     * Numbering resumes at 0x34 after the text entries end at 0x32, leaving 0x33 unassigned in
     * this class.
     */
    public static final int ic_plusone_medium_off_client = 0x7f020034;
    public static final int ic_plusone_small_off_client = 0x7f020035;
    public static final int ic_plusone_standard_off_client = 0x7f020036;
    public static final int ic_plusone_tall_off_client = 0x7f020037;
    /**
     * Messenger entries take 0x38 through 0x40 in declared order.
     */
    public static final int messenger_bubble_large_blue = 0x7f020038;
    public static final int messenger_bubble_large_white = 0x7f020039;
    public static final int messenger_bubble_small_blue = 0x7f02003a;
    public static final int messenger_bubble_small_white = 0x7f02003b;
    public static final int messenger_button_blue_bg_round = 0x7f02003c;
    public static final int messenger_button_blue_bg_selector = 0x7f02003d;
    public static final int messenger_button_send_round_shadow = 0x7f02003e;
    public static final int messenger_button_white_bg_round = 0x7f02003f;
    public static final int messenger_button_white_bg_selector = 0x7f020040;
    public static final int tremble = 0x7f020041;
    public static final int fold = 0x7f020042;
    /**
     * material (0x44) comes before weaken (0x43), and become (0x45) is declared after resign and
     * vote. Of this tail, only material and become are repeated in DrawableRef.
     */
    public static final int material = 0x7f020044;
    public static final int weaken = 0x7f020043;
    public static final int resign = 0x7f020046;
    public static final int vote = 0x7f020047;
    public static final int become = 0x7f020045;
    /**
     * below fills 0x18, the slot between the last tooltip entry and control.
     */
    public static final int below = 0x7f020018;
}
