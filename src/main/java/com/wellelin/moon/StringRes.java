/*
 * Maps names to string-entry IDs under the 0x7f06 prefix, covering indices 0x04 to 0x46 with 0x30
 * unused. Up to lip (0x2f) it holds the same names and values as StringRef. Above that, only this
 * class declares the Messenger and Facebook strings and five more entries. A value edited in one
 * class is not picked up by the other. StringRes.neighbor (0x7f060043) also differs from
 * Id.neighbor (0x7f080037), so references need the class name.
 */
package com.wellelin.moon;

public final class StringRes {
    /**
     * The list starts at 0x04, because english, ideal, pure and completion at 0x00 to 0x03 are
     * declared only in StringRef.
     */
    public static final int row = 0x7f060004;
    public static final int severe = 0x7f060005;
    public static final int science = 0x7f060006;
    public static final int village = 0x7f060007;
    public static final int buy = 0x7f060008;
    public static final int invention = 0x7f060009;
    public static final int yield = 0x7f06000a;
    public static final int track = 0x7f06000b;
    public static final int friend = 0x7f06000c;
    public static final int strange = 0x7f06000d;
    public static final int summer = 0x7f06000e;
    public static final int production = 0x7f06000f;
    public static final int south = 0x7f060010;
    public static final int question = 0x7f060011;
    public static final int stay = 0x7f060012;
    public static final int rapid = 0x7f060013;
    /**
     * river, tie and nothing keep the out-of-order values 0x1f, 0x1e and 0x20 that StringRef also
     * uses.
     */
    public static final int river = 0x7f06001f;
    public static final int tie = 0x7f06001e;
    public static final int nothing = 0x7f060020;
    public static final int common_google_play_services_install_title = 0x7f060014;
    public static final int common_google_play_services_install_text_phone = 0x7f060015;
    public static final int common_google_play_services_install_text_tablet = 0x7f060016;
    public static final int common_google_play_services_install_button = 0x7f060017;
    /**
     * The enable strings run backwards from button (0x1a) to title (0x18), matching StringRef.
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
    /**
     * wound at 0x1c lies between update_title (0x1b) and update_text (0x1d), though it is declared
     * after the whole Google Play Services group.
     */
    public static final int wound = 0x7f06001c;
    public static final int common_signin_button_text = 0x7f060029;
    public static final int common_signin_button_text_long = 0x7f06002a;
    public static final int heat = 0x7f06002b;
    public static final int beside = 0x7f06002c;
    public static final int fast = 0x7f06002d;
    public static final int admit = 0x7f06002e;
    public static final int lip = 0x7f06002f;
    /**
     * Numbering skips 0x30 after lip (0x2f), because that index is StringRef.extensive, which this
     * class does not declare.
     */
    public static final int messenger_send_button_text = 0x7f060031;
    /**
     * The com_facebook_ strings fill 0x32 to 0x41 in declared order.
     */
    public static final int com_facebook_like_button_not_liked = 0x7f060032;
    public static final int com_facebook_like_button_liked = 0x7f060033;
    public static final int com_facebook_loginview_log_out_button = 0x7f060034;
    public static final int com_facebook_loginview_log_in_button = 0x7f060035;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f060036;
    public static final int com_facebook_loginview_logged_in_as = 0x7f060037;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f060038;
    public static final int com_facebook_loginview_log_out_action = 0x7f060039;
    public static final int com_facebook_loginview_cancel_action = 0x7f06003a;
    public static final int com_facebook_loading = 0x7f06003b;
    public static final int com_facebook_internet_permission_error_title = 0x7f06003c;
    public static final int com_facebook_internet_permission_error_message = 0x7f06003d;
    public static final int com_facebook_tooltip_default = 0x7f06003e;
    public static final int com_facebook_image_download_unknown_error = 0x7f06003f;
    public static final int com_facebook_share_button_text = 0x7f060040;
    public static final int com_facebook_send_button_text = 0x7f060041;
    /**
     * The last five fill 0x42 to 0x46 out of declared order: app_name is 0x42, neighbor 0x43,
     * company 0x44, guard 0x45 and attraction 0x46.
     */
    public static final int neighbor = 0x7f060043;
    public static final int app_name = 0x7f060042;
    public static final int company = 0x7f060044;
    public static final int attraction = 0x7f060046;
    public static final int guard = 0x7f060045;
}
