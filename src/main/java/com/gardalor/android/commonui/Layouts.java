/*
 * Names int layout identifiers, one public static field per name, with no methods. Unlike Strings
 * and Ids, name order and number order agree here: read from top to bottom, each field is exactly
 * one above the field before it.
 */
package com.gardalor.android.commonui;

/**
 * Helper class that contains the layout identifiers
 */
public final class Layouts {

    /**
     * Like Ids, these fields are public, static and not final. Each value is read at run time
     * and can be reassigned by any code, so a changed value reaches every caller that reads it
     * afterwards.
     */
    public static int abc_action_bar_decor = 2130903040;

    /**
     * A layout id must match the layout resource of the same name. Passing a view id from Ids
     * where a layout is expected names a different resource, for example login, which is
     * 2131361928 in Ids and 2130903093 here.
     */
    public static int abc_action_bar_decor_include = 2130903041;

    public static int abc_action_bar_decor_overlay = 2130903042;

    public static int abc_action_bar_home = 2130903043;

    public static int abc_action_bar_tab = 2130903044;

    public static int abc_action_bar_tabbar = 2130903045;

    public static int abc_action_bar_title_item = 2130903046;

    public static int abc_action_bar_view_list_nav_layout = 2130903047;

    public static int abc_action_menu_item_layout = 2130903048;

    public static int abc_action_menu_layout = 2130903049;

    public static int abc_action_mode_bar = 2130903050;

    public static int abc_action_mode_close_item = 2130903051;

    public static int abc_activity_chooser_view = 2130903052;

    public static int abc_activity_chooser_view_include = 2130903053;

    public static int abc_activity_chooser_view_list_item = 2130903054;

    public static int abc_expanded_menu_layout = 2130903055;

    public static int abc_list_menu_item_checkbox = 2130903056;

    public static int abc_list_menu_item_icon = 2130903057;

    public static int abc_list_menu_item_layout = 2130903058;

    public static int abc_list_menu_item_radio = 2130903059;

    public static int abc_popup_menu_item_layout = 2130903060;

    public static int abc_screen = 2130903061;

    public static int abc_search_dropdown_item_icons_2line = 2130903062;

    public static int abc_search_view = 2130903063;

    /**
     * The 24 abc_ layouts take 2130903040 to 2130903063, and access_point_info (2130903064) is the
     * first value after them.
     */
    public static int access_point_info = 2130903064;

    /**
     * These values run in one continuous sequence, 2130903040 through 2130903103, one per field.
     * Keeping a new entry in step with its layout resource matters more than where it sits in this
     * list.
     */
    public static int card_content = 2130903065;

    public static int card_list_item = 2130903066;

    public static int com_facebook_friendpickerfragment = 2130903067;

    public static int com_facebook_login_activity_layout = 2130903068;

    public static int com_facebook_picker_activity_circle_row = 2130903069;

    /**
     * The com_facebook_ layouts run from 2130903067 to 2130903080. Several of these names also
     * appear in Ids with other numbers. For example, com_facebook_picker_checkbox is 2130903070
     * here and 2131361895 there, and com_facebook_picker_title_bar is 2130903075 here and
     * 2131361905 there.
     */
    public static int com_facebook_picker_checkbox = 2130903070;

    public static int com_facebook_picker_image = 2130903071;

    public static int com_facebook_picker_list_row = 2130903072;

    public static int com_facebook_picker_list_section_header = 2130903073;

    public static int com_facebook_picker_search_box = 2130903074;

    public static int com_facebook_picker_title_bar = 2130903075;

    public static int com_facebook_picker_title_bar_stub = 2130903076;

    public static int com_facebook_placepickerfragment = 2130903077;

    public static int com_facebook_placepickerfragment_list_row = 2130903078;

    public static int com_facebook_search_bar_layout = 2130903079;

    public static int com_facebook_usersettingsfragment = 2130903080;

    public static int default_header = 2130903081;

    public static int dialog_with_checkbox = 2130903082;

    public static int drawer_header_item = 2130903083;

    public static int drawer_list_item = 2130903084;

    public static int drawer_profile_item = 2130903085;

    public static int edit_link = 2130903086;

    public static int edit_password = 2130903087;

    public static int endless_pending = 2130903088;

    public static int facebook = 2130903089;

    public static int frame = 2130903090;

    /**
     * help_and_tips is 2130903091 here and 2131296628 in Strings, so a layout field cannot be
     * passed where the text entry of the same name is meant.
     */
    public static int help_and_tips = 2130903091;

    public static int loading = 2130903092;

    public static int login = 2130903093;

    public static int main = 2130903094;

    public static int my_profile = 2130903095;

    public static int pick = 2130903096;

    public static int point_password = 2130903097;

    public static int powered_by_4mowi = 2130903098;

    public static int signup = 2130903099;

    /**
     * support_simple_spinner_dropdown_item (2130903100) sits between signup and user_detail
     * because the name sort puts it there, and the numbers follow that sort.
     */
    public static int support_simple_spinner_dropdown_item = 2130903100;

    public static int user_detail = 2130903101;

    public static int user_public = 2130903102;

    /**
     * visit holds the highest value, 2130903103. Counting from 2130903040, that gives 2130903103 -
     * 2130903040 + 1 = 64 numbers for the 64 fields.
     */
    public static int visit = 2130903103;

}
