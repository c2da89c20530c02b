/*
 * Maps each drawable name to a fixed int id through public static fields, with no methods and no
 * shared logic. Callers get an id by reading a field, so the field name is the key and the number
 * is what they pass on. Fields run one per line in ascending id order, with a single out-of-order
 * entry among the com_facebook_ names. Nothing in the class ties one field to another, so each
 * line can be checked on its own against the resource table.
 */
package com.google.android.gms;

/**
 * Holds the integer resource IDs for the app's drawables, one field per name. Each value must
 * match the entry in the packaged resource table. If a value is edited by hand, lookups such as
 * Resources.getDrawable resolve to a different drawable or throw Resources.NotFoundException. The
 * fields are static but not final, so they are not compile-time constants. They cannot appear as
 * switch case labels, and callers read the current field value rather than an inlined copy. Any
 * assignment at runtime is therefore seen by every later reader.
 */
public final class R$drawable {

    /**
     * Every ID follows the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. For example, 0x7f02005b splits into package 0x7f, type 0x02 and entry 0x005b, which
     * is 91. Package 0x7f is the application's own package, as opposed to 0x01 for framework
     * resources. All fields here share type byte 0x02 and differ only in the entry index.
     */
    public static int abc_ab_bottom_solid_dark_holo = 0x7f020000;
    /**
     * Dark and light variants sit side by side with dark first, so each pair differs by one, here
     * entries 0 and 1.
     */
    public static int abc_ab_bottom_solid_light_holo = 0x7f020001;
    public static int abc_ab_bottom_transparent_dark_holo = 0x7f020002;
    public static int abc_ab_bottom_transparent_light_holo = 0x7f020003;
    /**
     * Here the theme word ends the name, holo_dark before holo_light, and the pair still takes two
     * adjacent entries, 4 and 5.
     */
    public static int abc_ab_share_pack_holo_dark = 0x7f020004;
    public static int abc_ab_share_pack_holo_light = 0x7f020005;
    public static int abc_ab_solid_dark_holo = 0x7f020006;
    public static int abc_ab_solid_light_holo = 0x7f020007;
    /**
     * The four stacked_ ids, 8 to 11, fall between solid and transparent, following the letter
     * order of the names.
     */
    public static int abc_ab_stacked_solid_dark_holo = 0x7f020008;
    public static int abc_ab_stacked_solid_light_holo = 0x7f020009;
    public static int abc_ab_stacked_transparent_dark_holo = 0x7f02000a;
    public static int abc_ab_stacked_transparent_light_holo = 0x7f02000b;
    public static int abc_ab_transparent_dark_holo = 0x7f02000c;
    public static int abc_ab_transparent_light_holo = 0x7f02000d;
    public static int abc_cab_background_bottom_holo_dark = 0x7f02000e;
    public static int abc_cab_background_bottom_holo_light = 0x7f02000f;
    public static int abc_cab_background_top_holo_dark = 0x7f020010;
    public static int abc_cab_background_top_holo_light = 0x7f020011;
    public static int abc_ic_ab_back_holo_dark = 0x7f020012;
    public static int abc_ic_ab_back_holo_light = 0x7f020013;
    public static int abc_ic_cab_done_holo_dark = 0x7f020014;
    public static int abc_ic_cab_done_holo_light = 0x7f020015;
    /**
     * The four abc_ic_clear names take entries 0x16 to 0x19, that is 22 to 25. The bare name comes
     * before its suffixed forms.
     */
    public static int abc_ic_clear = 0x7f020016;
    public static int abc_ic_clear_disabled = 0x7f020017;
    public static int abc_ic_clear_holo_light = 0x7f020018;
    public static int abc_ic_clear_normal = 0x7f020019;
    public static int abc_ic_clear_search_api_disabled_holo_light = 0x7f02001a;
    public static int abc_ic_clear_search_api_holo_light = 0x7f02001b;
    public static int abc_ic_commit_search_api_holo_dark = 0x7f02001c;
    public static int abc_ic_commit_search_api_holo_light = 0x7f02001d;
    /**
     * abc_ic_go at 0x1e, which is 30, comes just before abc_ic_go_search_api_holo_light at 0x1f. A
     * name that is a prefix of another gets the lower entry.
     */
    public static int abc_ic_go = 0x7f02001e;
    public static int abc_ic_go_search_api_holo_light = 0x7f02001f;
    public static int abc_ic_menu_moreoverflow_normal_holo_dark = 0x7f020020;
    public static int abc_ic_menu_moreoverflow_normal_holo_light = 0x7f020021;
    public static int abc_ic_menu_share_holo_dark = 0x7f020022;
    public static int abc_ic_menu_share_holo_light = 0x7f020023;
    public static int abc_ic_search = 0x7f020024;
    public static int abc_ic_search_api_holo_light = 0x7f020025;
    public static int abc_ic_voice_search = 0x7f020026;
    public static int abc_ic_voice_search_api_holo_light = 0x7f020027;
    public static int abc_item_background_holo_dark = 0x7f020028;
    public static int abc_item_background_holo_light = 0x7f020029;
    public static int abc_list_divider_holo_dark = 0x7f02002a;
    public static int abc_list_divider_holo_light = 0x7f02002b;
    public static int abc_list_focused_holo = 0x7f02002c;
    public static int abc_list_longpressed_holo = 0x7f02002d;
    public static int abc_list_pressed_holo_dark = 0x7f02002e;
    public static int abc_list_pressed_holo_light = 0x7f02002f;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f020030;
    public static int abc_list_selector_background_transition_holo_light = 0x7f020031;
    public static int abc_list_selector_disabled_holo_dark = 0x7f020032;
    public static int abc_list_selector_disabled_holo_light = 0x7f020033;
    public static int abc_list_selector_holo_dark = 0x7f020034;
    public static int abc_list_selector_holo_light = 0x7f020035;
    public static int abc_menu_dropdown_panel_holo_dark = 0x7f020036;
    public static int abc_menu_dropdown_panel_holo_light = 0x7f020037;
    public static int abc_menu_hardkey_panel_holo_dark = 0x7f020038;
    public static int abc_menu_hardkey_panel_holo_light = 0x7f020039;
    /**
     * Not every abc_ name is a holo pair: the two search_dropdown ids, 0x3a and 0x3b, end in dark
     * and light without holo.
     */
    public static int abc_search_dropdown_dark = 0x7f02003a;
    public static int abc_search_dropdown_light = 0x7f02003b;
    /**
     * Each spinner state (default, disabled, focused, plain and pressed) has two entries, so the
     * ten spinner ids run from 0x3c to 0x45.
     */
    public static int abc_spinner_ab_default_holo_dark = 0x7f02003c;
    public static int abc_spinner_ab_default_holo_light = 0x7f02003d;
    public static int abc_spinner_ab_disabled_holo_dark = 0x7f02003e;
    public static int abc_spinner_ab_disabled_holo_light = 0x7f02003f;
    public static int abc_spinner_ab_focused_holo_dark = 0x7f020040;
    public static int abc_spinner_ab_focused_holo_light = 0x7f020041;
    public static int abc_spinner_ab_holo_dark = 0x7f020042;
    public static int abc_spinner_ab_holo_light = 0x7f020043;
    public static int abc_spinner_ab_pressed_holo_dark = 0x7f020044;
    public static int abc_spinner_ab_pressed_holo_light = 0x7f020045;
    /**
     * The tab ids at 0x46 to 0x4a have no dark or light suffix, so each state has one id, not two.
     */
    public static int abc_tab_indicator_ab_holo = 0x7f020046;
    public static int abc_tab_selected_focused_holo = 0x7f020047;
    public static int abc_tab_selected_holo = 0x7f020048;
    public static int abc_tab_selected_pressed_holo = 0x7f020049;
    public static int abc_tab_unselected_pressed_holo = 0x7f02004a;
    /**
     * The textfield ids interleave default, right and selected forms, each as a dark and light
     * pair, across 0x4b to 0x56.
     */
    public static int abc_textfield_search_default_holo_dark = 0x7f02004b;
    public static int abc_textfield_search_default_holo_light = 0x7f02004c;
    public static int abc_textfield_search_right_default_holo_dark = 0x7f02004d;
    public static int abc_textfield_search_right_default_holo_light = 0x7f02004e;
    public static int abc_textfield_search_right_selected_holo_dark = 0x7f02004f;
    public static int abc_textfield_search_right_selected_holo_light = 0x7f020050;
    public static int abc_textfield_search_selected_holo_dark = 0x7f020051;
    public static int abc_textfield_search_selected_holo_light = 0x7f020052;
    public static int abc_textfield_searchview_holo_dark = 0x7f020053;
    public static int abc_textfield_searchview_holo_light = 0x7f020054;
    public static int abc_textfield_searchview_right_holo_dark = 0x7f020055;
    public static int abc_textfield_searchview_right_holo_light = 0x7f020056;
    /**
     * The abc_ names end at 0x56. Entry 0x57, which is 87, starts the access_point names.
     */
    public static int access_point_add_link = 0x7f020057;
    public static int access_point_edit_link = 0x7f020058;
    public static int access_point_locked = 0x7f020059;
    /**
     * Entry 0x5a, which is 90, is the last one before the com_facebook_ names begin at 0x5b.
     */
    public static int checked_background_indicator = 0x7f02005a;
    public static int com_facebook_button_blue = 0x7f02005b;
    public static int com_facebook_button_blue_focused = 0x7f02005c;
    public static int com_facebook_button_blue_normal = 0x7f02005d;
    public static int com_facebook_button_blue_pressed = 0x7f02005e;
    public static int com_facebook_button_check = 0x7f02005f;
    public static int com_facebook_button_check_off = 0x7f020060;
    public static int com_facebook_button_check_on = 0x7f020061;
    public static int com_facebook_button_grey_focused = 0x7f020062;
    public static int com_facebook_button_grey_normal = 0x7f020063;
    public static int com_facebook_button_grey_pressed = 0x7f020064;
    public static int com_facebook_close = 0x7f020065;
    public static int com_facebook_inverse_icon = 0x7f020066;
    public static int com_facebook_list_divider = 0x7f020067;
    public static int com_facebook_list_section_header_background = 0x7f020068;
    public static int com_facebook_loginbutton_silver = 0x7f020069;
    /**
     * Entries 0x00 to 0x6a cover the first 107 fields in line order, so this field, entry 106, is
     * the last whose entry equals its 0-based position.
     */
    public static int com_facebook_logo = 0x7f02006a;
    /**
     * This ID is out of name order. It is 0x7f0200c2, the highest entry in the class, while its
     * neighbours continue the sequence from 0x6a to 0x6b. Code must not derive an ID by adding an
     * offset to a neighbouring field or assume the entries are sorted by name. Always read the
     * named field.
     */
    public static int com_facebook_picker_default_separator_color = 0x7f0200c2;
    /**
     * The sequence resumes here at 0x6b, right after com_facebook_logo at 0x6a. The entry skipped
     * above leaves no gap in the numbering.
     */
    public static int com_facebook_picker_item_background = 0x7f02006b;
    /**
     * From here on, each entry is one less than the field's 0-based position:
     * com_facebook_picker_item_background is at position 108 and has entry 107.
     */
    public static int com_facebook_picker_list_focused = 0x7f02006c;
    public static int com_facebook_picker_list_longpressed = 0x7f02006d;
    public static int com_facebook_picker_list_pressed = 0x7f02006e;
    public static int com_facebook_picker_list_selector = 0x7f02006f;
    public static int com_facebook_picker_list_selector_background_transition = 0x7f020070;
    public static int com_facebook_picker_list_selector_disabled = 0x7f020071;
    public static int com_facebook_picker_magnifier = 0x7f020072;
    public static int com_facebook_picker_top_button = 0x7f020073;
    public static int com_facebook_place_default_icon = 0x7f020074;
    public static int com_facebook_profile_default_icon = 0x7f020075;
    public static int com_facebook_profile_picture_blank_portrait = 0x7f020076;
    public static int com_facebook_profile_picture_blank_square = 0x7f020077;
    public static int com_facebook_top_background = 0x7f020078;
    public static int com_facebook_top_button = 0x7f020079;
    public static int com_facebook_usersettingsfragment_background_gradient = 0x7f02007a;
    /**
     * The twelve common_signin_btn_icon_ ids run from 0x7b to 0x86. The plain icon_dark and
     * icon_light, 0x7b and 0x82, are not adjacent, because the disabled and focus names sort
     * between them.
     */
    public static int common_signin_btn_icon_dark = 0x7f02007b;
    public static int common_signin_btn_icon_disabled_dark = 0x7f02007c;
    public static int common_signin_btn_icon_disabled_focus_dark = 0x7f02007d;
    public static int common_signin_btn_icon_disabled_focus_light = 0x7f02007e;
    public static int common_signin_btn_icon_disabled_light = 0x7f02007f;
    public static int common_signin_btn_icon_focus_dark = 0x7f020080;
    public static int common_signin_btn_icon_focus_light = 0x7f020081;
    public static int common_signin_btn_icon_light = 0x7f020082;
    public static int common_signin_btn_icon_normal_dark = 0x7f020083;
    public static int common_signin_btn_icon_normal_light = 0x7f020084;
    public static int common_signin_btn_icon_pressed_dark = 0x7f020085;
    public static int common_signin_btn_icon_pressed_light = 0x7f020086;
    /**
     * The twelve text_ ids, 0x87 to 0x92, follow the same name pattern as the icon_ ids above.
     * Each is a separate entry.
     */
    public static int common_signin_btn_text_dark = 0x7f020087;
    public static int common_signin_btn_text_disabled_dark = 0x7f020088;
    public static int common_signin_btn_text_disabled_focus_dark = 0x7f020089;
    public static int common_signin_btn_text_disabled_focus_light = 0x7f02008a;
    public static int common_signin_btn_text_disabled_light = 0x7f02008b;
    public static int common_signin_btn_text_focus_dark = 0x7f02008c;
    public static int common_signin_btn_text_focus_light = 0x7f02008d;
    public static int common_signin_btn_text_light = 0x7f02008e;
    public static int common_signin_btn_text_normal_dark = 0x7f02008f;
    public static int common_signin_btn_text_normal_light = 0x7f020090;
    public static int common_signin_btn_text_pressed_dark = 0x7f020091;
    public static int common_signin_btn_text_pressed_light = 0x7f020092;
    public static int dialog_full_holo_light = 0x7f020093;
    public static int drawer_shadow = 0x7f020094;
    public static int has_url = 0x7f020095;
    /**
     * The five ic_action_ ids run from 0x96 to 0x9a.
     */
    public static int ic_action_browse = 0x7f020096;
    public static int ic_action_copy = 0x7f020097;
    public static int ic_action_edit = 0x7f020098;
    public static int ic_action_refresh = 0x7f020099;
    public static int ic_action_search = 0x7f02009a;
    public static int ic_button_help = 0x7f02009b;
    public static int ic_button_help_header = 0x7f02009c;
    public static int ic_drawer = 0x7f02009d;
    public static int ic_hotspot_small = 0x7f02009e;
    public static int ic_key = 0x7f02009f;
    public static int ic_lock_locked = 0x7f0200a0;
    public static int ic_lock_small = 0x7f0200a1;
    public static int ic_lock_unlocked = 0x7f0200a2;
    /**
     * The four ic_plusone_ sizes take entries 0xa3 to 0xa6.
     */
    public static int ic_plusone_medium_off_client = 0x7f0200a3;
    public static int ic_plusone_small_off_client = 0x7f0200a4;
    public static int ic_plusone_standard_off_client = 0x7f0200a5;
    public static int ic_plusone_tall_off_client = 0x7f0200a6;
    public static int ic_star_empty_small = 0x7f0200a7;
    public static int ic_star_full_small = 0x7f0200a8;
    public static int ic_trace_small_active = 0x7f0200a9;
    public static int ic_wifi = 0x7f0200aa;
    public static int icon = 0x7f0200ab;
    public static int in_range = 0x7f0200ac;
    public static int list_focused_holo = 0x7f0200ad;
    public static int list_longpressed_holo_light = 0x7f0200ae;
    public static int list_pressed_holo_light = 0x7f0200af;
    public static int list_section_divider_holo_light = 0x7f0200b0;
    public static int list_selector_background_transition_holo_light = 0x7f0200b1;
    public static int list_selector_disabled_holo_light = 0x7f0200b2;
    public static int list_selector_holo_light = 0x7f0200b3;
    public static int mowi_logo = 0x7f0200b4;
    public static int mowi_point_without_card = 0x7f0200b5;
    /**
     * The three password_bg_ ids run from 0xb6 to 0xb8 and share a prefix, but nothing in the
     * class links them.
     */
    public static int password_bg_empty = 0x7f0200b6;
    public static int password_bg_locked = 0x7f0200b7;
    public static int password_bg_present = 0x7f0200b8;
    public static int post_count_background = 0x7f0200b9;
    public static int post_count_unread_background = 0x7f0200ba;
    /**
     * The vpi__ names with a double underscore are kept exactly as they are. The field name must
     * stay identical to the resource name that produced the ID.
     */
    public static int vpi__tab_indicator = 0x7f0200bb;
    /**
     * The vpi__ ids run from 0xbb to 0xc1, seven entries, just below the out-of-order 0xc2.
     */
    public static int vpi__tab_selected_focused_holo = 0x7f0200bc;
    public static int vpi__tab_selected_holo = 0x7f0200bd;
    public static int vpi__tab_selected_pressed_holo = 0x7f0200be;
    public static int vpi__tab_unselected_focused_holo = 0x7f0200bf;
    public static int vpi__tab_unselected_holo = 0x7f0200c0;
    /**
     * Entry indexes run from 0x0000 to 0x00c2 with no gaps and no repeats, which gives 195
     * distinct IDs for the 195 fields in this class. Any added, removed or renamed drawable
     * changes this set, so the values have to come from the same resource table as the build.
     */
    public static int vpi__tab_unselected_pressed_holo = 0x7f0200c1;
}
