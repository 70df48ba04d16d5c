/*
 * Holds 678 named int constants and nothing else, with no methods and no instance state. Every
 * field is a static final int with a literal initializer, so each is a compile-time constant that
 * the compiler copies into every class reading it, instead of a value loaded at run time. Going
 * down the list, the values rise strictly and the names run in ascending character order. No two
 * constants share a value, so within this class a value maps back to exactly one name.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Private and empty, so code outside this class cannot create an instance, and no code here
     * calls it. Because the class is also final, it cannot be subclassed, so its only use is
     * reading the static fields.
     */
    private DrawableIds() {
    }

    /**
     * This is the smallest value in the class, 2131230799. All fields below follow the same
     * pattern: public static final int with a literal, so they can serve as case labels in a
     * switch. Because callers inline the value at compile time, changing a number here has no
     * effect on classes that were not recompiled; they keep the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230799;

    /**
     * From here to abc_vector_test each value is exactly one more than the one above it, for
     * example 2131230799, 2131230800, 2131230801. Later in the list the step can be larger than
     * one, so nothing in this class implies that a value plus one is another constant.
     */
    public static final int abc_action_bar_item_background_material = 2131230800;

    public static final int abc_btn_borderless_material = 2131230801;

    public static final int abc_btn_check_material = 2131230802;

    public static final int abc_btn_check_material_anim = 2131230803;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230804;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230805;

    public static final int abc_btn_colored_material = 2131230806;

    public static final int abc_btn_default_mtrl_shape = 2131230807;

    public static final int abc_btn_radio_material = 2131230808;

    public static final int abc_btn_radio_material_anim = 2131230809;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230810;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230811;

    /**
     * The names sort by character, not by number: abc_btn_switch_to_on_mtrl_00001 comes before
     * abc_btn_switch_to_on_mtrl_00012 because "0" sorts before "1" at the fourth digit. Their
     * values, 2131230812 and 2131230813, follow the same order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230812;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230813;

    public static final int abc_cab_background_internal_bg = 2131230814;

    public static final int abc_cab_background_top_material = 2131230815;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230816;

    public static final int abc_control_background_material = 2131230817;

    public static final int abc_dialog_material_background = 2131230818;

    public static final int abc_edit_text_material = 2131230819;

    public static final int abc_ic_ab_back_material = 2131230820;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230821;

    public static final int abc_ic_clear_material = 2131230822;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230823;

    public static final int abc_ic_go_search_api_material = 2131230824;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230825;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230826;

    public static final int abc_ic_menu_overflow_material = 2131230827;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230828;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230829;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230830;

    public static final int abc_ic_search_api_material = 2131230831;

    public static final int abc_ic_voice_search_api_material = 2131230832;

    public static final int abc_item_background_holo_dark = 2131230833;

    public static final int abc_item_background_holo_light = 2131230834;

    public static final int abc_list_divider_material = 2131230835;

    public static final int abc_list_divider_mtrl_alpha = 2131230836;

    public static final int abc_list_focused_holo = 2131230837;

    public static final int abc_list_longpressed_holo = 2131230838;

    public static final int abc_list_pressed_holo_dark = 2131230839;

    public static final int abc_list_pressed_holo_light = 2131230840;

    /**
     * Here a longer name sorts before a shorter one: "list_selector_background..." precedes
     * "list_selector_disabled..." and "list_selector_holo..." because "b" sorts before "d" and
     * "h". Its value, 2131230841, still rises with that order.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230841;

    public static final int abc_list_selector_background_transition_holo_light = 2131230842;

    public static final int abc_list_selector_disabled_holo_dark = 2131230843;

    public static final int abc_list_selector_disabled_holo_light = 2131230844;

    public static final int abc_list_selector_holo_dark = 2131230845;

    public static final int abc_list_selector_holo_light = 2131230846;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230847;

    public static final int abc_popup_background_mtrl_mult = 2131230848;

    public static final int abc_ratingbar_indicator_material = 2131230849;

    public static final int abc_ratingbar_material = 2131230850;

    public static final int abc_ratingbar_small_material = 2131230851;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230852;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230853;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230854;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230855;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230856;

    public static final int abc_seekbar_thumb_material = 2131230857;

    public static final int abc_seekbar_tick_mark_material = 2131230858;

    public static final int abc_seekbar_track_material = 2131230859;

    public static final int abc_spinner_mtrl_am_alpha = 2131230860;

    public static final int abc_spinner_textfield_background_material = 2131230861;

    public static final int abc_star_black_48dp = 2131230862;

    public static final int abc_star_half_black_48dp = 2131230863;

    public static final int abc_switch_thumb_material = 2131230864;

    public static final int abc_switch_track_mtrl_alpha = 2131230865;

    public static final int abc_tab_indicator_material = 2131230866;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230867;

    public static final int abc_text_cursor_material = 2131230868;

    public static final int abc_text_select_handle_left_mtrl = 2131230869;

    public static final int abc_text_select_handle_middle_mtrl = 2131230870;

    public static final int abc_text_select_handle_right_mtrl = 2131230871;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230872;

    public static final int abc_textfield_default_mtrl_alpha = 2131230873;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230874;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230875;

    public static final int abc_textfield_search_material = 2131230876;

    /**
     * This is the last entry of the run that climbs by one from the top: 2131230877 - 2131230799 =
     * 78, and there are 79 constants from the first through this one.
     */
    public static final int abc_vector_test = 2131230877;

    /**
     * The sequence continues by one here, 2131230877 then 2131230878, even though the name prefix
     * changes. A prefix change in the name does not imply any step in the value.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230878;

    public static final int admob_close_button_white_circle_black_cross = 2131230879;

    public static final int admob_close_button_white_cross = 2131230880;

    /**
     * ads_splash_icon_empty sorts after the admob_ names because "adm" precedes "ads", and before
     * the applovin_ names because "d" precedes "p".
     */
    public static final int ads_splash_icon_empty = 2131230881;

    public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230882;

    public static final int applovin_ic_baseline_add_circle_outline = 2131230883;

    public static final int applovin_ic_check_mark_bordered = 2131230884;

    public static final int applovin_ic_check_mark_borderless = 2131230885;

    public static final int applovin_ic_disclosure_arrow = 2131230886;

    public static final int applovin_ic_mediation_adjoe = 2131230887;

    public static final int applovin_ic_mediation_admob = 2131230888;

    public static final int applovin_ic_mediation_amazon_marketplace = 2131230889;

    public static final int applovin_ic_mediation_applovin = 2131230890;

    public static final int applovin_ic_mediation_bidmachine = 2131230891;

    public static final int applovin_ic_mediation_bigo = 2131230892;

    public static final int applovin_ic_mediation_chartboost = 2131230893;

    public static final int applovin_ic_mediation_facebook = 2131230894;

    public static final int applovin_ic_mediation_fyber = 2131230895;

    public static final int applovin_ic_mediation_google_ad_manager = 2131230896;

    public static final int applovin_ic_mediation_inmobi = 2131230897;

    public static final int applovin_ic_mediation_ironsource = 2131230898;

    public static final int applovin_ic_mediation_line = 2131230899;

    public static final int applovin_ic_mediation_linkedin = 2131230900;

    public static final int applovin_ic_mediation_mintegral = 2131230901;

    public static final int applovin_ic_mediation_mobilefuse = 2131230902;

    public static final int applovin_ic_mediation_moloco = 2131230903;

    public static final int applovin_ic_mediation_mytarget = 2131230904;

    public static final int applovin_ic_mediation_ogury_presage = 2131230905;

    public static final int applovin_ic_mediation_pangle = 2131230906;

    public static final int applovin_ic_mediation_placeholder = 2131230907;

    public static final int applovin_ic_mediation_pubmatic = 2131230908;

    public static final int applovin_ic_mediation_smaato = 2131230909;

    public static final int applovin_ic_mediation_tiktok = 2131230910;

    public static final int applovin_ic_mediation_unity = 2131230911;

    public static final int applovin_ic_mediation_verve = 2131230912;

    public static final int applovin_ic_mediation_vungle = 2131230913;

    public static final int applovin_ic_mediation_yandex = 2131230914;

    public static final int applovin_ic_mediation_yso = 2131230915;

    public static final int applovin_ic_mute_to_unmute = 2131230916;

    public static final int applovin_ic_pause_icon = 2131230917;

    public static final int applovin_ic_play_icon = 2131230918;

    public static final int applovin_ic_privacy_icon = 2131230919;

    public static final int applovin_ic_privacy_icon_layered_list = 2131230920;

    public static final int applovin_ic_replay_icon = 2131230921;

    public static final int applovin_ic_unmute_to_mute = 2131230922;

    public static final int applovin_ic_warning = 2131230923;

    public static final int applovin_ic_warning_outline = 2131230924;

    public static final int applovin_ic_white_small = 2131230925;

    public static final int applovin_ic_x_mark = 2131230926;

    public static final int applovin_mediation_debugger_switch_thumb = 2131230927;

    public static final int applovin_mediation_debugger_switch_track = 2131230928;

    public static final int applovin_rounded_black_background = 2131230929;

    public static final int applovin_rounded_button = 2131230930;

    public static final int applovin_rounded_text_view_border = 2131230931;

    /**
     * The two avd_ constants, 2131230932 and 2131230933, sit between the applovin_ block and the
     * bg_ block, matching the character order a, p, then a, v, then b.
     */
    public static final int avd_hide_password = 2131230932;

    public static final int avd_show_password = 2131230933;

    public static final int bg_all_main_background = 2131230934;

    public static final int bg_all_screen = 2131230935;

    public static final int bg_all_screen_gentle_focus = 2131230936;

    public static final int bg_all_screen_modern_soft = 2131230937;

    public static final int bg_all_screen_orange_sky = 2131230938;

    public static final int bg_all_screen_subtle_blue = 2131230939;

    /**
     * This is the first place the step is more than one. This field is 2131230940 and the next is
     * 2131230942, a difference of 2. Code that iterates over a numeric range would hit a value
     * with no name in this class.
     */
    public static final int bg_all_text_view_oval_not_gradient = 2131230940;

    /**
     * Steps in this region vary. From 2131230942 the values go up by one to 2131230947 at
     * bg_dialog_white_border, and then jump by 4 to 2131230951 at bg_intro_1.
     */
    public static final int bg_button_finish_intro = 2131230942;

    public static final int bg_cancel = 2131230943;

    public static final int bg_cta_shimmer = 2131230944;

    public static final int bg_custom_dialog = 2131230945;

    public static final int bg_default_toast = 2131230946;

    public static final int bg_dialog_white_border = 2131230947;

    public static final int bg_intro_1 = 2131230951;

    public static final int bg_intro_2 = 2131230952;

    public static final int bg_intro_3 = 2131230953;

    public static final int bg_intro_screen = 2131230954;

    public static final int bg_item_language = 2131230955;

    public static final int bg_item_language_group = 2131230956;

    public static final int bg_item_language_stroke = 2131230957;

    public static final int bg_item_language_stroke_v2 = 2131230958;

    /**
     * bg_language_screen is 2131230963, which is 5 above bg_item_language_stroke_v2 at 2131230958.
     * The next constant, bg_neg_btn, is only one higher.
     */
    public static final int bg_language_screen = 2131230963;

    public static final int bg_neg_btn = 2131230964;

    /**
     * Character ordering is visible in the bg_radius_ names: 12, 16, 16_blue, 20, 32, 4, 8, max.
     * "4" follows "32" because the comparison goes character by character, not by numeric size.
     * Their values are 2131230968, 969, 970, 971, 974, 975, 977, 978, so the values still rise in
     * that text order.
     */
    public static final int bg_radius_12 = 2131230968;

    public static final int bg_radius_16 = 2131230969;

    public static final int bg_radius_16_blue = 2131230970;

    public static final int bg_radius_20 = 2131230971;

    public static final int bg_radius_32 = 2131230974;

    public static final int bg_radius_4 = 2131230975;

    public static final int bg_radius_8 = 2131230977;

    public static final int bg_radius_max = 2131230978;

    /**
     * The values after the bg_radius_ group resume at 2131230979 and 2131230980, then jump by 7 to
     * bg_splash at 2131230987.
     */
    public static final int bg_recovery_album_detail = 2131230979;

    public static final int bg_require_turn_on_network = 2131230980;

    public static final int bg_splash = 2131230987;

    public static final int bg_splash_screen = 2131230988;

    public static final int bg_stroke_primary = 2131230989;

    public static final int bg_stroke_white_radius = 2131230990;

    /**
     * bg_top_radius_16 is 2131230996, six above bg_stroke_white_radius at 2131230990. A constant's
     * value cannot be predicted from its neighbours; read it from its own line.
     */
    public static final int bg_top_radius_16 = 2131230996;

    public static final int bg_tv_stroke_primary = 2131230998;

    public static final int bg_tv_stroke_size_selected = 2131230999;

    public static final int bg_tv_stroke_size_selector = 2131231000;

    public static final int bg_tv_stroke_size_unselected = 2131231001;

    /**
     * bg_tv_stroke_toolbar is 2131231003, two above bg_tv_stroke_size_unselected at 2131231001.
     * "size_unselected" precedes "toolbar" because "s" precedes "t".
     */
    public static final int bg_tv_stroke_toolbar = 2131231003;

    public static final int bg_uninstall_button_cancel = 2131231004;

    public static final int bg_uninstall_screen = 2131231005;

    public static final int bg_view_shimmer = 2131231006;

    public static final int bg_view_shimmer_16 = 2131231007;

    public static final int bg_view_shimmer_border_left_right = 2131231008;

    public static final int bg_view_shimmer_circle = 2131231009;

    public static final int bg_view_shimmer_media = 2131231010;

    /**
     * The btn_ entries run by one from 2131231011 to 2131231018, and the sequence continues
     * without a jump into the common_ entries at 2131231019.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231011;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231012;

    public static final int btn_checkbox_unchecked_mtrl = 2131231013;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231014;

    public static final int btn_radio_off_mtrl = 2131231015;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231016;

    public static final int btn_radio_on_mtrl = 2131231017;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231018;

    /**
     * From here to common_google_signin_btn_text_light_normal_background the values climb by one:
     * 2131231019 to 2131231037, 19 constants across 19 values.
     */
    public static final int common_full_open_on_phone = 2131231019;

    public static final int common_google_signin_btn_icon_dark = 2131231020;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231021;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231022;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231023;

    public static final int common_google_signin_btn_icon_disabled = 2131231024;

    public static final int common_google_signin_btn_icon_light = 2131231025;

    public static final int common_google_signin_btn_icon_light_focused = 2131231026;

    public static final int common_google_signin_btn_icon_light_normal = 2131231027;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231028;

    public static final int common_google_signin_btn_text_dark = 2131231029;

    public static final int common_google_signin_btn_text_dark_focused = 2131231030;

    public static final int common_google_signin_btn_text_dark_normal = 2131231031;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231032;

    public static final int common_google_signin_btn_text_disabled = 2131231033;

    public static final int common_google_signin_btn_text_light = 2131231034;

    public static final int common_google_signin_btn_text_light_focused = 2131231035;

    public static final int common_google_signin_btn_text_light_normal = 2131231036;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231037;

    /**
     * compat_ sorts after common_ because "comm" precedes "comp", and custom_checkbox_selector
     * follows at 2131231040.
     */
    public static final int compat_splash_screen = 2131231038;

    public static final int compat_splash_screen_no_icon_background = 2131231039;

    public static final int custom_checkbox_selector = 2131231040;

    /**
     * design_fab_background is 2131231044, four above custom_checkbox_selector at 2131231040.
     */
    public static final int design_fab_background = 2131231044;

    public static final int design_ic_visibility = 2131231045;

    public static final int design_ic_visibility_off = 2131231046;

    public static final int design_password_eye = 2131231047;

    public static final int design_snackbar_background = 2131231048;

    /**
     * dot_background and dot_background_white, 2131231049 and 2131231050, are followed by the
     * largest step in the class: the next constant is 82 higher.
     */
    public static final int dot_background = 2131231049;

    public static final int dot_background_white = 2131231050;

    /**
     * The flag_ block begins at 2131231132, which is 2131231050 + 82. From here through
     * flag_vietnam the values climb by exactly one: 63 constants from 2131231132 to 2131231194.
     */
    public static final int flag_argentina = 2131231132;

    public static final int flag_australia = 2131231133;

    public static final int flag_azerbaijan = 2131231134;

    public static final int flag_bangladesh = 2131231135;

    public static final int flag_brazil = 2131231136;

    public static final int flag_bulgaria = 2131231137;

    public static final int flag_canada = 2131231138;

    public static final int flag_china = 2131231139;

    public static final int flag_croatia = 2131231140;

    public static final int flag_czech_republic = 2131231141;

    public static final int flag_democratic_republic_of_congo = 2131231142;

    public static final int flag_denmark = 2131231143;

    public static final int flag_estonia = 2131231144;

    public static final int flag_finland = 2131231145;

    public static final int flag_france = 2131231146;

    public static final int flag_germany = 2131231147;

    public static final int flag_greece = 2131231148;

    /**
     * The flag_group_ names come after flag_greece ("gre" precedes "gro") and before
     * flag_hong_kong. Their values, 2131231149 to 2131231153, keep the one-step run unbroken.
     */
    public static final int flag_group_chinese = 2131231149;

    public static final int flag_group_english = 2131231150;

    public static final int flag_group_france = 2131231151;

    public static final int flag_group_portuguese = 2131231152;

    public static final int flag_group_spanish = 2131231153;

    public static final int flag_hong_kong = 2131231154;

    public static final int flag_hungary = 2131231155;

    public static final int flag_iceland = 2131231156;

    public static final int flag_india = 2131231157;

    public static final int flag_indonesia = 2131231158;

    public static final int flag_iran = 2131231159;

    public static final int flag_israel = 2131231160;

    public static final int flag_italy = 2131231161;

    public static final int flag_japan = 2131231162;

    public static final int flag_kazakhstan = 2131231163;

    public static final int flag_latvia = 2131231164;

    public static final int flag_lithuania = 2131231165;

    public static final int flag_malaysia = 2131231166;

    public static final int flag_mexico = 2131231167;

    public static final int flag_myanmar = 2131231168;

    public static final int flag_netherlands = 2131231169;

    public static final int flag_norway = 2131231170;

    public static final int flag_pakistan = 2131231171;

    public static final int flag_paraguay = 2131231172;

    public static final int flag_philippines = 2131231173;

    public static final int flag_poland = 2131231174;

    public static final int flag_portugal = 2131231175;

    public static final int flag_romania = 2131231176;

    public static final int flag_russia = 2131231177;

    public static final int flag_saudi_arabia = 2131231178;

    public static final int flag_serbia = 2131231179;

    public static final int flag_singapore = 2131231180;

    public static final int flag_slovakia = 2131231181;

    public static final int flag_slovenia = 2131231182;

    public static final int flag_south_africa = 2131231183;

    public static final int flag_south_korea = 2131231184;

    public static final int flag_spain = 2131231185;

    public static final int flag_sweden = 2131231186;

    public static final int flag_taiwan = 2131231187;

    public static final int flag_thailand = 2131231188;

    public static final int flag_turkey = 2131231189;

    public static final int flag_ukraine = 2131231190;

    public static final int flag_united_kingdom = 2131231191;

    public static final int flag_united_states = 2131231192;

    public static final int flag_uzbekistan = 2131231193;

    public static final int flag_vietnam = 2131231194;

    /**
     * The gnt_ and googleg_ entries continue the sequence by one, 2131231195 to 2131231199,
     * directly after flag_vietnam at 2131231194.
     */
    public static final int gnt_native_bg_small_for_popup = 2131231195;

    public static final int gnt_rounded_corners_shape_bottom_left = 2131231196;

    public static final int gnt_rounded_corners_shape_top_left = 2131231197;

    public static final int googleg_disabled_color_18 = 2131231198;

    public static final int googleg_standard_color_18 = 2131231199;

    /**
     * The ic_all_ constants step by 2, 2, 2, 5: 2131231203, 205, 207, 209, 214. The next ic_
     * constant is 6 higher at 2131231220.
     */
    public static final int ic_all_back = 2131231203;

    public static final int ic_all_collapse = 2131231205;

    public static final int ic_all_expand = 2131231207;

    public static final int ic_all_radio_button_checked = 2131231209;

    public static final int ic_all_radio_button_unchecked = 2131231214;

    public static final int ic_app_splash = 2131231220;

    public static final int ic_arrow_back_black_24 = 2131231221;

    /**
     * The ic_call_ group runs by one from 2131231224 to 2131231229. The plain and _low variants
     * sort next to each other because "_low" extends the shorter name.
     */
    public static final int ic_call_answer = 2131231224;

    public static final int ic_call_answer_low = 2131231225;

    public static final int ic_call_answer_video = 2131231226;

    public static final int ic_call_answer_video_low = 2131231227;

    public static final int ic_call_decline = 2131231228;

    public static final int ic_call_decline_low = 2131231229;

    public static final int ic_change_language_apply = 2131231231;

    public static final int ic_clear_black_24 = 2131231232;

    public static final int ic_clock_black_24dp = 2131231233;

    public static final int ic_dialog_deny_micro_cancel = 2131231237;

    public static final int ic_drawer_eu_consent = 2131231241;

    /**
     * The emoji constants run by one from ic_emoji_1_star at 2131231243 to ic_emoji_thanks at
     * 2131231249. "default" and "thanks" follow the digit names because digits sort before
     * letters.
     */
    public static final int ic_emoji_1_star = 2131231243;

    public static final int ic_emoji_2_star = 2131231244;

    public static final int ic_emoji_3_star = 2131231245;

    public static final int ic_emoji_4_star = 2131231246;

    public static final int ic_emoji_5_star = 2131231247;

    public static final int ic_emoji_default = 2131231248;

    public static final int ic_emoji_thanks = 2131231249;

    public static final int ic_expand_less_22px = 2131231253;

    public static final int ic_expand_more_22px = 2131231254;

    /**
     * ic_keyboard_black_24dp is 2131231276, 22 above ic_expand_more_22px at 2131231254. This is
     * the second largest step in the class.
     */
    public static final int ic_keyboard_black_24dp = 2131231276;

    public static final int ic_m3_chip_check = 2131231277;

    public static final int ic_m3_chip_checked_circle = 2131231278;

    public static final int ic_m3_chip_close = 2131231279;

    /**
     * ic_mtrl_arrow_circle, at 2131231286, is 7 above ic_m3_chip_close. "m3" sorts before "mtrl"
     * because the digit 3 precedes the letter t.
     */
    public static final int ic_mtrl_arrow_circle = 2131231286;

    public static final int ic_mtrl_checked_circle = 2131231287;

    public static final int ic_mtrl_chip_checked_black = 2131231288;

    public static final int ic_mtrl_chip_checked_circle = 2131231289;

    public static final int ic_mtrl_chip_close_circle = 2131231290;

    public static final int ic_no_internet_connection = 2131231291;

    public static final int ic_notification_small = 2131231292;

    public static final int ic_permission_shield = 2131231296;

    public static final int ic_question_uninstall = 2131231301;

    /**
     * The ic_radio_button_language_ names run by one from 2131231303 to 2131231310. "_selected"
     * precedes "_selector", "stroke" follows "selector", and "_v2" comes last.
     */
    public static final int ic_radio_button_language = 2131231303;

    public static final int ic_radio_button_language_selected = 2131231304;

    public static final int ic_radio_button_language_selected_v2 = 2131231305;

    public static final int ic_radio_button_language_selector = 2131231306;

    public static final int ic_radio_button_language_selector_v2 = 2131231307;

    public static final int ic_radio_button_language_stroke_selected = 2131231308;

    public static final int ic_radio_button_language_stroke_selector = 2131231309;

    public static final int ic_radio_button_language_v2 = 2131231310;

    public static final int ic_save_circle = 2131231314;

    public static final int ic_save_language = 2131231315;

    public static final int ic_search_black_24 = 2131231322;

    /**
     * The four ic_shortcut_ constants climb by one from 2131231328 to 2131231331.
     */
    public static final int ic_shortcut_other = 2131231328;

    public static final int ic_shortcut_photo = 2131231329;

    public static final int ic_shortcut_translate = 2131231330;

    public static final int ic_shortcut_video = 2131231331;

    public static final int ic_star_rate_empty = 2131231336;

    public static final int ic_star_rate_empty_yellow = 2131231337;

    public static final int ic_star_rate_full = 2131231338;

    public static final int ic_start_close = 2131231339;

    public static final int ic_start_done = 2131231340;

    public static final int ic_start_error = 2131231341;

    public static final int ic_start_report_problem = 2131231342;

    /**
     * ic_uninstall is 2131231347. icon_background comes next at 2131231353 because "_" (character
     * 95) sorts before "o" (character 111), which places every ic_ name ahead of icon_.
     */
    public static final int ic_uninstall = 2131231347;

    public static final int icon_background = 2131231353;

    /**
     * From icon_background at 2131231353 the values climb by one, with no step larger than one,
     * through the m3_, material_ and mbridge_ entries up to 2131231529.
     */
    public static final int m3_avd_hide_password = 2131231354;

    public static final int m3_avd_show_password = 2131231355;

    public static final int m3_bottom_sheet_drag_handle = 2131231356;

    public static final int m3_password_eye = 2131231357;

    public static final int m3_popupmenu_background_overlay = 2131231358;

    public static final int m3_radiobutton_ripple = 2131231359;

    public static final int m3_selection_control_ripple = 2131231360;

    public static final int m3_split_button_chevron_avd = 2131231361;

    public static final int m3_tabs_background = 2131231362;

    public static final int m3_tabs_line_indicator = 2131231363;

    public static final int m3_tabs_rounded_line_indicator = 2131231364;

    public static final int m3_tabs_transparent_background = 2131231365;

    /**
     * The material_ names sort after m3_ and before mbridge_, since "ma" precedes "mb". Their
     * values continue the one-step run from 2131231366 to 2131231375.
     */
    public static final int material_cursor_drawable = 2131231366;

    public static final int material_ic_calendar_black_24dp = 2131231367;

    public static final int material_ic_clear_black_24dp = 2131231368;

    public static final int material_ic_edit_black_24dp = 2131231369;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231370;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231371;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231372;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231373;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231374;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231375;

    /**
     * The mbridge_ block starts at 2131231376 and, like the rows above it, climbs by one to
     * mbridge_video_common_half_star at 2131231529. These are 154 constants across 154 consecutive
     * values.
     */
    public static final int mbridge_arrow_down_white = 2131231376;

    public static final int mbridge_arrow_down_white_blackbg = 2131231377;

    public static final int mbridge_arrow_up_black = 2131231378;

    public static final int mbridge_arrow_up_white = 2131231379;

    public static final int mbridge_banner_close = 2131231380;

    public static final int mbridge_bottom_media_control = 2131231381;

    public static final int mbridge_cm_alertview_bg = 2131231382;

    public static final int mbridge_cm_alertview_cancel_bg = 2131231383;

    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231384;

    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231385;

    public static final int mbridge_cm_alertview_confirm_bg = 2131231386;

    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231387;

    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231388;

    public static final int mbridge_cm_backward = 2131231389;

    public static final int mbridge_cm_backward_disabled = 2131231390;

    /**
     * The four mbridge_cm_backward variants, 2131231389 to 2131231392, sort with the bare name
     * first because a name that is a prefix of another sorts before it.
     */
    public static final int mbridge_cm_backward_nor = 2131231391;

    public static final int mbridge_cm_backward_selected = 2131231392;

    public static final int mbridge_cm_browser = 2131231393;

    public static final int mbridge_cm_btn_shake = 2131231394;

    public static final int mbridge_cm_circle_50black = 2131231395;

    public static final int mbridge_cm_end_animation = 2131231396;

    public static final int mbridge_cm_exits = 2131231397;

    public static final int mbridge_cm_exits_nor = 2131231398;

    public static final int mbridge_cm_exits_selected = 2131231399;

    public static final int mbridge_cm_feedback_btn_bg = 2131231400;

    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231401;

    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231402;

    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231403;

    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231404;

    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231405;

    public static final int mbridge_cm_forward = 2131231406;

    public static final int mbridge_cm_forward_disabled = 2131231407;

    public static final int mbridge_cm_forward_nor = 2131231408;

    public static final int mbridge_cm_forward_selected = 2131231409;

    public static final int mbridge_cm_head = 2131231410;

    public static final int mbridge_cm_highlight = 2131231411;

    public static final int mbridge_cm_progress = 2131231412;

    public static final int mbridge_cm_progress_drawable = 2131231413;

    public static final int mbridge_cm_progress_icon = 2131231414;

    public static final int mbridge_cm_refresh = 2131231415;

    public static final int mbridge_cm_refresh_nor = 2131231416;

    public static final int mbridge_cm_refresh_selected = 2131231417;

    public static final int mbridge_cm_tail = 2131231418;

    public static final int mbridge_demo_star_nor = 2131231419;

    public static final int mbridge_demo_star_sel = 2131231420;

    public static final int mbridge_finger_media_control = 2131231421;

    public static final int mbridge_icon_click_circle = 2131231422;

    public static final int mbridge_icon_click_hand = 2131231423;

    public static final int mbridge_icon_play_bg = 2131231424;

    public static final int mbridge_interstitial_close = 2131231425;

    public static final int mbridge_interstitial_over = 2131231426;

    public static final int mbridge_native_advanced_close_icon = 2131231427;

    public static final int mbridge_native_bg_loading_camera = 2131231428;

    public static final int mbridge_nativex_close = 2131231429;

    public static final int mbridge_nativex_cta_land_nor = 2131231430;

    public static final int mbridge_nativex_cta_land_pre = 2131231431;

    public static final int mbridge_nativex_cta_por_nor = 2131231432;

    public static final int mbridge_nativex_cta_por_pre = 2131231433;

    public static final int mbridge_nativex_full_land_close = 2131231434;

    /**
     * Within the mbridge_nativex_full names, "full_land", then "full_protial", then "fullview" is
     * the order because "_" sorts before "v". The values are 2131231434, 2131231435 and
     * 2131231436.
     */
    public static final int mbridge_nativex_full_protial_close = 2131231435;

    public static final int mbridge_nativex_fullview_background = 2131231436;

    public static final int mbridge_nativex_pause = 2131231437;

    public static final int mbridge_nativex_play = 2131231438;

    public static final int mbridge_nativex_play_bg = 2131231439;

    public static final int mbridge_nativex_play_progress = 2131231440;

    /**
     * The numbered sound constants 1 to 8, from 2131231441 to 2131231448, rise in the same order
     * as their single-digit suffixes. Adding a two-digit suffix such as 10 would sort it right
     * after 1, ahead of 2.
     */
    public static final int mbridge_nativex_sound1 = 2131231441;

    public static final int mbridge_nativex_sound2 = 2131231442;

    public static final int mbridge_nativex_sound3 = 2131231443;

    public static final int mbridge_nativex_sound4 = 2131231444;

    public static final int mbridge_nativex_sound5 = 2131231445;

    public static final int mbridge_nativex_sound6 = 2131231446;

    public static final int mbridge_nativex_sound7 = 2131231447;

    public static final int mbridge_nativex_sound8 = 2131231448;

    public static final int mbridge_nativex_sound_animation = 2131231449;

    public static final int mbridge_nativex_sound_bg = 2131231450;

    public static final int mbridge_nativex_sound_close = 2131231451;

    public static final int mbridge_nativex_sound_open = 2131231452;

    public static final int mbridge_order_layout_list_bg = 2131231453;

    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231454;

    public static final int mbridge_reward_close = 2131231455;

    public static final int mbridge_reward_close_ec = 2131231456;

    public static final int mbridge_reward_end_card_shape_bg = 2131231457;

    public static final int mbridge_reward_end_close_shape_oval = 2131231458;

    public static final int mbridge_reward_end_land_shape = 2131231459;

    public static final int mbridge_reward_end_pager_logo = 2131231460;

    public static final int mbridge_reward_end_shape_oval = 2131231461;

    public static final int mbridge_reward_flag_cn = 2131231462;

    public static final int mbridge_reward_flag_en = 2131231463;

    public static final int mbridge_reward_more_offer_default_bg = 2131231464;

    public static final int mbridge_reward_notice = 2131231465;

    public static final int mbridge_reward_popview_close = 2131231466;

    public static final int mbridge_reward_shape_choice = 2131231467;

    public static final int mbridge_reward_shape_choice_rl = 2131231468;

    public static final int mbridge_reward_shape_end_pager = 2131231469;

    public static final int mbridge_reward_shape_mf_selector = 2131231470;

    public static final int mbridge_reward_shape_mof_like_normal = 2131231471;

    public static final int mbridge_reward_shape_mof_like_pressed = 2131231472;

    public static final int mbridge_reward_shape_order = 2131231473;

    public static final int mbridge_reward_shape_order_history = 2131231474;

    public static final int mbridge_reward_shape_progress = 2131231475;

    public static final int mbridge_reward_shape_videoend_buttonbg = 2131231476;

    public static final int mbridge_reward_sound_close = 2131231477;

    public static final int mbridge_reward_sound_open = 2131231478;

    /**
     * The mbridge_reward_two_title_ entries pair _land with _por for each suffix. "land" precedes
     * "por", so each pair takes two consecutive values, for example 2131231479 and 2131231480.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131231479;

    public static final int mbridge_reward_two_title_arabia_por = 2131231480;

    public static final int mbridge_reward_two_title_en_land = 2131231481;

    public static final int mbridge_reward_two_title_en_por = 2131231482;

    public static final int mbridge_reward_two_title_france_land = 2131231483;

    public static final int mbridge_reward_two_title_france_por = 2131231484;

    public static final int mbridge_reward_two_title_germany_land = 2131231485;

    public static final int mbridge_reward_two_title_germany_por = 2131231486;

    public static final int mbridge_reward_two_title_japan_land = 2131231487;

    public static final int mbridge_reward_two_title_japan_por = 2131231488;

    public static final int mbridge_reward_two_title_korea_land = 2131231489;

    public static final int mbridge_reward_two_title_korea_por = 2131231490;

    public static final int mbridge_reward_two_title_russian_land = 2131231491;

    public static final int mbridge_reward_two_title_russian_por = 2131231492;

    public static final int mbridge_reward_two_title_zh = 2131231493;

    public static final int mbridge_reward_two_title_zh_trad = 2131231494;

    public static final int mbridge_reward_user = 2131231495;

    public static final int mbridge_reward_vast_end_close = 2131231496;

    public static final int mbridge_reward_vast_end_ok = 2131231497;

    public static final int mbridge_reward_video_icon = 2131231498;

    public static final int mbridge_reward_video_progress_bg = 2131231499;

    public static final int mbridge_reward_video_progressbar_bg = 2131231500;

    public static final int mbridge_reward_video_time_count_num_bg = 2131231501;

    public static final int mbridge_shape_btn = 2131231502;

    public static final int mbridge_shape_corners_bg = 2131231503;

    public static final int mbridge_shape_line = 2131231504;

    /**
     * mbridge_shape_splash_circle_14 is 2131231505. The number in the name has no arithmetic
     * relation to the value.
     */
    public static final int mbridge_shape_splash_circle_14 = 2131231505;

    public static final int mbridge_shape_splash_corners_14 = 2131231506;

    public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131231507;

    public static final int mbridge_slide_hand = 2131231508;

    public static final int mbridge_slide_rightarrow = 2131231509;

    public static final int mbridge_splash_ad_right_bottom_corner_en = 2131231510;

    public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131231511;

    public static final int mbridge_splash_btn_arrow_right = 2131231512;

    public static final int mbridge_splash_btn_circle = 2131231513;

    public static final int mbridge_splash_btn_finger = 2131231514;

    public static final int mbridge_splash_btn_go = 2131231515;

    public static final int mbridge_splash_btn_light = 2131231516;

    public static final int mbridge_splash_button_bg_gray = 2131231517;

    public static final int mbridge_splash_button_bg_gray_55 = 2131231518;

    public static final int mbridge_splash_button_bg_green = 2131231519;

    public static final int mbridge_splash_close_bg = 2131231520;

    public static final int mbridge_splash_m_circle = 2131231521;

    public static final int mbridge_splash_notice = 2131231522;

    public static final int mbridge_splash_pop_ad = 2131231523;

    public static final int mbridge_splash_pop_ad_en = 2131231524;

    public static final int mbridge_splash_popview_close = 2131231525;

    public static final int mbridge_splash_popview_default = 2131231526;

    /**
     * This is the last of the long one-step run. mbridge_video_common_half_star below is
     * 2131231529, and the next constant, mtrl_bottomsheet_drag_handle, is 2131231531, a step of 2.
     */
    public static final int mbridge_video_common_full_star = 2131231527;

    public static final int mbridge_video_common_full_while_star = 2131231528;

    public static final int mbridge_video_common_half_star = 2131231529;

    public static final int mtrl_bottomsheet_drag_handle = 2131231531;

    /**
     * The mtrl_checkbox_button names run by one from 2131231532 to 2131231541. "button" precedes
     * "button_checked_unchecked", which precedes "button_icon" because "c" precedes "i".
     */
    public static final int mtrl_checkbox_button = 2131231532;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231533;

    public static final int mtrl_checkbox_button_icon = 2131231534;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231535;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231536;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231537;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231538;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231539;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231540;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231541;

    public static final int mtrl_dialog_background = 2131231542;

    public static final int mtrl_dropdown_arrow = 2131231543;

    public static final int mtrl_ic_arrow_drop_down = 2131231544;

    public static final int mtrl_ic_arrow_drop_up = 2131231545;

    public static final int mtrl_ic_cancel = 2131231546;

    public static final int mtrl_ic_check_mark = 2131231547;

    public static final int mtrl_ic_checkbox_checked = 2131231548;

    public static final int mtrl_ic_checkbox_unchecked = 2131231549;

    public static final int mtrl_ic_error = 2131231550;

    public static final int mtrl_ic_indeterminate = 2131231551;

    public static final int mtrl_navigation_bar_item_background = 2131231552;

    public static final int mtrl_popupmenu_background = 2131231553;

    public static final int mtrl_popupmenu_background_overlay = 2131231554;

    /**
     * The mtrl_switch_thumb_ entries climb by one from 2131231555 to 2131231564. Each combination
     * such as "checked_pressed" and "pressed_checked" is a separate name with its own value, and
     * no two share one.
     */
    public static final int mtrl_switch_thumb = 2131231555;

    public static final int mtrl_switch_thumb_checked = 2131231556;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231557;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231558;

    public static final int mtrl_switch_thumb_pressed = 2131231559;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231560;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231561;

    public static final int mtrl_switch_thumb_unchecked = 2131231562;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231563;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231564;

    public static final int mtrl_switch_track = 2131231565;

    public static final int mtrl_switch_track_decoration = 2131231566;

    public static final int mtrl_tabs_default_indicator = 2131231567;

    /**
     * From navigation_empty_icon at 2131231568 through rectangle_arrow_bottom at 2131231584, the
     * values climb by one across the navigation_, notification_, notify_ and offline_ names.
     */
    public static final int navigation_empty_icon = 2131231568;

    public static final int notification_action_background = 2131231569;

    public static final int notification_bg = 2131231570;

    public static final int notification_bg_low = 2131231571;

    public static final int notification_bg_low_normal = 2131231572;

    public static final int notification_bg_low_pressed = 2131231573;

    public static final int notification_bg_normal = 2131231574;

    public static final int notification_bg_normal_pressed = 2131231575;

    public static final int notification_icon_background = 2131231576;

    public static final int notification_oversize_large_icon_bg = 2131231577;

    public static final int notification_template_icon_bg = 2131231578;

    public static final int notification_template_icon_low_bg = 2131231579;

    public static final int notification_tile_bg = 2131231580;

    /**
     * notify_panel_notification_icon_bg sorts after every notification_ name because "notifi"
     * precedes "notify" ("i" before "y"). Its value, 2131231581, is the next after
     * notification_tile_bg.
     */
    public static final int notify_panel_notification_icon_bg = 2131231581;

    public static final int offline_dialog_background = 2131231582;

    public static final int offline_dialog_default_icon_42dp = 2131231583;

    public static final int rectangle_arrow_bottom = 2131231584;

    /**
     * test_level_drawable is 2131231587, three above rectangle_arrow_bottom at 2131231584.
     * thumb_selector follows one higher.
     */
    public static final int test_level_drawable = 2131231587;

    public static final int thumb_selector = 2131231588;

    /**
     * The tooltip_ pair is 2131231590 and 2131231591, two above thumb_selector. track_selector
     * then follows at 2131231592.
     */
    public static final int tooltip_frame_dark = 2131231590;

    public static final int tooltip_frame_light = 2131231591;

    public static final int track_selector = 2131231592;

    /**
     * The tt_ block starts at 2131231594, two above track_selector, and climbs by one to
     * tt_wriggle_union_white at 2131231681. These are 88 constants across 88 consecutive values.
     */
    public static final int tt_ad_arrow_backward = 2131231594;

    public static final int tt_ad_arrow_forward = 2131231595;

    public static final int tt_ad_arrow_right = 2131231596;

    public static final int tt_ad_bg_header_gradient = 2131231597;

    /**
     * The suffixes 300_250 and 320_50 sort by character: "30" precedes "32". Their values,
     * 2131231598 and 2131231599, keep that order whatever the numbers mean.
     */
    public static final int tt_ad_closed_background_300_250 = 2131231598;

    public static final int tt_ad_closed_background_320_50 = 2131231599;

    public static final int tt_ad_feedback = 2131231600;

    public static final int tt_ad_feedback_new = 2131231601;

    public static final int tt_ad_link = 2131231602;

    public static final int tt_ad_logo = 2131231603;

    public static final int tt_ad_refresh = 2131231604;

    public static final int tt_ad_threedots = 2131231605;

    public static final int tt_ad_xmark = 2131231606;

    public static final int tt_ad_zoom_down = 2131231607;

    public static final int tt_ad_zoom_up = 2131231608;

    /**
     * tt_app_open_top_bg comes after every tt_ad_ name because "ad" precedes "ap". Its value
     * 2131231609 is one above tt_ad_zoom_up.
     */
    public static final int tt_app_open_top_bg = 2131231609;

    public static final int tt_blue_hand = 2131231610;

    public static final int tt_button_back = 2131231611;

    public static final int tt_button_blue_back = 2131231612;

    public static final int tt_close_btn = 2131231613;

    public static final int tt_close_move_details_normal = 2131231614;

    public static final int tt_close_move_details_pressed = 2131231615;

    public static final int tt_dislike_icon = 2131231616;

    public static final int tt_dislike_icon2 = 2131231617;

    public static final int tt_dislike_toast = 2131231618;

    public static final int tt_enlarge_video = 2131231619;

    public static final int tt_item_background_material = 2131231620;

    public static final int tt_lefterbackicon_titlebar = 2131231621;

    public static final int tt_lefterbackicon_titlebar_for_dark = 2131231622;

    public static final int tt_lefterbackicon_titlebar_press = 2131231623;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231624;

    public static final int tt_mute = 2131231625;

    public static final int tt_new_pause_video = 2131231626;

    public static final int tt_new_pause_video_press = 2131231627;

    public static final int tt_new_play_video = 2131231628;

    public static final int tt_normalscreen_loading = 2131231629;

    public static final int tt_pangle_ad_close_drawable = 2131231630;

    public static final int tt_refreshing_video_textpage_normal = 2131231631;

    public static final int tt_refreshing_video_textpage_pressed = 2131231632;

    public static final int tt_report_ad_arrow = 2131231633;

    public static final int tt_reward_full_feedback = 2131231634;

    public static final int tt_reward_full_mute = 2131231635;

    public static final int tt_reward_full_unmute = 2131231636;

    /**
     * The tt_shadow_, tt_shrink_, tt_skip_ and tt_splash_ names follow the order "sha", "shr",
     * "sk", "sp", and their values rise by one from 2131231637.
     */
    public static final int tt_shadow_fullscreen_top = 2131231637;

    public static final int tt_shadow_lefterback_titlebar = 2131231638;

    public static final int tt_shadow_lefterback_titlebar_press = 2131231639;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231640;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231641;

    public static final int tt_shrink_fullscreen = 2131231642;

    public static final int tt_shrink_video = 2131231643;

    public static final int tt_skip_btn = 2131231644;

    public static final int tt_splash_hand = 2131231645;

    public static final int tt_splash_hand2 = 2131231646;

    public static final int tt_splash_rock = 2131231647;

    public static final int tt_splash_shake_hand = 2131231648;

    public static final int tt_splash_slide_right_bg = 2131231649;

    public static final int tt_splash_slide_right_circle = 2131231650;

    public static final int tt_splash_slide_up_10 = 2131231651;

    public static final int tt_splash_slide_up_arrow = 2131231652;

    public static final int tt_splash_slide_up_bg = 2131231653;

    public static final int tt_splash_slide_up_circle = 2131231654;

    public static final int tt_splash_slide_up_finger = 2131231655;

    public static final int tt_splash_twist = 2131231656;

    public static final int tt_splash_unlock_btn_bg = 2131231657;

    public static final int tt_splash_unlock_icon_empty = 2131231658;

    public static final int tt_splash_unlock_image_arrow = 2131231659;

    public static final int tt_splash_unlock_image_go = 2131231660;

    public static final int tt_star = 2131231661;

    public static final int tt_star_thick = 2131231662;

    public static final int tt_star_thick_dark = 2131231663;

    public static final int tt_suggestion_logo = 2131231664;

    public static final int tt_titlebar_close_drawable = 2131231665;

    public static final int tt_titlebar_close_for_dark = 2131231666;

    public static final int tt_titlebar_close_press = 2131231667;

    public static final int tt_titlebar_close_press_for_dark = 2131231668;

    public static final int tt_ugen_rating_star = 2131231669;

    public static final int tt_unmute = 2131231670;

    public static final int tt_up_slide = 2131231671;

    public static final int tt_user = 2131231672;

    public static final int tt_user_info = 2131231673;

    public static final int tt_video_close_drawable = 2131231674;

    public static final int tt_white_hand = 2131231675;

    public static final int tt_white_lefterbackicon_titlebar = 2131231676;

    public static final int tt_white_lefterbackicon_titlebar_press = 2131231677;

    public static final int tt_white_righterbackicon_titlebar = 2131231678;

    /**
     * tt_white_slide_up, at 2131231679, precedes tt_wriggle_union because "wh" sorts before "wr".
     */
    public static final int tt_white_slide_up = 2131231679;

    public static final int tt_wriggle_union = 2131231680;

    public static final int tt_wriggle_union_white = 2131231681;

    /**
     * This is the largest value in the class, 2131231682. It is 883 above the first constant,
     * 2131231682 - 2131230799, while the class declares 678 constants, so 205 values inside that
     * range belong to no name here. All values are positive and below Integer.MAX_VALUE,
     * 2147483647, which leaves 16251965 before an int overflows. Java does not check that
     * constants are unique, so a new field reusing an existing value would still compile.
     */
    public static final int white_radius = 2131231682;
}
