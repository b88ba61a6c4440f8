/*
 * Maps names to string-entry IDs under the 0x7f06 prefix, covering every index from 0x00 to 0x30
 * exactly once. StringRes repeats the names from row (0x04) onward with equal values. It lacks
 * english, ideal, pure, completion and extensive, and it adds entries from 0x31 upward. Values for
 * shared names must be kept equal by hand in both classes.
 */
package com.wellelin.moon;

public final class StringRef {
    public static final int english=0x7f060000;
    public static final int ideal=0x7f060001;
    public static final int pure=0x7f060002;
    public static final int completion=0x7f060003;
    public static final int row=0x7f060004;
    public static final int severe=0x7f060005;
    public static final int science=0x7f060006;
    public static final int village=0x7f060007;
    public static final int buy=0x7f060008;
    public static final int invention=0x7f060009;
    public static final int yield=0x7f06000a;
    public static final int track=0x7f06000b;
    public static final int friend=0x7f06000c;
    public static final int strange=0x7f06000d;
    public static final int summer=0x7f06000e;
    public static final int production=0x7f06000f;
    public static final int south=0x7f060010;
    public static final int question=0x7f060011;
    public static final int stay=0x7f060012;
    public static final int rapid=0x7f060013;
    /**
     * river (0x1f), tie (0x1e) and nothing (0x20) are declared before the Google Play Services
     * strings at 0x14 to 0x1d, so index order and declaration order diverge here.
     */
    public static final int river=0x7f06001f;
    public static final int tie=0x7f06001e;
    public static final int nothing=0x7f060020;

    public static final int common_google_play_services_install_title = 0x7f060014;
    public static final int common_google_play_services_install_text_phone = 0x7f060015;
    public static final int common_google_play_services_install_text_tablet = 0x7f060016;
    public static final int common_google_play_services_install_button = 0x7f060017;
    /**
     * The enable trio is declared as button, text, title but indexed 0x1a, 0x19, 0x18.
     * update_title (0x1b) and update_text (0x1d) sit on either side of wound at 0x1c.
     */
    public static final int common_google_play_services_enable_button = 0x7f06001a;
    public static final int common_google_play_services_enable_text = 0x7f060019;
    public static final int common_google_play_services_enable_title = 0x7f060018;
    public static final int common_google_play_services_update_text = 0x7f06001d;
    public static final int common_google_play_services_update_title = 0x7f06001b;
    public static final int common_google_play_services_network_error_title = 0x7f060021;
    public static final int common_google_play_services_network_error_text = 0x7f060022;
    public static final int common_google_play_services_invalid_account_title = 0x7f060023;
    public static final int common_google_play_services_invalid_account_text = 0x7f060024;
    public static final int common_google_play_services_unknown_issue = 0x7f060025;
    public static final int common_google_play_services_unsupported_title = 0x7f060026;
    public static final int common_google_play_services_unsupported_text = 0x7f060027;
    public static final int common_google_play_services_update_button = 0x7f060028;
    public static final int wound = 0x7f06001c;
    public static final int common_signin_button_text = 0x7f060029;
    public static final int common_signin_button_text_long = 0x7f06002a;
    public static final int heat = 0x7f06002b;

    /**
     * beside through extensive take 0x2c to 0x30, and only extensive, the highest index here, has
     * no counterpart in StringRes.
     */
    public static final int beside = 0x7f06002c;
    public static final int fast = 0x7f06002d;
    public static final int admit = 0x7f06002e;
    public static final int lip = 0x7f06002f;
    public static final int extensive = 0x7f060030;
}
