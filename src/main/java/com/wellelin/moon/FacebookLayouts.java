/*
 * Holds nine int constants and no methods, which callers inline at compile time. Listed in
 * ascending order, the values are distinct and step by one from first to last.
 */
package com.wellelin.moon;

public final class FacebookLayouts {
    public static final int com_facebook_activity_layout = 2130903045;
    public static final int com_facebook_login_fragment = 2130903046;
    public static final int com_facebook_tooltip_bubble = 2130903047;
    public static final int messenger_button_send_blue_large = 2130903048;
    public static final int messenger_button_send_blue_round = 2130903049;
    public static final int messenger_button_send_blue_small = 2130903050;
    public static final int messenger_button_send_white_large = 2130903051;
    public static final int messenger_button_send_white_round = 2130903052;
    public static final int messenger_button_send_white_small = 2130903053;
}
