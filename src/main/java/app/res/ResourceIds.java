/*
 * Holds a flat table of int identifier constants and nothing else, so other code reads each number
 * directly by field name. No method here reads, groups or computes these values. Values rise with
 * the ASCII order of the field names, from 2131361793 up to 2131362995, with one adjacent pair
 * declared out of value order. Some neighbouring names are separated by unassigned values. Each
 * field is a static final int with a literal initializer, so Java treats it as a compile-time
 * constant and copies the number into every class that references it.
 */
package app.res;

/**
 * The final modifier blocks subclassing, and the class has no instance state. Callers therefore
 * always reach these numbers as ClassName.FIELD, and the table cannot be extended by inheritance.
 * Adding a constant means adding a field here.
 */
public final class ResourceIds {
    /**
     * The only constructor is private, so no other class can create an instance. The body is empty
     * because there is no instance state to set up. Every field is static, so nothing here needs
     * an object.
     */
    private ResourceIds() {
    }

    /**
     * Lowest value in the table. Upper-case names come first because the values follow ASCII name
     * order, where 'B' (66) sorts before any lower-case letter. BOTTOM_END and BOTTOM_START are
     * one apart: 2131361793 and 2131361794.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * No constant in this class takes 2131361795, 2131361796 or 2131361797. The values are not
     * dense, so a value cannot be derived from a name's position in the listing: NO_DEBUG is the
     * third upper-case name but is 5 above the first.
     */
    public static final int NO_DEBUG = 2131361798;
    /**
     * SHOW_ALL is 2131361800, so 2131361799 is left unassigned. SHOW_PATH and SHOW_PROGRESS then
     * follow at +1 and +2.
     */
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    /**
     * TOP_END is 2131361804 because 2131361803 is skipped after SHOW_PROGRESS. TOP_START directly
     * follows it at 2131361805.
     */
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * First lower-case name. It sits directly after TOP_START at 2131361806 with no gap, which
     * marks where ASCII order crosses from upper-case to lower-case initial letters.
     */
    public static final int accelerate = 2131361806;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * These 32 constants fill 2131361808 through 2131361839 with no gap, but the numbers follow
     * string order, not the numeric suffix. After _0 and _1 come _10 through _19 at 2131361810 to
     * 2131361819, and only then _2 at 2131361820. An index therefore cannot be turned into a field
     * value by adding it to the _0 value. For example, 2131361808 + 10 lands on _10, while _2 is
     * not 2131361810.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * Placed after _19 because, after the shared prefix and underscore, the character '2' sorts
     * above '1'. It takes the next free value, 2131361820, and _20 through _29 follow at
     * 2131361821 to 2131361830.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    /**
     * The same string ordering puts _3 after _29 and before _30 and _31, so _3 is 2131361831 and
     * _30 is 2131361832.
     */
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    /**
     * _4 through _9 close the block at 2131361834 to 2131361839, each one above the previous. Any
     * code that maps an index to one of these fields has to look it up by name, because the
     * numbers do not track the digit.
     */
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * actionDown, actionDownUp and actionUp take 2131361840 to 2131361842 and come before
     * action_bar. Comparing the character after "action" decides this: 'D' (68) and 'U' (85) both
     * sort before '_' (95).
     */
    public static final int actionDown = 2131361840;
    public static final int actionDownUp = 2131361841;
    public static final int actionUp = 2131361842;
    /**
     * The action_ group runs consecutively from action_bar at 2131361843 to action_text at
     * 2131361860. The plural "actions" then follows at 2131361861, since the names are ordered by
     * character codes and not by word.
     */
    public static final int action_bar = 2131361843;
    public static final int action_bar_activity_content = 2131361844;
    public static final int action_bar_container = 2131361845;
    public static final int action_bar_root = 2131361846;
    public static final int action_bar_spinner = 2131361847;
    public static final int action_bar_subtitle = 2131361848;
    public static final int action_bar_title = 2131361849;
    public static final int action_container = 2131361850;
    public static final int action_context_bar = 2131361851;
    public static final int action_divider = 2131361852;
    public static final int action_image = 2131361853;
    public static final int action_menu_divider = 2131361854;
    public static final int action_menu_presenter = 2131361855;
    public static final int action_mode_bar = 2131361856;
    public static final int action_mode_bar_stub = 2131361857;
    public static final int action_mode_close_button = 2131361858;
    public static final int action_share = 2131361859;
    public static final int action_text = 2131361860;
    public static final int actions = 2131361861;
    public static final int activity_chooser_view_content = 2131361862;
    /**
     * Five ad_ names occupy 2131361863 to 2131361867 in a row, directly after
     * activity_chooser_view_content at 2131361862.
     */
    public static final int ad_badge = 2131361863;
    public static final int ad_control_button = 2131361864;
    public static final int ad_controls_view = 2131361865;
    public static final int ad_presenter_view = 2131361866;
    public static final int ad_view_container = 2131361867;
    /**
     * "add" is 2131361868 and follows "ad_view_container" because 'd' (100) sorts above '_' (95)
     * at the third character.
     */
    public static final int add = 2131361868;
    public static final int adjacent = 2131361869;
    public static final int adjust_height = 2131361870;
    public static final int adjust_width = 2131361871;
    public static final int advance = 2131361872;
    public static final int alertTitle = 2131361873;
    public static final int aligned = 2131361874;
    /**
     * allStates is 2131361876, leaving 2131361875 unassigned after aligned at 2131361874.
     */
    public static final int allStates = 2131361876;
    public static final int always = 2131361877;
    public static final int alwaysAllow = 2131361878;
    public static final int alwaysDisallow = 2131361879;
    public static final int androidx_window_activity_scope = 2131361880;
    /**
     * animateToEnd and animateToStart are adjacent at 2131361881 and 2131361882, with 'E' before
     * 'S' deciding their order.
     */
    public static final int animateToEnd = 2131361881;
    public static final int animateToStart = 2131361882;
    public static final int antiClockwise = 2131361883;
    public static final int anticipate = 2131361884;
    public static final int app_open_ad_control_button = 2131361885;
    public static final int app_open_ad_control_view = 2131361886;
    /**
     * The sixteen constants from 2131361887 to 2131361902 share one name prefix and take
     * consecutive values, one per field, in ASCII order of their suffixes.
     */
    public static final int applovin_native_ad_content_linear_layout = 2131361887;
    public static final int applovin_native_ad_view_container = 2131361888;
    public static final int applovin_native_advertiser_text_view = 2131361889;
    public static final int applovin_native_badge_text_view = 2131361890;
    public static final int applovin_native_body_text_view = 2131361891;
    public static final int applovin_native_cta_button = 2131361892;
    public static final int applovin_native_icon_and_text_layout = 2131361893;
    public static final int applovin_native_icon_image_view = 2131361894;
    public static final int applovin_native_icon_view = 2131361895;
    public static final int applovin_native_inner_linear_layout = 2131361896;
    public static final int applovin_native_inner_parent_layout = 2131361897;
    public static final int applovin_native_leader_icon_and_text_layout = 2131361898;
    public static final int applovin_native_media_content_view = 2131361899;
    public static final int applovin_native_options_view = 2131361900;
    public static final int applovin_native_star_rating_view = 2131361901;
    public static final int applovin_native_title_text_view = 2131361902;
    /**
     * arc is 2131361903, the next value after that sixteen-name block. Grouping by prefix
     * therefore changes nothing about numbering: each name simply takes the next slot in sorted
     * order.
     */
    public static final int arc = 2131361903;
    public static final int asConfigured = 2131361904;
    public static final int async = 2131361905;
    public static final int auto = 2131361906;
    /**
     * autoComplete, autoCompleteToEnd and autoCompleteToStart take 2131361907 to 2131361909. The
     * shorter name comes first because a string that is a prefix of another sorts before it.
     */
    public static final int autoComplete = 2131361907;
    public static final int autoCompleteToEnd = 2131361908;
    public static final int autoCompleteToStart = 2131361909;
    public static final int autoHide = 2131361910;
    public static final int autoLimit = 2131361911;
    public static final int automatic = 2131361912;
    public static final int availableSpace = 2131361913;
    /**
     * The banner_ names fill 2131361914 to 2131361917 without a gap, following availableSpace at
     * 2131361913.
     */
    public static final int banner_ad_view_container = 2131361914;
    public static final int banner_control_button = 2131361915;
    public static final int banner_control_view = 2131361916;
    public static final int banner_label = 2131361917;
    public static final int barrier = 2131361918;
    public static final int baseline = 2131361919;
    /**
     * Declaration order and value order disagree here. bg is 2131361923 but is declared before
     * bestChoice at 2131361922, and neither 2131361920 nor 2131361921 is taken. Because there are
     * no methods, the order of declarations has no runtime effect. Code that assumes the listing
     * is sorted by value would still be wrong at this point.
     */
    public static final int bg = 2131361923;
    public static final int bestChoice = 2131361922;
    /**
     * bg_selected at 2131361924 resumes the rising sequence. Apart from the bg and bestChoice
     * pair, the surrounding values climb with each declaration.
     */
    public static final int bg_selected = 2131361924;
    public static final int bg_status_bar = 2131361925;
    public static final int blocking = 2131361926;
    public static final int body = 2131361927;
    public static final int bottom = 2131361928;
    public static final int bottomToTop = 2131361929;
    public static final int bottom_to_top = 2131361930;
    public static final int bounce = 2131361931;
    /**
     * browser_actions_header_text starts at 2131361935, so 2131361932 to 2131361934 are unassigned
     * after bounce at 2131361931. The five browser_actions_ names then run consecutively to
     * 2131361939.
     */
    public static final int browser_actions_header_text = 2131361935;
    public static final int browser_actions_menu_item_icon = 2131361936;
    public static final int browser_actions_menu_item_text = 2131361937;
    public static final int browser_actions_menu_items = 2131361938;
    public static final int browser_actions_menu_view = 2131361939;
    /**
     * btn is 2131361941, skipping 2131361940. btnAllow follows at 2131361942 because 'A' sorts
     * before '_'.
     */
    public static final int btn = 2131361941;
    public static final int btnAllow = 2131361942;
    /**
     * btn_open_setting is 2131361948, six above btnAllow, so 2131361943 to 2131361947 are
     * unassigned here.
     */
    public static final int btn_open_setting = 2131361948;
    public static final int btn_rate_action = 2131361949;
    public static final int btn_recover_file_deleted = 2131361950;
    /**
     * button4 to button7 are consecutive, 2131361951 to 2131361954, so in this run the digit maps
     * linearly: buttonN is 2131361947 + N. For button6, that gives 2131361947 + 6 = 2131361953.
     * The relation holds only for these four fields.
     */
    public static final int button4 = 2131361951;
    public static final int button5 = 2131361952;
    public static final int button6 = 2131361953;
    public static final int button7 = 2131361954;
    public static final int buttonPanel = 2131361955;
    public static final int cancel_button = 2131361957;
    public static final int carryVelocity = 2131361958;
    /**
     * center is 2131361963, four above carryVelocity at 2131361958, leaving 2131361959 to
     * 2131361962 unassigned.
     */
    public static final int center = 2131361963;
    public static final int centerCrop = 2131361964;
    public static final int centerInside = 2131361965;
    /**
     * chain at 2131361968 follows centerInside at 2131361965, so 2131361966 and 2131361967 are not
     * used. checkbox at 2131361970 then skips 2131361969.
     */
    public static final int chain = 2131361968;
    public static final int checkbox = 2131361970;
    public static final int checked = 2131361971;
    public static final int chronometer = 2131361972;
    public static final int circle_center = 2131361973;
    public static final int clear_text = 2131361974;
    /**
     * clockwise is 2131361977, skipping 2131361975 and 2131361976 after clear_text at 2131361974.
     */
    public static final int clockwise = 2131361977;
    public static final int closest = 2131361978;
    /**
     * collapsingToolbarLayout is 2131361980, one gap above closest at 2131361978.
     */
    public static final int collapsingToolbarLayout = 2131361980;
    public static final int color = 2131361981;
    public static final int compress = 2131361982;
    public static final int confirm_button = 2131361983;
    public static final int constraint = 2131361984;
    public static final int container = 2131361985;
    /**
     * container and container_transparent are adjacent at 2131361985 and 2131361986, and content
     * follows at 2131361987. "container" sorts before "content" because 'a' < 'e' at the sixth
     * character.
     */
    public static final int container_transparent = 2131361986;
    public static final int content = 2131361987;
    public static final int contentPanel = 2131361988;
    public static final int contiguous = 2131361989;
    public static final int continuousVelocity = 2131361990;
    public static final int coordinator = 2131361991;
    public static final int coordinator_hide_thumbnail = 2131361992;
    public static final int cos = 2131361993;
    public static final int counterclockwise = 2131361994;
    public static final int cradle = 2131361995;
    public static final int cta = 2131361996;
    public static final int ctl_toolbar = 2131361997;
    public static final int currentState = 2131361998;
    public static final int custom = 2131361999;
    public static final int customPanel = 2131362000;
    public static final int cut = 2131362001;
    /**
     * The cv_ names take 2131362002 to 2131362005 in a row. cv_ad_badge sorts before
     * cv_media_view, which comes before the two cv_scan_ names.
     */
    public static final int cv_ad_badge = 2131362002;
    public static final int cv_media_view = 2131362003;
    public static final int cv_scan_all = 2131362004;
    public static final int cv_scan_deleted = 2131362005;
    public static final int dark = 2131362006;
    public static final int date_picker_actions = 2131362007;
    public static final int date_picker_view = 2131362008;
    public static final int decelerate = 2131362009;
    public static final int decelerateAndComplete = 2131362010;
    public static final int decor_content_parent = 2131362011;
    public static final int default_activity_button = 2131362012;
    public static final int deltaRelative = 2131362013;
    /**
     * design_bottom_sheet is 2131362015, so 2131362014 is unassigned after deltaRelative at
     * 2131362013.
     */
    public static final int design_bottom_sheet = 2131362015;
    public static final int design_menu_item_action_area = 2131362016;
    public static final int design_menu_item_action_area_stub = 2131362017;
    public static final int design_menu_item_text = 2131362018;
    public static final int design_navigation_view = 2131362019;
    public static final int detailImageView = 2131362020;
    public static final int dialog_button = 2131362021;
    /**
     * disabled is 2131362028. That is seven above dialog_button at 2131362021, so six values from
     * 2131362022 to 2131362027 are not taken by any constant here.
     */
    public static final int disabled = 2131362028;
    public static final int disjoint = 2131362029;
    public static final int dot = 2131362030;
    /**
     * dragAnticlockwise starts at 2131362032, one above dot at 2131362030. The eight drag names
     * then occupy 2131362032 to 2131362039 consecutively, and draggable follows at 2131362040
     * because 'g' sorts above every upper-case letter.
     */
    public static final int dragAnticlockwise = 2131362032;
    public static final int dragClockwise = 2131362033;
    public static final int dragDown = 2131362034;
    public static final int dragEnd = 2131362035;
    public static final int dragLeft = 2131362036;
    public static final int dragRight = 2131362037;
    public static final int dragStart = 2131362038;
    public static final int dragUp = 2131362039;
    public static final int draggable = 2131362040;
    public static final int dropdown_menu = 2131362041;
    public static final int duration = 2131362042;
    /**
     * easeIn, easeInOut and easeOut take 2131362043 to 2131362045. easeIn precedes easeInOut as a
     * prefix, and both come before easeOut since 'I' < 'O'.
     */
    public static final int easeIn = 2131362043;
    public static final int easeInOut = 2131362044;
    public static final int easeOut = 2131362045;
    public static final int east = 2131362046;
    public static final int edge = 2131362047;
    public static final int edit_query = 2131362048;
    public static final int edit_text_id = 2131362049;
    public static final int elastic = 2131362050;
    public static final int email_report_tv = 2131362051;
    public static final int embed = 2131362052;
    public static final int enabled = 2131362053;
    public static final int end = 2131362054;
    public static final int endToStart = 2131362055;
    /**
     * entireSpace is 2131362058, leaving 2131362056 and 2131362057 unassigned after endToStart at
     * 2131362055.
     */
    public static final int entireSpace = 2131362058;
    public static final int error_message = 2131362059;
    public static final int escape = 2131362060;
    /**
     * The fifty constants sharing this prefix run without a gap from 2131362062 to 2131362111,
     * after 2131362061 is skipped. Their values follow ASCII order of the suffix: exo_play is
     * 2131362091 and exo_play_pause is 2131362092, since a prefix sorts first.
     */
    public static final int exo_ad_overlay = 2131362062;
    public static final int exo_artwork = 2131362063;
    public static final int exo_audio_track = 2131362064;
    public static final int exo_basic_controls = 2131362065;
    public static final int exo_bottom_bar = 2131362066;
    public static final int exo_buffering = 2131362067;
    public static final int exo_center_controls = 2131362068;
    public static final int exo_check = 2131362069;
    public static final int exo_content_frame = 2131362070;
    public static final int exo_controller = 2131362071;
    public static final int exo_controller_placeholder = 2131362072;
    public static final int exo_controls_background = 2131362073;
    public static final int exo_duration = 2131362074;
    public static final int exo_error_message = 2131362075;
    public static final int exo_extra_controls = 2131362076;
    public static final int exo_extra_controls_scroll_view = 2131362077;
    /**
     * exo_ffwd and exo_ffwd_with_amount are adjacent at 2131362078 and 2131362079. The same
     * pattern appears later for exo_rew and exo_rew_with_amount at 2131362099 and 2131362100.
     */
    public static final int exo_ffwd = 2131362078;
    public static final int exo_ffwd_with_amount = 2131362079;
    public static final int exo_fullscreen = 2131362080;
    public static final int exo_icon = 2131362081;
    public static final int exo_image = 2131362082;
    public static final int exo_main_text = 2131362083;
    public static final int exo_minimal_controls = 2131362084;
    public static final int exo_minimal_fullscreen = 2131362085;
    public static final int exo_next = 2131362086;
    public static final int exo_overflow_hide = 2131362087;
    public static final int exo_overflow_show = 2131362088;
    public static final int exo_overlay = 2131362089;
    public static final int exo_pause = 2131362090;
    public static final int exo_play = 2131362091;
    public static final int exo_play_pause = 2131362092;
    public static final int exo_playback_speed = 2131362093;
    public static final int exo_position = 2131362094;
    public static final int exo_prev = 2131362095;
    public static final int exo_progress = 2131362096;
    public static final int exo_progress_placeholder = 2131362097;
    public static final int exo_repeat_toggle = 2131362098;
    public static final int exo_rew = 2131362099;
    public static final int exo_rew_with_amount = 2131362100;
    public static final int exo_settings = 2131362101;
    public static final int exo_settings_listview = 2131362102;
    public static final int exo_shuffle = 2131362103;
    public static final int exo_shutter = 2131362104;
    public static final int exo_sub_text = 2131362105;
    /**
     * exo_subtitle at 2131362106 and exo_subtitles at 2131362107 differ only by a trailing letter.
     * They are still distinct values, one apart, so the two fields are not interchangeable.
     */
    public static final int exo_subtitle = 2131362106;
    public static final int exo_subtitles = 2131362107;
    public static final int exo_text = 2131362108;
    public static final int exo_time = 2131362109;
    public static final int exo_track_selection_view = 2131362110;
    public static final int exo_vr = 2131362111;
    public static final int expand_activities_button = 2131362112;
    public static final int expandedContainer = 2131362113;
    public static final int expanded_bg = 2131362114;
    public static final int expanded_menu = 2131362115;
    public static final int fade = 2131362116;
    public static final int fill = 2131362117;
    /**
     * filled is 2131362120, so 2131362118 and 2131362119 are unassigned after fill at 2131362117.
     */
    public static final int filled = 2131362120;
    public static final int fit = 2131362121;
    /**
     * fitCenter, fitEnd and fitStart take 2131362122 to 2131362124, then fitXY jumps to
     * 2131362126, leaving 2131362125 unused.
     */
    public static final int fitCenter = 2131362122;
    public static final int fitEnd = 2131362123;
    public static final int fitStart = 2131362124;
    public static final int fitXY = 2131362126;
    public static final int fixed = 2131362127;
    public static final int fixed_height = 2131362128;
    public static final int fixed_width = 2131362129;
    public static final int flip = 2131362130;
    public static final int floating = 2131362131;
    public static final int forever = 2131362132;
    public static final int fragment_container_view_tag = 2131362133;
    public static final int frame_photo = 2131362134;
    public static final int frost = 2131362135;
    public static final int fullscreen_header = 2131362136;
    public static final int ghost_view = 2131362137;
    public static final int ghost_view_holder = 2131362138;
    public static final int glide_custom_view_target_tag = 2131362139;
    public static final int gone = 2131362140;
    /**
     * group_divider is 2131362143, skipping 2131362141 and 2131362142 after gone at 2131362140.
     * hardware at 2131362146 then skips 2131362144 and 2131362145.
     */
    public static final int group_divider = 2131362143;
    public static final int hardware = 2131362146;
    public static final int header_title = 2131362147;
    public static final int hidden = 2131362148;
    public static final int hide_ime_id = 2131362149;
    /**
     * home at 2131362151 skips 2131362150, and honorRequest at 2131362153 skips 2131362152. Gaps
     * of one or two values are common through this part of the table.
     */
    public static final int home = 2131362151;
    public static final int honorRequest = 2131362153;
    public static final int horizontal = 2131362154;
    public static final int horizontal_only = 2131362155;
    public static final int ic_volume = 2131362156;
    public static final int icon = 2131362157;
    public static final int icon_group = 2131362158;
    public static final int icon_only = 2131362159;
    /**
     * ignore is 2131362161, leaving 2131362160 free after icon_only at 2131362159.
     */
    public static final int ignore = 2131362161;
    public static final int ignoreRequest = 2131362162;
    public static final int image = 2131362163;
    public static final int imageView = 2131362164;
    public static final int image_view = 2131362165;
    public static final int img_back = 2131362166;
    /**
     * img_cb and its three suffixed variants take 2131362167 to 2131362170. The bare name comes
     * first because it is a prefix of the others.
     */
    public static final int img_cb = 2131362167;
    public static final int img_cb_other = 2131362168;
    public static final int img_cb_photo = 2131362169;
    public static final int img_cb_video = 2131362170;
    /**
     * The four img_checked_ names fill 2131362171 to 2131362174 in ASCII order of their suffixes:
     * large_to_small, new_to_old, old_to_new, small_to_large.
     */
    public static final int img_checked_large_to_small = 2131362171;
    public static final int img_checked_new_to_old = 2131362172;
    public static final int img_checked_old_to_new = 2131362173;
    public static final int img_checked_small_to_large = 2131362174;
    public static final int img_delete = 2131362175;
    public static final int img_emoji = 2131362176;
    public static final int img_home = 2131362177;
    public static final int img_ic_complete = 2131362178;
    public static final int img_item_not_found = 2131362179;
    public static final int img_item_type = 2131362180;
    public static final int img_play_pause = 2131362181;
    /**
     * immediateStop at 2131362183 follows img_play_pause at 2131362181, leaving 2131362182
     * unassigned.
     */
    public static final int immediateStop = 2131362183;
    public static final int included = 2131362184;
    public static final int indeterminate = 2131362185;
    public static final int info = 2131362186;
    public static final int info_message = 2131362187;
    public static final int interstitial_control_button = 2131362188;
    public static final int interstitial_control_view = 2131362189;
    public static final int invisible = 2131362190;
    public static final int inward = 2131362191;
    /**
     * italic is 2131362193, so 2131362192 is unassigned after inward at 2131362191.
     */
    public static final int italic = 2131362193;
    public static final int item = 2131362194;
    public static final int item_touch_helper_previous_elevation = 2131362195;
    public static final int ivExpandedCard = 2131362196;
    public static final int iv_bg_scan = 2131362197;
    public static final int iv_bg_scan_rotate = 2131362198;
    public static final int iv_bg_scan_type = 2131362199;
    public static final int iv_close = 2131362200;
    public static final int iv_close_detail = 2131362201;
    public static final int iv_delete = 2131362202;
    public static final int iv_diamond = 2131362203;
    public static final int iv_divider = 2131362204;
    /**
     * The fifteen iv_feature_ constants from 2131362206 to 2131362220 form a stride-3 pattern.
     * iv_feature_k is 2131362206 + 3 × (k − 1), _basic is one more and _pro two more. For k = 4,
     * that gives 2131362215, 2131362216 and 2131362217. The pattern covers k from 1 to 5 only, and
     * 2131362205 just before it is unassigned.
     */
    public static final int iv_feature_1 = 2131362206;
    public static final int iv_feature_1_basic = 2131362207;
    public static final int iv_feature_1_pro = 2131362208;
    public static final int iv_feature_2 = 2131362209;
    public static final int iv_feature_2_basic = 2131362210;
    public static final int iv_feature_2_pro = 2131362211;
    public static final int iv_feature_3 = 2131362212;
    public static final int iv_feature_3_basic = 2131362213;
    public static final int iv_feature_3_pro = 2131362214;
    public static final int iv_feature_4 = 2131362215;
    public static final int iv_feature_4_basic = 2131362216;
    public static final int iv_feature_4_pro = 2131362217;
    public static final int iv_feature_5 = 2131362218;
    public static final int iv_feature_5_basic = 2131362219;
    public static final int iv_feature_5_pro = 2131362220;
    /**
     * iv_left is 2131362225, so 2131362221 to 2131362224 are not taken after iv_feature_5_pro at
     * 2131362220.
     */
    public static final int iv_left = 2131362225;
    public static final int iv_logo = 2131362226;
    public static final int iv_one = 2131362227;
    public static final int iv_other_file = 2131362228;
    public static final int iv_photo = 2131362229;
    public static final int iv_play = 2131362230;
    public static final int iv_premium = 2131362231;
    public static final int iv_right = 2131362232;
    /**
     * iv_setting at 2131362234 skips 2131362233. Later, iv_three at 2131362238 skips 2131362236
     * and 2131362237 after iv_share.
     */
    public static final int iv_setting = 2131362234;
    public static final int iv_share = 2131362235;
    public static final int iv_three = 2131362238;
    public static final int iv_two = 2131362239;
    public static final int iv_video = 2131362240;
    /**
     * iv_video, iv_video_one, iv_video_play and iv_video_two are consecutive from 2131362240 to
     * 2131362243. "play" sorts between "one" and "two", so the _one and _two values are not
     * adjacent.
     */
    public static final int iv_video_one = 2131362241;
    public static final int iv_video_play = 2131362242;
    public static final int iv_video_two = 2131362243;
    public static final int jumpCut = 2131362244;
    public static final int jumpToEnd = 2131362245;
    public static final int jumpToStart = 2131362246;
    /**
     * labelErro, labelSuccess and labelWarning take 2131362247 to 2131362249 ahead of labeled and
     * labelinfo. Upper-case 'E', 'S' and 'W' all sort before lower-case 'e' and 'i'.
     */
    public static final int labelErro = 2131362247;
    public static final int labelSuccess = 2131362248;
    public static final int labelWarning = 2131362249;
    public static final int labeled = 2131362250;
    public static final int labelinfo = 2131362251;
    /**
     * layout at 2131362252 is the first of a long run with that prefix. layoutRecoveredFiles and
     * layoutVideo come next because 'R' and 'V' sort before '_'.
     */
    public static final int layout = 2131362252;
    public static final int layoutRecoveredFiles = 2131362253;
    public static final int layoutVideo = 2131362254;
    public static final int layout_appbar = 2131362255;
    public static final int layout_banner_native = 2131362256;
    public static final int layout_banner_native_bottom = 2131362257;
    public static final int layout_banner_native_inline = 2131362258;
    public static final int layout_banner_premium = 2131362259;
    /**
     * layout_content is 2131362261, leaving 2131362260 unassigned after layout_banner_premium.
     */
    public static final int layout_content = 2131362261;
    public static final int layout_content_parent = 2131362262;
    public static final int layout_custom_time = 2131362263;
    public static final int layout_delete = 2131362264;
    public static final int layout_drag = 2131362265;
    public static final int layout_duplicate_file = 2131362266;
    public static final int layout_filter_sort_item = 2131362267;
    /**
     * layout_handle_remote_ui at 2131362269 skips 2131362268. Later, layout_info at 2131362275
     * skips 2131362274.
     */
    public static final int layout_handle_remote_ui = 2131362269;
    public static final int layout_header = 2131362270;
    public static final int layout_hide_thumbnail = 2131362271;
    public static final int layout_icon_primary = 2131362272;
    public static final int layout_image_other_file = 2131362273;
    public static final int layout_info = 2131362275;
    public static final int layout_memory_capacity = 2131362276;
    public static final int layout_not_uninstall = 2131362277;
    public static final int layout_policy = 2131362278;
    public static final int layout_primary = 2131362279;
    /**
     * layout_recover_file_deleted at 2131362281 skips 2131362280. The three layout_recovery_ names
     * follow at 2131362282 to 2131362284, since "recover_" sorts before "recovery" ('_' < 'y').
     */
    public static final int layout_recover_file_deleted = 2131362281;
    public static final int layout_recovery_other = 2131362282;
    public static final int layout_recovery_photo = 2131362283;
    public static final int layout_recovery_video = 2131362284;
    /**
     * layout_screenshot_remover is 2131362287, so 2131362285 and 2131362286 are unassigned.
     */
    public static final int layout_screenshot_remover = 2131362287;
    public static final int layout_select = 2131362288;
    public static final int layout_select_all = 2131362289;
    public static final int layout_share = 2131362290;
    public static final int layout_shimmer = 2131362291;
    public static final int layout_smart_option = 2131362292;
    /**
     * The four layout_sort_ names take 2131362293 to 2131362296 in ASCII order of their suffixes,
     * matching the order of the img_checked_ group above.
     */
    public static final int layout_sort_large_to_small = 2131362293;
    public static final int layout_sort_new_to_all = 2131362294;
    public static final int layout_sort_old_to_new = 2131362295;
    public static final int layout_sort_small_to_large = 2131362296;
    public static final int layout_storage_capacity = 2131362297;
    public static final int layout_time_column_title = 2131362298;
    /**
     * layout_video_one is 2131362300, leaving 2131362299 unassigned after
     * layout_time_column_title.
     */
    public static final int layout_video_one = 2131362300;
    public static final int layout_video_play = 2131362301;
    public static final int layout_video_two = 2131362302;
    public static final int left = 2131362303;
    public static final int leftToRight = 2131362304;
    public static final int left_to_right = 2131362305;
    public static final int legacy = 2131362306;
    public static final int light = 2131362307;
    /**
     * line1 is 2131362309 and line3 is 2131362310, one apart. The digit in these names therefore
     * cannot be used to compute a value.
     */
    public static final int line1 = 2131362309;
    public static final int line3 = 2131362310;
    public static final int lineEuConsent = 2131362311;
    public static final int lineRate = 2131362312;
    public static final int lineTermsOfUse = 2131362313;
    public static final int line_manager_subscriptions = 2131362314;
    public static final int linear = 2131362315;
    /**
     * listMode at 2131362317 skips 2131362316 after linear at 2131362315.
     */
    public static final int listMode = 2131362317;
    public static final int listView = 2131362318;
    public static final int list_item = 2131362319;
    /**
     * The ll_ names run from 2131362320 to 2131362325 without a gap.
     */
    public static final int ll_button_action = 2131362320;
    public static final int ll_controller_time = 2131362321;
    public static final int ll_empty_file = 2131362322;
    public static final int ll_main_vertical = 2131362323;
    public static final int ll_memory = 2131362324;
    public static final int ll_number_item = 2131362325;
    public static final int loading_bar = 2131362326;
    public static final int loading_duplicate = 2131362327;
    public static final int locale = 2131362328;
    public static final int lottie_layer_name = 2131362329;
    public static final int ltr = 2131362330;
    public static final int m3_side_sheet = 2131362331;
    public static final int main_feature_container = 2131362332;
    public static final int marquee = 2131362333;
    public static final int masked = 2131362334;
    public static final int match_constraint = 2131362335;
    public static final int match_parent = 2131362336;
    /**
     * The material_ names fill 2131362337 to 2131362356 consecutively, in ASCII order. For
     * example, material_clock_period_am_button at 2131362342 precedes
     * material_clock_period_pm_button at 2131362343.
     */
    public static final int material_clock_display = 2131362337;
    public static final int material_clock_display_and_toggle = 2131362338;
    public static final int material_clock_face = 2131362339;
    public static final int material_clock_hand = 2131362340;
    public static final int material_clock_level = 2131362341;
    public static final int material_clock_period_am_button = 2131362342;
    public static final int material_clock_period_pm_button = 2131362343;
    public static final int material_clock_period_toggle = 2131362344;
    public static final int material_hour_text_input = 2131362345;
    public static final int material_hour_tv = 2131362346;
    public static final int material_label = 2131362347;
    public static final int material_minute_text_input = 2131362348;
    public static final int material_minute_tv = 2131362349;
    public static final int material_textinput_timepicker = 2131362350;
    public static final int material_timepicker_cancel_button = 2131362351;
    public static final int material_timepicker_container = 2131362352;
    public static final int material_timepicker_mode_button = 2131362353;
    public static final int material_timepicker_ok_button = 2131362354;
    public static final int material_timepicker_view = 2131362355;
    public static final int material_value_index = 2131362356;
    public static final int matrix = 2131362357;
    /**
     * This prefix group is the largest in the table: 184 constants running without a gap from
     * 2131362361 to 2131362544, after 2131362358 to 2131362360 go unassigned following matrix.
     * Within it, each name is exactly one above its predecessor, so the last value equals the
     * first plus 183.
     */
    public static final int mbridge_alertview_close_button = 2131362361;
    public static final int mbridge_alertview_contentview = 2131362362;
    public static final int mbridge_alertview_continue_button = 2131362363;
    public static final int mbridge_alertview_titleview = 2131362364;
    public static final int mbridge_animation_click_view = 2131362365;
    public static final int mbridge_bottom_finger_bg = 2131362366;
    public static final int mbridge_bottom_icon_iv = 2131362367;
    public static final int mbridge_bottom_item_rl = 2131362368;
    public static final int mbridge_bottom_iv = 2131362369;
    public static final int mbridge_bottom_play_bg = 2131362370;
    public static final int mbridge_bottom_ration = 2131362371;
    public static final int mbridge_bottom_title_tv = 2131362372;
    public static final int mbridge_bt_container = 2131362373;
    public static final int mbridge_bt_container_root = 2131362374;
    public static final int mbridge_center_view = 2131362375;
    public static final int mbridge_choice_frl = 2131362376;
    public static final int mbridge_choice_one_countdown_tv = 2131362377;
    public static final int mbridge_cta_layout = 2131362378;
    public static final int mbridge_ec_layout_center = 2131362379;
    public static final int mbridge_ec_layout_top = 2131362380;
    public static final int mbridge_full_animation_content = 2131362381;
    public static final int mbridge_full_animation_player = 2131362382;
    public static final int mbridge_full_iv_close = 2131362383;
    public static final int mbridge_full_pb_loading = 2131362384;
    public static final int mbridge_full_player_parent = 2131362385;
    public static final int mbridge_full_rl_close = 2131362386;
    public static final int mbridge_full_rl_playcontainer = 2131362387;
    public static final int mbridge_full_tv_display_content = 2131362388;
    public static final int mbridge_full_tv_display_description = 2131362389;
    public static final int mbridge_full_tv_display_icon = 2131362390;
    public static final int mbridge_full_tv_display_title = 2131362391;
    public static final int mbridge_full_tv_feeds_star = 2131362392;
    public static final int mbridge_full_tv_install = 2131362393;
    public static final int mbridge_interstitial_iv_close = 2131362394;
    public static final int mbridge_interstitial_pb = 2131362395;
    public static final int mbridge_interstitial_wv = 2131362396;
    public static final int mbridge_iv_adbanner = 2131362397;
    public static final int mbridge_iv_adbanner_bg = 2131362398;
    public static final int mbridge_iv_appicon = 2131362399;
    public static final int mbridge_iv_close = 2131362400;
    public static final int mbridge_iv_flag = 2131362401;
    public static final int mbridge_iv_icon = 2131362402;
    public static final int mbridge_iv_iconbg = 2131362403;
    public static final int mbridge_iv_link = 2131362404;
    public static final int mbridge_iv_logo = 2131362405;
    public static final int mbridge_iv_pause = 2131362406;
    public static final int mbridge_iv_play = 2131362407;
    public static final int mbridge_iv_playend_pic = 2131362408;
    public static final int mbridge_iv_sound = 2131362409;
    public static final int mbridge_iv_sound_animation = 2131362410;
    public static final int mbridge_iv_vastclose = 2131362411;
    public static final int mbridge_iv_vastok = 2131362412;
    public static final int mbridge_layout_bottomLayout = 2131362413;
    public static final int mbridge_ll_loading = 2131362414;
    public static final int mbridge_ll_playerview_container = 2131362415;
    public static final int mbridge_lv_desc_tv = 2131362416;
    public static final int mbridge_lv_icon_iv = 2131362417;
    public static final int mbridge_lv_item_rl = 2131362418;
    public static final int mbridge_lv_iv = 2131362419;
    public static final int mbridge_lv_iv_bg = 2131362420;
    public static final int mbridge_lv_iv_burl = 2131362421;
    public static final int mbridge_lv_iv_cover = 2131362422;
    public static final int mbridge_lv_sv_starlevel = 2131362423;
    public static final int mbridge_lv_title_tv = 2131362424;
    public static final int mbridge_lv_tv_install = 2131362425;
    public static final int mbridge_more_offer_ll_item = 2131362426;
    public static final int mbridge_moreoffer_hls = 2131362427;
    public static final int mbridge_my_big_img = 2131362428;
    public static final int mbridge_native_ec_controller = 2131362429;
    public static final int mbridge_native_ec_layer_layout = 2131362430;
    public static final int mbridge_native_ec_layout = 2131362431;
    public static final int mbridge_native_ec_rl = 2131362432;
    public static final int mbridge_native_endcard_feed_btn = 2131362433;
    public static final int mbridge_native_order_camp_controller = 2131362434;
    public static final int mbridge_native_order_camp_feed_btn = 2131362435;
    public static final int mbridge_native_pb = 2131362436;
    public static final int mbridge_native_rl_root = 2131362437;
    public static final int mbridge_nativex_webview_layout = 2131362438;
    public static final int mbridge_nativex_webview_layout_webview = 2131362439;
    public static final int mbridge_order_view_h_lv = 2131362440;
    public static final int mbridge_order_view_iv_close = 2131362441;
    public static final int mbridge_order_view_lv = 2131362442;
    public static final int mbridge_order_viewed_tv = 2131362443;
    public static final int mbridge_playercommon_ll_loading = 2131362444;
    public static final int mbridge_playercommon_ll_sur_container = 2131362445;
    public static final int mbridge_playercommon_rl_root = 2131362446;
    public static final int mbridge_progress = 2131362447;
    /**
     * mbridge_progressBar and mbridge_progressBar1 are adjacent at 2131362448 and 2131362449. The
     * shorter name sorts first as a prefix.
     */
    public static final int mbridge_progressBar = 2131362448;
    public static final int mbridge_progressBar1 = 2131362449;
    public static final int mbridge_reward_bottom_layout = 2131362450;
    public static final int mbridge_reward_bottom_widget = 2131362451;
    public static final int mbridge_reward_choice_one_like_iv = 2131362452;
    public static final int mbridge_reward_click_tv = 2131362453;
    public static final int mbridge_reward_cta_layout = 2131362454;
    public static final int mbridge_reward_desc_tv = 2131362455;
    public static final int mbridge_reward_end_card_item_iv = 2131362456;
    public static final int mbridge_reward_end_card_item_title_tv = 2131362457;
    public static final int mbridge_reward_end_card_like_tv = 2131362458;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131362459;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131362460;
    public static final int mbridge_reward_header_layout = 2131362461;
    public static final int mbridge_reward_icon_riv = 2131362462;
    public static final int mbridge_reward_logo_iv = 2131362463;
    public static final int mbridge_reward_popview = 2131362464;
    public static final int mbridge_reward_root_container = 2131362465;
    public static final int mbridge_reward_scale_webview_layout = 2131362466;
    public static final int mbridge_reward_segment_progressbar = 2131362467;
    public static final int mbridge_reward_stars_mllv = 2131362468;
    public static final int mbridge_reward_title_tv = 2131362469;
    public static final int mbridge_rl_content = 2131362470;
    public static final int mbridge_rl_mediaview_root = 2131362471;
    public static final int mbridge_rl_playing_close = 2131362472;
    public static final int mbridge_sound_switch = 2131362473;
    public static final int mbridge_splash_feedback = 2131362474;
    public static final int mbridge_splash_iv_foregroundimage = 2131362475;
    public static final int mbridge_splash_iv_icon = 2131362476;
    public static final int mbridge_splash_iv_image = 2131362477;
    public static final int mbridge_splash_iv_image_bg = 2131362478;
    public static final int mbridge_splash_iv_link = 2131362479;
    public static final int mbridge_splash_landscape_foreground = 2131362480;
    public static final int mbridge_splash_layout_appinfo = 2131362481;
    public static final int mbridge_splash_layout_foreground = 2131362482;
    public static final int mbridge_splash_topcontroller = 2131362483;
    public static final int mbridge_splash_tv_adcircle = 2131362484;
    public static final int mbridge_splash_tv_adrect = 2131362485;
    public static final int mbridge_splash_tv_app_desc = 2131362486;
    public static final int mbridge_splash_tv_appinfo = 2131362487;
    public static final int mbridge_splash_tv_click = 2131362488;
    public static final int mbridge_splash_tv_permission = 2131362489;
    public static final int mbridge_splash_tv_privacy = 2131362490;
    public static final int mbridge_splash_tv_skip = 2131362491;
    public static final int mbridge_splash_tv_title = 2131362492;
    public static final int mbridge_sv_starlevel = 2131362493;
    public static final int mbridge_tag_icon = 2131362494;
    public static final int mbridge_tag_title = 2131362495;
    public static final int mbridge_temp_container = 2131362496;
    /**
     * mbridge_textView at 2131362497 precedes mbridge_text_layout at 2131362498 because 'V' sorts
     * before '_'.
     */
    public static final int mbridge_textView = 2131362497;
    public static final int mbridge_text_layout = 2131362498;
    public static final int mbridge_textureview = 2131362499;
    public static final int mbridge_title_layout = 2131362500;
    public static final int mbridge_top_control = 2131362501;
    public static final int mbridge_top_finger_bg = 2131362502;
    public static final int mbridge_top_icon_iv = 2131362503;
    public static final int mbridge_top_item_rl = 2131362504;
    public static final int mbridge_top_iv = 2131362505;
    public static final int mbridge_top_play_bg = 2131362506;
    public static final int mbridge_top_ration = 2131362507;
    public static final int mbridge_top_title_tv = 2131362508;
    public static final int mbridge_tv_appdesc = 2131362509;
    public static final int mbridge_tv_apptitle = 2131362510;
    public static final int mbridge_tv_count = 2131362511;
    public static final int mbridge_tv_cta = 2131362512;
    public static final int mbridge_tv_desc = 2131362513;
    public static final int mbridge_tv_flag = 2131362514;
    public static final int mbridge_tv_install = 2131362515;
    public static final int mbridge_tv_number = 2131362516;
    public static final int mbridge_tv_number_layout = 2131362517;
    public static final int mbridge_tv_reward_status = 2131362518;
    public static final int mbridge_tv_title = 2131362519;
    public static final int mbridge_tv_vasttag = 2131362520;
    public static final int mbridge_tv_vasttitle = 2131362521;
    public static final int mbridge_vec_btn = 2131362522;
    public static final int mbridge_vec_iv_close = 2131362523;
    public static final int mbridge_vec_iv_icon = 2131362524;
    public static final int mbridge_vec_tv_desc = 2131362525;
    public static final int mbridge_vec_tv_title = 2131362526;
    public static final int mbridge_vfpv = 2131362527;
    public static final int mbridge_vfpv_fl = 2131362528;
    /**
     * The six mbridge_video_common_alertview_ names take 2131362529 to 2131362534. The
     * _contentview and _contentview_scrollview pair are adjacent, with the shorter name first.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131362529;
    public static final int mbridge_video_common_alertview_confirm_button = 2131362530;
    public static final int mbridge_video_common_alertview_contentview = 2131362531;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362532;
    public static final int mbridge_video_common_alertview_private_action_button = 2131362533;
    public static final int mbridge_video_common_alertview_titleview = 2131362534;
    public static final int mbridge_video_progress_bar = 2131362535;
    public static final int mbridge_video_templete_container = 2131362536;
    public static final int mbridge_video_templete_progressbar = 2131362537;
    public static final int mbridge_video_templete_videoview = 2131362538;
    public static final int mbridge_video_templete_webview_parent = 2131362539;
    public static final int mbridge_videoview_bg = 2131362540;
    public static final int mbridge_view_cover = 2131362541;
    public static final int mbridge_viewgroup_ctaroot = 2131362542;
    public static final int mbridge_windwv_close = 2131362543;
    public static final int mbridge_windwv_content_rl = 2131362544;
    /**
     * media_view at 2131362545 directly follows the end of the long prefix group, with no gap.
     */
    public static final int media_view = 2131362545;
    public static final int message = 2131362546;
    public static final int middle = 2131362547;
    public static final int mini = 2131362548;
    public static final int month_grid = 2131362549;
    public static final int month_navigation_bar = 2131362550;
    public static final int month_navigation_fragment_toggle = 2131362551;
    public static final int month_navigation_next = 2131362552;
    public static final int month_navigation_previous = 2131362553;
    public static final int month_title = 2131362554;
    public static final int motion_base = 2131362555;
    public static final int mrec_ad_view_container = 2131362556;
    public static final int mrec_control_button = 2131362557;
    public static final int mrec_control_view = 2131362558;
    /**
     * The mtrl_ names run from 2131362559 to 2131362580 consecutively. mtrl_calendar_ entries come
     * first, then mtrl_card_, mtrl_child_, mtrl_internal_, mtrl_motion_, mtrl_picker_ and
     * mtrl_view_.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362559;
    public static final int mtrl_calendar_days_of_week = 2131362560;
    public static final int mtrl_calendar_frame = 2131362561;
    public static final int mtrl_calendar_main_pane = 2131362562;
    public static final int mtrl_calendar_months = 2131362563;
    public static final int mtrl_calendar_selection_frame = 2131362564;
    public static final int mtrl_calendar_text_input_frame = 2131362565;
    public static final int mtrl_calendar_year_selector_frame = 2131362566;
    public static final int mtrl_card_checked_layer_id = 2131362567;
    public static final int mtrl_child_content_container = 2131362568;
    public static final int mtrl_internal_children_alpha_tag = 2131362569;
    public static final int mtrl_motion_snapshot_view = 2131362570;
    public static final int mtrl_picker_fullscreen = 2131362571;
    public static final int mtrl_picker_header = 2131362572;
    public static final int mtrl_picker_header_selection_text = 2131362573;
    public static final int mtrl_picker_header_title_and_selection = 2131362574;
    public static final int mtrl_picker_header_toggle = 2131362575;
    public static final int mtrl_picker_text_input_date = 2131362576;
    public static final int mtrl_picker_text_input_range_end = 2131362577;
    public static final int mtrl_picker_text_input_range_start = 2131362578;
    public static final int mtrl_picker_title_text = 2131362579;
    public static final int mtrl_view_tag_bottom_padding = 2131362580;
    public static final int multiply = 2131362581;
    public static final int native_ad_view = 2131362582;
    public static final int native_ad_view_container = 2131362583;
    public static final int native_banner_switch = 2131362584;
    public static final int native_control_button = 2131362585;
    public static final int native_control_view = 2131362586;
    public static final int native_mrec_switch = 2131362587;
    /**
     * The eight navigation_bar_item_ names fill 2131362588 to 2131362595.
     * navigation_header_container and navigation_menu_subheader_label follow, since "bar" sorts
     * before "header" and "menu".
     */
    public static final int navigation_bar_item_active_indicator_view = 2131362588;
    public static final int navigation_bar_item_content_container = 2131362589;
    public static final int navigation_bar_item_icon_container = 2131362590;
    public static final int navigation_bar_item_icon_view = 2131362591;
    public static final int navigation_bar_item_inner_content_container = 2131362592;
    public static final int navigation_bar_item_labels_group = 2131362593;
    public static final int navigation_bar_item_large_label_view = 2131362594;
    public static final int navigation_bar_item_small_label_view = 2131362595;
    public static final int navigation_header_container = 2131362596;
    public static final int navigation_menu_subheader_label = 2131362597;
    public static final int nestedScrollView = 2131362598;
    public static final int never = 2131362599;
    public static final int neverCompleteToEnd = 2131362600;
    public static final int neverCompleteToStart = 2131362601;
    /**
     * noState is 2131362603, leaving 2131362602 unassigned. normal at 2131362607 then skips
     * 2131362605 and 2131362606 after none.
     */
    public static final int noState = 2131362603;
    public static final int none = 2131362604;
    public static final int normal = 2131362607;
    public static final int north = 2131362608;
    public static final int notification_background = 2131362609;
    public static final int notification_main_column = 2131362610;
    public static final int notification_main_column_container = 2131362611;
    public static final int off = 2131362612;
    public static final int offline_dialog_advertiser_name = 2131362613;
    public static final int offline_dialog_image = 2131362614;
    public static final int offline_dialog_text = 2131362615;
    /**
     * on is 2131362616 and comes after offline_dialog_text because "of" sorts before "on".
     * open_search_bar_placeholder_text_view at 2131362618 then leaves 2131362617 unassigned.
     */
    public static final int on = 2131362616;
    /**
     * Seventeen open_search_ names occupy 2131362618 to 2131362634 without a gap. The three
     * open_search_bar_ entries come before the fourteen open_search_view_ entries.
     */
    public static final int open_search_bar_placeholder_text_view = 2131362618;
    public static final int open_search_bar_text_view = 2131362619;
    public static final int open_search_bar_text_view_container = 2131362620;
    public static final int open_search_view_background = 2131362621;
    public static final int open_search_view_clear_button = 2131362622;
    public static final int open_search_view_content_container = 2131362623;
    public static final int open_search_view_divider = 2131362624;
    public static final int open_search_view_dummy_toolbar = 2131362625;
    public static final int open_search_view_edit_text = 2131362626;
    public static final int open_search_view_header_container = 2131362627;
    public static final int open_search_view_root = 2131362628;
    public static final int open_search_view_scrim = 2131362629;
    public static final int open_search_view_search_prefix = 2131362630;
    public static final int open_search_view_status_bar_spacer = 2131362631;
    public static final int open_search_view_text_container = 2131362632;
    public static final int open_search_view_toolbar = 2131362633;
    public static final int open_search_view_toolbar_container = 2131362634;
    public static final int outline = 2131362635;
    public static final int outward = 2131362636;
    public static final int overshoot = 2131362637;
    public static final int packed = 2131362638;
    public static final int parallax = 2131362639;
    public static final int parent = 2131362640;
    public static final int parentPanel = 2131362641;
    public static final int parentRelative = 2131362642;
    public static final int parent_matrix = 2131362643;
    public static final int parent_toolbar = 2131362644;
    public static final int password_toggle = 2131362645;
    public static final int path = 2131362646;
    public static final int pathRelative = 2131362647;
    /**
     * percent is 2131362649, skipping 2131362648 after pathRelative. position at 2131362653
     * likewise skips 2131362652 after pin.
     */
    public static final int percent = 2131362649;
    public static final int percent_file_of_memory = 2131362650;
    public static final int pin = 2131362651;
    public static final int position = 2131362653;
    public static final int postLayout = 2131362654;
    public static final int pressed = 2131362655;
    public static final int primary = 2131362656;
    /**
     * progress_circular through progress_scanning take 2131362657 to 2131362661 consecutively.
     */
    public static final int progress_circular = 2131362657;
    public static final int progress_horizontal = 2131362658;
    public static final int progress_loading = 2131362659;
    public static final int progress_restoring = 2131362660;
    public static final int progress_scanning = 2131362661;
    public static final int radial = 2131362662;
    public static final int radio = 2131362663;
    /**
     * ratingBar at 2131362665 skips 2131362664 after radio, and rcvDuplicateImage at 2131362667
     * skips 2131362666.
     */
    public static final int ratingBar = 2131362665;
    public static final int rcvDuplicateImage = 2131362667;
    public static final int realZoom = 2131362668;
    public static final int recovery_host_container = 2131362669;
    public static final int rectangles = 2131362670;
    public static final int report_ad_button = 2131362671;
    public static final int report_drawn = 2131362672;
    public static final int restart = 2131362673;
    public static final int restored_host_container = 2131362674;
    public static final int retreat = 2131362675;
    public static final int reverse = 2131362676;
    public static final int reverseSawtooth = 2131362677;
    public static final int rewarded_control_button = 2131362678;
    public static final int rewarded_control_view = 2131362679;
    public static final int right = 2131362680;
    public static final int rightToLeft = 2131362681;
    public static final int right_icon = 2131362682;
    public static final int right_side = 2131362683;
    public static final int right_to_left = 2131362684;
    public static final int rlCancel = 2131362685;
    public static final int root_iap = 2131362686;
    /**
     * rounded is 2131362690, leaving 2131362687 to 2131362689 unassigned after root_iap at
     * 2131362686.
     */
    public static final int rounded = 2131362690;
    public static final int row_index_key = 2131362691;
    public static final int rtl = 2131362692;
    public static final int rv_album = 2131362693;
    public static final int rv_file = 2131362694;
    public static final int rv_file_in_memory = 2131362695;
    /**
     * save_non_transition_alpha at 2131362697 skips 2131362696 after rv_file_in_memory.
     */
    public static final int save_non_transition_alpha = 2131362697;
    public static final int save_overlay_view = 2131362698;
    public static final int sawtooth = 2131362699;
    public static final int scale = 2131362700;
    public static final int scan_button = 2131362701;
    public static final int screen = 2131362702;
    /**
     * scrollIndicatorDown at 2131362704 skips 2131362703 after screen. The scroll names then run
     * to scrollable at 2131362707.
     */
    public static final int scrollIndicatorDown = 2131362704;
    public static final int scrollIndicatorUp = 2131362705;
    public static final int scrollView = 2131362706;
    public static final int scrollable = 2131362707;
    /**
     * The ten search_ names fill 2131362708 to 2131362717 in ASCII order, from search_badge to
     * search_voice_btn.
     */
    public static final int search_badge = 2131362708;
    public static final int search_bar = 2131362709;
    public static final int search_button = 2131362710;
    public static final int search_close_btn = 2131362711;
    public static final int search_edit_frame = 2131362712;
    public static final int search_go_btn = 2131362713;
    public static final int search_mag_icon = 2131362714;
    public static final int search_plate = 2131362715;
    public static final int search_src_text = 2131362716;
    public static final int search_voice_btn = 2131362717;
    public static final int select_dialog_listview = 2131362718;
    public static final int selected = 2131362719;
    public static final int selection_type = 2131362720;
    public static final int sharedValueSet = 2131362721;
    public static final int sharedValueUnset = 2131362722;
    public static final int shortcut = 2131362723;
    /**
     * show_mrec_button is 2131362727, so 2131362724 to 2131362726 are unassigned after shortcut at
     * 2131362723.
     */
    public static final int show_mrec_button = 2131362727;
    public static final int show_native_button = 2131362728;
    public static final int sin = 2131362729;
    /**
     * skipped at 2131362731 leaves 2131362730 free after sin. software at 2131362737 then skips
     * 2131362735 and 2131362736 after snackbar_text.
     */
    public static final int skipped = 2131362731;
    public static final int slide = 2131362732;
    public static final int snackbar_action = 2131362733;
    public static final int snackbar_text = 2131362734;
    public static final int software = 2131362737;
    public static final int south = 2131362738;
    public static final int spacer = 2131362739;
    public static final int special_effects_controller_view_tag = 2131362740;
    public static final int spherical_gl_surface_view = 2131362741;
    /**
     * splashscreen_icon_view is 2131362743, skipping 2131362742 after spherical_gl_surface_view.
     */
    public static final int splashscreen_icon_view = 2131362743;
    public static final int spline = 2131362744;
    public static final int split_action_bar = 2131362745;
    public static final int spread = 2131362746;
    public static final int spread_inside = 2131362747;
    public static final int spring = 2131362748;
    public static final int square = 2131362749;
    /**
     * src_atop, src_in and src_over take 2131362750 to 2131362752 in ASCII order of their
     * suffixes.
     */
    public static final int src_atop = 2131362750;
    public static final int src_in = 2131362751;
    public static final int src_over = 2131362752;
    public static final int standard = 2131362753;
    public static final int start = 2131362754;
    public static final int startHorizontal = 2131362755;
    public static final int startToEnd = 2131362756;
    public static final int startVertical = 2131362757;
    public static final int start_center = 2131362758;
    public static final int staticLayout = 2131362759;
    public static final int staticPostLayout = 2131362760;
    public static final int status_icon = 2131362761;
    public static final int status_textview = 2131362762;
    public static final int stop = 2131362763;
    public static final int storage_capacity = 2131362764;
    public static final int stretch = 2131362765;
    public static final int submenuarrow = 2131362766;
    public static final int submit_area = 2131362767;
    public static final int success_message = 2131362768;
    /**
     * surface_view is 2131362770, leaving 2131362769 unassigned after success_message.
     */
    public static final int surface_view = 2131362770;
    public static final int switch_hide_thumbnail = 2131362771;
    public static final int switch_smart_photo = 2131362772;
    public static final int switch_status_overlay = 2131362773;
    public static final int systemDefault = 2131362774;
    public static final int tabMode = 2131362775;
    public static final int tab_layout = 2131362776;
    /**
     * The fifteen tag_ names run from 2131362777 to 2131362791 without a gap. tag_accessibility_
     * entries sort first and tag_window_insets_animation_callback last.
     */
    public static final int tag_accessibility_actions = 2131362777;
    public static final int tag_accessibility_clickable_spans = 2131362778;
    public static final int tag_accessibility_heading = 2131362779;
    public static final int tag_accessibility_pane_title = 2131362780;
    public static final int tag_compat_insets_dispatch = 2131362781;
    public static final int tag_on_apply_window_listener = 2131362782;
    public static final int tag_on_receive_content_listener = 2131362783;
    public static final int tag_on_receive_content_mime_types = 2131362784;
    public static final int tag_screen_reader_focusable = 2131362785;
    public static final int tag_state_description = 2131362786;
    public static final int tag_system_bar_state_monitor = 2131362787;
    public static final int tag_transition_group = 2131362788;
    public static final int tag_unhandled_key_event_manager = 2131362789;
    public static final int tag_unhandled_key_listeners = 2131362790;
    public static final int tag_window_insets_animation_callback = 2131362791;
    public static final int text = 2131362792;
    public static final int text2 = 2131362793;
    /**
     * textSpacerNoButtons at 2131362795 skips 2131362794 after text2. textView at 2131362799 then
     * skips 2131362797 and 2131362798.
     */
    public static final int textSpacerNoButtons = 2131362795;
    public static final int textSpacerNoTitle = 2131362796;
    public static final int textView = 2131362799;
    /**
     * text_input_ and textinput_ are separate groups. "text_" sorts before "texti" since '_' (95)
     * is below 'i' (105), so the three text_input_ names at 2131362800 to 2131362802 precede the
     * six textinput_ names.
     */
    public static final int text_input_end_icon = 2131362800;
    public static final int text_input_error_icon = 2131362801;
    public static final int text_input_start_icon = 2131362802;
    public static final int textinput_counter = 2131362803;
    public static final int textinput_error = 2131362804;
    public static final int textinput_helper_text = 2131362805;
    public static final int textinput_placeholder = 2131362806;
    public static final int textinput_prefix_text = 2131362807;
    public static final int textinput_suffix_text = 2131362808;
    public static final int textmsg = 2131362809;
    public static final int texture_view = 2131362810;
    public static final int time = 2131362811;
    public static final int title = 2131362812;
    public static final int titleDialog = 2131362813;
    public static final int titleDividerNoCustom = 2131362814;
    public static final int title_template = 2131362815;
    public static final int toast_icon = 2131362816;
    public static final int toast_root = 2131362817;
    public static final int toast_text = 2131362818;
    /**
     * toolbar_layout at 2131362821 leaves 2131362819 and 2131362820 unassigned after toast_text.
     */
    public static final int toolbar_layout = 2131362821;
    public static final int tooltip = 2131362822;
    public static final int top = 2131362823;
    public static final int topPanel = 2131362824;
    public static final int topToBottom = 2131362825;
    public static final int top_center = 2131362826;
    public static final int top_to_bottom = 2131362827;
    public static final int touch_outside = 2131362828;
    /**
     * The transition_ names start at 2131362831, two above touch_outside at 2131362828, and run
     * consecutively to transition_transform at 2131362838.
     */
    public static final int transition_clip = 2131362831;
    public static final int transition_current_scene = 2131362832;
    public static final int transition_image_transform = 2131362833;
    public static final int transition_layout_save = 2131362834;
    public static final int transition_pause_alpha = 2131362835;
    public static final int transition_position = 2131362836;
    public static final int transition_scene_layoutid_cache = 2131362837;
    public static final int transition_transform = 2131362838;
    public static final int triangle = 2131362839;
    /**
     * Upper-case-led names such as tvCancel through tvTitleScroll, from 2131362840 to 2131362850,
     * come before tv_Title at 2131362851. tv_Title in turn precedes tv_album_name because 'T'
     * sorts before 'a'.
     */
    public static final int tvCancel = 2131362840;
    public static final int tvChangeLanguage = 2131362841;
    public static final int tvEuConsent = 2131362842;
    public static final int tvPrivacyPolicy = 2131362843;
    public static final int tvRateApp = 2131362844;
    public static final int tvShareApp = 2131362845;
    public static final int tvStep1 = 2131362846;
    public static final int tvStep2 = 2131362847;
    public static final int tvStep3 = 2131362848;
    public static final int tvTitle = 2131362849;
    public static final int tvTitleScroll = 2131362850;
    public static final int tv_Title = 2131362851;
    public static final int tv_album_name = 2131362852;
    /**
     * tv_basic is 2131362854, leaving 2131362853 unassigned after tv_album_name.
     */
    public static final int tv_basic = 2131362854;
    public static final int tv_calculating_memory = 2131362855;
    public static final int tv_cancel = 2131362856;
    public static final int tv_cancel_anytime = 2131362857;
    public static final int tv_capacity_title = 2131362858;
    public static final int tv_category_name = 2131362859;
    public static final int tv_content = 2131362860;
    public static final int tv_continue = 2131362861;
    public static final int tv_custom_end_time = 2131362862;
    public static final int tv_custom_start_time = 2131362863;
    public static final int tv_date = 2131362864;
    public static final int tv_delete = 2131362865;
    public static final int tv_description_request = 2131362866;
    public static final int tv_done = 2131362867;
    public static final int tv_duplicate_size = 2131362868;
    public static final int tv_duration = 2131362869;
    /**
     * The tv_duration_ variants are ordered as strings. tv_duration_20 is 2131362870,
     * tv_duration_5 is 2131362871 and tv_duration_60 is 2131362872, because '2' < '5' < '6' at the
     * first differing character. The numeric value in a name therefore says nothing about its
     * position.
     */
    public static final int tv_duration_20 = 2131362870;
    public static final int tv_duration_5 = 2131362871;
    public static final int tv_duration_60 = 2131362872;
    public static final int tv_duration_all = 2131362873;
    public static final int tv_duration_more_60 = 2131362874;
    public static final int tv_duration_one = 2131362875;
    public static final int tv_duration_two = 2131362876;
    public static final int tv_empty_file = 2131362877;
    public static final int tv_exit = 2131362878;
    /**
     * tv_feature_1 to tv_feature_5 are consecutive from 2131362879, so here tv_feature_k is
     * 2131362878 + k. This differs from the stride-3 iv_feature_ block.
     */
    public static final int tv_feature_1 = 2131362879;
    public static final int tv_feature_2 = 2131362880;
    public static final int tv_feature_3 = 2131362881;
    public static final int tv_feature_4 = 2131362882;
    public static final int tv_feature_5 = 2131362883;
    /**
     * The tv_filter_ names take 2131362884 to 2131362891. tv_filter_within_a_month precedes
     * tv_filter_within_a_week because 'm' < 'w', and tv_filter_within_six_month comes last.
     */
    public static final int tv_filter_all = 2131362884;
    public static final int tv_filter_customize = 2131362885;
    public static final int tv_filter_duration = 2131362886;
    public static final int tv_filter_item = 2131362887;
    public static final int tv_filter_size = 2131362888;
    public static final int tv_filter_within_a_month = 2131362889;
    public static final int tv_filter_within_a_week = 2131362890;
    public static final int tv_filter_within_six_month = 2131362891;
    public static final int tv_filters_label = 2131362892;
    public static final int tv_hide_thumbnails_count = 2131362893;
    public static final int tv_hide_thumbnails_des = 2131362894;
    /**
     * tv_label_date at 2131362896 skips 2131362895 after tv_hide_thumbnails_des. The seven
     * tv_label_ names then run to 2131362903.
     */
    public static final int tv_label_date = 2131362896;
    public static final int tv_label_duration = 2131362897;
    public static final int tv_label_name = 2131362898;
    public static final int tv_label_path = 2131362899;
    public static final int tv_label_resolution = 2131362900;
    public static final int tv_label_restoring = 2131362901;
    public static final int tv_label_size = 2131362902;
    public static final int tv_label_touch_to_scan = 2131362903;
    public static final int tv_manager_subscriptions = 2131362904;
    public static final int tv_message = 2131362905;
    public static final int tv_name = 2131362906;
    public static final int tv_negative = 2131362907;
    /**
     * tv_ok at 2131362909 skips 2131362908. Later, tv_privacy_policy at 2131362918 skips
     * 2131362917, and tv_rate_message at 2131362921 skips 2131362920.
     */
    public static final int tv_ok = 2131362909;
    public static final int tv_open_other_file = 2131362910;
    public static final int tv_other_in_memory_label = 2131362911;
    public static final int tv_path = 2131362912;
    public static final int tv_path_item_scanned = 2131362913;
    public static final int tv_percent_memory_used = 2131362914;
    public static final int tv_photo_in_memory_label = 2131362915;
    public static final int tv_positive = 2131362916;
    public static final int tv_privacy_policy = 2131362918;
    public static final int tv_pro = 2131362919;
    public static final int tv_rate_message = 2131362921;
    public static final int tv_rating_for_us = 2131362922;
    public static final int tv_reconnect = 2131362923;
    public static final int tv_resolution = 2131362924;
    public static final int tv_restore = 2131362925;
    public static final int tv_right = 2131362926;
    public static final int tv_scan_all = 2131362927;
    public static final int tv_scan_deleted = 2131362928;
    public static final int tv_scan_file_number = 2131362929;
    public static final int tv_screenshot_size = 2131362930;
    /**
     * tv_select_all is 2131362932, leaving 2131362931 free after tv_screenshot_size.
     */
    public static final int tv_select_all = 2131362932;
    public static final int tv_set_time_title = 2131362933;
    public static final int tv_share = 2131362934;
    public static final int tv_size = 2131362935;
    /**
     * The tv_size_ variants are string-ordered like the duration ones: tv_size_1mb at 2131362936,
     * tv_size_5mb at 2131362937, tv_size_all at 2131362938 and tv_size_more_5m at 2131362939.
     */
    public static final int tv_size_1mb = 2131362936;
    public static final int tv_size_5mb = 2131362937;
    public static final int tv_size_all = 2131362938;
    public static final int tv_size_more_5m = 2131362939;
    public static final int tv_sort_item = 2131362940;
    /**
     * tv_storage_used_label at 2131362942 skips 2131362941 after tv_sort_item. tv_utilities at
     * 2131362951 later skips 2131362950.
     */
    public static final int tv_storage_used_label = 2131362942;
    public static final int tv_sub_1_week_desc = 2131362943;
    public static final int tv_sub_1_week_title = 2131362944;
    public static final int tv_terms_of_use = 2131362945;
    public static final int tv_title = 2131362946;
    public static final int tv_tittle = 2131362947;
    public static final int tv_total_file = 2131362948;
    public static final int tv_total_size = 2131362949;
    public static final int tv_utilities = 2131362951;
    public static final int tv_video_in_memory_label = 2131362952;
    public static final int tv_view = 2131362953;
    public static final int unchecked = 2131362954;
    public static final int uniform = 2131362955;
    /**
     * unlabeled at 2131362957 leaves 2131362956 free, and vertical at 2131362960 leaves 2131362959
     * free after up.
     */
    public static final int unlabeled = 2131362957;
    public static final int up = 2131362958;
    public static final int vertical = 2131362960;
    public static final int vertical_only = 2131362961;
    public static final int videoView = 2131362962;
    public static final int video_decoder_gl_surface_view = 2131362963;
    public static final int video_play_view = 2131362964;
    public static final int view_body = 2131362965;
    public static final int view_dim = 2131362966;
    public static final int view_icon = 2131362967;
    public static final int view_line = 2131362968;
    public static final int view_line_bottom_hide_thumbnail = 2131362969;
    public static final int view_offset_helper = 2131362970;
    /**
     * view_pager2 is 2131362972, skipping 2131362971 after view_offset_helper.
     */
    public static final int view_pager2 = 2131362972;
    public static final int view_primary = 2131362973;
    public static final int view_transition = 2131362974;
    /**
     * The view_tree_ names take 2131362975 to 2131362979 consecutively, ordered by suffix from
     * disjoint_parent to view_model_store_owner.
     */
    public static final int view_tree_disjoint_parent = 2131362975;
    public static final int view_tree_lifecycle_owner = 2131362976;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362977;
    public static final int view_tree_saved_state_registry_owner = 2131362978;
    public static final int view_tree_view_model_store_owner = 2131362979;
    public static final int visible = 2131362980;
    public static final int visible_removing_fragment_view_tag = 2131362981;
    public static final int warning_message = 2131362982;
    public static final int web_view = 2131362983;
    public static final int west = 2131362984;
    public static final int when_playing = 2131362985;
    public static final int wide = 2131362986;
    /**
     * with_icon at 2131362988 skips 2131362987 after wide.
     */
    public static final int with_icon = 2131362988;
    public static final int withinBounds = 2131362989;
    public static final int wrap = 2131362990;
    public static final int wrap_content = 2131362991;
    public static final int wrap_content_constrained = 2131362992;
    public static final int x_left = 2131362993;
    public static final int x_right = 2131362994;
    /**
     * Highest value in the table, 2131362995, leaving 2147483647 − 2131362995 = 16120652 of
     * headroom below Integer.MAX_VALUE. Adding a larger offset to any of these in int arithmetic
     * wraps to a negative number. Because every field is a compile-time constant, two fields used
     * as case labels in one switch must hold different values, or the switch does not compile.
     */
    public static final int zoom = 2131362995;
}
