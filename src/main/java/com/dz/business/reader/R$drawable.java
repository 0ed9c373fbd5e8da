/*
 * Holds one int constant for each drawable resource that code in the com.dz.business.reader
 * package can name, so callers refer to a drawable by field and not by raw number, and pass the
 * int to Android resource calls such as Context.getDrawable or ImageView.setImageResource. The
 * class has no state and no methods. Each field is a static final int with a literal value, so it
 * is a compile-time constant: javac copies the number into every class that reads it, and a
 * changed value only reaches callers once they are rebuilt. Fields run in name order, and the
 * values rise down the list with a few jumps between neighbours.
 */
package com.dz.business.reader;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every use is a static read such as R$drawable.reader_ic_play. Because the
 * fields are constant expressions, they can also serve as case labels in a switch over a drawable
 * ID. Don't renumber them by hand: any caller compiled earlier keeps the old number inlined.
 */
public final class R$drawable {
    /**
     * The abc_ names form an unbroken run of 79 entries stepping by one, from
     * abc_ab_share_pack_mtrl_alpha = 2131165225 to abc_vector_test = 2131165303 (2131165303 −
     * 2131165225 + 1 = 79). Each name is a separate ID even where two names differ only by a
     * suffix.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    /**
     * A name that extends another sorts straight after it and gets the next value:
     * abc_btn_check_material is 2131165228 and abc_btn_check_material_anim is 2131165229. The same
     * holds for the radio pair at 2131165234 and 2131165235.
     */
    public static final int abc_btn_check_material_anim = 2131165229;
    /**
     * The digits at the end of these names are part of the name and say nothing about the ID. The
     * _000 and _015 entries are simply adjacent, at 2131165230 and 2131165231.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    public static final int abc_btn_radio_material_anim = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    public static final int abc_star_black_48dp = 2131165288;
    public static final int abc_star_half_black_48dp = 2131165289;
    public static final int abc_switch_thumb_material = 2131165290;
    public static final int abc_switch_track_mtrl_alpha = 2131165291;
    public static final int abc_tab_indicator_material = 2131165292;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static final int abc_text_cursor_material = 2131165294;
    public static final int abc_text_select_handle_left_mtrl = 2131165295;
    public static final int abc_text_select_handle_middle_mtrl = 2131165296;
    public static final int abc_text_select_handle_right_mtrl = 2131165297;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static final int abc_textfield_default_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_material = 2131165302;
    public static final int abc_vector_test = 2131165303;
    /**
     * These two avd_ IDs are distinct from m3_avd_hide_password and m3_avd_show_password further
     * down (2131165441 and 2131165442). Swapping one prefix for the other selects a different
     * drawable.
     */
    public static final int avd_hide_password = 2131165304;
    public static final int avd_show_password = 2131165305;
    /**
     * The bbase_ names form a second unbroken run of 49 entries, 2131165306 through 2131165354. It
     * follows straight on from the abc_ run through the two avd_ entries at 2131165304 and
     * 2131165305.
     */
    public static final int bbase_arrow_back = 2131165306;
    public static final int bbase_btn_bg_long = 2131165307;
    public static final int bbase_common_ic_default_avatar = 2131165308;
    public static final int bbase_cover_label_new = 2131165309;
    public static final int bbase_cover_label_short = 2131165310;
    public static final int bbase_crown = 2131165311;
    public static final int bbase_default_cover = 2131165312;
    public static final int bbase_default_cover_round = 2131165313;
    public static final int bbase_default_pendant = 2131165314;
    public static final int bbase_grey_arrow_right = 2131165315;
    public static final int bbase_hot_ic_bao = 2131165316;
    public static final int bbase_hot_ic_hot = 2131165317;
    public static final int bbase_hot_ic_new = 2131165318;
    public static final int bbase_hot_ic_rec = 2131165319;
    /**
     * Each of green, red and yellow has a checked and an unchecked icon here, plus a
     * bbase_selector_check_ entry of the same colour at 2131165350 to 2131165352. Nothing in this
     * class links the three, so code that changes colour must swap all matching fields itself.
     */
    public static final int bbase_ic_check_green_checked = 2131165320;
    public static final int bbase_ic_check_green_unchecked = 2131165321;
    public static final int bbase_ic_check_red_checked = 2131165322;
    public static final int bbase_ic_check_red_unchecked = 2131165323;
    public static final int bbase_ic_check_yellow_checked = 2131165324;
    public static final int bbase_ic_check_yellow_unchecked = 2131165325;
    public static final int bbase_ic_close_gray = 2131165326;
    public static final int bbase_ic_dialog_close = 2131165327;
    public static final int bbase_ic_empty = 2131165328;
    public static final int bbase_ic_empty_stand = 2131165329;
    /**
     * The gray unchecked icon comes in three separate IDs, dark, plain and night (2131165330 to
     * 2131165332). A caller picks among them by field, since the class holds no mapping from theme
     * to variant.
     */
    public static final int bbase_ic_gray_dark_unchecked = 2131165330;
    public static final int bbase_ic_gray_unchecked = 2131165331;
    public static final int bbase_ic_gray_unchecked_night = 2131165332;
    /**
     * This pair marks its variant with _dark, not the _night suffix used by most pairs in this
     * class. A lookup that builds a name by appending a suffix has to know which convention each
     * icon uses.
     */
    public static final int bbase_ic_net_error = 2131165333;
    public static final int bbase_ic_net_error_dark = 2131165334;
    public static final int bbase_ic_red_circle_checked_icon = 2131165335;
    public static final int bbase_ic_red_circle_unchecked_icon = 2131165336;
    public static final int bbase_ic_search = 2131165337;
    public static final int bbase_ic_search_in_edit = 2131165338;
    public static final int bbase_ic_share_logo2 = 2131165339;
    /**
     * The eight shortcut icons are consecutive, 2131165340 for shortcut1 up to 2131165347 for
     * shortcut8. Computing 2131165340 + (n − 1) therefore gives shortcut n only while they stay
     * adjacent. An array of the eight fields keeps the lookup right if the values move.
     */
    public static final int bbase_ic_shortcut1 = 2131165340;
    public static final int bbase_ic_shortcut2 = 2131165341;
    public static final int bbase_ic_shortcut3 = 2131165342;
    public static final int bbase_ic_shortcut4 = 2131165343;
    public static final int bbase_ic_shortcut5 = 2131165344;
    public static final int bbase_ic_shortcut6 = 2131165345;
    public static final int bbase_ic_shortcut7 = 2131165346;
    public static final int bbase_ic_shortcut8 = 2131165347;
    public static final int bbase_ic_vip_checked_icon = 2131165348;
    public static final int bbase_load_brand = 2131165349;
    public static final int bbase_selector_check_green = 2131165350;
    public static final int bbase_selector_check_red = 2131165351;
    public static final int bbase_selector_check_yellow = 2131165352;
    public static final int bbase_selector_gear_item_bg = 2131165353;
    public static final int bbase_webview_progress_bg = 2131165354;
    /**
     * The values jump here from 2131165354 (bbase_webview_progress_bg) to 2131165394, a step of
     * 40. Code must not assume the entry after a name is its value plus one across group
     * boundaries.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165394;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165395;
    public static final int btn_checkbox_unchecked_mtrl = 2131165396;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165397;
    public static final int btn_radio_off_mtrl = 2131165398;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165399;
    public static final int btn_radio_on_mtrl = 2131165400;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165401;
    /**
     * The four common_gradient_btn_bkg entries are distinct IDs, 2131165403 to 2131165406: the
     * plain name, then disable, enable and press. The value 2131165402 does not appear, so the run
     * starts one step past btn_radio_on_to_off_mtrl_animation = 2131165401.
     */
    public static final int common_gradient_btn_bkg = 2131165403;
    public static final int common_gradient_btn_bkg_disable = 2131165404;
    public static final int common_gradient_btn_bkg_enable = 2131165405;
    public static final int common_gradient_btn_bkg_press = 2131165406;
    public static final int design_fab_background = 2131165407;
    public static final int design_ic_visibility = 2131165408;
    public static final int design_ic_visibility_off = 2131165409;
    public static final int design_password_eye = 2131165410;
    public static final int design_snackbar_background = 2131165411;
    /**
     * The handle and its _night variant are adjacent IDs, 2131165412 and 2131165413, and
     * dzui_shape_dot follows at 2131165414. A theme switch must choose between the first two
     * explicitly.
     */
    public static final int dzui_fastscroll_handle = 2131165412;
    public static final int dzui_fastscroll_handle_night = 2131165413;
    public static final int dzui_shape_dot = 2131165414;
    /**
     * The ic_ names skip twice: 2131165425 falls between ic_clock_black_24dp and
     * ic_keyboard_black_24dp, and 2131165428 between ic_launcher_background and ic_m3_chip_check.
     * Neighbouring names here do not always differ by one.
     */
    public static final int ic_arrow_back_black_24 = 2131165416;
    public static final int ic_call_answer = 2131165417;
    public static final int ic_call_answer_low = 2131165418;
    public static final int ic_call_answer_video = 2131165419;
    public static final int ic_call_answer_video_low = 2131165420;
    public static final int ic_call_decline = 2131165421;
    public static final int ic_call_decline_low = 2131165422;
    public static final int ic_clear_black_24 = 2131165423;
    public static final int ic_clock_black_24dp = 2131165424;
    public static final int ic_keyboard_black_24dp = 2131165426;
    public static final int ic_launcher_background = 2131165427;
    /**
     * The ic_m3_chip_ and ic_mtrl_chip_ entries are separate IDs even where the rest of the name
     * matches, for example ic_m3_chip_close 2131165431 against ic_mtrl_chip_close_circle
     * 2131165435.
     */
    public static final int ic_m3_chip_check = 2131165429;
    public static final int ic_m3_chip_checked_circle = 2131165430;
    public static final int ic_m3_chip_close = 2131165431;
    public static final int ic_mtrl_checked_circle = 2131165432;
    public static final int ic_mtrl_chip_checked_black = 2131165433;
    public static final int ic_mtrl_chip_checked_circle = 2131165434;
    public static final int ic_mtrl_chip_close_circle = 2131165435;
    public static final int ic_pulltorefresh_arrow = 2131165436;
    public static final int ic_search_black_24 = 2131165437;
    public static final int isb_indicator_rounded_corners = 2131165438;
    public static final int isb_indicator_square_corners = 2131165439;
    /**
     * The m3_ entries run 2131165440 to 2131165450. The next name, material_cursor_drawable, is
     * 2131165477, a jump of 27.
     */
    public static final int m3_appbar_background = 2131165440;
    public static final int m3_avd_hide_password = 2131165441;
    public static final int m3_avd_show_password = 2131165442;
    public static final int m3_password_eye = 2131165443;
    public static final int m3_popupmenu_background_overlay = 2131165444;
    public static final int m3_radiobutton_ripple = 2131165445;
    public static final int m3_selection_control_ripple = 2131165446;
    public static final int m3_tabs_background = 2131165447;
    public static final int m3_tabs_line_indicator = 2131165448;
    public static final int m3_tabs_rounded_line_indicator = 2131165449;
    public static final int m3_tabs_transparent_background = 2131165450;
    public static final int material_cursor_drawable = 2131165477;
    public static final int material_ic_calendar_black_24dp = 2131165478;
    public static final int material_ic_clear_black_24dp = 2131165479;
    public static final int material_ic_edit_black_24dp = 2131165480;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165481;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165482;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165483;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165484;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165485;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165486;
    public static final int mtrl_bottomsheet_drag_handle = 2131165487;
    /**
     * Names that list the same two states in opposite order are different entries.
     * mtrl_checkbox_button_checked_unchecked is 2131165489 and
     * mtrl_checkbox_button_unchecked_checked is 2131165497. The _icon_ forms add six more such
     * combinations, 2131165491 to 2131165496.
     */
    public static final int mtrl_checkbox_button = 2131165488;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131165489;
    public static final int mtrl_checkbox_button_icon = 2131165490;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165491;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165492;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165493;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165494;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165495;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165496;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165497;
    public static final int mtrl_dialog_background = 2131165498;
    public static final int mtrl_dropdown_arrow = 2131165499;
    public static final int mtrl_ic_arrow_drop_down = 2131165500;
    public static final int mtrl_ic_arrow_drop_up = 2131165501;
    public static final int mtrl_ic_cancel = 2131165502;
    public static final int mtrl_ic_check_mark = 2131165503;
    public static final int mtrl_ic_checkbox_checked = 2131165504;
    public static final int mtrl_ic_checkbox_unchecked = 2131165505;
    public static final int mtrl_ic_error = 2131165506;
    public static final int mtrl_ic_indeterminate = 2131165507;
    public static final int mtrl_navigation_bar_item_background = 2131165508;
    public static final int mtrl_popupmenu_background = 2131165509;
    public static final int mtrl_popupmenu_background_overlay = 2131165510;
    /**
     * The switch thumb has ten distinct IDs, 2131165511 to 2131165520, including both word orders
     * such as checked_pressed (2131165513) and pressed_checked (2131165516). The two track entries
     * follow at 2131165521 and 2131165522.
     */
    public static final int mtrl_switch_thumb = 2131165511;
    public static final int mtrl_switch_thumb_checked = 2131165512;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165513;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165514;
    public static final int mtrl_switch_thumb_pressed = 2131165515;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165516;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165517;
    public static final int mtrl_switch_thumb_unchecked = 2131165518;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165519;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165520;
    public static final int mtrl_switch_track = 2131165521;
    public static final int mtrl_switch_track_decoration = 2131165522;
    public static final int mtrl_tabs_default_indicator = 2131165523;
    public static final int navigation_empty_icon = 2131165524;
    /**
     * The notification_ and notify_ names run 2131165525 to 2131165536, preceded by
     * navigation_empty_icon at 2131165524. The _low and _normal backgrounds each have a _pressed
     * sibling with its own value.
     */
    public static final int notification_action_background = 2131165525;
    public static final int notification_bg = 2131165526;
    public static final int notification_bg_low = 2131165527;
    public static final int notification_bg_low_normal = 2131165528;
    public static final int notification_bg_low_pressed = 2131165529;
    public static final int notification_bg_normal = 2131165530;
    public static final int notification_bg_normal_pressed = 2131165531;
    public static final int notification_icon_background = 2131165532;
    public static final int notification_template_icon_bg = 2131165533;
    public static final int notification_template_icon_low_bg = 2131165534;
    public static final int notification_tile_bg = 2131165535;
    public static final int notify_panel_notification_icon_bg = 2131165536;
    /**
     * push is the only name without an underscore-separated prefix. Its value, 2131165600, sits 64
     * above the previous entry, notify_panel_notification_icon_bg = 2131165536.
     */
    public static final int push = 2131165600;
    /**
     * The reader_ names form the longest unbroken run: 171 entries from 2131165601 to 2131165771,
     * each one more than the last. This day and night pair is adjacent (2131165601, 2131165602),
     * while name order separates other pairs: reader_ic_catalog is 2131165641 and
     * reader_ic_catalog_night is 2131165644.
     */
    public static final int reader_arrow_back_day_mode = 2131165601;
    public static final int reader_arrow_back_night_mode = 2131165602;
    public static final int reader_bg_auto_pay_des = 2131165603;
    public static final int reader_chapter_end_text_link_icon = 2131165604;
    /**
     * The five colour suffixes black, blue, green, pink and yellow appear in the same order here
     * (2131165605 to 2131165609) and in reader_ic_end_text_link_next_ (2131165658 to 2131165662).
     * A single colour index serves both sets only if callers list the fields in this matching
     * order.
     */
    public static final int reader_end_recommend_black = 2131165605;
    public static final int reader_end_recommend_blue = 2131165606;
    public static final int reader_end_recommend_green = 2131165607;
    public static final int reader_end_recommend_pink = 2131165608;
    public static final int reader_end_recommend_yellow = 2131165609;
    public static final int reader_ic_arrow_back = 2131165610;
    public static final int reader_ic_arrow_btm_red = 2131165611;
    public static final int reader_ic_arrow_left = 2131165612;
    public static final int reader_ic_arrow_left4 = 2131165613;
    public static final int reader_ic_arrow_left_night = 2131165614;
    public static final int reader_ic_arrow_right = 2131165615;
    public static final int reader_ic_arrow_right2 = 2131165616;
    public static final int reader_ic_arrow_right2_night = 2131165617;
    public static final int reader_ic_arrow_right3 = 2131165618;
    public static final int reader_ic_arrow_right4 = 2131165619;
    public static final int reader_ic_arrow_right_gray = 2131165620;
    public static final int reader_ic_arrow_right_night = 2131165621;
    public static final int reader_ic_arrow_right_white = 2131165622;
    public static final int reader_ic_arrow_top_red = 2131165623;
    public static final int reader_ic_batch_order = 2131165624;
    public static final int reader_ic_batch_order_night = 2131165625;
    /**
     * Three numbered sets, finish_txt, pen and serial_txt, each have indexes 0 to 3 followed by
     * one _night entry, and each set takes five consecutive values. For finish_txt that is
     * 2131165626 to 2131165629, then 2131165630. Adding an index to the _0 value works for 0 to 3
     * only while the run stays intact.
     */
    public static final int reader_ic_book_end_finish_txt0 = 2131165626;
    public static final int reader_ic_book_end_finish_txt1 = 2131165627;
    public static final int reader_ic_book_end_finish_txt2 = 2131165628;
    public static final int reader_ic_book_end_finish_txt3 = 2131165629;
    public static final int reader_ic_book_end_finish_txt_night = 2131165630;
    public static final int reader_ic_book_end_pen0 = 2131165631;
    public static final int reader_ic_book_end_pen1 = 2131165632;
    public static final int reader_ic_book_end_pen2 = 2131165633;
    public static final int reader_ic_book_end_pen3 = 2131165634;
    public static final int reader_ic_book_end_pen_night = 2131165635;
    public static final int reader_ic_book_end_serial_txt0 = 2131165636;
    public static final int reader_ic_book_end_serial_txt1 = 2131165637;
    public static final int reader_ic_book_end_serial_txt2 = 2131165638;
    public static final int reader_ic_book_end_serial_txt3 = 2131165639;
    public static final int reader_ic_book_end_serial_txt_night = 2131165640;
    public static final int reader_ic_catalog = 2131165641;
    public static final int reader_ic_catalog_card_item_status_day = 2131165642;
    public static final int reader_ic_catalog_card_item_status_night = 2131165643;
    public static final int reader_ic_catalog_night = 2131165644;
    /**
     * Empty and full stars each have a _night form, giving four IDs from 2131165645 to 2131165648.
     * Because of name order, the empty pair comes before the full pair.
     */
    public static final int reader_ic_chapter_end_star_empty = 2131165645;
    public static final int reader_ic_chapter_end_star_empty_night = 2131165646;
    public static final int reader_ic_chapter_end_star_full = 2131165647;
    public static final int reader_ic_chapter_end_star_full_night = 2131165648;
    public static final int reader_ic_check = 2131165649;
    public static final int reader_ic_close_vip = 2131165650;
    public static final int reader_ic_collapse_arrow = 2131165651;
    public static final int reader_ic_collapse_arrow_night = 2131165652;
    public static final int reader_ic_download = 2131165653;
    public static final int reader_ic_download_night = 2131165654;
    public static final int reader_ic_end_change = 2131165655;
    public static final int reader_ic_end_change_night = 2131165656;
    public static final int reader_ic_end_text_link = 2131165657;
    public static final int reader_ic_end_text_link_next_black = 2131165658;
    public static final int reader_ic_end_text_link_next_blue = 2131165659;
    public static final int reader_ic_end_text_link_next_green = 2131165660;
    public static final int reader_ic_end_text_link_next_pink = 2131165661;
    public static final int reader_ic_end_text_link_next_yellow = 2131165662;
    public static final int reader_ic_exit = 2131165663;
    public static final int reader_ic_expand_arrow = 2131165664;
    public static final int reader_ic_expand_arrow_night = 2131165665;
    public static final int reader_ic_lock = 2131165666;
    public static final int reader_ic_lock_night = 2131165667;
    public static final int reader_ic_menu_day = 2131165668;
    public static final int reader_ic_menu_night = 2131165669;
    public static final int reader_ic_mode_day = 2131165670;
    public static final int reader_ic_mode_night = 2131165671;
    /**
     * These icons put night before the icon word, as in reader_ic_night_catalog = 2131165676,
     * unlike the suffix form reader_ic_catalog_night = 2131165644. Both forms exist side by side,
     * so a name built by concatenation has to follow whichever form a given icon has.
     */
    public static final int reader_ic_night_arrow_back = 2131165672;
    public static final int reader_ic_night_arrow_left4 = 2131165673;
    public static final int reader_ic_night_arrow_right3 = 2131165674;
    public static final int reader_ic_night_arrow_right4 = 2131165675;
    public static final int reader_ic_night_catalog = 2131165676;
    public static final int reader_ic_night_check = 2131165677;
    public static final int reader_ic_night_exit = 2131165678;
    public static final int reader_ic_night_pause = 2131165679;
    public static final int reader_ic_night_play = 2131165680;
    public static final int reader_ic_night_timbre = 2131165681;
    public static final int reader_ic_night_timing = 2131165682;
    public static final int reader_ic_pause = 2131165683;
    public static final int reader_ic_play = 2131165684;
    public static final int reader_ic_selected = 2131165685;
    public static final int reader_ic_share = 2131165686;
    public static final int reader_ic_share_night = 2131165687;
    /**
     * Here the state word comes after night: the added variant of the night shelf is
     * reader_ic_shelf_night_added (2131165691), not reader_ic_shelf_added_night. The four shelf
     * entries run 2131165688 to 2131165691.
     */
    public static final int reader_ic_shelf = 2131165688;
    public static final int reader_ic_shelf_added = 2131165689;
    public static final int reader_ic_shelf_night = 2131165690;
    public static final int reader_ic_shelf_night_added = 2131165691;
    public static final int reader_ic_sort_d = 2131165692;
    public static final int reader_ic_sort_d_night = 2131165693;
    public static final int reader_ic_sort_z = 2131165694;
    public static final int reader_ic_sort_z_night = 2131165695;
    public static final int reader_ic_story_catalog_close = 2131165696;
    public static final int reader_ic_story_doc_end_left = 2131165697;
    public static final int reader_ic_story_doc_end_right = 2131165698;
    public static final int reader_ic_story_refresh_rec = 2131165699;
    public static final int reader_ic_timbre = 2131165700;
    public static final int reader_ic_timing = 2131165701;
    public static final int reader_ic_tts = 2131165702;
    /**
     * The tts next and previous controls each have enable and disable IDs (2131165703, 2131165704,
     * 2131165708, 2131165709). The pause and playing icons, with reader_ic_tts_night, sit between
     * the two pairs.
     */
    public static final int reader_ic_tts_next_disable = 2131165703;
    public static final int reader_ic_tts_next_enable = 2131165704;
    public static final int reader_ic_tts_night = 2131165705;
    public static final int reader_ic_tts_pause = 2131165706;
    public static final int reader_ic_tts_playing = 2131165707;
    public static final int reader_ic_tts_pre_disable = 2131165708;
    public static final int reader_ic_tts_pre_enable = 2131165709;
    public static final int reader_night_seekbar_style = 2131165710;
    public static final int reader_night_shape_dot = 2131165711;
    public static final int reader_night_shape_timbre = 2131165712;
    public static final int reader_preview_order_ad_btn_bg = 2131165713;
    public static final int reader_preview_order_button_bg = 2131165714;
    public static final int reader_preview_order_gear_bg = 2131165715;
    public static final int reader_seekbar_style = 2131165716;
    public static final int reader_seekbar_switch_progress = 2131165717;
    public static final int reader_seekbar_switch_progress_night = 2131165718;
    /**
     * Indexes 0 to 4 have plain names at 2131165719 to 2131165723, but index 5 exists only as
     * reader_shadow_btn_bg5_night = 2131165724. The class has no field reader_shadow_btn_bg5, so a
     * lookup by index cannot assume a plain entry for every index.
     */
    public static final int reader_shadow_btn_bg0 = 2131165719;
    public static final int reader_shadow_btn_bg1 = 2131165720;
    public static final int reader_shadow_btn_bg2 = 2131165721;
    public static final int reader_shadow_btn_bg3 = 2131165722;
    public static final int reader_shadow_btn_bg4 = 2131165723;
    public static final int reader_shadow_btn_bg5_night = 2131165724;
    public static final int reader_shape_dot = 2131165725;
    public static final int reader_shape_timbre = 2131165726;
    /**
     * The reader_short_ entries run 2131165727 to 2131165754. Most come in plain and _night pairs.
     */
    public static final int reader_short_ic_arrow = 2131165727;
    public static final int reader_short_ic_arrow_night = 2131165728;
    public static final int reader_short_ic_back_progress = 2131165729;
    public static final int reader_short_ic_catalog = 2131165730;
    public static final int reader_short_ic_catalog_arrow = 2131165731;
    public static final int reader_short_ic_catalog_night = 2131165732;
    public static final int reader_short_ic_catalog_rec_corner_bg = 2131165733;
    public static final int reader_short_ic_catalog_sort_asc = 2131165734;
    public static final int reader_short_ic_catalog_sort_asc_night = 2131165735;
    public static final int reader_short_ic_catalog_sort_desc = 2131165736;
    public static final int reader_short_ic_catalog_sort_desc_night = 2131165737;
    /**
     * The menu setting icon has four forms: plain, night, select and select_night (2131165738 to
     * 2131165741). The progress icon has the same four-way set at 2131165746 to 2131165749.
     */
    public static final int reader_short_ic_menu_setting = 2131165738;
    public static final int reader_short_ic_menu_setting_night = 2131165739;
    public static final int reader_short_ic_menu_setting_select = 2131165740;
    public static final int reader_short_ic_menu_setting_select_night = 2131165741;
    public static final int reader_short_ic_mode = 2131165742;
    public static final int reader_short_ic_mode_night = 2131165743;
    public static final int reader_short_ic_moon = 2131165744;
    public static final int reader_short_ic_moon_night = 2131165745;
    public static final int reader_short_ic_progress = 2131165746;
    public static final int reader_short_ic_progress_night = 2131165747;
    public static final int reader_short_ic_progress_select = 2131165748;
    public static final int reader_short_ic_progress_select_night = 2131165749;
    public static final int reader_short_ic_share = 2131165750;
    public static final int reader_short_ic_share_night = 2131165751;
    public static final int reader_short_ic_tts = 2131165752;
    public static final int reader_short_seekbar_switch_thumb = 2131165753;
    public static final int reader_short_seekbar_switch_thumb_night = 2131165754;
    public static final int reader_tts_back_to_current_arrow = 2131165755;
    public static final int reader_tts_back_to_current_arrow_night = 2131165756;
    public static final int reader_tts_back_to_current_bkg = 2131165757;
    public static final int reader_tts_back_to_current_bkg_night = 2131165758;
    public static final int reader_tts_item_bkg = 2131165759;
    public static final int reader_tts_item_bkg_night = 2131165760;
    public static final int reader_tts_loading_bkg = 2131165761;
    public static final int reader_tts_loading_bkg_night = 2131165762;
    public static final int reader_tts_next_chapter = 2131165763;
    public static final int reader_tts_pre_chapter = 2131165764;
    /**
     * The normal, pressed and selector backgrounds for the speed button each have a _night form,
     * six IDs from 2131165765 to 2131165770. Any change to the selector pair has to be matched in
     * both themes by field.
     */
    public static final int reader_tts_speed_btn_bkg_normal = 2131165765;
    public static final int reader_tts_speed_btn_bkg_normal_night = 2131165766;
    public static final int reader_tts_speed_btn_bkg_pressed = 2131165767;
    public static final int reader_tts_speed_btn_bkg_pressed_night = 2131165768;
    public static final int reader_tts_speed_btn_bkg_selector = 2131165769;
    public static final int reader_tts_speed_btn_bkg_selector_night = 2131165770;
    public static final int reader_vip_dialog_top_bg = 2131165771;
    /**
     * test_level_drawable is 2131165914, 143 above reader_vip_dialog_top_bg = 2131165771, the last
     * reader_ value. The two tooltip_frame_ entries follow at 2131165915 and 2131165916.
     */
    public static final int test_level_drawable = 2131165914;
    public static final int tooltip_frame_dark = 2131165915;
    public static final int tooltip_frame_light = 2131165916;

    /**
     * The empty private constructor only exists to prevent instances. Every member is static, so
     * an object of this class would carry nothing.
     */
    private R$drawable() {
    }
}
