/*
 * Holds 72 int constants, listed by name, whose values run from 2131099648 to 2131099719 with
 * every integer in between used exactly once; english is the lowest and several the highest. Name
 * order and value order differ, so neighbours by value must be found by number, not by position.
 * As compile-time constants, these values are copied into each class that reads them.
 */
package com.wellelin.moon;

public final class StringIds {
    /**
     * admit, at 2131099694, lies between fast (2131099693) and lip (2131099695).
     */
    public static final int admit = 2131099694;
    /**
     * app_name (2131099714) directly follows the last value of the com_facebook_ run and comes
     * just before neighbor, company, guard and attraction.
     */
    public static final int app_name = 2131099714;
    public static final int attraction = 2131099718;
    public static final int beside = 2131099692;
    /**
     * buy (2131099656) sits between village (2131099655) and invention (2131099657).
     */
    public static final int buy = 2131099656;
    /**
     * The 16 com_facebook_ entries form one unbroken run, 2131099698 to 2131099713, with
     * like_button_not_liked lowest and send_button_text highest.
     */
    public static final int com_facebook_image_download_unknown_error = 2131099711;
    public static final int com_facebook_internet_permission_error_message = 2131099709;
    public static final int com_facebook_internet_permission_error_title = 2131099708;
    public static final int com_facebook_like_button_liked = 2131099699;
    public static final int com_facebook_like_button_not_liked = 2131099698;
    public static final int com_facebook_loading = 2131099707;
    public static final int com_facebook_loginview_cancel_action = 2131099706;
    public static final int com_facebook_loginview_log_in_button = 2131099701;
    public static final int com_facebook_loginview_log_in_button_long = 2131099702;
    public static final int com_facebook_loginview_log_out_action = 2131099705;
    public static final int com_facebook_loginview_log_out_button = 2131099700;
    public static final int com_facebook_loginview_logged_in_as = 2131099703;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131099704;
    public static final int com_facebook_send_button_text = 2131099713;
    public static final int com_facebook_share_button_text = 2131099712;
    public static final int com_facebook_tooltip_default = 2131099710;
    /**
     * The 17 common_google_play_services_ entries lie within 2131099668 to 2131099688 but not as
     * one run: wound (2131099676), tie (2131099678), river (2131099679) and nothing (2131099680)
     * take four values inside that span.
     */
    public static final int common_google_play_services_enable_button = 2131099674;
    public static final int common_google_play_services_enable_text = 2131099673;
    public static final int common_google_play_services_enable_title = 2131099672;
    public static final int common_google_play_services_install_button = 2131099671;
    public static final int common_google_play_services_install_text_phone = 2131099669;
    public static final int common_google_play_services_install_text_tablet = 2131099670;
    public static final int common_google_play_services_install_title = 2131099668;
    public static final int common_google_play_services_invalid_account_text = 2131099684;
    public static final int common_google_play_services_invalid_account_title = 2131099683;
    public static final int common_google_play_services_network_error_text = 2131099682;
    public static final int common_google_play_services_network_error_title = 2131099681;
    public static final int common_google_play_services_unknown_issue = 2131099685;
    public static final int common_google_play_services_unsupported_text = 2131099687;
    public static final int common_google_play_services_unsupported_title = 2131099686;
    public static final int common_google_play_services_update_button = 2131099688;
    public static final int common_google_play_services_update_text = 2131099677;
    public static final int common_google_play_services_update_title = 2131099675;
    /**
     * The two signin entries continue directly at 2131099689 and 2131099690, followed by heat at
     * 2131099691.
     */
    public static final int common_signin_button_text = 2131099689;
    public static final int common_signin_button_text_long = 2131099690;
    public static final int company = 2131099716;
    public static final int completion = 2131099651;
    /**
     * english holds the lowest value, 2131099648, and ideal, pure, completion, row, severe and
     * science follow it one apart.
     */
    public static final int english = 2131099648;
    public static final int extensive = 2131099696;
    public static final int fast = 2131099693;
    public static final int friend = 2131099660;
    public static final int guard = 2131099717;
    public static final int heat = 2131099691;
    public static final int ideal = 2131099649;
    public static final int invention = 2131099657;
    public static final int lip = 2131099695;
    public static final int messenger_send_button_text = 2131099697;
    /**
     * StringIds.neighbor (2131099715) and ViewIds.neighbor (2131230775) share only a name, as do
     * StringIds.production (2131099663) and ViewIds.production (2131230730).
     */
    public static final int neighbor = 2131099715;
    public static final int nothing = 2131099680;
    /**
     * production, south, question, stay and rapid hold 2131099663 to 2131099667 in that order.
     */
    public static final int production = 2131099663;
    public static final int pure = 2131099650;
    public static final int question = 2131099665;
    public static final int rapid = 2131099667;
    public static final int river = 2131099679;
    public static final int row = 2131099652;
    public static final int science = 2131099654;
    public static final int several = 2131099719;
    public static final int severe = 2131099653;
    public static final int south = 2131099664;
    public static final int stay = 2131099666;
    public static final int strange = 2131099661;
    public static final int summer = 2131099662;
    public static final int tie = 2131099678;
    public static final int track = 2131099659;
    public static final int village = 2131099655;
    public static final int wound = 2131099676;
    public static final int yield = 2131099658;
}
