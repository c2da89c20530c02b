/*
 * Exposes drawable resource ids of this package's R class as static int fields, one declaration
 * per resource family, so callers can write Drawables.x instead of R.drawable.x. Each value is
 * read from R.drawable once, during class initialization. Each value is an id, not a Drawable, so
 * it goes to methods that take an id, such as ImageView.setImageResource or
 * View.setBackgroundResource. PointViewHolder.bind picks its lock icon and row background from the
 * last declaration. The fields are not final, so they are not constant expressions and cannot be
 * used as switch case labels.
 */
package com.gardalor.android.commonui;

/** Wrapper for drawable resources */
public final class Drawables{
	/**
	 * Action bar, contextual bar, list selector, menu panel, spinner, tab and search text field
	 * drawables. Most come as a dark and light pair (dark_holo and light_holo, or holo_dark and
	 * holo_light), so a caller that chooses by theme needs both members of a pair. A few, such as
	 * abc_ic_clear, abc_ic_go, abc_ic_search and the tab states, have only one version. The
	 * spinner and search field entries are also split by state (default, disabled, focused,
	 * pressed, selected), and each state is a separate id.
	 */
	public static int
    abc_ab_bottom_solid_dark_holo= R.drawable.abc_ab_bottom_solid_dark_holo,
	abc_ab_bottom_solid_light_holo= R.drawable.abc_ab_bottom_solid_light_holo,
	abc_ab_bottom_transparent_dark_holo= R.drawable.abc_ab_bottom_transparent_dark_holo,
	abc_ab_bottom_transparent_light_holo= R.drawable.abc_ab_bottom_transparent_light_holo,
	abc_ab_share_pack_holo_dark= R.drawable.abc_ab_share_pack_holo_dark,
	abc_ab_share_pack_holo_light= R.drawable.abc_ab_share_pack_holo_light,
	abc_ab_solid_dark_holo= R.drawable.abc_ab_solid_dark_holo,
	abc_ab_solid_light_holo= R.drawable.abc_ab_solid_light_holo,
	abc_ab_stacked_solid_dark_holo= R.drawable.abc_ab_stacked_solid_dark_holo,
	abc_ab_stacked_solid_light_holo= R.drawable.abc_ab_stacked_solid_light_holo,
	abc_ab_stacked_transparent_dark_holo= R.drawable.abc_ab_stacked_transparent_dark_holo,
	abc_ab_stacked_transparent_light_holo= R.drawable.abc_ab_stacked_transparent_light_holo,
	abc_ab_transparent_dark_holo= R.drawable.abc_ab_transparent_dark_holo,
	abc_ab_transparent_light_holo= R.drawable.abc_ab_transparent_light_holo,
	abc_cab_background_bottom_holo_dark= R.drawable.abc_cab_background_bottom_holo_dark,
	abc_cab_background_bottom_holo_light= R.drawable.abc_cab_background_bottom_holo_light,
	abc_cab_background_top_holo_dark= R.drawable.abc_cab_background_top_holo_dark,
	abc_cab_background_top_holo_light= R.drawable.abc_cab_background_top_holo_light,
	abc_ic_ab_back_holo_dark= R.drawable.abc_ic_ab_back_holo_dark,
	abc_ic_ab_back_holo_light= R.drawable.abc_ic_ab_back_holo_light,
	abc_ic_cab_done_holo_dark= R.drawable.abc_ic_cab_done_holo_dark,
	abc_ic_cab_done_holo_light= R.drawable.abc_ic_cab_done_holo_light,
	abc_ic_clear= R.drawable.abc_ic_clear,
	abc_ic_clear_disabled= R.drawable.abc_ic_clear_disabled,
	abc_ic_clear_holo_light= R.drawable.abc_ic_clear_holo_light,
	abc_ic_clear_normal= R.drawable.abc_ic_clear_normal,
	abc_ic_clear_search_api_disabled_holo_light= R.drawable.abc_ic_clear_search_api_disabled_holo_light,
	abc_ic_clear_search_api_holo_light= R.drawable.abc_ic_clear_search_api_holo_light,
	abc_ic_commit_search_api_holo_dark= R.drawable.abc_ic_commit_search_api_holo_dark,
	abc_ic_commit_search_api_holo_light= R.drawable.abc_ic_commit_search_api_holo_light,
	abc_ic_go= R.drawable.abc_ic_go,
	abc_ic_go_search_api_holo_light= R.drawable.abc_ic_go_search_api_holo_light,
	abc_ic_menu_moreoverflow_normal_holo_dark= R.drawable.abc_ic_menu_moreoverflow_normal_holo_dark,
	abc_ic_menu_moreoverflow_normal_holo_light= R.drawable.abc_ic_menu_moreoverflow_normal_holo_light,
	abc_ic_menu_share_holo_dark= R.drawable.abc_ic_menu_share_holo_dark,
	abc_ic_menu_share_holo_light= R.drawable.abc_ic_menu_share_holo_light,
	abc_ic_search= R.drawable.abc_ic_search,
	abc_ic_search_api_holo_light= R.drawable.abc_ic_search_api_holo_light,
	abc_ic_voice_search= R.drawable.abc_ic_voice_search,
	abc_ic_voice_search_api_holo_light= R.drawable.abc_ic_voice_search_api_holo_light,
	abc_item_background_holo_dark= R.drawable.abc_item_background_holo_dark,
	abc_item_background_holo_light= R.drawable.abc_item_background_holo_light,
	abc_list_divider_holo_dark= R.drawable.abc_list_divider_holo_dark,
	abc_list_divider_holo_light= R.drawable.abc_list_divider_holo_light,
	abc_list_focused_holo= R.drawable.abc_list_focused_holo,
	abc_list_longpressed_holo= R.drawable.abc_list_longpressed_holo,
	abc_list_pressed_holo_dark= R.drawable.abc_list_pressed_holo_dark,
	abc_list_pressed_holo_light= R.drawable.abc_list_pressed_holo_light,
	abc_list_selector_background_transition_holo_dark= R.drawable.abc_list_selector_background_transition_holo_dark,
	abc_list_selector_background_transition_holo_light= R.drawable.abc_list_selector_background_transition_holo_light,
	abc_list_selector_disabled_holo_dark= R.drawable.abc_list_selector_disabled_holo_dark,
	abc_list_selector_disabled_holo_light= R.drawable.abc_list_selector_disabled_holo_light,
	abc_list_selector_holo_dark= R.drawable.abc_list_selector_holo_dark,
	abc_list_selector_holo_light= R.drawable.abc_list_selector_holo_light,
	abc_menu_dropdown_panel_holo_dark= R.drawable.abc_menu_dropdown_panel_holo_dark,
	abc_menu_dropdown_panel_holo_light= R.drawable.abc_menu_dropdown_panel_holo_light,
	abc_menu_hardkey_panel_holo_dark= R.drawable.abc_menu_hardkey_panel_holo_dark,
	abc_menu_hardkey_panel_holo_light= R.drawable.abc_menu_hardkey_panel_holo_light,
	abc_search_dropdown_dark= R.drawable.abc_search_dropdown_dark,
	abc_search_dropdown_light= R.drawable.abc_search_dropdown_light,
	abc_spinner_ab_default_holo_dark= R.drawable.abc_spinner_ab_default_holo_dark,
	abc_spinner_ab_default_holo_light= R.drawable.abc_spinner_ab_default_holo_light,
	abc_spinner_ab_disabled_holo_dark= R.drawable.abc_spinner_ab_disabled_holo_dark,
	abc_spinner_ab_disabled_holo_light= R.drawable.abc_spinner_ab_disabled_holo_light,
	abc_spinner_ab_focused_holo_dark= R.drawable.abc_spinner_ab_focused_holo_dark,
	abc_spinner_ab_focused_holo_light= R.drawable.abc_spinner_ab_focused_holo_light,
	abc_spinner_ab_holo_dark= R.drawable.abc_spinner_ab_holo_dark,
	abc_spinner_ab_holo_light= R.drawable.abc_spinner_ab_holo_light,
	abc_spinner_ab_pressed_holo_dark= R.drawable.abc_spinner_ab_pressed_holo_dark,
	abc_spinner_ab_pressed_holo_light= R.drawable.abc_spinner_ab_pressed_holo_light,
	abc_tab_indicator_ab_holo= R.drawable.abc_tab_indicator_ab_holo,
	abc_tab_selected_focused_holo= R.drawable.abc_tab_selected_focused_holo,
	abc_tab_selected_holo= R.drawable.abc_tab_selected_holo,
	abc_tab_selected_pressed_holo= R.drawable.abc_tab_selected_pressed_holo,
	abc_tab_unselected_pressed_holo= R.drawable.abc_tab_unselected_pressed_holo,
	abc_textfield_search_default_holo_dark= R.drawable.abc_textfield_search_default_holo_dark,
	abc_textfield_search_default_holo_light= R.drawable.abc_textfield_search_default_holo_light,
	abc_textfield_search_right_default_holo_dark= R.drawable.abc_textfield_search_right_default_holo_dark,
	abc_textfield_search_right_default_holo_light= R.drawable.abc_textfield_search_right_default_holo_light,
	abc_textfield_search_right_selected_holo_dark= R.drawable.abc_textfield_search_right_selected_holo_dark,
	abc_textfield_search_right_selected_holo_light= R.drawable.abc_textfield_search_right_selected_holo_light,
	abc_textfield_search_selected_holo_dark= R.drawable.abc_textfield_search_selected_holo_dark,
	abc_textfield_search_selected_holo_light= R.drawable.abc_textfield_search_selected_holo_light,
	abc_textfield_searchview_holo_dark= R.drawable.abc_textfield_searchview_holo_dark,
	abc_textfield_searchview_holo_light= R.drawable.abc_textfield_searchview_holo_light,
	abc_textfield_searchview_right_holo_dark= R.drawable.abc_textfield_searchview_right_holo_dark,
	abc_textfield_searchview_right_holo_light= R.drawable.abc_textfield_searchview_right_holo_light;

	/**
	 * Button, check box, picker list, profile picture, login and top bar drawables. The button ids
	 * split by colour (blue, grey) and by state (normal, focused, pressed), and the check box
	 * splits into on and off, so each visual state is its own id. The picker list entries repeat
	 * the focused, long-pressed, pressed, disabled and transition names of the list selectors in
	 * the first declaration.
	 */
	public static int
	com_facebook_button_blue= R.drawable.com_facebook_button_blue,
	com_facebook_button_blue_focused= R.drawable.com_facebook_button_blue_focused,
	com_facebook_button_blue_normal= R.drawable.com_facebook_button_blue_normal,
	com_facebook_button_blue_pressed= R.drawable.com_facebook_button_blue_pressed,
	com_facebook_button_check= R.drawable.com_facebook_button_check,
	com_facebook_button_check_off= R.drawable.com_facebook_button_check_off,
	com_facebook_button_check_on= R.drawable.com_facebook_button_check_on,
	com_facebook_button_grey_focused= R.drawable.com_facebook_button_grey_focused,
	com_facebook_button_grey_normal= R.drawable.com_facebook_button_grey_normal,
	com_facebook_button_grey_pressed= R.drawable.com_facebook_button_grey_pressed,
	com_facebook_close= R.drawable.com_facebook_close,
	com_facebook_inverse_icon= R.drawable.com_facebook_inverse_icon,
	com_facebook_list_divider= R.drawable.com_facebook_list_divider,
	com_facebook_list_section_header_background= R.drawable.com_facebook_list_section_header_background,
	com_facebook_loginbutton_silver= R.drawable.com_facebook_loginbutton_silver,
	com_facebook_logo= R.drawable.com_facebook_logo,
	com_facebook_picker_item_background= R.drawable.com_facebook_picker_item_background,
	com_facebook_picker_list_focused= R.drawable.com_facebook_picker_list_focused,
	com_facebook_picker_list_longpressed= R.drawable.com_facebook_picker_list_longpressed,
	com_facebook_picker_list_pressed= R.drawable.com_facebook_picker_list_pressed,
	com_facebook_picker_list_selector= R.drawable.com_facebook_picker_list_selector,
	com_facebook_picker_list_selector_background_transition= R.drawable.com_facebook_picker_list_selector_background_transition,
	com_facebook_picker_list_selector_disabled= R.drawable.com_facebook_picker_list_selector_disabled,
	com_facebook_picker_magnifier= R.drawable.com_facebook_picker_magnifier,
	com_facebook_picker_top_button= R.drawable.com_facebook_picker_top_button,
	com_facebook_place_default_icon= R.drawable.com_facebook_place_default_icon,
	com_facebook_profile_default_icon= R.drawable.com_facebook_profile_default_icon,
	com_facebook_profile_picture_blank_portrait= R.drawable.com_facebook_profile_picture_blank_portrait,
	com_facebook_profile_picture_blank_square= R.drawable.com_facebook_profile_picture_blank_square,
	com_facebook_top_background= R.drawable.com_facebook_top_background,
	com_facebook_top_button= R.drawable.com_facebook_top_button,
	com_facebook_usersettingsfragment_background_gradient= R.drawable.com_facebook_usersettingsfragment_background_gradient;
	
	/**
	 * Sign-in button drawables in two shapes, icon-only and text, each in dark and light. For each
	 * shape and theme there is a plain entry plus normal, focus, pressed, disabled and
	 * disabled-focus variants. That gives 12 ids per shape and 24 in this declaration.
	 */
	public static int
	common_signin_btn_icon_dark= R.drawable.common_signin_btn_icon_dark,
	common_signin_btn_icon_disabled_dark= R.drawable.common_signin_btn_icon_disabled_dark,
	common_signin_btn_icon_disabled_focus_dark= R.drawable.common_signin_btn_icon_disabled_focus_dark,
	common_signin_btn_icon_disabled_focus_light= R.drawable.common_signin_btn_icon_disabled_focus_light,
	common_signin_btn_icon_disabled_light= R.drawable.common_signin_btn_icon_disabled_light,
	common_signin_btn_icon_focus_dark= R.drawable.common_signin_btn_icon_focus_dark,
	common_signin_btn_icon_focus_light= R.drawable.common_signin_btn_icon_focus_light,
	common_signin_btn_icon_light= R.drawable.common_signin_btn_icon_light,
	common_signin_btn_icon_normal_dark= R.drawable.common_signin_btn_icon_normal_dark,
	common_signin_btn_icon_normal_light= R.drawable.common_signin_btn_icon_normal_light,
	common_signin_btn_icon_pressed_dark= R.drawable.common_signin_btn_icon_pressed_dark,
	common_signin_btn_icon_pressed_light= R.drawable.common_signin_btn_icon_pressed_light,
	common_signin_btn_text_dark= R.drawable.common_signin_btn_text_dark,
	common_signin_btn_text_disabled_dark= R.drawable.common_signin_btn_text_disabled_dark,
	common_signin_btn_text_disabled_focus_dark= R.drawable.common_signin_btn_text_disabled_focus_dark,
	common_signin_btn_text_disabled_focus_light= R.drawable.common_signin_btn_text_disabled_focus_light,
	common_signin_btn_text_disabled_light= R.drawable.common_signin_btn_text_disabled_light,
	common_signin_btn_text_focus_dark= R.drawable.common_signin_btn_text_focus_dark,
	common_signin_btn_text_focus_light= R.drawable.common_signin_btn_text_focus_light,
	common_signin_btn_text_light= R.drawable.common_signin_btn_text_light,
	common_signin_btn_text_normal_dark= R.drawable.common_signin_btn_text_normal_dark,
	common_signin_btn_text_normal_light= R.drawable.common_signin_btn_text_normal_light,
	common_signin_btn_text_pressed_dark= R.drawable.common_signin_btn_text_pressed_dark,
	common_signin_btn_text_pressed_light= R.drawable.common_signin_btn_text_pressed_light;

	/**
	 * Six tab state ids, three for selected tabs and three for unselected ones, each in plain,
	 * focused and pressed form, next to vpi__tab_indicator. The double underscore must match the
	 * R.drawable names exactly.
	 */
	public static int
    vpi__tab_indicator= R.drawable.vpi__tab_indicator,
    vpi__tab_selected_focused_holo= R.drawable.vpi__tab_selected_focused_holo,
    vpi__tab_selected_holo= R.drawable.vpi__tab_selected_holo,
	vpi__tab_selected_pressed_holo= R.drawable.vpi__tab_selected_pressed_holo,
	vpi__tab_unselected_focused_holo= R.drawable.vpi__tab_unselected_focused_holo,
	vpi__tab_unselected_holo= R.drawable.vpi__tab_unselected_holo,
	vpi__tab_unselected_pressed_holo= R.drawable.vpi__tab_unselected_pressed_holo;

	/**
	 * A single id kept under R.drawable even though its name ends in _color, so it is passed where
	 * a drawable resource id is expected.
	 */
	public static int
    com_facebook_picker_default_separator_color= R.drawable.com_facebook_picker_default_separator_color;

	/**
	 * App drawables for list rows, actions, dialogs and access point state. PointViewHolder.bind
	 * uses five of them: ic_lock_locked or ic_lock_unlocked for the lock icon, and for the
	 * background password_bg_present whenever the password is non-empty, otherwise
	 * password_bg_locked or password_bg_empty depending on the lock state. For example, a locked
	 * point with an empty password shows the locked icon on password_bg_locked, while a locked
	 * point whose password is "x" shows the locked icon on password_bg_present. The list_ entries
	 * cover the focused, long-pressed, pressed, disabled and transition states of a light list
	 * selector.
	 */
	public static int
	dialog_full_holo_light=R.drawable.dialog_full_holo_light,
    icon=R.drawable.icon,
    drawer_shadow=R.drawable.drawer_shadow,
    ic_drawer=R.drawable.ic_drawer,
    ic_hotspot_small=R.drawable.ic_hotspot_small,
    ic_lock_small=R.drawable.ic_lock_small,
    ic_star_full_small=R.drawable.ic_star_full_small,
    ic_star_empty_small=R.drawable.ic_star_empty_small,
    mowi_point_without_card=R.drawable.mowi_point_without_card,
    ic_plusone_medium_off_client=R.drawable.ic_plusone_medium_off_client,
    ic_plusone_small_off_client=R.drawable.ic_plusone_small_off_client,
    ic_plusone_standard_off_client=R.drawable.ic_plusone_standard_off_client,
    ic_plusone_tall_off_client=R.drawable.ic_plusone_tall_off_client,
    mowi_logo=R.drawable.mowi_logo,
    in_range=R.drawable.in_range,
    has_url=R.drawable.has_url,
    ic_button_help_header=R.drawable.ic_button_help_header,
    ic_button_help=R.drawable.ic_button_help,
    ic_trace_small_active=R.drawable.ic_trace_small_active,
	ic_lock_locked=R.drawable.ic_lock_locked,
	ic_lock_unlocked=R.drawable.ic_lock_unlocked,
	checked_background_indicator=R.drawable.checked_background_indicator,
	post_count_unread_background=R.drawable.post_count_unread_background,
    post_count_background=R.drawable.post_count_background,
	password_bg_locked=R.drawable.password_bg_locked,
	password_bg_present=R.drawable.password_bg_present,
	password_bg_empty=R.drawable.password_bg_empty,
	ic_action_search=R.drawable.ic_action_search,
	access_point_add_link=R.drawable.access_point_add_link,
	access_point_locked=R.drawable.access_point_locked,
	access_point_edit_link=R.drawable.access_point_edit_link,
	ic_wifi=R.drawable.ic_wifi,
    ic_action_refresh=R.drawable.ic_action_refresh,
	ic_action_edit=R.drawable.ic_action_edit,
	ic_key = R.drawable.ic_key,
	ic_action_copy=R.drawable.ic_action_copy,
	ic_action_browse=R.drawable.ic_action_browse,
	list_focused_holo=R.drawable.list_focused_holo,
	list_longpressed_holo_light=R.drawable.list_longpressed_holo_light,
	list_pressed_holo_light=R.drawable.list_pressed_holo_light,
	list_section_divider_holo_light=R.drawable.list_section_divider_holo_light,
	list_selector_background_transition_holo_light=R.drawable.list_selector_background_transition_holo_light,
	list_selector_disabled_holo_light=R.drawable.list_selector_disabled_holo_light,
	list_selector_holo_light=R.drawable.list_selector_holo_light;
}
