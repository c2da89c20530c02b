/*
 * Names int view identifiers, one public static field per name, with no methods. The numbers run
 * from 2131361792 (ptr_content) to 2131361957 (gotoLink). Every number in between is held by
 * exactly one field, so 166 fields cover 166 values and no two names share one. Fields are listed
 * by name, not by value.
 */
package com.gardalor.android.commonui;

/**
 * Helper class that contains the view identifiers
 */
public final class Ids {

    /**
     * Each value must equal the id that the app's resources give the view of the same name. A
     * number that no view in the current hierarchy carries makes a findViewById lookup return null
     * rather than fail at once.
     */
    public static int action_bar = 2131361834;

    /**
     * Every field is public, static and not final, so callers read the value at run time instead
     * of having it copied in, and any code may reassign it. A change made anywhere is seen by
     * every later reader.
     */
    public static int action_bar_activity_content = 2131361796;

    public static int action_bar_container = 2131361833;

    public static int action_bar_overlay_layout = 2131361837;

    /**
     * action_bar_root to action_bar_subtitle fill 2131361832 to 2131361841 in this order: root,
     * container, action_bar, action_context_bar, split_action_bar, overlay_layout, top_action_bar,
     * up, title, subtitle. Similar names such as action_bar_activity_content (2131361796) lie
     * outside that run.
     */
    public static int action_bar_root = 2131361832;

    public static int action_bar_subtitle = 2131361841;

    public static int action_bar_title = 2131361840;

    public static int action_context_bar = 2131361835;

    public static int action_menu_divider = 2131361797;

    public static int action_menu_presenter = 2131361798;

    public static int action_mode_bar = 2131361855;

    public static int action_mode_bar_stub = 2131361854;

    public static int action_mode_close_button = 2131361842;

    public static int activity_chooser_view_content = 2131361843;

    /**
     * Many short runs are numbered in name order within the run. always, collapseActionView,
     * ifRoom, never and withText are 2131361822 to 2131361826, and disableHome to useLogo are
     * 2131361816 to 2131361821. Across runs that order breaks, so a name's place in the alphabet
     * does not predict its number.
     */
    public static int always = 2131361822;

    public static int beginning = 2131361829;

    public static int bottom = 2131361812;

    public static int browse = 2131361916;

    /**
     * Because these fields are not constant expressions, they cannot be case labels in a switch.
     * Comparing a view id against them needs if statements instead.
     */
    public static int cancel = 2131361955;

    public static int cardContainer = 2131361946;

    public static int checkbox = 2131361851;

    public static int collapseActionView = 2131361823;

    /**
     * The com_facebook_ fields, together with picker_subtitle at 2131361906, fill 2131361891 to
     * 2131361911. inner (2131361890) sits just below that run and dontShowAgain (2131361912) just
     * above it.
     */
    public static int com_facebook_login_activity_progress_bar = 2131361893;

    public static int com_facebook_picker_activity_circle = 2131361892;

    public static int com_facebook_picker_checkbox = 2131361895;

    public static int com_facebook_picker_checkbox_stub = 2131361899;

    public static int com_facebook_picker_divider = 2131361903;

    public static int com_facebook_picker_done_button = 2131361902;

    public static int com_facebook_picker_image = 2131361896;

    public static int com_facebook_picker_list_section_header = 2131361900;

    public static int com_facebook_picker_list_view = 2131361891;

    public static int com_facebook_picker_profile_pic_stub = 2131361897;

    public static int com_facebook_picker_row_activity_circle = 2131361894;

    public static int com_facebook_picker_search_text = 2131361908;

    public static int com_facebook_picker_title = 2131361898;

    public static int com_facebook_picker_title_bar = 2131361905;

    public static int com_facebook_picker_title_bar_stub = 2131361904;

    public static int com_facebook_picker_top_bar = 2131361901;

    public static int com_facebook_search_bar_view = 2131361907;

    public static int com_facebook_usersettingsfragment_login_button = 2131361911;

    public static int com_facebook_usersettingsfragment_logo_image = 2131361909;

    public static int com_facebook_usersettingsfragment_profile_name = 2131361910;

    public static int connect = 2131361940;

    public static int content = 2131361924;

    public static int copy = 2131361917;

    /**
     * ssid 2131361874, copySsid 2131361875 and searchSsid 2131361876 are followed by macAddress,
     * copyMacAddress and searchMacAddress at 2131361877 to 2131361879. Each SSID id is therefore
     * exactly three below its MAC address counterpart.
     */
    public static int copyMacAddress = 2131361878;

    public static int copySsid = 2131361875;

    public static int default_activity_button = 2131361846;

    public static int dialog = 2131361827;

    public static int disableHome = 2131361816;

    public static int dontShowAgain = 2131361912;

    public static int drawer_layout = 2131361931;

    public static int dropdown = 2131361828;

    public static int edit = 2131361956;

    public static int editStatus = 2131361918;

    public static int edit_query = 2131361862;

    public static int emailAddress = 2131361927;

    /**
     * Strings has a field with this same name at 2131296612, a different value from 2131361945
     * here, so neither can stand in for the other. label_link, label_pointSsid and
     * label_pointPassword are shared names in the same way.
     */
    public static int emptyText_userCard = 2131361945;

    public static int end = 2131361830;

    public static int entityContainer = 2131361935;

    public static int errorText = 2131361933;

    public static int expand_activities_button = 2131361844;

    public static int expanded_menu = 2131361850;

    public static int explanation = 2131361936;

    public static int forgotPassword = 2131361930;

    public static int fragment_container = 2131361937;

    /**
     * Several names, such as frame and login, also appear in Layouts with different numbers:
     * frame is 2131361923 here and 2130903090 there. The two classes are not interchangeable, even
     * when the names match.
     */
    public static int frame = 2131361923;

    public static int gotoLink = 2131361957;

    public static int help = 2131361913;

    public static int home = 2131361795;

    public static int homeAsUp = 2131361817;

    public static int horizontal = 2131361799;

    public static int hybrid = 2131361806;

    public static int icon = 2131361848;

    public static int ifRoom = 2131361824;

    public static int image = 2131361845;

    public static int imageContainer = 2131361950;

    public static int imageProgress = 2131361951;

    /**
     * The indicator_ values are not in name order: link 2131361882, trace 2131361885, hotspot
     * 2131361886, locked 2131361887, favorite 2131361888. url and text (2131361883, 2131361884)
     * sit between link and trace.
     */
    public static int indicator_favorite = 2131361888;

    public static int indicator_hotspot = 2131361886;

    public static int indicator_link = 2131361882;

    public static int indicator_locked = 2131361887;

    public static int indicator_trace = 2131361885;

    public static int info = 2131361922;

    public static int inner = 2131361890;

    public static int inside = 2131361801;

    public static int label_link = 2131361914;

    public static int label_pointPassword = 2131361920;

    public static int label_pointSsid = 2131361919;

    public static int large = 2131361803;

    public static int left_drawer = 2131361932;

    public static int left_icon = 2131361857;

    public static int link = 2131361915;

    public static int list_item = 2131361847;

    public static int listMode = 2131361814;

    /**
     * logInWithGoogle 2131361925, logInWithFacebook 2131361926, emailAddress 2131361927, login
     * 2131361928, signUp 2131361929 and forgotPassword 2131361930 are consecutive, so the name
     * sort puts logInWithGoogle after logInWithFacebook even though its number is lower.
     */
    public static int logInWithFacebook = 2131361926;

    public static int logInWithGoogle = 2131361925;

    public static int login = 2131361928;

    public static int logout = 2131361953;

    public static int macAddress = 2131361877;

    public static int middle = 2131361831;

    public static int never = 2131361825;

    public static int nickname = 2131361941;

    public static int none = 2131361807;

    public static int normal = 2131361804;

    public static int outside = 2131361802;

    public static int ownerNickname = 2131361880;

    public static int password = 2131361921;

    public static int passwordConfirmation = 2131361942;

    /**
     * passwordContainer 2131361938, passwordLocked 2131361939 and connect 2131361940 are
     * consecutive. The password field itself is 2131361921, next to label_pointSsid (2131361919)
     * and label_pointPassword (2131361920).
     */
    public static int passwordContainer = 2131361938;

    public static int passwordLocked = 2131361939;

    public static int picker_subtitle = 2131361906;

    public static int pointContainer = 2131361947;

    public static int postCount = 2131361889;

    public static int progress = 2131361934;

    public static int progress_circular = 2131361860;

    public static int progress_horizontal = 2131361861;

    /**
     * ptr_content holds the lowest value, 2131361792. ptr_text is 2131361793 and ptr_progress is
     * 2131361794, so the name sort shows progress before text.
     */
    public static int ptr_content = 2131361792;

    public static int ptr_progress = 2131361794;

    public static int ptr_text = 2131361793;

    public static int radio = 2131361853;

    /**
     * The six highest values are refresh 2131361952, logout 2131361953, save 2131361954, cancel
     * 2131361955, edit 2131361956 and gotoLink 2131361957.
     */
    public static int refresh = 2131361952;

    public static int right_container = 2131361858;

    public static int right_icon = 2131361859;

    public static int satellite = 2131361808;

    public static int save = 2131361954;

    /**
     * The search ids run 2131361863 to 2131361873 in the order bar, badge, button, edit_frame,
     * mag_icon, plate, src_text, close_btn, submit_area, go_btn, voice_btn. submit_area interrupts
     * the search_ prefix inside that run, and edit_query (2131361862) sits just below it.
     */
    public static int search_badge = 2131361864;

    public static int search_bar = 2131361863;

    public static int search_button = 2131361865;

    public static int search_close_btn = 2131361870;

    public static int search_edit_frame = 2131361866;

    public static int search_go_btn = 2131361872;

    public static int search_mag_icon = 2131361867;

    public static int search_plate = 2131361868;

    public static int search_src_text = 2131361869;

    public static int search_voice_btn = 2131361873;

    public static int searchMacAddress = 2131361879;

    public static int searchSsid = 2131361876;

    public static int shortcut = 2131361852;

    public static int showCustom = 2131361818;

    public static int showHome = 2131361819;

    public static int showTitle = 2131361820;

    public static int signUp = 2131361929;

    public static int small = 2131361805;

    public static int split_action_bar = 2131361836;

    public static int ssid = 2131361874;

    public static int state = 2131361948;

    public static int submit_area = 2131361871;

    public static int tabMode = 2131361815;

    public static int terrain = 2131361809;

    public static int text = 2131361884;

    public static int time = 2131361949;

    public static int title = 2131361849;

    public static int title_container = 2131361856;

    public static int top = 2131361813;

    public static int top_action_bar = 2131361838;

    public static int triangle = 2131361810;

    public static int underline = 2131361811;

    public static int up = 2131361839;

    public static int updatedAt = 2131361881;

    public static int url = 2131361883;

    public static int useLogo = 2131361821;

    /**
     * nickname 2131361941 and passwordConfirmation 2131361942 come before userNickname 2131361943
     * and userPublicContact 2131361944. emptyText_userCard, cardContainer and pointContainer
     * follow at 2131361945 to 2131361947.
     */
    public static int userNickname = 2131361943;

    public static int userPublicContact = 2131361944;

    public static int vertical = 2131361800;

    public static int withText = 2131361826;
}
