/*
 * Maps names to layout IDs under the 0x7f03 prefix, with indices filling 0x00 to 0x0f without
 * gaps. Layout.adopt (0x7f03000f) shares its name with Id.adopt (0x7f080036) but not its value.
 */
package com.wellelin.moon;

public final class Layout {
    public static final int artificial = 0x7f030001;
    public static final int boat = 0x7f030002;
    public static final int each = 0x7f030003;
    public static final int murder = 0x7f030004;
    /**
     * warn owns index 0x00, although it is declared after the entries at 0x01 to 0x04.
     */
    public static final int warn = 0x7f030000;
    public static final int com_facebook_activity_layout = 0x7f030005;
    public static final int com_facebook_login_fragment = 0x7f030006;
    public static final int com_facebook_tooltip_bubble = 0x7f030007;
    public static final int messenger_button_send_blue_large = 0x7f030008;
    public static final int messenger_button_send_blue_round = 0x7f030009;
    public static final int messenger_button_send_blue_small = 0x7f03000a;
    public static final int messenger_button_send_white_large = 0x7f03000b;
    public static final int messenger_button_send_white_round = 0x7f03000c;
    public static final int messenger_button_send_white_small = 0x7f03000d;
    /**
     * broadcast is entry 0x0e; adopt takes the next free index, 0x0f.
     */
    public static final int broadcast = 0x7f03000e;
    public static final int adopt = 0x7f03000f;
}
