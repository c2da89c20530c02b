/*
 * Holds 166 integer identifiers under one 0x7f0a prefix, and together they use each value from
 * 0x7f0a0000 to 0x7f0a00a5 exactly once, so no two fields here compare equal. Fields are listed by
 * name, not by value: ptr_content is 0x7f0a0000 but sits near the end, and gotoLink, the highest,
 * sits near the middle. Every field is public, static and not final, so any code may reassign it,
 * and every later read sees the new number. Loading the class does nothing beyond those plain
 * assignments.
 */
package com.gardalor.android.framework;

/**
 * Final, so it cannot be subclassed, but it keeps Java's default public constructor; an instance
 * adds nothing, since every member is static.
 */
public final class Id {
  /**
   * These fields are not final, so they are not constant expressions, and none can be a case label
   * in a switch; matching a number against them needs if/else or a map built at run time.
   */
  public static int action_bar = 0x7f0a002a;
  public static int action_bar_activity_content = 0x7f0a0004;
  public static int action_bar_container = 0x7f0a0029;
  public static int action_bar_overlay_layout = 0x7f0a002d;
  public static int action_bar_root = 0x7f0a0028;
  public static int action_bar_subtitle = 0x7f0a0031;
  public static int action_bar_title = 0x7f0a0030;
  public static int action_context_bar = 0x7f0a002b;
  public static int action_menu_divider = 0x7f0a0005;
  public static int action_menu_presenter = 0x7f0a0006;
  public static int action_mode_bar = 0x7f0a003f;
  public static int action_mode_bar_stub = 0x7f0a003e;
  public static int action_mode_close_button = 0x7f0a0032;
  public static int activity_chooser_view_content = 0x7f0a0033;
  /**
   * always, collapseActionView, ifRoom, never and withText hold the consecutive values 0x7f0a001e
   * through 0x7f0a0022, though name order scatters them across this list.
   */
  public static int always = 0x7f0a001e;
  public static int beginning = 0x7f0a0025;
  public static int bottom = 0x7f0a0014;
  public static int browse = 0x7f0a007c;
  public static int cancel = 0x7f0a00a3;
  public static int cardContainer = 0x7f0a009a;
  public static int checkbox = 0x7f0a003b;
  public static int collapseActionView = 0x7f0a001f;
  public static int com_facebook_login_activity_progress_bar = 0x7f0a0065;
  public static int com_facebook_picker_activity_circle = 0x7f0a0064;
  /**
   * Its Layout namesake holds 0x7f03001e; the two differ only in their second byte, 0x0a here and
   * 0x03 there.
   */
  public static int com_facebook_picker_checkbox = 0x7f0a0067;
  public static int com_facebook_picker_checkbox_stub = 0x7f0a006b;
  public static int com_facebook_picker_divider = 0x7f0a006f;
  public static int com_facebook_picker_done_button = 0x7f0a006e;
  public static int com_facebook_picker_image = 0x7f0a0068;
  public static int com_facebook_picker_list_section_header = 0x7f0a006c;
  public static int com_facebook_picker_list_view = 0x7f0a0063;
  public static int com_facebook_picker_profile_pic_stub = 0x7f0a0069;
  public static int com_facebook_picker_row_activity_circle = 0x7f0a0066;
  public static int com_facebook_picker_search_text = 0x7f0a0074;
  public static int com_facebook_picker_title = 0x7f0a006a;
  public static int com_facebook_picker_title_bar = 0x7f0a0071;
  public static int com_facebook_picker_title_bar_stub = 0x7f0a0070;
  public static int com_facebook_picker_top_bar = 0x7f0a006d;
  public static int com_facebook_search_bar_view = 0x7f0a0073;
  public static int com_facebook_usersettingsfragment_login_button = 0x7f0a0077;
  public static int com_facebook_usersettingsfragment_logo_image = 0x7f0a0075;
  public static int com_facebook_usersettingsfragment_profile_name = 0x7f0a0076;
  public static int connect = 0x7f0a0094;
  public static int content = 0x7f0a0084;
  public static int copy = 0x7f0a007d;
  public static int copyMacAddress = 0x7f0a0056;
  public static int copySsid = 0x7f0a0053;
  public static int default_activity_button = 0x7f0a0036;
  public static int dialog = 0x7f0a0023;
  public static int disableHome = 0x7f0a0018;
  public static int dontShowAgain = 0x7f0a0078;
  public static int drawer_layout = 0x7f0a008b;
  public static int dropdown = 0x7f0a0024;
  public static int edit = 0x7f0a00a4;
  public static int editStatus = 0x7f0a007e;
  public static int edit_query = 0x7f0a0046;
  public static int emailAddress = 0x7f0a0087;
  public static int emptyText_userCard = 0x7f0a0099;
  public static int end = 0x7f0a0026;
  public static int entityContainer = 0x7f0a008f;
  public static int errorText = 0x7f0a008d;
  public static int expand_activities_button = 0x7f0a0034;
  public static int expanded_menu = 0x7f0a003a;
  public static int explanation = 0x7f0a0090;
  public static int forgotPassword = 0x7f0a008a;
  public static int fragment_container = 0x7f0a0091;
  public static int frame = 0x7f0a0083;
  /**
   * gotoLink, at 0x7f0a00a5, is the highest value in the class; edit, cancel, save, logout and
   * refresh take the five just below it.
   */
  public static int gotoLink = 0x7f0a00a5;
  public static int help = 0x7f0a0079;
  /**
   * home, 0x7f0a0003, is a separate field from homeAsUp, 0x7f0a0019, and from showHome and
   * disableHome; comparing against one of them never matches another, since all values here
   * differ.
   */
  public static int home = 0x7f0a0003;
  public static int homeAsUp = 0x7f0a0019;
  public static int horizontal = 0x7f0a0007;
  public static int hybrid = 0x7f0a000e;
  public static int icon = 0x7f0a0038;
  public static int ifRoom = 0x7f0a0020;
  public static int image = 0x7f0a0035;
  public static int imageContainer = 0x7f0a009e;
  public static int imageProgress = 0x7f0a009f;
  public static int indicator_favorite = 0x7f0a0060;
  public static int indicator_hotspot = 0x7f0a005e;
  public static int indicator_link = 0x7f0a005a;
  public static int indicator_locked = 0x7f0a005f;
  public static int indicator_trace = 0x7f0a005d;
  public static int info = 0x7f0a0082;
  public static int inner = 0x7f0a0062;
  public static int inside = 0x7f0a0009;
  public static int label_link = 0x7f0a007a;
  public static int label_pointPassword = 0x7f0a0080;
  public static int label_pointSsid = 0x7f0a007f;
  public static int large = 0x7f0a000b;
  public static int left_drawer = 0x7f0a008c;
  public static int left_icon = 0x7f0a0041;
  public static int link = 0x7f0a007b;
  public static int listMode = 0x7f0a0016;
  public static int list_item = 0x7f0a0037;
  public static int logInWithFacebook = 0x7f0a0086;
  public static int logInWithGoogle = 0x7f0a0085;
  public static int login = 0x7f0a0088;
  public static int logout = 0x7f0a00a1;
  public static int macAddress = 0x7f0a0055;
  public static int middle = 0x7f0a0027;
  public static int never = 0x7f0a0021;
  public static int nickname = 0x7f0a0095;
  public static int none = 0x7f0a000f;
  public static int normal = 0x7f0a000c;
  public static int outside = 0x7f0a000a;
  public static int ownerNickname = 0x7f0a0058;
  public static int password = 0x7f0a0081;
  public static int passwordConfirmation = 0x7f0a0096;
  public static int passwordContainer = 0x7f0a0092;
  public static int passwordLocked = 0x7f0a0093;
  public static int picker_subtitle = 0x7f0a0072;
  public static int pointContainer = 0x7f0a009b;
  public static int postCount = 0x7f0a0061;
  public static int progress = 0x7f0a008e;
  public static int progress_circular = 0x7f0a0044;
  public static int progress_horizontal = 0x7f0a0045;
  /**
   * The three ptr_ fields take the three lowest values, 0 through 2 in the low bits, in the order
   * content, text, progress, which differs from their order in this list.
   */
  public static int ptr_content = 0x7f0a0000;
  public static int ptr_progress = 0x7f0a0002;
  public static int ptr_text = 0x7f0a0001;
  public static int radio = 0x7f0a003d;
  public static int refresh = 0x7f0a00a0;
  public static int right_container = 0x7f0a0042;
  public static int right_icon = 0x7f0a0043;
  public static int satellite = 0x7f0a0010;
  public static int save = 0x7f0a00a2;
  public static int searchMacAddress = 0x7f0a0057;
  public static int searchSsid = 0x7f0a0054;
  /**
   * The search_ fields, together with edit_query and submit_area, fill the unbroken run 0x7f0a0046
   * to 0x7f0a0051, twelve values.
   */
  public static int search_badge = 0x7f0a0048;
  public static int search_bar = 0x7f0a0047;
  public static int search_button = 0x7f0a0049;
  public static int search_close_btn = 0x7f0a004e;
  public static int search_edit_frame = 0x7f0a004a;
  public static int search_go_btn = 0x7f0a0050;
  public static int search_mag_icon = 0x7f0a004b;
  public static int search_plate = 0x7f0a004c;
  public static int search_src_text = 0x7f0a004d;
  public static int search_voice_btn = 0x7f0a0051;
  public static int shortcut = 0x7f0a003c;
  public static int showCustom = 0x7f0a001a;
  public static int showHome = 0x7f0a001b;
  public static int showTitle = 0x7f0a001c;
  /**
   * Differs from Layout.signup only in letter case; Java treats these as two different names, and
   * their numbers are 0x7f0a0089 here against 0x7f03003b there.
   */
  public static int signUp = 0x7f0a0089;
  public static int small = 0x7f0a000d;
  public static int split_action_bar = 0x7f0a002c;
  /**
   * ssid, copySsid and searchSsid take 0x7f0a0052 to 0x7f0a0054, and the three macAddress fields
   * follow directly at 0x55 to 0x57 in the low byte.
   */
  public static int ssid = 0x7f0a0052;
  public static int state = 0x7f0a009c;
  public static int submit_area = 0x7f0a004f;
  public static int tabMode = 0x7f0a0017;
  public static int terrain = 0x7f0a0011;
  public static int text = 0x7f0a005c;
  public static int time = 0x7f0a009d;
  public static int title = 0x7f0a0039;
  public static int title_container = 0x7f0a0040;
  public static int top = 0x7f0a0015;
  public static int top_action_bar = 0x7f0a002e;
  public static int triangle = 0x7f0a0012;
  public static int underline = 0x7f0a0013;
  public static int up = 0x7f0a002f;
  public static int updatedAt = 0x7f0a0059;
  public static int url = 0x7f0a005b;
  public static int useLogo = 0x7f0a001d;
  public static int userNickname = 0x7f0a0097;
  public static int userPublicContact = 0x7f0a0098;
  public static int vertical = 0x7f0a0008;
  /**
   * Last by name, yet its value 0x7f0a0022 sits low in the range; code that needs the largest
   * identifier has to compare values, not take the final field.
   */
  public static int withText = 0x7f0a0022;
}
