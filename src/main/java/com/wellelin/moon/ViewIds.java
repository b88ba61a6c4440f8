/*
 * Holds 76 int constants, listed by name, whose values are exactly 2131230720 to 2131230795 with
 * no gaps or repeats; radio is the lowest and distinguish the highest. Being compile-time
 * constants, they are inlined into code that reads them and can serve as switch case labels.
 */
package com.wellelin.moon;

public final class ViewIds {
    /**
     * Value order differs from the listing: none (2131230721) follows radio, and adjust_width
     * (2131230722) and adjust_height (2131230723) come after it.
     */
    public static final int adjust_height = 2131230723;
    public static final int adjust_width = 2131230722;
    public static final int adopt = 2131230774;
    public static final int application = 2131230765;
    public static final int automatic = 2131230746;
    public static final int book_now = 2131230740;
    public static final int bottom = 2131230757;
    public static final int box_count = 2131230756;
    public static final int button = 2131230755;
    /**
     * buyButton, selectionDetails, match_parent and wrap_content take 2131230734 to 2131230737,
     * and buy_with_google, buy_now, book_now and donate_with_google follow at 2131230738 to
     * 2131230741.
     */
    public static final int buyButton = 2131230734;
    public static final int buy_now = 2131230739;
    public static final int buy_with_google = 2131230738;
    public static final int center = 2131230760;
    public static final int chairman = 2131230793;
    public static final int chicken = 2131230764;
    public static final int classic = 2131230742;
    /**
     * The seven com_facebook_ entries take 2131230783 to 2131230789, with fragment_container
     * lowest and the bottom pointer highest, and messenger_send_button follows at 2131230790.
     */
    public static final int com_facebook_body_frame = 2131230785;
    public static final int com_facebook_button_xout = 2131230787;
    public static final int com_facebook_fragment_container = 2131230783;
    public static final int com_facebook_login_activity_progress_bar = 2131230784;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230789;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131230788;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230786;
    public static final int crash = 2131230781;
    public static final int delight = 2131230794;
    /**
     * automatic (2131230746), display_always, never_display, small and large (2131230750) are
     * consecutive values.
     */
    public static final int display_always = 2131230747;
    public static final int distinguish = 2131230795;
    public static final int doctor = 2131230770;
    public static final int donate_with_google = 2131230741;
    public static final int fly = 2131230772;
    public static final int grayscale = 2131230743;
    /**
     * holo_dark, holo_light, production, test, sandbox and strict_sandbox take 2131230728 to
     * 2131230733 in that order.
     */
    public static final int holo_dark = 2131230728;
    public static final int holo_light = 2131230729;
    public static final int honest = 2131230766;
    public static final int hut = 2131230773;
    /**
     * normal, satellite, terrain and hybrid hold 2131230724 to 2131230727.
     */
    public static final int hybrid = 2131230727;
    public static final int inline = 2131230758;
    public static final int key = 2131230778;
    public static final int large = 2131230750;
    public static final int left = 2131230761;
    /**
     * library, chicken, application, honest and object hold 2131230763 to 2131230767.
     */
    public static final int library = 2131230763;
    public static final int match_parent = 2131230736;
    public static final int member = 2131230776;
    public static final int messenger_send_button = 2131230790;
    public static final int monochrome = 2131230744;
    /**
     * neighbor (2131230775) and adopt (2131230774) here differ in value from StringIds.neighbor
     * and MiscIds.adopt, which share only their names.
     */
    public static final int neighbor = 2131230775;
    public static final int never_display = 2131230748;
    public static final int none = 2131230721;
    public static final int normal = 2131230724;
    public static final int object = 2131230767;
    public static final int open_graph = 2131230752;
    public static final int page = 2131230753;
    public static final int particular = 2131230792;
    public static final int powder = 2131230777;
    public static final int production = 2131230730;
    public static final int radio = 2131230720;
    public static final int refuse = 2131230779;
    public static final int representative = 2131230771;
    public static final int right = 2131230762;
    public static final int sandbox = 2131230732;
    public static final int satellite = 2131230725;
    public static final int scatter = 2131230791;
    public static final int search = 2131230768;
    public static final int selectionDetails = 2131230735;
    public static final int shade = 2131230782;
    public static final int slide = 2131230745;
    public static final int small = 2131230749;
    public static final int standard = 2131230754;
    public static final int steep = 2131230769;
    public static final int strict_sandbox = 2131230733;
    public static final int terrain = 2131230726;
    public static final int test = 2131230731;
    public static final int top = 2131230759;
    /**
     * unknown (2131230751) is followed by open_graph, page, standard, button, box_count, bottom,
     * inline and top at 2131230752 to 2131230759.
     */
    public static final int unknown = 2131230751;
    public static final int wait = 2131230780;
    public static final int wrap_content = 2131230737;
}
