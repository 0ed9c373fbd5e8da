/*
 * Maps 706 names to distinct int constants running from 0x7f070029 through 0x7f0702ea, with each
 * field exactly one greater than the field above it. Nothing here executes: the class holds only
 * static final fields and a private constructor, so there is no shared state and no call order to
 * keep. Each initializer is a constant expression, so the Java compiler copies the value into
 * every class that reads the field. A class compiled against an older copy of this table keeps the
 * old numbers until it is recompiled.
 */
package com.dz.reader;

/**
 * Declared final, with only static members and a private constructor, so it can be neither
 * subclassed nor instantiated from outside and is used only through static reads such as
 * R$drawable.push. Reading a constant variable does not trigger initialization of the declaring
 * class under the Java rules, so a reader of these fields does not need this class to be loaded or
 * initialized at that point.
 */
public final class R$drawable {
    /**
     * Lowest value in the table. Each later field adds exactly one, so a field's value equals
     * 0x7f070029 plus its zero-based position in declaration order. For example,
     * abc_btn_borderless_material is at position 2 and holds 0x7f070029 + 2 = 0x7f07002b. Run
     * backwards, the last value gives 0x7f0702ea − 0x7f070029 = 0x2c1 = 705 as the final position,
     * so 706 fields exist in all and every value is unique.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070029;
    public static final int abc_action_bar_item_background_material = 0x7f07002a;
    public static final int abc_btn_borderless_material = 0x7f07002b;
    public static final int abc_btn_check_material = 0x7f07002c;
    public static final int abc_btn_check_material_anim = 0x7f07002d;
    /**
     * The suffixes 000 and 015 belong only to the names. The two values, 0x7f07002e and
     * 0x7f07002f, differ by one like any other neighbours. Adding the suffix difference of 15 to
     * the first value gives 0x7f07003d, which is abc_edit_text_material and not the _015 field. An
     * id cannot be derived from the digits in a name here.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;
    public static final int abc_btn_colored_material = 0x7f070030;
    public static final int abc_btn_default_mtrl_shape = 0x7f070031;
    public static final int abc_btn_radio_material = 0x7f070032;
    public static final int abc_btn_radio_material_anim = 0x7f070033;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;
    /**
     * The five-digit suffixes 00001 and 00012 map to 0x7f070036 and 0x7f070037, so again only
     * position sets the value. Every value is written out as a literal, so moving or inserting a
     * line renumbers nothing by itself. A new field needs a hand-written value that no other field
     * already holds.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;
    public static final int abc_cab_background_internal_bg = 0x7f070038;
    public static final int abc_cab_background_top_material = 0x7f070039;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07003a;
    public static final int abc_control_background_material = 0x7f07003b;
    public static final int abc_dialog_material_background = 0x7f07003c;
    public static final int abc_edit_text_material = 0x7f07003d;
    public static final int abc_ic_ab_back_material = 0x7f07003e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;
    public static final int abc_ic_clear_material = 0x7f070040;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;
    public static final int abc_ic_go_search_api_material = 0x7f070042;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;
    public static final int abc_ic_menu_overflow_material = 0x7f070045;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070048;
    public static final int abc_ic_search_api_material = 0x7f070049;
    public static final int abc_ic_voice_search_api_material = 0x7f07004a;
    public static final int abc_item_background_holo_dark = 0x7f07004b;
    /**
     * In this stretch each dark and light pair is listed dark first, and light equals dark + 1.
     * Examples are 0x7f07004b to 0x7f07004c here, 0x7f070051 to 0x7f070052 for the pressed pair,
     * and 0x7f070055 to 0x7f070056 for selector_disabled. That spacing comes only from where the
     * lines sit in the table.
     */
    public static final int abc_item_background_holo_light = 0x7f07004c;
    public static final int abc_list_divider_material = 0x7f07004d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07004e;
    public static final int abc_list_focused_holo = 0x7f07004f;
    public static final int abc_list_longpressed_holo = 0x7f070050;
    public static final int abc_list_pressed_holo_dark = 0x7f070051;
    public static final int abc_list_pressed_holo_light = 0x7f070052;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070053;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070054;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070055;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070056;
    public static final int abc_list_selector_holo_dark = 0x7f070057;
    public static final int abc_list_selector_holo_light = 0x7f070058;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;
    public static final int abc_popup_background_mtrl_mult = 0x7f07005a;
    public static final int abc_ratingbar_indicator_material = 0x7f07005b;
    public static final int abc_ratingbar_material = 0x7f07005c;
    public static final int abc_ratingbar_small_material = 0x7f07005d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070061;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070062;
    public static final int abc_seekbar_thumb_material = 0x7f070063;
    public static final int abc_seekbar_tick_mark_material = 0x7f070064;
    public static final int abc_seekbar_track_material = 0x7f070065;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070066;
    public static final int abc_spinner_textfield_background_material = 0x7f070067;
    public static final int abc_star_black_48dp = 0x7f070068;
    public static final int abc_star_half_black_48dp = 0x7f070069;
    public static final int abc_switch_thumb_material = 0x7f07006a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07006b;
    public static final int abc_tab_indicator_material = 0x7f07006c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006d;
    public static final int abc_text_cursor_material = 0x7f07006e;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07006f;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f070070;
    public static final int abc_text_select_handle_right_mtrl = 0x7f070071;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070072;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070073;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070075;
    public static final int abc_textfield_search_material = 0x7f070076;
    public static final int abc_vector_test = 0x7f070077;
    /**
     * The change of prefix from abc_ to avd_ leaves no gap. abc_vector_test ends its run at
     * 0x7f070077, and this field takes 0x7f070078. No holes exist anywhere between 0x7f070029 and
     * 0x7f0702ea. A new name therefore cannot receive a value inside that span without sharing it
     * with an existing field, which would make two case labels equal and a switch using both would
     * fail to compile.
     */
    public static final int avd_hide_password = 0x7f070078;
    public static final int avd_show_password = 0x7f070079;
    /**
     * The bbase_ run holds 49 fields, from 0x7f07007a to 0x7f0700aa (0xaa − 0x7a = 48, plus one).
     * For the green, red and yellow checks and the red_circle icons, the _checked name sits just
     * before its _unchecked partner. Green is 0x7f070088 and 0x7f070089, and red_circle is
     * 0x7f070097 and 0x7f070098, so within those pairs unchecked = checked + 1.
     */
    public static final int bbase_arrow_back = 0x7f07007a;
    public static final int bbase_btn_bg_long = 0x7f07007b;
    public static final int bbase_common_ic_default_avatar = 0x7f07007c;
    public static final int bbase_cover_label_new = 0x7f07007d;
    public static final int bbase_cover_label_short = 0x7f07007e;
    public static final int bbase_crown = 0x7f07007f;
    public static final int bbase_default_cover = 0x7f070080;
    public static final int bbase_default_cover_round = 0x7f070081;
    public static final int bbase_default_pendant = 0x7f070082;
    public static final int bbase_grey_arrow_right = 0x7f070083;
    public static final int bbase_hot_ic_bao = 0x7f070084;
    public static final int bbase_hot_ic_hot = 0x7f070085;
    public static final int bbase_hot_ic_new = 0x7f070086;
    public static final int bbase_hot_ic_rec = 0x7f070087;
    public static final int bbase_ic_check_green_checked = 0x7f070088;
    public static final int bbase_ic_check_green_unchecked = 0x7f070089;
    public static final int bbase_ic_check_red_checked = 0x7f07008a;
    public static final int bbase_ic_check_red_unchecked = 0x7f07008b;
    public static final int bbase_ic_check_yellow_checked = 0x7f07008c;
    public static final int bbase_ic_check_yellow_unchecked = 0x7f07008d;
    public static final int bbase_ic_close_gray = 0x7f07008e;
    public static final int bbase_ic_dialog_close = 0x7f07008f;
    public static final int bbase_ic_empty = 0x7f070090;
    public static final int bbase_ic_empty_stand = 0x7f070091;
    public static final int bbase_ic_gray_dark_unchecked = 0x7f070092;
    public static final int bbase_ic_gray_unchecked = 0x7f070093;
    public static final int bbase_ic_gray_unchecked_night = 0x7f070094;
    public static final int bbase_ic_net_error = 0x7f070095;
    public static final int bbase_ic_net_error_dark = 0x7f070096;
    public static final int bbase_ic_red_circle_checked_icon = 0x7f070097;
    public static final int bbase_ic_red_circle_unchecked_icon = 0x7f070098;
    public static final int bbase_ic_search = 0x7f070099;
    public static final int bbase_ic_search_in_edit = 0x7f07009a;
    public static final int bbase_ic_share_logo2 = 0x7f07009b;
    /**
     * The eight shortcut fields are consecutive, so bbase_ic_shortcut1 + (n − 1) equals
     * bbase_ic_shortcutN for n from 1 to 8. For n = 8 that is 0x7f07009c + 7 = 0x7f0700a3. Outside
     * that range the arithmetic reaches unrelated names: shortcut1 + 8 is 0x7f0700a4,
     * bbase_ic_vip_checked_icon, and shortcut1 − 1 is 0x7f07009b, bbase_ic_share_logo2.
     */
    public static final int bbase_ic_shortcut1 = 0x7f07009c;
    public static final int bbase_ic_shortcut2 = 0x7f07009d;
    public static final int bbase_ic_shortcut3 = 0x7f07009e;
    public static final int bbase_ic_shortcut4 = 0x7f07009f;
    public static final int bbase_ic_shortcut5 = 0x7f0700a0;
    public static final int bbase_ic_shortcut6 = 0x7f0700a1;
    public static final int bbase_ic_shortcut7 = 0x7f0700a2;
    public static final int bbase_ic_shortcut8 = 0x7f0700a3;
    public static final int bbase_ic_vip_checked_icon = 0x7f0700a4;
    public static final int bbase_load_brand = 0x7f0700a5;
    public static final int bbase_selector_check_green = 0x7f0700a6;
    public static final int bbase_selector_check_red = 0x7f0700a7;
    public static final int bbase_selector_check_yellow = 0x7f0700a8;
    public static final int bbase_selector_gear_item_bg = 0x7f0700a9;
    public static final int bbase_webview_progress_bg = 0x7f0700aa;
    /**
     * The bcommon_ fields span fifteen values, 0x7f0700ab through 0x7f0700b9.
     * bcommon_ic_share_wx_friend and bcommon_ic_share_wx_friend_circle are adjacent at 0x7f0700b0
     * and 0x7f0700b1 because the shorter name is listed first. Their only link is that position;
     * nothing in the class ties one value to the other.
     */
    public static final int bcommon_ic_close = 0x7f0700ab;
    public static final int bcommon_ic_convert = 0x7f0700ac;
    public static final int bcommon_ic_down = 0x7f0700ad;
    public static final int bcommon_ic_hot = 0x7f0700ae;
    public static final int bcommon_ic_share_copy = 0x7f0700af;
    public static final int bcommon_ic_share_wx_friend = 0x7f0700b0;
    public static final int bcommon_ic_share_wx_friend_circle = 0x7f0700b1;
    public static final int bcommon_opera_coupon_bg = 0x7f0700b2;
    public static final int bcommon_opera_coupon_close = 0x7f0700b3;
    public static final int bcommon_shape_widget_bg = 0x7f0700b4;
    public static final int bcommon_shape_widget_button_bg = 0x7f0700b5;
    public static final int bcommon_widget41_preview = 0x7f0700b6;
    public static final int bcommon_widget_bg2 = 0x7f0700b7;
    public static final int bcommon_widget_book_default = 0x7f0700b8;
    public static final int bcommon_widget_permission_guide = 0x7f0700b9;
    /**
     * Only these two fields begin with bg_, at 0x7f0700ba and 0x7f0700bb. Names that contain bg
     * elsewhere, such as splash_bg at 0x7f07029e or teenager_shelf_bg at 0x7f0702d9, are spread
     * across the table. Grouping fields by a fragment inside the name does not give a contiguous
     * value range; only the leading prefix blocks are contiguous.
     */
    public static final int bg_activity = 0x7f0700ba;
    public static final int bg_code_edit_line = 0x7f0700bb;
    /**
     * The bookdetail_ block has 22 fields, 0x7f0700bc through 0x7f0700d1. Its last three,
     * star_all, star_empty and star_half, take 0x7f0700cf, 0x7f0700d0 and 0x7f0700d1. That is
     * alphabetical order, not fill order. Picking a star by adding an amount to
     * bookdetail_star_empty would put half after empty and full before it.
     */
    public static final int bookdetail_add_shelf_ic = 0x7f0700bc;
    public static final int bookdetail_added_shelf_ic = 0x7f0700bd;
    public static final int bookdetail_arrow = 0x7f0700be;
    public static final int bookdetail_book_remove = 0x7f0700bf;
    public static final int bookdetail_catalogue_arrow = 0x7f0700c0;
    public static final int bookdetail_close_black = 0x7f0700c1;
    public static final int bookdetail_close_only_black = 0x7f0700c2;
    public static final int bookdetail_close_white = 0x7f0700c3;
    public static final int bookdetail_collection_ic1 = 0x7f0700c4;
    public static final int bookdetail_collection_ic2 = 0x7f0700c5;
    public static final int bookdetail_default_book_cover = 0x7f0700c6;
    public static final int bookdetail_grade_dialog_arrow = 0x7f0700c7;
    public static final int bookdetail_grade_people_pb_bg = 0x7f0700c8;
    public static final int bookdetail_ic_more = 0x7f0700c9;
    public static final int bookdetail_ic_share_logo_white = 0x7f0700ca;
    public static final int bookdetail_ic_sort = 0x7f0700cb;
    public static final int bookdetail_ic_sort2 = 0x7f0700cc;
    public static final int bookdetail_prompting_ic = 0x7f0700cd;
    public static final int bookdetail_read_next_chapter_arrow = 0x7f0700ce;
    public static final int bookdetail_star_all = 0x7f0700cf;
    public static final int bookdetail_star_empty = 0x7f0700d0;
    public static final int bookdetail_star_half = 0x7f0700d1;
    /**
     * Eight btn_ fields follow, 0x7f0700d2 to 0x7f0700d9, with bookdetail_ on one side and common_
     * on the other and no gap at either edge. A value alone therefore shows which block it falls
     * in: anything between those two limits is one of these eight, and 0x7f0700d5, for instance,
     * is btn_checkbox_unchecked_to_checked_mtrl_animation.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700d2;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700d3;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700d4;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700d5;
    public static final int btn_radio_off_mtrl = 0x7f0700d6;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700d7;
    public static final int btn_radio_on_mtrl = 0x7f0700d8;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700d9;
    /**
     * The four common_gradient_btn_bkg names differ only by suffix. The bare name comes first at
     * 0x7f0700db, and the _disable, _enable and _press variants follow at +1, +2 and +3. Order
     * follows the suffix spelling, so disabled and enabled sit next to each other and pressed is
     * last.
     */
    public static final int common_back_icon = 0x7f0700da;
    public static final int common_gradient_btn_bkg = 0x7f0700db;
    public static final int common_gradient_btn_bkg_disable = 0x7f0700dc;
    public static final int common_gradient_btn_bkg_enable = 0x7f0700dd;
    public static final int common_gradient_btn_bkg_press = 0x7f0700de;
    public static final int design_fab_background = 0x7f0700df;
    public static final int design_ic_visibility = 0x7f0700e0;
    public static final int design_ic_visibility_off = 0x7f0700e1;
    public static final int design_password_eye = 0x7f0700e2;
    public static final int design_snackbar_background = 0x7f0700e3;
    /**
     * dzui_fastscroll_handle and its _night form are adjacent, 0x7f0700e4 and 0x7f0700e5. The
     * base-then-_night layout appears often further down among the reader_ names, but not
     * everywhere: reader_ic_catalog and reader_ic_catalog_night are three apart. Each pair's
     * spacing has to be read from the table rather than assumed.
     */
    public static final int dzui_fastscroll_handle = 0x7f0700e4;
    public static final int dzui_fastscroll_handle_night = 0x7f0700e5;
    public static final int dzui_shape_dot = 0x7f0700e6;
    public static final int edit_sharp = 0x7f0700e7;
    /**
     * The ic_ block holds 22 fields, 0x7f0700e8 to 0x7f0700fd. The ic_call_ names form normal and
     * _low pairs one apart: answer is 0x7f0700e9 with its _low at 0x7f0700ea, answer_video is
     * 0x7f0700eb with 0x7f0700ec, and decline is 0x7f0700ed with 0x7f0700ee.
     */
    public static final int ic_arrow_back_black_24 = 0x7f0700e8;
    public static final int ic_call_answer = 0x7f0700e9;
    public static final int ic_call_answer_low = 0x7f0700ea;
    public static final int ic_call_answer_video = 0x7f0700eb;
    public static final int ic_call_answer_video_low = 0x7f0700ec;
    public static final int ic_call_decline = 0x7f0700ed;
    public static final int ic_call_decline_low = 0x7f0700ee;
    public static final int ic_clear_black_24 = 0x7f0700ef;
    public static final int ic_clock_black_24dp = 0x7f0700f0;
    public static final int ic_close = 0x7f0700f1;
    public static final int ic_keyboard_black_24dp = 0x7f0700f2;
    public static final int ic_launcher_background = 0x7f0700f3;
    public static final int ic_launcher_foreground = 0x7f0700f4;
    public static final int ic_m3_chip_check = 0x7f0700f5;
    public static final int ic_m3_chip_checked_circle = 0x7f0700f6;
    public static final int ic_m3_chip_close = 0x7f0700f7;
    public static final int ic_mtrl_checked_circle = 0x7f0700f8;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700f9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700fa;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700fb;
    public static final int ic_pulltorefresh_arrow = 0x7f0700fc;
    public static final int ic_search_black_24 = 0x7f0700fd;
    public static final int isb_indicator_rounded_corners = 0x7f0700fe;
    public static final int isb_indicator_square_corners = 0x7f0700ff;
    /**
     * The m3_ run of eleven fields starts at 0x7f070100, continuing by plain increment from
     * isb_indicator_square_corners at 0x7f0700ff. The two m3_tabs line indicators, plain and
     * rounded, sit at 0x7f070108 and 0x7f070109 between m3_tabs_background and
     * m3_tabs_transparent_background.
     */
    public static final int m3_appbar_background = 0x7f070100;
    public static final int m3_avd_hide_password = 0x7f070101;
    public static final int m3_avd_show_password = 0x7f070102;
    public static final int m3_password_eye = 0x7f070103;
    public static final int m3_popupmenu_background_overlay = 0x7f070104;
    public static final int m3_radiobutton_ripple = 0x7f070105;
    public static final int m3_selection_control_ripple = 0x7f070106;
    public static final int m3_tabs_background = 0x7f070107;
    public static final int m3_tabs_line_indicator = 0x7f070108;
    public static final int m3_tabs_rounded_line_indicator = 0x7f070109;
    public static final int m3_tabs_transparent_background = 0x7f07010a;
    /**
     * The main_ block has 26 fields, 0x7f07010b through 0x7f070124. Most _normal and _selected
     * pairs are one apart: bookshelf 0x7f07010d and 0x7f07010e, bookstore 0x7f07010f and
     * 0x7f070110, kinds 0x7f070113 and 0x7f070114. personal is different: after
     * main_ic_personal_selected at 0x7f070118 come _selected_vip and _selected_vip2 at 0x7f070119
     * and 0x7f07011a, so personal has three selected forms.
     */
    public static final int main_bg_attr_book_dialog = 0x7f07010b;
    public static final int main_bg_attr_book_top = 0x7f07010c;
    public static final int main_ic_bookshelf_normal = 0x7f07010d;
    public static final int main_ic_bookshelf_selected = 0x7f07010e;
    public static final int main_ic_bookstore_normal = 0x7f07010f;
    public static final int main_ic_bookstore_selected = 0x7f070110;
    public static final int main_ic_close = 0x7f070111;
    public static final int main_ic_dialog_close = 0x7f070112;
    public static final int main_ic_kinds_normal = 0x7f070113;
    public static final int main_ic_kinds_selected = 0x7f070114;
    public static final int main_ic_ocpc_book_ornament_left = 0x7f070115;
    public static final int main_ic_ocpc_book_ornament_right = 0x7f070116;
    public static final int main_ic_personal_normal = 0x7f070117;
    public static final int main_ic_personal_selected = 0x7f070118;
    public static final int main_ic_personal_selected_vip = 0x7f070119;
    public static final int main_ic_personal_selected_vip2 = 0x7f07011a;
    public static final int main_ic_read_close = 0x7f07011b;
    public static final int main_ic_read_person_num_left = 0x7f07011c;
    public static final int main_ic_read_person_num_right = 0x7f07011d;
    public static final int main_ic_right_yellow_arrow = 0x7f07011e;
    public static final int main_ic_shelf_icon = 0x7f07011f;
    public static final int main_ic_update_apk_top = 0x7f070120;
    public static final int main_ic_vip_normal = 0x7f070121;
    public static final int main_ic_vip_selected = 0x7f070122;
    public static final int main_ic_welfare_normal = 0x7f070123;
    public static final int main_ic_welfare_selected = 0x7f070124;
    /**
     * The ten material_ fields run 0x7f070125 to 0x7f07012e. The four keyboard arrows are listed
     * left, next, previous, right at 0x7f070129 through 0x7f07012c. So left + 1 gives next, not
     * right, and right is left + 3.
     */
    public static final int material_cursor_drawable = 0x7f070125;
    public static final int material_ic_calendar_black_24dp = 0x7f070126;
    public static final int material_ic_clear_black_24dp = 0x7f070127;
    public static final int material_ic_edit_black_24dp = 0x7f070128;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070129;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07012a;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07012b;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07012c;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07012d;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07012e;
    /**
     * mtrl_ is a long run of 37 fields, 0x7f07012f to 0x7f070153 (0x153 − 0x12f = 36, plus one).
     * Its checkbox names include both _checked_unchecked at 0x7f070131 and _unchecked_checked at
     * 0x7f070139. Word order in the name selects a different constant, so the two are not
     * interchangeable.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f07012f;
    public static final int mtrl_checkbox_button = 0x7f070130;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f070131;
    public static final int mtrl_checkbox_button_icon = 0x7f070132;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070133;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070134;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070135;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070136;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070137;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070138;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f070139;
    public static final int mtrl_dialog_background = 0x7f07013a;
    public static final int mtrl_dropdown_arrow = 0x7f07013b;
    public static final int mtrl_ic_arrow_drop_down = 0x7f07013c;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07013d;
    public static final int mtrl_ic_cancel = 0x7f07013e;
    public static final int mtrl_ic_check_mark = 0x7f07013f;
    public static final int mtrl_ic_checkbox_checked = 0x7f070140;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f070141;
    public static final int mtrl_ic_error = 0x7f070142;
    public static final int mtrl_ic_indeterminate = 0x7f070143;
    public static final int mtrl_navigation_bar_item_background = 0x7f070144;
    public static final int mtrl_popupmenu_background = 0x7f070145;
    public static final int mtrl_popupmenu_background_overlay = 0x7f070146;
    /**
     * The ten mtrl_switch_thumb names occupy 0x7f070147 through 0x7f070150. _checked_pressed at
     * 0x7f070149 and _pressed_checked at 0x7f07014c are separate constants three apart. The same
     * holds for _unchecked_pressed at 0x7f070150 and _pressed_unchecked at 0x7f07014d.
     */
    public static final int mtrl_switch_thumb = 0x7f070147;
    public static final int mtrl_switch_thumb_checked = 0x7f070148;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f070149;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f07014a;
    public static final int mtrl_switch_thumb_pressed = 0x7f07014b;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f07014c;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f07014d;
    public static final int mtrl_switch_thumb_unchecked = 0x7f07014e;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f07014f;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f070150;
    public static final int mtrl_switch_track = 0x7f070151;
    public static final int mtrl_switch_track_decoration = 0x7f070152;
    public static final int mtrl_tabs_default_indicator = 0x7f070153;
    public static final int navigation_empty_icon = 0x7f070154;
    /**
     * The notification_ names take 0x7f070155 to 0x7f07015f. The pairs bg_low_normal and
     * bg_low_pressed (0x7f070158 and 0x7f070159) and bg_normal and bg_normal_pressed (0x7f07015a
     * and 0x7f07015b) are each one apart. notify_panel_notification_icon_bg, at 0x7f070160, falls
     * outside that prefix block because its name begins differently.
     */
    public static final int notification_action_background = 0x7f070155;
    public static final int notification_bg = 0x7f070156;
    public static final int notification_bg_low = 0x7f070157;
    public static final int notification_bg_low_normal = 0x7f070158;
    public static final int notification_bg_low_pressed = 0x7f070159;
    public static final int notification_bg_normal = 0x7f07015a;
    public static final int notification_bg_normal_pressed = 0x7f07015b;
    public static final int notification_icon_background = 0x7f07015c;
    public static final int notification_template_icon_bg = 0x7f07015d;
    public static final int notification_template_icon_low_bg = 0x7f07015e;
    public static final int notification_tile_bg = 0x7f07015f;
    public static final int notify_panel_notification_icon_bg = 0x7f070160;
    /**
     * With 63 fields, 0x7f070161 through 0x7f07019f, personal_ is the second largest run. The vip
     * names pair glod and grey as spelled: badge at 0x7f07017e and 0x7f07017f, flag at 0x7f070181
     * and 0x7f070182. The banner names at 0x7f070180 and 0x7f070183 sit between and after those
     * pairs, so badge and flag values are not a fixed distance apart.
     */
    public static final int personal_contact_information_edt_bg = 0x7f070161;
    public static final int personal_coupon_ic_stamp_expired = 0x7f070162;
    public static final int personal_coupon_ic_stamp_used = 0x7f070163;
    public static final int personal_coupon_item_bkg = 0x7f070164;
    public static final int personal_edt_cursor_bg = 0x7f070165;
    public static final int personal_ic_about_us = 0x7f070166;
    public static final int personal_ic_account_security = 0x7f070167;
    public static final int personal_ic_activity_center = 0x7f070168;
    public static final int personal_ic_activity_placeholder = 0x7f070169;
    public static final int personal_ic_arrow_right_grey = 0x7f07016a;
    public static final int personal_ic_close_grey = 0x7f07016b;
    public static final int personal_ic_coupon_records = 0x7f07016c;
    public static final int personal_ic_customer_service = 0x7f07016d;
    public static final int personal_ic_delete = 0x7f07016e;
    public static final int personal_ic_guide_boy_bg = 0x7f07016f;
    public static final int personal_ic_guide_girl_bg = 0x7f070170;
    public static final int personal_ic_kd_consume_records = 0x7f070171;
    public static final int personal_ic_kd_get_records = 0x7f070172;
    public static final int personal_ic_line_left = 0x7f070173;
    public static final int personal_ic_line_right = 0x7f070174;
    public static final int personal_ic_login_arrow = 0x7f070175;
    public static final int personal_ic_main_vip_bkg = 0x7f070176;
    public static final int personal_ic_read_history = 0x7f070177;
    public static final int personal_ic_reading_records = 0x7f070178;
    public static final int personal_ic_recharge_records = 0x7f070179;
    public static final int personal_ic_record = 0x7f07017a;
    public static final int personal_ic_signin_welfare = 0x7f07017b;
    public static final int personal_ic_switch_dot = 0x7f07017c;
    public static final int personal_ic_system_setting = 0x7f07017d;
    public static final int personal_ic_vip_badge_glod_small = 0x7f07017e;
    public static final int personal_ic_vip_badge_grey_small = 0x7f07017f;
    public static final int personal_ic_vip_banner_bkg = 0x7f070180;
    public static final int personal_ic_vip_flag_glod = 0x7f070181;
    public static final int personal_ic_vip_flag_grey = 0x7f070182;
    public static final int personal_ic_vip_not_banner_bkg = 0x7f070183;
    /**
     * The personal_login_ names cover 15 fields, 0x7f070184 to 0x7f070192. Check states appear
     * twice under different spellings. ic_cb_checked and ic_cb_uncheck are adjacent at 0x7f070187
     * and 0x7f070188. ic_checked_orange and ic_uncheck_orange are two apart, at 0x7f070189 and
     * 0x7f07018b, because ic_tip_tail_up sorts between them at 0x7f07018a.
     */
    public static final int personal_login_arrow_back = 0x7f070184;
    public static final int personal_login_arrow_close = 0x7f070185;
    public static final int personal_login_editor_cursor = 0x7f070186;
    public static final int personal_login_ic_cb_checked = 0x7f070187;
    public static final int personal_login_ic_cb_uncheck = 0x7f070188;
    public static final int personal_login_ic_checked_orange = 0x7f070189;
    public static final int personal_login_ic_tip_tail_up = 0x7f07018a;
    public static final int personal_login_ic_uncheck_orange = 0x7f07018b;
    public static final int personal_login_icon_onekey = 0x7f07018c;
    public static final int personal_login_onekey_auth_bg = 0x7f07018d;
    public static final int personal_login_onekey_login_btn_bkg = 0x7f07018e;
    public static final int personal_login_onkey_thumb = 0x7f07018f;
    public static final int personal_login_phone = 0x7f070190;
    public static final int personal_login_top_bg = 0x7f070191;
    public static final int personal_login_wx = 0x7f070192;
    public static final int personal_logout_ic_warning = 0x7f070193;
    public static final int personal_logout_logo = 0x7f070194;
    public static final int personal_my_account_ic_tip_tail = 0x7f070195;
    public static final int personal_opera_login_bg = 0x7f070196;
    public static final int personal_opera_login_bt_bg = 0x7f070197;
    public static final int personal_opera_login_ic_close = 0x7f070198;
    public static final int personal_scrollbar_vertical_thumb = 0x7f070199;
    public static final int personal_selector_auto_renewal_bg = 0x7f07019a;
    public static final int personal_selector_prefer_btn_bg = 0x7f07019b;
    public static final int personal_selector_prefer_selected_bg = 0x7f07019c;
    public static final int personal_shape_prefer_unselected_bg = 0x7f07019d;
    public static final int personal_top_bg = 0x7f07019e;
    public static final int personal_upload_pictures_add_ic = 0x7f07019f;
    /**
     * The only name with no underscore. It holds 0x7f0701a0, between the end of personal_ at
     * 0x7f07019f and the start of reader_ at 0x7f0701a1.
     */
    public static final int push = 0x7f0701a0;
    /**
     * reader_ is the largest run: 171 fields from 0x7f0701a1 to 0x7f07024b (0x24b − 0x1a1 = 170,
     * plus one), nearly a quarter of all 706. Day and night forms are not reliably adjacent.
     * reader_ic_catalog is 0x7f0701c9, but reader_ic_catalog_night is 0x7f0701cc, three later,
     * because the two catalog_card_item_status names are listed between them.
     */
    public static final int reader_arrow_back_day_mode = 0x7f0701a1;
    public static final int reader_arrow_back_night_mode = 0x7f0701a2;
    public static final int reader_bg_auto_pay_des = 0x7f0701a3;
    public static final int reader_chapter_end_text_link_icon = 0x7f0701a4;
    public static final int reader_end_recommend_black = 0x7f0701a5;
    public static final int reader_end_recommend_blue = 0x7f0701a6;
    public static final int reader_end_recommend_green = 0x7f0701a7;
    public static final int reader_end_recommend_pink = 0x7f0701a8;
    public static final int reader_end_recommend_yellow = 0x7f0701a9;
    public static final int reader_ic_arrow_back = 0x7f0701aa;
    public static final int reader_ic_arrow_btm_red = 0x7f0701ab;
    public static final int reader_ic_arrow_left = 0x7f0701ac;
    public static final int reader_ic_arrow_left4 = 0x7f0701ad;
    public static final int reader_ic_arrow_left_night = 0x7f0701ae;
    public static final int reader_ic_arrow_right = 0x7f0701af;
    public static final int reader_ic_arrow_right2 = 0x7f0701b0;
    public static final int reader_ic_arrow_right2_night = 0x7f0701b1;
    public static final int reader_ic_arrow_right3 = 0x7f0701b2;
    public static final int reader_ic_arrow_right4 = 0x7f0701b3;
    public static final int reader_ic_arrow_right_gray = 0x7f0701b4;
    public static final int reader_ic_arrow_right_night = 0x7f0701b5;
    public static final int reader_ic_arrow_right_white = 0x7f0701b6;
    public static final int reader_ic_arrow_top_red = 0x7f0701b7;
    public static final int reader_ic_batch_order = 0x7f0701b8;
    public static final int reader_ic_batch_order_night = 0x7f0701b9;
    /**
     * Each of the finish_txt, pen and serial_txt groups runs digits 0 to 3 and then _night. Within
     * a group, digit n gives base + n and _night is base + 4; for example pen0 is 0x7f0701bf, pen3
     * is 0x7f0701c2 and pen_night is 0x7f0701c3. Each group is five fields long, so finish_txt0,
     * pen0 and serial_txt0 step by 5: 0x7f0701ba, 0x7f0701bf, 0x7f0701c4.
     */
    public static final int reader_ic_book_end_finish_txt0 = 0x7f0701ba;
    public static final int reader_ic_book_end_finish_txt1 = 0x7f0701bb;
    public static final int reader_ic_book_end_finish_txt2 = 0x7f0701bc;
    public static final int reader_ic_book_end_finish_txt3 = 0x7f0701bd;
    public static final int reader_ic_book_end_finish_txt_night = 0x7f0701be;
    public static final int reader_ic_book_end_pen0 = 0x7f0701bf;
    public static final int reader_ic_book_end_pen1 = 0x7f0701c0;
    public static final int reader_ic_book_end_pen2 = 0x7f0701c1;
    public static final int reader_ic_book_end_pen3 = 0x7f0701c2;
    public static final int reader_ic_book_end_pen_night = 0x7f0701c3;
    public static final int reader_ic_book_end_serial_txt0 = 0x7f0701c4;
    public static final int reader_ic_book_end_serial_txt1 = 0x7f0701c5;
    public static final int reader_ic_book_end_serial_txt2 = 0x7f0701c6;
    public static final int reader_ic_book_end_serial_txt3 = 0x7f0701c7;
    public static final int reader_ic_book_end_serial_txt_night = 0x7f0701c8;
    public static final int reader_ic_catalog = 0x7f0701c9;
    public static final int reader_ic_catalog_card_item_status_day = 0x7f0701ca;
    public static final int reader_ic_catalog_card_item_status_night = 0x7f0701cb;
    public static final int reader_ic_catalog_night = 0x7f0701cc;
    public static final int reader_ic_chapter_end_star_empty = 0x7f0701cd;
    public static final int reader_ic_chapter_end_star_empty_night = 0x7f0701ce;
    public static final int reader_ic_chapter_end_star_full = 0x7f0701cf;
    public static final int reader_ic_chapter_end_star_full_night = 0x7f0701d0;
    public static final int reader_ic_check = 0x7f0701d1;
    public static final int reader_ic_close_vip = 0x7f0701d2;
    public static final int reader_ic_collapse_arrow = 0x7f0701d3;
    public static final int reader_ic_collapse_arrow_night = 0x7f0701d4;
    public static final int reader_ic_download = 0x7f0701d5;
    public static final int reader_ic_download_night = 0x7f0701d6;
    public static final int reader_ic_end_change = 0x7f0701d7;
    public static final int reader_ic_end_change_night = 0x7f0701d8;
    public static final int reader_ic_end_text_link = 0x7f0701d9;
    /**
     * The five colour suffixes black, blue, green, pink and yellow appear in the same order as the
     * reader_end_recommend_ names above. So each colour's two constants are a fixed distance
     * apart: 0x7f0701da − 0x7f0701a5 = 0x35 = 53 for black, and 0x7f0701de − 0x7f0701a9 = 53 for
     * yellow.
     */
    public static final int reader_ic_end_text_link_next_black = 0x7f0701da;
    public static final int reader_ic_end_text_link_next_blue = 0x7f0701db;
    public static final int reader_ic_end_text_link_next_green = 0x7f0701dc;
    public static final int reader_ic_end_text_link_next_pink = 0x7f0701dd;
    public static final int reader_ic_end_text_link_next_yellow = 0x7f0701de;
    public static final int reader_ic_exit = 0x7f0701df;
    public static final int reader_ic_expand_arrow = 0x7f0701e0;
    public static final int reader_ic_expand_arrow_night = 0x7f0701e1;
    public static final int reader_ic_lock = 0x7f0701e2;
    public static final int reader_ic_lock_night = 0x7f0701e3;
    public static final int reader_ic_menu_day = 0x7f0701e4;
    public static final int reader_ic_menu_night = 0x7f0701e5;
    public static final int reader_ic_mode_day = 0x7f0701e6;
    public static final int reader_ic_mode_night = 0x7f0701e7;
    /**
     * A second night style starts here, with night as a word after ic_ rather than a suffix. These
     * eleven fields sit together from 0x7f0701e8 to 0x7f0701f2. No single offset links them to
     * their day forms: reader_ic_play at 0x7f0701f4 is 4 above reader_ic_night_play at 0x7f0701f0,
     * but reader_ic_catalog at 0x7f0701c9 is 35 below reader_ic_night_catalog at 0x7f0701ec.
     */
    public static final int reader_ic_night_arrow_back = 0x7f0701e8;
    public static final int reader_ic_night_arrow_left4 = 0x7f0701e9;
    public static final int reader_ic_night_arrow_right3 = 0x7f0701ea;
    public static final int reader_ic_night_arrow_right4 = 0x7f0701eb;
    public static final int reader_ic_night_catalog = 0x7f0701ec;
    public static final int reader_ic_night_check = 0x7f0701ed;
    public static final int reader_ic_night_exit = 0x7f0701ee;
    public static final int reader_ic_night_pause = 0x7f0701ef;
    public static final int reader_ic_night_play = 0x7f0701f0;
    public static final int reader_ic_night_timbre = 0x7f0701f1;
    public static final int reader_ic_night_timing = 0x7f0701f2;
    public static final int reader_ic_pause = 0x7f0701f3;
    public static final int reader_ic_play = 0x7f0701f4;
    public static final int reader_ic_selected = 0x7f0701f5;
    public static final int reader_ic_share = 0x7f0701f6;
    public static final int reader_ic_share_night = 0x7f0701f7;
    /**
     * Four shelf names cover both the added and night variants in sequence: plain at 0x7f0701f8,
     * _added at 0x7f0701f9, _night at 0x7f0701fa and _night_added at 0x7f0701fb. The sort icons
     * that follow use the same layout, with d at 0x7f0701fc, d_night at 0x7f0701fd, z at
     * 0x7f0701fe and z_night at 0x7f0701ff.
     */
    public static final int reader_ic_shelf = 0x7f0701f8;
    public static final int reader_ic_shelf_added = 0x7f0701f9;
    public static final int reader_ic_shelf_night = 0x7f0701fa;
    public static final int reader_ic_shelf_night_added = 0x7f0701fb;
    public static final int reader_ic_sort_d = 0x7f0701fc;
    public static final int reader_ic_sort_d_night = 0x7f0701fd;
    public static final int reader_ic_sort_z = 0x7f0701fe;
    public static final int reader_ic_sort_z_night = 0x7f0701ff;
    public static final int reader_ic_story_catalog_close = 0x7f070200;
    public static final int reader_ic_story_doc_end_left = 0x7f070201;
    public static final int reader_ic_story_doc_end_right = 0x7f070202;
    public static final int reader_ic_story_refresh_rec = 0x7f070203;
    public static final int reader_ic_timbre = 0x7f070204;
    public static final int reader_ic_timing = 0x7f070205;
    public static final int reader_ic_tts = 0x7f070206;
    /**
     * The previous and next controls come as _disable and _enable pairs with disable first: next
     * at 0x7f070207 and 0x7f070208, pre at 0x7f07020c and 0x7f07020d. Adding 1 to either _disable
     * value gives its _enable value. The two pairs are five apart because night, pause and playing
     * are listed between them.
     */
    public static final int reader_ic_tts_next_disable = 0x7f070207;
    public static final int reader_ic_tts_next_enable = 0x7f070208;
    public static final int reader_ic_tts_night = 0x7f070209;
    public static final int reader_ic_tts_pause = 0x7f07020a;
    public static final int reader_ic_tts_playing = 0x7f07020b;
    public static final int reader_ic_tts_pre_disable = 0x7f07020c;
    public static final int reader_ic_tts_pre_enable = 0x7f07020d;
    public static final int reader_night_seekbar_style = 0x7f07020e;
    public static final int reader_night_shape_dot = 0x7f07020f;
    public static final int reader_night_shape_timbre = 0x7f070210;
    public static final int reader_preview_order_ad_btn_bg = 0x7f070211;
    public static final int reader_preview_order_button_bg = 0x7f070212;
    public static final int reader_preview_order_gear_bg = 0x7f070213;
    public static final int reader_seekbar_style = 0x7f070214;
    public static final int reader_seekbar_switch_progress = 0x7f070215;
    public static final int reader_seekbar_switch_progress_night = 0x7f070216;
    /**
     * The five shadow_btn_bg fields numbered 0 to 4 run 0x7f070217 to 0x7f07021b, so bg0 + n gives
     * bg n for n from 0 to 4. The sixth field, bg5_night at 0x7f07021c, is bg0 + 5, but it is the
     * only one of the six with a _night suffix.
     */
    public static final int reader_shadow_btn_bg0 = 0x7f070217;
    public static final int reader_shadow_btn_bg1 = 0x7f070218;
    public static final int reader_shadow_btn_bg2 = 0x7f070219;
    public static final int reader_shadow_btn_bg3 = 0x7f07021a;
    public static final int reader_shadow_btn_bg4 = 0x7f07021b;
    public static final int reader_shadow_btn_bg5_night = 0x7f07021c;
    public static final int reader_shape_dot = 0x7f07021d;
    public static final int reader_shape_timbre = 0x7f07021e;
    /**
     * The reader_short_ names run 28 fields, 0x7f07021f to 0x7f07023a. The menu_setting and
     * progress icons come in four-field sets: plain, _night, _select, _select_night.
     * reader_short_ic_menu_setting is 0x7f07022a and its _select_night is 0x7f07022d, three
     * higher; the progress set repeats this from 0x7f070232.
     */
    public static final int reader_short_ic_arrow = 0x7f07021f;
    public static final int reader_short_ic_arrow_night = 0x7f070220;
    public static final int reader_short_ic_back_progress = 0x7f070221;
    public static final int reader_short_ic_catalog = 0x7f070222;
    public static final int reader_short_ic_catalog_arrow = 0x7f070223;
    public static final int reader_short_ic_catalog_night = 0x7f070224;
    public static final int reader_short_ic_catalog_rec_corner_bg = 0x7f070225;
    public static final int reader_short_ic_catalog_sort_asc = 0x7f070226;
    public static final int reader_short_ic_catalog_sort_asc_night = 0x7f070227;
    public static final int reader_short_ic_catalog_sort_desc = 0x7f070228;
    public static final int reader_short_ic_catalog_sort_desc_night = 0x7f070229;
    public static final int reader_short_ic_menu_setting = 0x7f07022a;
    public static final int reader_short_ic_menu_setting_night = 0x7f07022b;
    public static final int reader_short_ic_menu_setting_select = 0x7f07022c;
    public static final int reader_short_ic_menu_setting_select_night = 0x7f07022d;
    public static final int reader_short_ic_mode = 0x7f07022e;
    public static final int reader_short_ic_mode_night = 0x7f07022f;
    public static final int reader_short_ic_moon = 0x7f070230;
    public static final int reader_short_ic_moon_night = 0x7f070231;
    public static final int reader_short_ic_progress = 0x7f070232;
    public static final int reader_short_ic_progress_night = 0x7f070233;
    public static final int reader_short_ic_progress_select = 0x7f070234;
    public static final int reader_short_ic_progress_select_night = 0x7f070235;
    public static final int reader_short_ic_share = 0x7f070236;
    public static final int reader_short_ic_share_night = 0x7f070237;
    public static final int reader_short_ic_tts = 0x7f070238;
    public static final int reader_short_seekbar_switch_thumb = 0x7f070239;
    public static final int reader_short_seekbar_switch_thumb_night = 0x7f07023a;
    /**
     * In this reader_tts_ stretch, each _night name directly follows its base name at +1. Examples
     * are back_to_current_arrow at 0x7f07023b and 0x7f07023c, and speed_btn_bkg_selector at
     * 0x7f070249 and 0x7f07024a. next_chapter and pre_chapter, at 0x7f070243 and 0x7f070244, have
     * no _night form.
     */
    public static final int reader_tts_back_to_current_arrow = 0x7f07023b;
    public static final int reader_tts_back_to_current_arrow_night = 0x7f07023c;
    public static final int reader_tts_back_to_current_bkg = 0x7f07023d;
    public static final int reader_tts_back_to_current_bkg_night = 0x7f07023e;
    public static final int reader_tts_item_bkg = 0x7f07023f;
    public static final int reader_tts_item_bkg_night = 0x7f070240;
    public static final int reader_tts_loading_bkg = 0x7f070241;
    public static final int reader_tts_loading_bkg_night = 0x7f070242;
    public static final int reader_tts_next_chapter = 0x7f070243;
    public static final int reader_tts_pre_chapter = 0x7f070244;
    public static final int reader_tts_speed_btn_bkg_normal = 0x7f070245;
    public static final int reader_tts_speed_btn_bkg_normal_night = 0x7f070246;
    public static final int reader_tts_speed_btn_bkg_pressed = 0x7f070247;
    public static final int reader_tts_speed_btn_bkg_pressed_night = 0x7f070248;
    public static final int reader_tts_speed_btn_bkg_selector = 0x7f070249;
    public static final int reader_tts_speed_btn_bkg_selector_night = 0x7f07024a;
    public static final int reader_vip_dialog_top_bg = 0x7f07024b;
    /**
     * The recharge_ block has 37 fields, 0x7f07024c to 0x7f070270. The coupon dialog item sides
     * have different state sets. Left has bg, select_bg and unselect_bg at 0x7f07024f to
     * 0x7f070251, while right adds default_bg for four values at 0x7f070252 to 0x7f070255. As a
     * result, left select_bg and right select_bg are 0x254 − 0x250 = 4 apart rather than 3.
     */
    public static final int recharge_bg_vip_back_arrow = 0x7f07024c;
    public static final int recharge_coupon_arrow = 0x7f07024d;
    public static final int recharge_coupon_dialog_close_ic = 0x7f07024e;
    public static final int recharge_coupon_dialog_item_left_bg = 0x7f07024f;
    public static final int recharge_coupon_dialog_item_left_select_bg = 0x7f070250;
    public static final int recharge_coupon_dialog_item_left_unselect_bg = 0x7f070251;
    public static final int recharge_coupon_dialog_item_right_bg = 0x7f070252;
    public static final int recharge_coupon_dialog_item_right_default_bg = 0x7f070253;
    public static final int recharge_coupon_dialog_item_right_select_bg = 0x7f070254;
    public static final int recharge_coupon_dialog_item_right_unselect_bg = 0x7f070255;
    public static final int recharge_coupon_dialog_rule_ic = 0x7f070256;
    public static final int recharge_coupon_rule_dialog_close_ic = 0x7f070257;
    public static final int recharge_ic_check_pay_yellow_checked = 0x7f070258;
    public static final int recharge_ic_check_pay_yellow_unchecked = 0x7f070259;
    public static final int recharge_icon_coupon = 0x7f07025a;
    public static final int recharge_main_vip_block_item_select_bg = 0x7f07025b;
    public static final int recharge_main_vip_block_item_tip_select = 0x7f07025c;
    public static final int recharge_money_desc_arrow_down = 0x7f07025d;
    public static final int recharge_money_desc_arrow_up = 0x7f07025e;
    public static final int recharge_money_item_corner_bg = 0x7f07025f;
    public static final int recharge_money_item_no_select_bg = 0x7f070260;
    public static final int recharge_money_item_select_bg = 0x7f070261;
    public static final int recharge_money_item_tip_select = 0x7f070262;
    public static final int recharge_pay_way_item_select_bg = 0x7f070263;
    public static final int recharge_scrollbar_vertical_thumb = 0x7f070264;
    public static final int recharge_selector_check_pay_yellow = 0x7f070265;
    public static final int recharge_type_more = 0x7f070266;
    public static final int recharge_vip_block_item_select_bg = 0x7f070267;
    public static final int recharge_vip_block_item_tip_select = 0x7f070268;
    public static final int recharge_vip_coupon_arrow = 0x7f070269;
    public static final int recharge_vip_icon = 0x7f07026a;
    public static final int recharge_vip_info_is_vip_rule_ic = 0x7f07026b;
    public static final int recharge_vip_info_no_vip_rule_ic = 0x7f07026c;
    public static final int recharge_vip_info_tag_ic = 0x7f07026d;
    public static final int recharge_vip_info_tag_ic_default = 0x7f07026e;
    public static final int recharge_vip_top_bg = 0x7f07026f;
    public static final int recharge_vip_user_info_is_vip_bg = 0x7f070270;
    /**
     * The search_ block has 26 fields, 0x7f070271 to 0x7f07028a. Its two delete icons,
     * search_icon_history_delete at 0x7f070279 and search_input_delete_icon at 0x7f070283, are ten
     * apart, because only the leading prefix decides where a name falls.
     */
    public static final int search_author_icon = 0x7f070271;
    public static final int search_back_icon = 0x7f070272;
    public static final int search_change_icon = 0x7f070273;
    public static final int search_empty_icon = 0x7f070274;
    public static final int search_et_cursor_bg = 0x7f070275;
    public static final int search_home_rank_hot_header_bg = 0x7f070276;
    public static final int search_hot_ic_koc_label = 0x7f070277;
    public static final int search_icon_default_hot = 0x7f070278;
    public static final int search_icon_history_delete = 0x7f070279;
    public static final int search_icon_label_koc = 0x7f07027a;
    public static final int search_icon_magnifying = 0x7f07027b;
    /**
     * The numbered rank labels 1 to 4 take 0x7f07027c to 0x7f07027f, so label1 + (n − 1) gives
     * label n for n from 1 to 4. The next two values, 0x7f070280 and 0x7f070281, belong to the bao
     * and hot labels. So n = 5 yields search_icon_rank_label_bao, not a fifth numbered label.
     */
    public static final int search_icon_rank_label1 = 0x7f07027c;
    public static final int search_icon_rank_label2 = 0x7f07027d;
    public static final int search_icon_rank_label3 = 0x7f07027e;
    public static final int search_icon_rank_label4 = 0x7f07027f;
    public static final int search_icon_rank_label_bao = 0x7f070280;
    public static final int search_icon_rank_label_hot = 0x7f070281;
    public static final int search_icon_result_empty = 0x7f070282;
    public static final int search_input_delete_icon = 0x7f070283;
    public static final int search_koc_item_bg = 0x7f070284;
    public static final int search_koc_left = 0x7f070285;
    public static final int search_koc_right = 0x7f070286;
    /**
     * These three backgrounds are numbered from 0, unlike the labels above, which start at 1.
     * search_rank_top_bg0 + n gives bg n for n from 0 to 2, that is 0x7f070287 to 0x7f070289.
     */
    public static final int search_rank_top_bg0 = 0x7f070287;
    public static final int search_rank_top_bg1 = 0x7f070288;
    public static final int search_rank_top_bg2 = 0x7f070289;
    public static final int search_red_right_arrow = 0x7f07028a;
    /**
     * The shelf_ block has 19 fields, 0x7f07028b to 0x7f07029d. The read_record icons run plain,
     * _selected, _unselected at 0x7f070296 to 0x7f070298. The separate item pair,
     * shelf_ic_item_selected and _unselected, sits earlier at 0x7f070293 and 0x7f070294.
     */
    public static final int shelf_banner_default = 0x7f07028b;
    public static final int shelf_dz_text_icon = 0x7f07028c;
    public static final int shelf_favorite_fragment_top_bg = 0x7f07028d;
    public static final int shelf_ic_add_book = 0x7f07028e;
    public static final int shelf_ic_banner_book_left_bg = 0x7f07028f;
    public static final int shelf_ic_book_unselected = 0x7f070290;
    public static final int shelf_ic_channel_tab_bg = 0x7f070291;
    public static final int shelf_ic_collection_logo = 0x7f070292;
    public static final int shelf_ic_item_selected = 0x7f070293;
    public static final int shelf_ic_item_unselected = 0x7f070294;
    public static final int shelf_ic_pendant_close = 0x7f070295;
    public static final int shelf_ic_read_record = 0x7f070296;
    public static final int shelf_ic_read_record_selected = 0x7f070297;
    public static final int shelf_ic_read_record_unselected = 0x7f070298;
    public static final int shelf_ic_search = 0x7f070299;
    public static final int shelf_ic_welfare = 0x7f07029a;
    public static final int shelf_icon_open_book_bg = 0x7f07029b;
    public static final int shelf_selector_cancel_btn_bg = 0x7f07029c;
    public static final int shelf_selector_selected = 0x7f07029d;
    public static final int splash_bg = 0x7f07029e;
    public static final int splash_bg_shape = 0x7f07029f;
    public static final int splash_ic_logo1 = 0x7f0702a0;
    public static final int splash_ic_right_arrow = 0x7f0702a1;
    /**
     * The store_ block has 40 fields, 0x7f0702a2 through 0x7f0702c9. It sits between splash_
     * (ending 0x7f0702a1) and teenager_ (starting 0x7f0702ca). Any value in that span is one of
     * these 40 fields.
     */
    public static final int store_banner_default = 0x7f0702a2;
    public static final int store_book_list_group_header5 = 0x7f0702a3;
    public static final int store_change = 0x7f0702a4;
    public static final int store_clock = 0x7f0702a5;
    public static final int store_column_free_header = 0x7f0702a6;
    public static final int store_convert = 0x7f0702a7;
    public static final int store_count_down_bg = 0x7f0702a8;
    public static final int store_filter_text_checked_bg = 0x7f0702a9;
    public static final int store_filter_text_norma_bg = 0x7f0702aa;
    public static final int store_filter_textview_bg = 0x7f0702ab;
    public static final int store_ic_book_group_white_back = 0x7f0702ac;
    public static final int store_ic_book_list_detail_shelf = 0x7f0702ad;
    public static final int store_ic_book_list_detail_shelf_default = 0x7f0702ae;
    public static final int store_ic_channel_bg1 = 0x7f0702af;
    /**
     * overlap_arrow1 to overlap_arrow5 are consecutive, 0x7f0702b0 to 0x7f0702b4, so arrow1 + (n −
     * 1) gives arrow n for n from 1 to 5. The _dark variant follows at 0x7f0702b5, which is arrow1
     * + 5, and the header background comes after it at 0x7f0702b6.
     */
    public static final int store_ic_overlap_arrow1 = 0x7f0702b0;
    public static final int store_ic_overlap_arrow2 = 0x7f0702b1;
    public static final int store_ic_overlap_arrow3 = 0x7f0702b2;
    public static final int store_ic_overlap_arrow4 = 0x7f0702b3;
    public static final int store_ic_overlap_arrow5 = 0x7f0702b4;
    public static final int store_ic_overlap_arrow_dark = 0x7f0702b5;
    public static final int store_ic_overlap_header_bg = 0x7f0702b6;
    public static final int store_icon_heart = 0x7f0702b7;
    public static final int store_layer_collection = 0x7f0702b8;
    public static final int store_login_guide_bg = 0x7f0702b9;
    public static final int store_login_guide_close = 0x7f0702ba;
    public static final int store_rank_back = 0x7f0702bb;
    public static final int store_rank_left_shadow = 0x7f0702bc;
    public static final int store_rank_right_shadow = 0x7f0702bd;
    public static final int store_rank_top = 0x7f0702be;
    public static final int store_reading_arrow = 0x7f0702bf;
    public static final int store_reading_bg = 0x7f0702c0;
    public static final int store_reading_books_placeholder = 0x7f0702c1;
    public static final int store_reading_left_shadow2 = 0x7f0702c2;
    public static final int store_reading_right_shadow2 = 0x7f0702c3;
    public static final int store_shape_short_book_list_detail_rv_bg = 0x7f0702c4;
    public static final int store_short_column_detail_header_bg = 0x7f0702c5;
    public static final int store_top_bg = 0x7f0702c6;
    public static final int store_transform_default = 0x7f0702c7;
    public static final int store_vip_group_bg = 0x7f0702c8;
    public static final int store_vip_group_tag = 0x7f0702c9;
    /**
     * The teenager_ block has 16 fields, 0x7f0702ca to 0x7f0702d9. Its bookshelf and personal
     * _normal and _selected pairs are each one apart: 0x7f0702cc and 0x7f0702cd, then 0x7f0702cf
     * and 0x7f0702d0. teenager_ic_close sits between the two pairs at 0x7f0702ce.
     */
    public static final int teenager_ic_arrow_right_gray = 0x7f0702ca;
    public static final int teenager_ic_arrow_right_red = 0x7f0702cb;
    public static final int teenager_ic_bookshelf_normal = 0x7f0702cc;
    public static final int teenager_ic_bookshelf_selected = 0x7f0702cd;
    public static final int teenager_ic_close = 0x7f0702ce;
    public static final int teenager_ic_personal_normal = 0x7f0702cf;
    public static final int teenager_ic_personal_selected = 0x7f0702d0;
    public static final int teenager_ic_teenager_mode_dialog = 0x7f0702d1;
    public static final int teenager_ic_teenager_mode_head_src = 0x7f0702d2;
    public static final int teenager_mode_dialog_bg = 0x7f0702d3;
    public static final int teenager_mode_dialog_head = 0x7f0702d4;
    public static final int teenager_selector_tv_bg = 0x7f0702d5;
    public static final int teenager_shape_in_edt_bg = 0x7f0702d6;
    public static final int teenager_shape_tv_selected = 0x7f0702d7;
    public static final int teenager_shape_tv_unselected = 0x7f0702d8;
    public static final int teenager_shelf_bg = 0x7f0702d9;
    /**
     * test_level_drawable holds 0x7f0702da. The tooltip frame pair that follows is listed dark
     * first, at 0x7f0702db and 0x7f0702dc, so light = dark + 1, as with the holo pairs near the
     * top.
     */
    public static final int test_level_drawable = 0x7f0702da;
    public static final int tooltip_frame_dark = 0x7f0702db;
    public static final int tooltip_frame_light = 0x7f0702dc;
    /**
     * The next twelve fields share one prefix and run 0x7f0702dd to 0x7f0702e8. The check and
     * uncheck images are eleven apart, at the first and last slots, because every other name in
     * the block is listed between them.
     */
    public static final int umcsdk_check_image = 0x7f0702dd;
    public static final int umcsdk_load_dot_white = 0x7f0702de;
    public static final int umcsdk_login_btn_bg = 0x7f0702df;
    public static final int umcsdk_mobile_logo = 0x7f0702e0;
    public static final int umcsdk_return_bg = 0x7f0702e1;
    public static final int umcsdk_shanyan_authbackground = 0x7f0702e2;
    public static final int umcsdk_shanyan_btn_normal = 0x7f0702e3;
    public static final int umcsdk_shanyan_btn_press = 0x7f0702e4;
    public static final int umcsdk_shanyan_loading_bg = 0x7f0702e5;
    public static final int umcsdk_shanyan_progress_anim = 0x7f0702e6;
    public static final int umcsdk_shanyan_progress_bar_states = 0x7f0702e7;
    public static final int umcsdk_uncheck_image = 0x7f0702e8;
    /**
     * The last field whose name follows the alphabetical order used above, at 0x7f0702e9.
     */
    public static final int utils_toast_bg = 0x7f0702e9;
    /**
     * The highest value in the table, 0x7f0702ea, one past utils_toast_bg. Its name breaks the
     * alphabetical order the rest of the table follows, while its value still continues the
     * increment. Value order and name order therefore differ at this one field. Sorting the fields
     * by name would move this one next to the bbase_ and bcommon_ blocks without changing its
     * number.
     */
    public static final int bramelix_ic_close = 0x7f0702ea;

    /**
     * The only constructor, and it is never called within this class because nothing here creates
     * an R$drawable. Being private, it also stops any other class from instantiating or extending
     * the table.
     */
    private R$drawable() {}
}
