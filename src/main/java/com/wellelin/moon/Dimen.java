/*
 * Holds integer IDs for dimension entries in the packed Android resource form: a 0x7f package
 * byte, a 0x09 type byte and a 16-bit entry index. Declaration order does not follow the index in
 * places, so compare hex values rather than positions when checking for clashes.
 */
package com.wellelin.moon;

public final class Dimen {
    public static final int perfect = 0x7f090006;
    public static final int distant = 0x7f090004;
    public static final int taxi = 0x7f090005;
    public static final int medicine = 0x7f090007;
    public static final int command = 0x7f090008;
    public static final int crash = 0x7f090009;
    public static final int anxiety = 0x7f09000a;
    public static final int border = 0x7f090000;
    public static final int stretch = 0x7f090001;
    public static final int extra = 0x7f090002;
    public static final int straw = 0x7f090003;
    /**
     * tour (0x0c) is declared before metal (0x0b), and strip and review below are swapped the same
     * way.
     */
    public static final int tour = 0x7f09000c;
    public static final int metal = 0x7f09000b;
    public static final int egg = 0x7f09000d;
    public static final int plain = 0x7f09000e;
    public static final int photograph = 0x7f09000f;
    public static final int cautious = 0x7f090010;
    public static final int classify = 0x7f090011;
    public static final int little = 0x7f090012;
    public static final int strip = 0x7f090014;
    public static final int review = 0x7f090013;
    public static final int still = 0x7f090015;
    public static final int desert = 0x7f090016;
    /**
     * Indices jump here from 0x16 to 0x39, and no constant in this class uses 0x17 through 0x38.
     */
    public static final int common_signin_btn_text_dark = 0x7f090039;
    public static final int common_signin_btn_text_light = 0x7f09003a;
    public static final int record = 0x7f09003b;
    public static final int scenery = 0x7f09003c;
}
