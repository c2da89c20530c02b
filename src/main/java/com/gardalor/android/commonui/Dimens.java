/*
 * Exposes dimension resource ids of this package's R class as static int fields in two
 * declarations, so other code can refer to them through Dimens. Each field is copied from R.dimen
 * once, when the class is initialized, and holds a resource id rather than a size. Code turns an
 * id into pixels through Resources, as PointViewHolder.bind does with password_container_padding.
 * Because the fields are not final, they are not compile-time constants and cannot be used as
 * switch case labels.
 */
package com.gardalor.android.commonui;

/** Wrapper for dimension resources */
public final class Dimens{
	/**
	 * Dimension ids for action bar, search view, menu panel and dropdown item sizing, plus
	 * indicator_height. Each name matches its R.dimen entry one to one, so renaming a resource
	 * means renaming the field here too, or the R reference stops compiling.
	 */
	public static int
    abc_config_prefDialogWidth= R.dimen.abc_config_prefDialogWidth,
	abc_action_bar_default_height= R.dimen.abc_action_bar_default_height,
	abc_action_bar_icon_vertical_padding= R.dimen.abc_action_bar_icon_vertical_padding,
	abc_action_bar_stacked_max_height= R.dimen.abc_action_bar_stacked_max_height,
	abc_action_bar_stacked_tab_max_width= R.dimen.abc_action_bar_stacked_tab_max_width,
	abc_action_bar_subtitle_bottom_margin= R.dimen.abc_action_bar_subtitle_bottom_margin,
	abc_action_bar_subtitle_text_size= R.dimen.abc_action_bar_subtitle_text_size,
	abc_action_bar_subtitle_top_margin= R.dimen.abc_action_bar_subtitle_top_margin,
	abc_action_bar_title_text_size= R.dimen.abc_action_bar_title_text_size,
	abc_action_button_min_width= R.dimen.abc_action_button_min_width,
	abc_panel_menu_list_width= R.dimen.abc_panel_menu_list_width,
	abc_search_view_preferred_width= R.dimen.abc_search_view_preferred_width,
	abc_search_view_text_min_width= R.dimen.abc_search_view_text_min_width,
	abc_dropdownitem_icon_width= R.dimen.abc_dropdownitem_icon_width,
	abc_dropdownitem_text_padding_left= R.dimen.abc_dropdownitem_text_padding_left,
	abc_dropdownitem_text_padding_right= R.dimen.abc_dropdownitem_text_padding_right,
	indicator_height= R.dimen.indicator_height;

	/**
	 * Dimension ids for picker, profile picture and login view sizes, the circle, line and title
	 * indicator defaults, and two app-level values. PointViewHolder.bind reads
	 * password_container_padding, converts it to whole pixels and applies the same value to all
	 * four sides of a row.
	 */
	public static int
    com_facebook_picker_place_image_size= R.dimen.com_facebook_picker_place_image_size,
	com_facebook_picker_divider_width= R.dimen.com_facebook_picker_divider_width,
	com_facebook_usersettingsfragment_profile_picture_width= R.dimen.com_facebook_usersettingsfragment_profile_picture_width,
	com_facebook_usersettingsfragment_profile_picture_height= R.dimen.com_facebook_usersettingsfragment_profile_picture_height,
	com_facebook_loginview_padding_left= R.dimen.com_facebook_loginview_padding_left,
	com_facebook_loginview_padding_right= R.dimen.com_facebook_loginview_padding_right,
	com_facebook_loginview_padding_top= R.dimen.com_facebook_loginview_padding_top,
	com_facebook_loginview_padding_bottom= R.dimen.com_facebook_loginview_padding_bottom,
	com_facebook_loginview_compound_drawable_padding= R.dimen.com_facebook_loginview_compound_drawable_padding,
	com_facebook_loginview_text_size= R.dimen.com_facebook_loginview_text_size,
	com_facebook_profilepictureview_preset_size_small= R.dimen.com_facebook_profilepictureview_preset_size_small,
	com_facebook_profilepictureview_preset_size_normal= R.dimen.com_facebook_profilepictureview_preset_size_normal,
	com_facebook_profilepictureview_preset_size_large= R.dimen.com_facebook_profilepictureview_preset_size_large,
	default_circle_indicator_radius= R.dimen.default_circle_indicator_radius,
	default_circle_indicator_stroke_width= R.dimen.default_circle_indicator_stroke_width,
	default_line_indicator_line_width= R.dimen.default_line_indicator_line_width,
	default_line_indicator_gap_width= R.dimen.default_line_indicator_gap_width,
	default_line_indicator_stroke_width= R.dimen.default_line_indicator_stroke_width,
	default_title_indicator_clip_padding= R.dimen.default_title_indicator_clip_padding,
	default_title_indicator_footer_line_height= R.dimen.default_title_indicator_footer_line_height,
	default_title_indicator_footer_indicator_height= R.dimen.default_title_indicator_footer_indicator_height,
	default_title_indicator_footer_indicator_underline_padding= R.dimen.default_title_indicator_footer_indicator_underline_padding,
	default_title_indicator_footer_padding= R.dimen.default_title_indicator_footer_padding,
	default_title_indicator_text_size= R.dimen.default_title_indicator_text_size,
	default_title_indicator_title_padding= R.dimen.default_title_indicator_title_padding,
	default_title_indicator_top_padding= R.dimen.default_title_indicator_top_padding,
	default_corner_radius=R.dimen.default_corner_radius,
	password_container_padding=R.dimen.password_container_padding;

}
