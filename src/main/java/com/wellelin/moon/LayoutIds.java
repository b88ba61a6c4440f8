/*
 * Holds 15 int constants, listed by name, whose values are exactly the integers 2130903040 to
 * 2130903054, each used once; warn is the lowest and broadcast the highest.
 */
package com.wellelin.moon;

public final class LayoutIds {
    public static final int artificial = 2130903041;
    public static final int boat = 2130903042;
    public static final int broadcast = 2130903054;
    /**
     * The three com_facebook_ entries take 2130903045 to 2130903047, right after artificial, boat,
     * each and murder at 2130903041 to 2130903044.
     */
    public static final int com_facebook_activity_layout = 2130903045;
    public static final int com_facebook_login_fragment = 2130903046;
    public static final int com_facebook_tooltip_bubble = 2130903047;
    public static final int each = 2130903043;
    /**
     * The six messenger_ entries continue at 2130903048 to 2130903053 in listed order.
     */
    public static final int messenger_button_send_blue_large = 2130903048;
    public static final int messenger_button_send_blue_round = 2130903049;
    public static final int messenger_button_send_blue_small = 2130903050;
    public static final int messenger_button_send_white_large = 2130903051;
    public static final int messenger_button_send_white_round = 2130903052;
    public static final int messenger_button_send_white_small = 2130903053;
    public static final int murder = 2130903044;
    public static final int warn = 2130903040;
}
