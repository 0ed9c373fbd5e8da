/*
 * Holds integer id constants for the com.dz.business.main package, one public static final int per
 * name, with nothing to call or build. Every value is a literal, so each field is a compile-time
 * constant that the Java compiler copies into any class that reads it; a caller compiled against
 * an earlier copy keeps the old number until it is recompiled too. Names are listed in ASCII
 * string order, so names with an uppercase first letter come before lowercase ones. Values rise
 * strictly from the first field to the last, with gaps between some neighbours. No field depends
 * on another, and there is no state beyond these constants.
 */
package com.dz.business.main;

/**
 * Final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated, and its fields are read statically as R$id.name. No two fields share a value, so
 * any set of them can appear together as case labels in one switch over an int; a duplicate value
 * would be a compile error there.
 */
public final class R$id {
    /**
     * BOTTOM_END holds the smallest value, 2131230721, and x_right the largest, 2131232144. The
     * 577 fields therefore span 1424 numbers, so 847 numbers inside that range have no field.
     * Uppercase-initial names open the list because ASCII puts 'A'–'Z' (65–90) below 'a'–'z'
     * (97–122), which is why accelerate follows Translate.
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    /**
     * Values skip numbers. BOTTOM_START is 2131230722 and FixedBehind is 2131230725, so 2131230723
     * and 2131230724 have no field here. Code that walks a numeric range of these ids cannot
     * assume that every integer in the range names a field.
     */
    public static final int FixedBehind = 2131230725;
    public static final int FixedFront = 2131230726;
    public static final int MatchLayout = 2131230728;
    public static final int NO_DEBUG = 2131230729;
    public static final int SHOW_ALL = 2131230731;
    public static final int SHOW_PATH = 2131230732;
    public static final int SHOW_PROGRESS = 2131230733;
    /**
     * Scale and scale (2131231589) are separate fields whose names differ only in case. Java names
     * are case-sensitive, so both compile, and they carry different values.
     */
    public static final int Scale = 2131230735;
    public static final int TOP_END = 2131230736;
    public static final int TOP_START = 2131230737;
    public static final int Translate = 2131230738;
    public static final int accelerate = 2131230739;
    /**
     * The accessibility_custom_action_N fields are 32 consecutive values, from 2131230741 for _0
     * to 2131230772 for _9. They follow the string order of the suffix, _0, _1, _10 … _19, _2, _20
     * …, not its numeric order.
     */
    public static final int accessibility_action_clickable_span = 2131230740;
    public static final int accessibility_custom_action_0 = 2131230741;
    public static final int accessibility_custom_action_1 = 2131230742;
    public static final int accessibility_custom_action_10 = 2131230743;
    public static final int accessibility_custom_action_11 = 2131230744;
    public static final int accessibility_custom_action_12 = 2131230745;
    public static final int accessibility_custom_action_13 = 2131230746;
    public static final int accessibility_custom_action_14 = 2131230747;
    public static final int accessibility_custom_action_15 = 2131230748;
    public static final int accessibility_custom_action_16 = 2131230749;
    public static final int accessibility_custom_action_17 = 2131230750;
    public static final int accessibility_custom_action_18 = 2131230751;
    public static final int accessibility_custom_action_19 = 2131230752;
    /**
     * Example of that order: _2 is 2131230753 while _10 is 2131230743, so _2 minus _0 is 12, not
     * 2. Computing an id as _0 plus N gives the named field only for N of 0 and 1; for N = 31, _0
     * + 31 is 2131230772, which is _9, while _31 is 2131230766.
     */
    public static final int accessibility_custom_action_2 = 2131230753;
    public static final int accessibility_custom_action_20 = 2131230754;
    public static final int accessibility_custom_action_21 = 2131230755;
    public static final int accessibility_custom_action_22 = 2131230756;
    public static final int accessibility_custom_action_23 = 2131230757;
    public static final int accessibility_custom_action_24 = 2131230758;
    public static final int accessibility_custom_action_25 = 2131230759;
    public static final int accessibility_custom_action_26 = 2131230760;
    public static final int accessibility_custom_action_27 = 2131230761;
    public static final int accessibility_custom_action_28 = 2131230762;
    public static final int accessibility_custom_action_29 = 2131230763;
    public static final int accessibility_custom_action_3 = 2131230764;
    public static final int accessibility_custom_action_30 = 2131230765;
    public static final int accessibility_custom_action_31 = 2131230766;
    public static final int accessibility_custom_action_4 = 2131230767;
    public static final int accessibility_custom_action_5 = 2131230768;
    public static final int accessibility_custom_action_6 = 2131230769;
    public static final int accessibility_custom_action_7 = 2131230770;
    public static final int accessibility_custom_action_8 = 2131230771;
    public static final int accessibility_custom_action_9 = 2131230772;
    /**
     * action0 sorts before actionDown because '0' (48) is below 'D' (68), and actionDown through
     * actionUp precede action_bar because uppercase letters are below '_' (95). The run from
     * action0 to actions is gap-free, 2131230773 to 2131230794.
     */
    public static final int action0 = 2131230773;
    public static final int actionDown = 2131230774;
    public static final int actionDownUp = 2131230775;
    public static final int actionUp = 2131230776;
    public static final int action_bar = 2131230777;
    public static final int action_bar_activity_content = 2131230778;
    public static final int action_bar_container = 2131230779;
    public static final int action_bar_root = 2131230780;
    public static final int action_bar_spinner = 2131230781;
    public static final int action_bar_subtitle = 2131230782;
    public static final int action_bar_title = 2131230783;
    public static final int action_container = 2131230784;
    public static final int action_context_bar = 2131230785;
    public static final int action_divider = 2131230786;
    public static final int action_image = 2131230787;
    public static final int action_menu_divider = 2131230788;
    public static final int action_menu_presenter = 2131230789;
    public static final int action_mode_bar = 2131230790;
    public static final int action_mode_bar_stub = 2131230791;
    public static final int action_mode_close_button = 2131230792;
    public static final int action_text = 2131230793;
    public static final int actions = 2131230794;
    public static final int activity_chooser_view_content = 2131230795;
    public static final int add = 2131230796;
    public static final int alertTitle = 2131230797;
    public static final int align = 2131230798;
    public static final int aligned = 2131230799;
    /**
     * allStates is 2131230801 while aligned is 2131230799, so 2131230800 has no field.
     * androidx_window_activity_scope at 2131230803 likewise leaves out 2131230802.
     */
    public static final int allStates = 2131230801;
    public static final int androidx_window_activity_scope = 2131230803;
    public static final int animateToEnd = 2131230804;
    public static final int animateToStart = 2131230805;
    public static final int antiClockwise = 2131230806;
    public static final int anticipate = 2131230807;
    public static final int arc = 2131230813;
    public static final int asConfigured = 2131230815;
    public static final int async = 2131230816;
    public static final int auto = 2131230817;
    public static final int autoComplete = 2131230818;
    public static final int autoCompleteToEnd = 2131230819;
    public static final int autoCompleteToStart = 2131230820;
    public static final int automatic = 2131230821;
    public static final int barrier = 2131230823;
    public static final int baseline = 2131230824;
    public static final int bestChoice = 2131230827;
    public static final int blocking = 2131230830;
    public static final int both = 2131230839;
    public static final int bottom = 2131230840;
    public static final int bottomBar = 2131230841;
    public static final int bounce = 2131230844;
    /**
     * The btn_ fields run from 2131230848 to 2131230851, then jump to 2131230864 for btn_refuse
     * and 2131230867 for btn_sure. The twelve numbers between btn_cancel and btn_refuse have no
     * field in this class.
     */
    public static final int btn_action = 2131230848;
    public static final int btn_action_small = 2131230849;
    public static final int btn_agree = 2131230850;
    public static final int btn_cancel = 2131230851;
    public static final int btn_refuse = 2131230864;
    public static final int btn_sure = 2131230867;
    public static final int buttonPanel = 2131230871;
    public static final int callMeasure = 2131230873;
    public static final int cancel_action = 2131230874;
    public static final int cancel_button = 2131230875;
    public static final int cardView = 2131230876;
    public static final int carryVelocity = 2131230877;
    public static final int center = 2131230882;
    public static final int centerCrop = 2131230883;
    public static final int centerInside = 2131230884;
    public static final int chain = 2131230887;
    public static final int chain2 = 2131230888;
    public static final int checkbox = 2131230890;
    public static final int checked = 2131230891;
    public static final int chronometer = 2131230892;
    public static final int circle_center = 2131230893;
    /**
     * clKeepReadRoot (2131230899) precedes cl_content (2131230911) because 'K' (75) sorts below
     * '_' (95). The 11 numbers between them have no field.
     */
    public static final int clKeepReadRoot = 2131230899;
    public static final int cl_content = 2131230911;
    public static final int clear_text = 2131230928;
    public static final int clockwise = 2131230931;
    public static final int closest = 2131230932;
    /**
     * The common_ names hold nine consecutive values, 2131230935 through 2131230943, one per name
     * from common_back_pressed_id to common_fragment_is_none.
     */
    public static final int common_back_pressed_id = 2131230935;
    public static final int common_container_props = 2131230936;
    public static final int common_container_tag = 2131230937;
    public static final int common_container_title = 2131230938;
    public static final int common_dialog_manager_tag = 2131230939;
    public static final int common_fragment_id = 2131230940;
    public static final int common_fragment_instance = 2131230941;
    public static final int common_fragment_instance_cache = 2131230942;
    public static final int common_fragment_is_none = 2131230943;
    /**
     * compKeepRead (2131230945) sorts before comp_loading (2131230962) by the same
     * uppercase-before-underscore rule. 2131230944, between common_fragment_is_none and
     * compKeepRead, is skipped.
     */
    public static final int compKeepRead = 2131230945;
    public static final int comp_loading = 2131230962;
    public static final int compress = 2131230982;
    public static final int confirm_button = 2131230983;
    public static final int constraint = 2131230984;
    public static final int container = 2131230986;
    public static final int content = 2131230987;
    public static final int contentPanel = 2131230988;
    public static final int content_root = 2131230989;
    public static final int contiguous = 2131230991;
    public static final int continuousVelocity = 2131230992;
    public static final int coordinator = 2131230993;
    public static final int cos = 2131230994;
    public static final int counterclockwise = 2131230995;
    public static final int currentState = 2131230997;
    public static final int custom = 2131230998;
    public static final int customPanel = 2131230999;
    public static final int cut = 2131231000;
    public static final int dataBinding = 2131231001;
    public static final int date_picker_actions = 2131231002;
    public static final int decelerate = 2131231003;
    public static final int decelerateAndComplete = 2131231004;
    public static final int decor_content_parent = 2131231005;
    public static final int default_activity_button = 2131231006;
    public static final int deltaRelative = 2131231007;
    public static final int design_bottom_sheet = 2131231009;
    public static final int design_menu_item_action_area = 2131231010;
    public static final int design_menu_item_action_area_stub = 2131231011;
    public static final int design_menu_item_text = 2131231012;
    public static final int design_navigation_view = 2131231013;
    public static final int dialog_button = 2131231014;
    public static final int disjoint = 2131231021;
    public static final int dragAnticlockwise = 2131231026;
    public static final int dragClockwise = 2131231027;
    public static final int dragDown = 2131231028;
    public static final int dragEnd = 2131231029;
    public static final int dragLeft = 2131231030;
    public static final int dragRight = 2131231031;
    public static final int dragStart = 2131231032;
    public static final int dragUp = 2131231033;
    public static final int dropdown_menu = 2131231034;
    /**
     * The dzui_ names take six consecutive values, 2131231043 to 2131231048. This class fixes only
     * the numbers; which views or tags they apply to is decided wherever they are read.
     */
    public static final int dzui_banner_data_key = 2131231043;
    public static final int dzui_banner_pos_key = 2131231044;
    public static final int dzui_rv_item_first_expose = 2131231045;
    public static final int dzui_view_click_block_tag = 2131231046;
    public static final int dzui_view_click_interval_tag = 2131231047;
    public static final int dzui_view_extend_params_tag = 2131231048;
    public static final int easeIn = 2131231049;
    public static final int easeInOut = 2131231050;
    public static final int easeOut = 2131231051;
    public static final int east = 2131231052;
    public static final int edit_query = 2131231054;
    public static final int elastic = 2131231056;
    public static final int enable_service_text = 2131231059;
    public static final int end = 2131231060;
    public static final int endToStart = 2131231061;
    public static final int end_padder = 2131231062;
    public static final int expand_activities_button = 2131231072;
    public static final int expanded_menu = 2131231073;
    public static final int fade = 2131231074;
    public static final int fill = 2131231075;
    public static final int filled = 2131231078;
    public static final int fitCenter = 2131231079;
    public static final int fitEnd = 2131231080;
    public static final int fitStart = 2131231081;
    public static final int fitXY = 2131231083;
    public static final int fixed = 2131231084;
    public static final int flContent = 2131231086;
    public static final int flip = 2131231097;
    public static final int floating = 2131231098;
    public static final int flow_layout = 2131231099;
    public static final int footerRoot = 2131231100;
    public static final int forever = 2131231101;
    public static final int fragment_container_view_tag = 2131231102;
    public static final int frost = 2131231103;
    public static final int fullscreen_header = 2131231104;
    public static final int ghost_view = 2131231105;
    public static final int ghost_view_holder = 2131231106;
    public static final int glide_custom_view_target_tag = 2131231107;
    public static final int gone = 2131231108;
    public static final int grid = 2131231111;
    public static final int gridHorizontal = 2131231112;
    public static final int group_divider = 2131231117;
    public static final int guideline = 2131231125;
    public static final int hardware = 2131231127;
    public static final int header_title = 2131231129;
    public static final int home = 2131231131;
    public static final int honorRequest = 2131231133;
    public static final int horizontal = 2131231134;
    public static final int horizontal_only = 2131231135;
    public static final int icon = 2131231136;
    public static final int icon_group = 2131231137;
    public static final int ignore = 2131231139;
    public static final int ignoreRequest = 2131231140;
    public static final int image = 2131231141;
    public static final int imageView = 2131231142;
    public static final int immediateStop = 2131231153;
    public static final int immersion_fits_layout_overlap = 2131231154;
    public static final int immersion_navigation_bar_view = 2131231155;
    public static final int immersion_status_bar_view = 2131231156;
    public static final int included = 2131231158;
    public static final int indicator_container = 2131231160;
    public static final int info = 2131231161;
    public static final int invisible = 2131231164;
    public static final int inward = 2131231165;
    public static final int italic = 2131231166;
    public static final int item_touch_helper_previous_elevation = 2131231180;
    /**
     * The iv-prefixed camelCase names, ivBookCover to ivPlay, sort ahead of the iv_ names for the
     * uppercase-before-underscore reason. Gaps are wide in this stretch: ivPlay at 2131231200 and
     * iv_book at 2131231218 leave 17 numbers without a field.
     */
    public static final int ivBookCover = 2131231185;
    public static final int ivClose = 2131231187;
    public static final int ivCover = 2131231189;
    public static final int ivPlay = 2131231200;
    public static final int iv_book = 2131231218;
    public static final int iv_close = 2131231228;
    public static final int iv_head = 2131231238;
    public static final int iv_left = 2131231241;
    public static final int iv_status_icon = 2131231274;
    public static final int iv_top = 2131231280;
    public static final int jumpToEnd = 2131231284;
    public static final int jumpToStart = 2131231285;
    public static final int labeled = 2131231286;
    public static final int last_refresh_time = 2131231287;
    public static final int layout = 2131231288;
    public static final int layout_content = 2131231300;
    public static final int left = 2131231327;
    public static final int leftToRight = 2131231329;
    public static final int left_right = 2131231330;
    public static final int line1 = 2131231333;
    public static final int line3 = 2131231334;
    public static final int linear = 2131231335;
    public static final int linearHorizontal = 2131231336;
    public static final int linearVertical = 2131231337;
    public static final int listMode = 2131231338;
    public static final int list_item = 2131231339;
    public static final int listview_header_arrow = 2131231340;
    public static final int listview_header_content = 2131231341;
    public static final int listview_header_text = 2131231342;
    /**
     * llLoading (2131231353) and llNoMore (2131231356) leave out two numbers, 2131231354 and
     * 2131231355.
     */
    public static final int llLoading = 2131231353;
    public static final int llNoMore = 2131231356;
    /**
     * load_progress_bar sorts before loadingBar because '_' (95) is below 'i' (105). An underscore
     * therefore comes after uppercase letters but before lowercase ones. From loadingBar through
     * lvReaderToast the values run without a gap, 2131231383 to 2131231394.
     */
    public static final int load_progress_bar = 2131231381;
    public static final int loadingBar = 2131231383;
    public static final int loadingCommon = 2131231384;
    public static final int loadingReader = 2131231385;
    public static final int loadingReaderToast = 2131231386;
    public static final int locale = 2131231387;
    public static final int lottieBg = 2131231388;
    public static final int lottieView = 2131231389;
    public static final int lottie_layer_name = 2131231390;
    public static final int ltr = 2131231391;
    public static final int lvCommon = 2131231392;
    public static final int lvReader = 2131231393;
    public static final int lvReaderToast = 2131231394;
    public static final int masked = 2131231397;
    public static final int match_constraint = 2131231398;
    public static final int match_parent = 2131231399;
    /**
     * The material_ fields cover 2131231400 to 2131231419 except for two numbers. 2131231401 falls
     * between material_clock_display and material_clock_face, and 2131231404 falls between
     * material_clock_hand and material_clock_period_am_button.
     */
    public static final int material_clock_display = 2131231400;
    public static final int material_clock_face = 2131231402;
    public static final int material_clock_hand = 2131231403;
    public static final int material_clock_period_am_button = 2131231405;
    public static final int material_clock_period_pm_button = 2131231406;
    public static final int material_clock_period_toggle = 2131231407;
    public static final int material_hour_text_input = 2131231408;
    public static final int material_hour_tv = 2131231409;
    public static final int material_label = 2131231410;
    public static final int material_minute_text_input = 2131231411;
    public static final int material_minute_tv = 2131231412;
    public static final int material_textinput_timepicker = 2131231413;
    public static final int material_timepicker_cancel_button = 2131231414;
    public static final int material_timepicker_container = 2131231415;
    public static final int material_timepicker_mode_button = 2131231416;
    public static final int material_timepicker_ok_button = 2131231417;
    public static final int material_timepicker_view = 2131231418;
    public static final int material_value_index = 2131231419;
    public static final int matrix = 2131231420;
    public static final int media_actions = 2131231421;
    public static final int message = 2131231431;
    public static final int middle = 2131231432;
    public static final int mini = 2131231433;
    public static final int month_grid = 2131231435;
    public static final int month_navigation_bar = 2131231436;
    public static final int month_navigation_fragment_toggle = 2131231437;
    public static final int month_navigation_next = 2131231438;
    public static final int month_navigation_previous = 2131231439;
    public static final int month_title = 2131231440;
    public static final int motion_base = 2131231441;
    /**
     * The mtrl_ fields occupy 23 consecutive values, 2131231442 through 2131231464, in name order.
     */
    public static final int mtrl_anchor_parent = 2131231442;
    public static final int mtrl_calendar_day_selector_frame = 2131231443;
    public static final int mtrl_calendar_days_of_week = 2131231444;
    public static final int mtrl_calendar_frame = 2131231445;
    public static final int mtrl_calendar_main_pane = 2131231446;
    public static final int mtrl_calendar_months = 2131231447;
    public static final int mtrl_calendar_selection_frame = 2131231448;
    public static final int mtrl_calendar_text_input_frame = 2131231449;
    public static final int mtrl_calendar_year_selector_frame = 2131231450;
    public static final int mtrl_card_checked_layer_id = 2131231451;
    public static final int mtrl_child_content_container = 2131231452;
    public static final int mtrl_internal_children_alpha_tag = 2131231453;
    public static final int mtrl_motion_snapshot_view = 2131231454;
    public static final int mtrl_picker_fullscreen = 2131231455;
    public static final int mtrl_picker_header = 2131231456;
    public static final int mtrl_picker_header_selection_text = 2131231457;
    public static final int mtrl_picker_header_title_and_selection = 2131231458;
    public static final int mtrl_picker_header_toggle = 2131231459;
    public static final int mtrl_picker_text_input_date = 2131231460;
    public static final int mtrl_picker_text_input_range_end = 2131231461;
    public static final int mtrl_picker_text_input_range_start = 2131231462;
    public static final int mtrl_picker_title_text = 2131231463;
    public static final int mtrl_view_tag_bottom_padding = 2131231464;
    public static final int multiply = 2131231465;
    /**
     * The navigation_bar_item_ names and navigation_header_container continue without a gap from
     * 2131231466 to 2131231472, directly after multiply at 2131231465.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131231466;
    public static final int navigation_bar_item_icon_container = 2131231467;
    public static final int navigation_bar_item_icon_view = 2131231468;
    public static final int navigation_bar_item_labels_group = 2131231469;
    public static final int navigation_bar_item_large_label_view = 2131231470;
    public static final int navigation_bar_item_small_label_view = 2131231471;
    public static final int navigation_header_container = 2131231472;
    public static final int neverCompleteToEnd = 2131231474;
    public static final int neverCompleteToStart = 2131231475;
    public static final int noState = 2131231477;
    public static final int none = 2131231478;
    public static final int normal = 2131231479;
    public static final int north = 2131231480;
    public static final int notification_background = 2131231481;
    public static final int notification_main_column = 2131231482;
    public static final int notification_main_column_container = 2131231483;
    public static final int off = 2131231488;
    public static final int on = 2131231489;
    public static final int onAttachStateChangeListener = 2131231490;
    public static final int onDateChanged = 2131231491;
    public static final int outline = 2131231493;
    public static final int outward = 2131231494;
    public static final int oval = 2131231495;
    public static final int overshoot = 2131231496;
    public static final int packed = 2131231497;
    public static final int parallax = 2131231500;
    public static final int parent = 2131231501;
    public static final int parentPanel = 2131231502;
    public static final int parentRelative = 2131231503;
    public static final int parent_matrix = 2131231504;
    public static final int password_toggle = 2131231505;
    public static final int path = 2131231506;
    public static final int pathRelative = 2131231507;
    public static final int percent = 2131231516;
    public static final int pin = 2131231519;
    public static final int position = 2131231520;
    public static final int postLayout = 2131231521;
    public static final int progress_bar = 2131231523;
    public static final int progress_circular = 2131231524;
    public static final int progress_horizontal = 2131231525;
    public static final int radio = 2131231526;
    public static final int rectangle = 2131231541;
    public static final int rectangles = 2131231542;
    public static final int refresh_status_textview = 2131231546;
    public static final int restart = 2131231548;
    public static final int reverse = 2131231549;
    public static final int reverseSawtooth = 2131231550;
    public static final int right = 2131231551;
    public static final int rightToLeft = 2131231553;
    public static final int right_icon = 2131231554;
    public static final int right_side = 2131231555;
    public static final int rl_container = 2131231558;
    public static final int root = 2131231568;
    public static final int rounded = 2131231571;
    public static final int row_index_key = 2131231572;
    public static final int rtl = 2131231573;
    public static final int save_non_transition_alpha = 2131231585;
    public static final int save_overlay_view = 2131231586;
    public static final int sawtooth = 2131231587;
    public static final int scale = 2131231589;
    public static final int screen = 2131231590;
    public static final int scrollIndicatorDown = 2131231593;
    public static final int scrollIndicatorUp = 2131231594;
    public static final int scrollView = 2131231595;
    public static final int scroll_view = 2131231596;
    public static final int scrollable = 2131231597;
    public static final int search_badge = 2131231598;
    public static final int search_bar = 2131231599;
    public static final int search_button = 2131231601;
    public static final int search_close_btn = 2131231602;
    public static final int search_edit_frame = 2131231603;
    public static final int search_go_btn = 2131231604;
    public static final int search_mag_icon = 2131231605;
    public static final int search_plate = 2131231606;
    public static final int search_src_text = 2131231607;
    public static final int search_voice_btn = 2131231621;
    public static final int select_dialog_listview = 2131231623;
    public static final int selected = 2131231624;
    public static final int selection_type = 2131231625;
    /**
     * The sensors_analytics_ and sensorsdata_analytics_ names fill 25 consecutive values,
     * 2131231626 through 2131231650. sensors_ sorts before sensorsdata_ because '_' (95) is below
     * 'd' (100).
     */
    public static final int sensors_analytics_debug_mode_cancel = 2131231626;
    public static final int sensors_analytics_debug_mode_message = 2131231627;
    public static final int sensors_analytics_debug_mode_only = 2131231628;
    public static final int sensors_analytics_debug_mode_title = 2131231629;
    public static final int sensors_analytics_debug_mode_track = 2131231630;
    public static final int sensors_analytics_loading = 2131231631;
    public static final int sensors_analytics_pairing_code = 2131231632;
    public static final int sensors_analytics_rotate_layout = 2131231633;
    public static final int sensors_analytics_tag_view_activity = 2131231634;
    public static final int sensors_analytics_tag_view_fragment_name = 2131231635;
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131231636;
    public static final int sensors_analytics_tag_view_id = 2131231637;
    public static final int sensors_analytics_tag_view_ignored = 2131231638;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131231639;
    public static final int sensors_analytics_tag_view_properties = 2131231640;
    public static final int sensors_analytics_tag_view_rn_key = 2131231641;
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131231642;
    public static final int sensors_analytics_tag_view_value = 2131231643;
    public static final int sensors_analytics_tag_view_webview = 2131231644;
    public static final int sensors_analytics_tag_view_webview_visual = 2131231645;
    public static final int sensors_analytics_verification_code_title = 2131231646;
    public static final int sensorsdata_analytics_loading_image1 = 2131231647;
    public static final int sensorsdata_analytics_loading_image2 = 2131231648;
    public static final int sensorsdata_analytics_loading_image3 = 2131231649;
    public static final int sensorsdata_analytics_loading_image4 = 2131231650;
    /**
     * sharedValueSet at 2131231674 follows sensorsdata_analytics_loading_image4 at 2131231650,
     * leaving 23 numbers without a field.
     */
    public static final int sharedValueSet = 2131231674;
    public static final int sharedValueUnset = 2131231675;
    public static final int shortcut = 2131231683;
    public static final int sin = 2131231687;
    public static final int skipped = 2131231689;
    public static final int slide = 2131231690;
    public static final int snackbar_action = 2131231691;
    public static final int snackbar_text = 2131231692;
    public static final int software = 2131231695;
    public static final int south = 2131231696;
    public static final int spacer = 2131231697;
    public static final int special_effects_controller_view_tag = 2131231698;
    public static final int spline = 2131231700;
    public static final int split_action_bar = 2131231701;
    public static final int spread = 2131231704;
    public static final int spread_inside = 2131231705;
    public static final int spring = 2131231706;
    public static final int square = 2131231707;
    public static final int src_atop = 2131231708;
    public static final int src_in = 2131231709;
    public static final int src_over = 2131231710;
    public static final int srl_tag = 2131231711;
    public static final int staggeredHorizontal = 2131231712;
    public static final int staggeredVertical = 2131231713;
    public static final int standard = 2131231714;
    /**
     * start through statusCom run without a gap, 2131231715 to 2131231721. startHorizontal
     * precedes startToEnd because 'H' (72) sorts below 'T' (84).
     */
    public static final int start = 2131231715;
    public static final int startHorizontal = 2131231716;
    public static final int startToEnd = 2131231717;
    public static final int startVertical = 2131231718;
    public static final int staticLayout = 2131231719;
    public static final int staticPostLayout = 2131231720;
    public static final int statusCom = 2131231721;
    public static final int status_bar_latest_event_content = 2131231723;
    public static final int stop = 2131231725;
    public static final int stretch = 2131231729;
    public static final int submenuarrow = 2131231730;
    public static final int submit_area = 2131231731;
    public static final int tabMode = 2131231735;
    /**
     * The tag_ fields occupy 13 consecutive values, 2131231737 through 2131231749.
     */
    public static final int tag_accessibility_actions = 2131231737;
    public static final int tag_accessibility_clickable_spans = 2131231738;
    public static final int tag_accessibility_heading = 2131231739;
    public static final int tag_accessibility_pane_title = 2131231740;
    public static final int tag_on_apply_window_listener = 2131231741;
    public static final int tag_on_receive_content_listener = 2131231742;
    public static final int tag_on_receive_content_mime_types = 2131231743;
    public static final int tag_screen_reader_focusable = 2131231744;
    public static final int tag_state_description = 2131231745;
    public static final int tag_transition_group = 2131231746;
    public static final int tag_unhandled_key_event_manager = 2131231747;
    public static final int tag_unhandled_key_listeners = 2131231748;
    public static final int tag_window_insets_animation_callback = 2131231749;
    /**
     * text2 follows text because a name that is a prefix of another sorts first. text2 precedes
     * textSpacerNoButtons because '2' (50) is below 'S' (83).
     */
    public static final int text = 2131231751;
    public static final int text2 = 2131231752;
    public static final int textSpacerNoButtons = 2131231755;
    public static final int textSpacerNoTitle = 2131231756;
    public static final int textView = 2131231759;
    public static final int textView_dot = 2131231760;
    public static final int textWatcher = 2131231761;
    public static final int text_input_end_icon = 2131231762;
    public static final int text_input_error_icon = 2131231763;
    public static final int text_input_start_icon = 2131231764;
    public static final int textinput_counter = 2131231766;
    public static final int textinput_error = 2131231767;
    public static final int textinput_helper_text = 2131231768;
    public static final int textinput_placeholder = 2131231769;
    public static final int textinput_prefix_text = 2131231770;
    public static final int textinput_suffix_text = 2131231771;
    public static final int time = 2131231775;
    public static final int title = 2131231777;
    public static final int titleDividerNoCustom = 2131231779;
    public static final int title_container = 2131231781;
    public static final int title_template = 2131231782;
    public static final int top = 2131231784;
    public static final int topPanel = 2131231785;
    public static final int top_bottom = 2131231788;
    public static final int touch_outside = 2131231790;
    public static final int tracker_view_element_properties_tag = 2131231791;
    public static final int transition_current_scene = 2131231794;
    public static final int transition_layout_save = 2131231795;
    public static final int transition_position = 2131231796;
    public static final int transition_scene_layoutid_cache = 2131231797;
    public static final int transition_transform = 2131231798;
    public static final int triangle = 2131231799;
    /**
     * The tv-prefixed camelCase names, tvBubble to tvTitle, all come before every tv_ name. Values
     * in this part are sparse: tvTitle at 2131231864 and tv_agreement_icon at 2131231887 leave 22
     * numbers without a field.
     */
    public static final int tvBubble = 2131231811;
    public static final int tvCorner = 2131231819;
    public static final int tvDesc = 2131231823;
    public static final int tvLable = 2131231834;
    public static final int tvLoading = 2131231835;
    public static final int tvNoMore = 2131231846;
    public static final int tvRank = 2131231849;
    public static final int tvTitle = 2131231864;
    public static final int tv_agreement_icon = 2131231887;
    public static final int tv_alert = 2131231888;
    public static final int tv_cancel = 2131231908;
    public static final int tv_content = 2131231918;
    /**
     * tv_content1 to tv_content3 are consecutive, 2131231919 to 2131231921, and directly follow
     * tv_content at 2131231918. Here the digit suffix happens to equal the offset from tv_content,
     * but the accessibility_custom_action_N fields show that a suffix is not guaranteed to match
     * the value order.
     */
    public static final int tv_content1 = 2131231919;
    public static final int tv_content2 = 2131231920;
    public static final int tv_content3 = 2131231921;
    public static final int tv_continue = 2131231923;
    public static final int tv_des = 2131231939;
    public static final int tv_determine = 2131231943;
    /**
     * tv_msg at 2131231991 follows tv_determine at 2131231943, a step of 48 that leaves 47 numbers
     * without a field.
     */
    public static final int tv_msg = 2131231991;
    public static final int tv_name = 2131231992;
    public static final int tv_person_num = 2131232008;
    public static final int tv_reader_msg = 2131232023;
    public static final int tv_role = 2131232031;
    public static final int tv_tag = 2131232052;
    public static final int tv_tip = 2131232061;
    public static final int tv_title = 2131232066;
    public static final int unchecked = 2131232075;
    public static final int uniform = 2131232076;
    public static final int unlabeled = 2131232077;
    public static final int up = 2131232078;
    /**
     * vertical at 2131232105 follows up at 2131232078, leaving the 26 numbers 2131232079 to
     * 2131232104 without a field.
     */
    public static final int vertical = 2131232105;
    public static final int vertical_only = 2131232106;
    public static final int view = 2131232107;
    public static final int viewPager = 2131232109;
    public static final int view_click = 2131232115;
    public static final int view_mask = 2131232119;
    public static final int view_offset_helper = 2131232120;
    public static final int view_top = 2131232122;
    public static final int view_transition = 2131232123;
    /**
     * view_tree_lifecycle_owner (2131232124) and view_tree_saved_state_registry_owner (2131232126)
     * leave out 2131232125.
     */
    public static final int view_tree_lifecycle_owner = 2131232124;
    public static final int view_tree_saved_state_registry_owner = 2131232126;
    public static final int view_tree_view_model_store_owner = 2131232127;
    public static final int visible = 2131232129;
    public static final int visible_removing_fragment_view_tag = 2131232130;
    public static final int west = 2131232136;
    public static final int withinBounds = 2131232139;
    public static final int wrap = 2131232140;
    public static final int wrap_content = 2131232141;
    public static final int wrap_content_constrained = 2131232142;
    /**
     * x_left and x_right close the list at 2131232143 and 2131232144. Every field is positive and
     * fits in an int, since the largest is 16251503 below Integer.MAX_VALUE (2147483647).
     */
    public static final int x_left = 2131232143;
    public static final int x_right = 2131232144;

    /**
     * The only constructor is private, so no instance can be created outside this class, and
     * nothing inside creates one. All access goes through the static fields.
     */
    private R$id() {
    }
}
