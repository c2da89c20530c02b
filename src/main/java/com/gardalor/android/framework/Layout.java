/*
 * Holds 64 integer identifiers under the 0x7f03 prefix, numbered one apart from 0x7f030000 to
 * 0x7f03003f in the order they are declared, so a field's low byte equals its position in the list
 * counting from zero. For example, access_point_info is the 25th field and holds 0x7f030018, which
 * is 24. As in Id, each field is public, static and not final, so it can be reassigned and cannot
 * serve as a switch case label.
 */
package com.gardalor.android.framework;

public final class Layout {
  public static int abc_action_bar_decor = 0x7f030000;
  public static int abc_action_bar_decor_include = 0x7f030001;
  public static int abc_action_bar_decor_overlay = 0x7f030002;
  public static int abc_action_bar_home = 0x7f030003;
  public static int abc_action_bar_tab = 0x7f030004;
  public static int abc_action_bar_tabbar = 0x7f030005;
  public static int abc_action_bar_title_item = 0x7f030006;
  public static int abc_action_bar_view_list_nav_layout = 0x7f030007;
  public static int abc_action_menu_item_layout = 0x7f030008;
  public static int abc_action_menu_layout = 0x7f030009;
  public static int abc_action_mode_bar = 0x7f03000a;
  public static int abc_action_mode_close_item = 0x7f03000b;
  public static int abc_activity_chooser_view = 0x7f03000c;
  public static int abc_activity_chooser_view_include = 0x7f03000d;
  public static int abc_activity_chooser_view_list_item = 0x7f03000e;
  public static int abc_expanded_menu_layout = 0x7f03000f;
  public static int abc_list_menu_item_checkbox = 0x7f030010;
  public static int abc_list_menu_item_icon = 0x7f030011;
  public static int abc_list_menu_item_layout = 0x7f030012;
  public static int abc_list_menu_item_radio = 0x7f030013;
  public static int abc_popup_menu_item_layout = 0x7f030014;
  public static int abc_screen = 0x7f030015;
  public static int abc_search_dropdown_item_icons_2line = 0x7f030016;
  public static int abc_search_view = 0x7f030017;
  /**
   * access_point_info is the first entry after the abc_ layouts, which fill 0x7f030000 to
   * 0x7f030017 without a gap.
   */
  public static int access_point_info = 0x7f030018;
  public static int card_content = 0x7f030019;
  public static int card_list_item = 0x7f03001a;
  public static int com_facebook_friendpickerfragment = 0x7f03001b;
  public static int com_facebook_login_activity_layout = 0x7f03001c;
  public static int com_facebook_picker_activity_circle_row = 0x7f03001d;
  /**
   * Shares its name with Id.com_facebook_picker_checkbox, as do the image, list_section_header,
   * title_bar and title_bar_stub entries below; the 0x7f03 prefix here, against 0x7f0a there, is
   * what tells a value from one class apart from the other.
   */
  public static int com_facebook_picker_checkbox = 0x7f03001e;
  public static int com_facebook_picker_image = 0x7f03001f;
  public static int com_facebook_picker_list_row = 0x7f030020;
  public static int com_facebook_picker_list_section_header = 0x7f030021;
  public static int com_facebook_picker_search_box = 0x7f030022;
  public static int com_facebook_picker_title_bar = 0x7f030023;
  public static int com_facebook_picker_title_bar_stub = 0x7f030024;
  public static int com_facebook_placepickerfragment = 0x7f030025;
  public static int com_facebook_placepickerfragment_list_row = 0x7f030026;
  public static int com_facebook_search_bar_layout = 0x7f030027;
  public static int com_facebook_usersettingsfragment = 0x7f030028;
  public static int default_header = 0x7f030029;
  public static int dialog_with_checkbox = 0x7f03002a;
  public static int drawer_header_item = 0x7f03002b;
  public static int drawer_list_item = 0x7f03002c;
  public static int drawer_profile_item = 0x7f03002d;
  public static int edit_link = 0x7f03002e;
  public static int edit_password = 0x7f03002f;
  public static int endless_pending = 0x7f030030;
  public static int facebook = 0x7f030031;
  /**
   * Id.frame is 0x7f0a0083, a different value. Passing one where the other is expected names a
   * different resource. The same holds for login, which Id also has, and for visit, which Menus
   * also has.
   */
  public static int frame = 0x7f030032;
  public static int help_and_tips = 0x7f030033;
  public static int loading = 0x7f030034;
  public static int login = 0x7f030035;
  public static int main = 0x7f030036;
  public static int my_profile = 0x7f030037;
  public static int pick = 0x7f030038;
  public static int point_password = 0x7f030039;
  public static int powered_by_4mowi = 0x7f03003a;
  public static int signup = 0x7f03003b;
  public static int support_simple_spinner_dropdown_item = 0x7f03003c;
  public static int user_detail = 0x7f03003d;
  public static int user_public = 0x7f03003e;
  /**
   * Last both by name and by value, 0x7f03003f; a field added after it keeps the one-apart
   * numbering only if it is given 0x7f030040.
   */
  public static int visit = 0x7f03003f;
}
