/*
 * Maps names to integer IDs of id entries under the 0x7f08 prefix. The 16-bit indices run without
 * gaps from 0x00 to 0x4b, though declaration order strays from index order in several places.
 * IdRef copies indices 0x00 to 0x19 with equal values. Several names here also appear in other
 * holder classes with different numbers: crash in Dimen, adopt in Layout, and neighbor and
 * production in the string classes. A bare name is therefore ambiguous, and references must be
 * qualified by class.
 */
package com.wellelin.moon;

public final class Id {
    /**
     * none takes 0x01 and radio takes 0x00, the opposite of their declared order here.
     */
    public static final int none = 0x7f080001;
    public static final int radio = 0x7f080000;
    public static final int adjust_width = 0x7f080002;
    public static final int adjust_height = 0x7f080003;
    public static final int normal = 0x7f080004;
    public static final int satellite = 0x7f080005;
    public static final int terrain = 0x7f080006;
    public static final int hybrid = 0x7f080007;
    public static final int holo_dark = 0x7f080008;
    public static final int holo_light = 0x7f080009;
    /**
     * test (0x0b) precedes production (0x0a), and Id.production differs from StringRef.production
     * (0x7f06000f).
     */
    public static final int test = 0x7f08000b;
    public static final int production = 0x7f08000a;
    public static final int sandbox = 0x7f08000c;
    public static final int strict_sandbox = 0x7f08000d;
    public static final int buyButton = 0x7f08000e;
    public static final int selectionDetails = 0x7f08000f;
    public static final int match_parent = 0x7f080010;
    public static final int wrap_content = 0x7f080011;
    public static final int buy_with_google = 0x7f080012;
    public static final int buy_now = 0x7f080013;
    public static final int book_now = 0x7f080014;
    public static final int donate_with_google = 0x7f080015;
    public static final int classic = 0x7f080016;
    public static final int grayscale = 0x7f080017;
    public static final int monochrome = 0x7f080018;
    public static final int slide = 0x7f080019;
    public static final int automatic = 0x7f08001a;
    public static final int display_always = 0x7f08001b;
    public static final int never_display = 0x7f08001c;
    public static final int small = 0x7f08001d;
    public static final int large = 0x7f08001e;
    public static final int unknown = 0x7f08001f;
    public static final int open_graph = 0x7f080020;
    public static final int page = 0x7f080021;
    public static final int standard = 0x7f080022;
    /**
     * box_count takes 0x24 and button takes 0x23. The six position names below fill 0x25 to 0x2a
     * in shuffled order, with bottom lowest and right highest.
     */
    public static final int box_count = 0x7f080024;
    public static final int button = 0x7f080023;
    public static final int left = 0x7f080029;
    public static final int center = 0x7f080028;
    public static final int right = 0x7f08002a;
    public static final int top = 0x7f080027;
    public static final int inline = 0x7f080026;
    public static final int bottom = 0x7f080025;
    /**
     * Indices continue from 0x2b to 0x3e, with neighbor (0x37) and member (0x38) swapped in
     * declaration. Id.crash is 0x7f08003d, while Dimen.crash is 0x7f090009.
     */
    public static final int library = 0x7f08002b;
    public static final int chicken = 0x7f08002c;
    public static final int application = 0x7f08002d;
    public static final int honest = 0x7f08002e;
    public static final int object = 0x7f08002f;
    public static final int search = 0x7f080030;
    public static final int steep = 0x7f080031;
    public static final int doctor = 0x7f080032;
    public static final int representative = 0x7f080033;
    public static final int fly = 0x7f080034;
    public static final int hut = 0x7f080035;
    public static final int adopt = 0x7f080036;
    public static final int member = 0x7f080038;
    public static final int neighbor = 0x7f080037;
    public static final int powder = 0x7f080039;
    public static final int key = 0x7f08003a;
    public static final int refuse = 0x7f08003b;
    public static final int wait = 0x7f08003c;
    public static final int crash = 0x7f08003d;
    public static final int shade = 0x7f08003e;
    /**
     * The com_facebook_ ids occupy 0x3f to 0x45 in order, and messenger_send_button takes 0x46.
     */
    public static final int com_facebook_fragment_container = 0x7f08003f;
    public static final int com_facebook_login_activity_progress_bar = 0x7f080040;
    public static final int com_facebook_body_frame = 0x7f080041;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f080042;
    public static final int com_facebook_button_xout = 0x7f080043;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f080044;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f080045;
    public static final int messenger_send_button = 0x7f080046;
    /**
     * The last five fill 0x47 to 0x4b. scatter is lowest at 0x47 though declared last, followed by
     * particular, chairman, delight and distinguish.
     */
    public static final int particular = 0x7f080048;
    public static final int distinguish = 0x7f08004b;
    public static final int delight = 0x7f08004a;
    public static final int chairman = 0x7f080049;
    public static final int scatter = 0x7f080047;
}
