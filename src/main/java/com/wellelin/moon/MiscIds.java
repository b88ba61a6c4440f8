/*
 * Holds 54 int constants, listed by name, whose values cover 2131427328 to 2131427381, with every
 * integer in that span used exactly once. As static final ints with constant initializers, they
 * are compile-time constants: they are inlined into the classes that read them and can be used as
 * switch labels.
 */
package com.wellelin.moon;

public final class MiscIds {
    public static final int account = 2131427371;
    public static final int adopt = 2131427375;
    /**
     * The 19 com_facebook_ entries take 2131427328 to 2131427346 but not in listed order:
     * com_facebook_likeview_text_size is the lowest and com_facebook_tooltip_horizontal_padding
     * the highest.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 2131427333;
    public static final int com_facebook_likeboxcountview_border_width = 2131427334;
    public static final int com_facebook_likeboxcountview_caret_height = 2131427332;
    public static final int com_facebook_likeboxcountview_caret_width = 2131427331;
    public static final int com_facebook_likeboxcountview_text_padding = 2131427336;
    public static final int com_facebook_likeboxcountview_text_size = 2131427335;
    public static final int com_facebook_likeview_edge_padding = 2131427329;
    public static final int com_facebook_likeview_internal_padding = 2131427330;
    public static final int com_facebook_likeview_text_size = 2131427328;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131427339;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131427338;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131427337;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131427340;
    public static final int com_facebook_share_button_padding_bottom = 2131427341;
    public static final int com_facebook_share_button_padding_left = 2131427342;
    public static final int com_facebook_share_button_padding_right = 2131427343;
    public static final int com_facebook_share_button_padding_top = 2131427344;
    public static final int com_facebook_share_button_text_size = 2131427345;
    public static final int com_facebook_tooltip_horizontal_padding = 2131427346;
    public static final int cost = 2131427363;
    /**
     * crown, restaurant, mistake, those and wisdom hold 2131427352 to 2131427356 in that order.
     */
    public static final int crown = 2131427352;
    public static final int disease = 2131427361;
    public static final int during = 2131427380;
    public static final int explode = 2131427367;
    public static final int firm = 2131427374;
    public static final int fix = 2131427359;
    public static final int forward = 2131427362;
    public static final int funny = 2131427357;
    /**
     * govern holds the highest value, 2131427381, one above during.
     */
    public static final int govern = 2131427381;
    public static final int guess = 2131427369;
    public static final int hair = 2131427358;
    public static final int head = 2131427368;
    /**
     * match, at 2131427347, is the first value after the com_facebook_ run, and objection, upset,
     * screen and verb follow it one apart.
     */
    public static final int match = 2131427347;
    public static final int mile = 2131427364;
    public static final int mistake = 2131427354;
    public static final int nowhere = 2131427379;
    public static final int objection = 2131427348;
    public static final int opposite = 2131427370;
    public static final int ordinary = 2131427365;
    public static final int press = 2131427366;
    public static final int quality = 2131427373;
    /**
     * MiscIds.resign (2131427360) and DrawableIds.resign (2130837574) share a name but not a
     * value, as do adopt here (2131427375) and ViewIds.adopt (2131230774), so references need the
     * class name.
     */
    public static final int resign = 2131427360;
    public static final int restaurant = 2131427353;
    public static final int roof = 2131427376;
    /**
     * roof, sale, save and nowhere take four consecutive values, 2131427376 to 2131427379.
     */
    public static final int sale = 2131427377;
    public static final int save = 2131427378;
    public static final int screen = 2131427350;
    public static final int those = 2131427355;
    public static final int upset = 2131427349;
    public static final int verb = 2131427351;
    public static final int whisper = 2131427372;
    public static final int wisdom = 2131427356;
}
