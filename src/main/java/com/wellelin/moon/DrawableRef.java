/*
 * Repeats part of Drawable under the same names and the same integer values, so these drawable IDs
 * can be read through either class. Each value is a separate literal, so if an index changes in
 * one class the other keeps the old number until it is edited by hand. accord, below, the
 * com_facebook_ and messenger_ entries, and tremble, fold, weaken, resign and vote exist only in
 * Drawable.
 */
package com.wellelin.moon;

public final class DrawableRef {
    /**
     * These five cover indices 0x01 to 0x05 of Drawable, and accord at 0x00 has no counterpart
     * here.
     */
    public static final int all=0x7f020005;
    public static final int chest=0x7f020001;
    public static final int declare=0x7f020003;
    public static final int industry=0x7f020002;
    public static final int tea=0x7f020004;
    /**
     * From control onward the values run from 0x19 to 0x37 exactly as in Drawable, with 0x33
     * skipped in the same way.
     */
    public static final int control = 0x7f020019;
    public static final int proper = 0x7f02001a;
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
    public static final int ic_plusone_medium_off_client = 0x7f020034;
    public static final int ic_plusone_small_off_client = 0x7f020035;
    public static final int ic_plusone_standard_off_client = 0x7f020036;
    public static final int ic_plusone_tall_off_client = 0x7f020037;
    /**
     * material (0x44) and become (0x45) are the only entries kept from the tail of Drawable.
     */
    public static final int material = 0x7f020044;
    public static final int become = 0x7f020045;
}
