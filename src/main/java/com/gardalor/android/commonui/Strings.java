/*
 * A lookup table from names to int numbers, with no methods and no behaviour beyond holding the
 * values. Name prefixes sort the entries by role: alert_, task_, menu_, toast_, label_, hint_,
 * emptyText_, title_ and others. Entries for one subject often carry neighbouring numbers even
 * where the name sort splits them, so the numeric runs described below show which entries belong
 * together. Because the 419 fields fill 419 numbers, no two fields hold the same value. Nothing in
 * the class checks this, however, so a reassignment or a new field can break it.
 */
package com.gardalor.android.commonui;

/**
 * A table of int identifiers, one per name. Every field is public, static and not final, so none
 * is a compile-time constant. None can serve as a case label in a switch. Other classes read the
 * current value at run time rather than a copy fixed when they were compiled, so a number changed
 * here reaches callers without rebuilding them. Any code may also reassign a field, and every
 * later reader sees the new number. The class declares no constructor, so Java supplies a public
 * no-argument one; an instance holds no state, since every field is static.
 */
public final class Strings
{
	/**
	 * Fields are sorted by name, not by value. For example, abc_action_mode_done (2131296336)
	 * comes after abc_action_menu_overflow_description (2131296339). Don't assume neighbouring
	 * lines hold neighbouring numbers. The values span 2131296256 to 2131296674, which is
	 * 2131296674 - 2131296256 + 1 = 419 numbers, and there are 419 fields.
	 */
	public static int abc_action_bar_home_description = 2131296337;
	/**
	 * The thirteen abc_ fields fill 2131296336 to 2131296348 without a gap, from
	 * abc_action_mode_done up to abc_shareactionprovider_share_with. Below them, com_facebook_
	 * (2131296286 to 2131296310), common_ (2131296311 to 2131296329) and auth_client_ (2131296330
	 * to 2131296335) continue the same unbroken run downward.
	 */
	public static int abc_action_bar_up_description = 2131296338;
	public static int abc_action_menu_overflow_description = 2131296339;
	public static int abc_action_mode_done = 2131296336;
	public static int abc_activity_chooser_view_see_all = 2131296346;
	public static int abc_activitychooserview_choose_application = 2131296345;
	/**
	 * By number the five searchview entries go search 2131296340, query 2131296341, clear
	 * 2131296342, submit 2131296343, voice 2131296344, so the name sort moves clear ahead of the
	 * others.
	 */
	public static int abc_searchview_description_clear = 2131296342;
	public static int abc_searchview_description_query = 2131296341;
	public static int abc_searchview_description_search = 2131296340;
	public static int abc_searchview_description_submit = 2131296343;
	public static int abc_searchview_description_voice = 2131296344;
	public static int abc_shareactionprovider_share_with = 2131296348;
	public static int abc_shareactionprovider_share_with_application = 2131296347;
	public static int accept_language = 2131296433;
	/**
	 * Five action_ entries sit together at 2131296355 to 2131296361. hint_userNickname
	 * (2131296358) and hint_userPasswordConfirmation (2131296359) are interleaved between
	 * action_forgotPassword and action_signUp. action_save (2131296258) and action_logInWithGoogle
	 * (2131296560) lie far outside that block.
	 */
	public static int action_chooseCard = 2131296361;
	public static int action_forgotPassword = 2131296357;
	public static int action_logIn = 2131296356;
	public static int action_logInWithGoogle = 2131296560;
	public static int action_registerPoint = 2131296355;
	public static int action_save = 2131296258;
	public static int action_signUp = 2131296360;
	/**
	 * Ten activity_ entries form the run 2131296371 to 2131296380, from activity_pointDetail to
	 * activity_settings. The other three stand apart: activity_my_profile 2131296453,
	 * activity_pick 2131296455 and activity_helpAndTips 2131296627.
	 */
	public static int activity_cardDetail = 2131296376;
	public static int activity_createPointRegistration = 2131296379;
	public static int activity_editCard = 2131296377;
	public static int activity_editPointRegistration = 2131296375;
	public static int activity_helpAndTips = 2131296627;
	public static int activity_logIn = 2131296373;
	public static int activity_my_profile = 2131296453;
	public static int activity_newPost = 2131296372;
	public static int activity_pick = 2131296455;
	public static int activity_pickCard = 2131296378;
	public static int activity_pointDetail = 2131296371;
	public static int activity_settings = 2131296380;
	public static int activity_signUp = 2131296374;
	/**
	 * Alert fields come as title, message and button for one subject, numbered consecutively in
	 * that order. For instance deleteCard is 2131296414, 2131296415 and 2131296416, and clear is
	 * 2131296551, 2131296552 and 2131296553. resetPassword has only a title and a message
	 * (2131296405, 2131296406). The two extra saveCard messages (2131296510, 2131296511,
	 * 2131296512) sit apart from the main saveCard triple (2131296460 to 2131296462).
	 */
	public static int alert_button_clear = 2131296553;
	public static int alert_button_deleteCard = 2131296416;
	public static int alert_button_save = 2131296462;
	/**
	 * alert_button_wifiSettings (2131296525) and alert_button_skip (2131296526) have no title or
	 * message of their own. They sit directly below wifiDisabled_message (2131296527), while
	 * wifiDisabled itself is 2131296432.
	 */
	public static int alert_button_skip = 2131296526;
	public static int alert_button_unregister = 2131296413;
	public static int alert_button_wifiSettings = 2131296525;
	public static int alert_message_clear = 2131296552;
	public static int alert_message_deleteCard = 2131296415;
	public static int alert_message_resetPassword = 2131296406;
	public static int alert_message_saveCard = 2131296461;
	public static int alert_message_saveCard_imageMissing = 2131296512;
	public static int alert_message_saveCard_urlAndImageMissing = 2131296510;
	public static int alert_message_saveCard_urlMissing = 2131296511;
	/**
	 * unregisterPoint keeps the title, message and button order at 2131296411, 2131296412 and
	 * 2131296413, although its button is named alert_button_unregister. The deleteCard triple
	 * follows straight after at 2131296414.
	 */
	public static int alert_message_unregisterPoint = 2131296412;
	public static int alert_title_clear = 2131296551;
	public static int alert_title_deleteCard = 2131296414;
	public static int alert_title_resetPassword = 2131296405;
	public static int alert_title_saveCard = 2131296460;
	public static int alert_title_unregisterPoint = 2131296411;
	public static int app_name = 2131296353;
	/**
	 * The auth_client_ values run 2131296330 to 2131296335 and start with
	 * auth_client_using_bad_version_title, which the name sort places last.
	 */
	public static int auth_client_needs_enabling_title = 2131296331;
	public static int auth_client_needs_installation_title = 2131296332;
	public static int auth_client_needs_update_title = 2131296333;
	public static int auth_client_play_services_err_notification_msg = 2131296334;
	public static int auth_client_requested_by_msg = 2131296335;
	public static int auth_client_using_bad_version_title = 2131296330;
	public static int cannotEditSomeoneElsesLink = 2131296665;
	public static int cardText_unregistered = 2131296441;
	public static int card_changeOrRemove_title = 2131296430;
	public static int card_preview = 2131296479;
	/**
	 * The changelog fields are numbered full_title 2131296270, title 2131296271, show_full
	 * 2131296272 and version_format 2131296273, which differs from the name order in which they
	 * are listed here.
	 */
	public static int changelog_full_title = 2131296270;
	public static int changelog_show_full = 2131296272;
	public static int changelog_title = 2131296271;
	public static int changelog_version_format = 2131296273;
	/**
	 * checkbox_cardLocked (2131296578), checkbox_cardAnonymous (2131296580) and
	 * checkbox_postAnonymous (2131296581) sit close together, with user_anonymous (2131296579)
	 * between them. checkbox_pointLocked (2131296367) and checkbox_dontShowAgain (2131296638) are
	 * elsewhere.
	 */
	public static int checkbox_cardAnonymous = 2131296580;
	public static int checkbox_cardLocked = 2131296578;
	public static int checkbox_dontShowAgain = 2131296638;
	public static int checkbox_pointLocked = 2131296367;
	public static int checkbox_postAnonymous = 2131296581;
	/**
	 * The 25 com_facebook_ fields take every number from 2131296286 to 2131296310.
	 * com_facebook_dialogloginactivity_ok_button (2131296286) through
	 * com_facebook_logo_content_description (2131296293) come first, and the requesterror entries
	 * come last (2131296306 to 2131296310).
	 */
	public static int com_facebook_choose_friends = 2131296301;
	public static int com_facebook_dialogloginactivity_ok_button = 2131296286;
	public static int com_facebook_internet_permission_error_message = 2131296305;
	public static int com_facebook_internet_permission_error_title = 2131296304;
	public static int com_facebook_loading = 2131296303;
	public static int com_facebook_loginview_cancel_action = 2131296292;
	public static int com_facebook_loginview_log_in_button = 2131296288;
	public static int com_facebook_loginview_log_out_action = 2131296291;
	public static int com_facebook_loginview_log_out_button = 2131296287;
	public static int com_facebook_loginview_logged_in_as = 2131296289;
	public static int com_facebook_loginview_logged_in_using_facebook = 2131296290;
	public static int com_facebook_logo_content_description = 2131296293;
	public static int com_facebook_nearby = 2131296302;
	public static int com_facebook_picker_done_button_text = 2131296300;
	public static int com_facebook_placepicker_subtitle_catetory_only_format = 2131296298;
	public static int com_facebook_placepicker_subtitle_format = 2131296297;
	public static int com_facebook_placepicker_subtitle_were_here_only_format = 2131296299;
	public static int com_facebook_requesterror_password_changed = 2131296308;
	public static int com_facebook_requesterror_permissions = 2131296310;
	public static int com_facebook_requesterror_reconnect = 2131296309;
	public static int com_facebook_requesterror_relogin = 2131296307;
	public static int com_facebook_requesterror_web_login = 2131296306;
	public static int com_facebook_usersettingsfragment_log_in_button = 2131296294;
	public static int com_facebook_usersettingsfragment_logged_in = 2131296295;
	public static int com_facebook_usersettingsfragment_not_logged_in = 2131296296;
	public static int common_google_play_services_enable_button = 2131296317;
	public static int common_google_play_services_enable_text = 2131296316;
	public static int common_google_play_services_enable_title = 2131296315;
	public static int common_google_play_services_install_button = 2131296314;
	public static int common_google_play_services_install_text_phone = 2131296312;
	public static int common_google_play_services_install_text_tablet = 2131296313;
	public static int common_google_play_services_install_title = 2131296311;
	public static int common_google_play_services_invalid_account_text = 2131296323;
	public static int common_google_play_services_invalid_account_title = 2131296322;
	public static int common_google_play_services_network_error_text = 2131296321;
	public static int common_google_play_services_network_error_title = 2131296320;
	public static int common_google_play_services_unknown_issue = 2131296324;
	public static int common_google_play_services_unsupported_text = 2131296326;
	public static int common_google_play_services_unsupported_title = 2131296325;
	/**
	 * common_google_play_services_update_button (2131296327) sits apart from its title
	 * (2131296318) and text (2131296319). The install and enable groups instead run title, text,
	 * button in order. For example, install spans 2131296311 to 2131296314, with two texts between
	 * its title and its button.
	 */
	public static int common_google_play_services_update_button = 2131296327;
	public static int common_google_play_services_update_text = 2131296319;
	public static int common_google_play_services_update_title = 2131296318;
	public static int common_signin_button_text = 2131296328;
	public static int common_signin_button_text_long = 2131296329;
	/**
	 * contact_email (2131296543) is directly followed in value by contact_email_data (2131296544).
	 */
	public static int contact_email = 2131296543;
	public static int contact_email_data = 2131296544;
	/**
	 * The drawer_ entries for points, tags and cards are 2131296588, 2131296589 and 2131296590.
	 * The watched, unread and my pairs come later, each with points one below cards: watched at
	 * 2131296600 and 2131296601, unread at 2131296602 and 2131296603, my at 2131296604 and
	 * 2131296605.
	 */
	public static int drawer_cards = 2131296590;
	/**
	 * drawer_open (2131296582) is one below drawer_close (2131296583), though the sort by name
	 * lists close first.
	 */
	public static int drawer_close = 2131296583;
	public static int drawer_my_cards = 2131296605;
	public static int drawer_my_points = 2131296604;
	public static int drawer_my_profile = 2131296608;
	public static int drawer_open = 2131296582;
	public static int drawer_points = 2131296588;
	public static int drawer_tags = 2131296589;
	public static int drawer_unread_cards = 2131296603;
	public static int drawer_unread_points = 2131296602;
	public static int drawer_watched_cards = 2131296601;
	public static int drawer_watched_points = 2131296600;
	public static int edit_card_webInterfaceTip = 2131296556;
	/**
	 * Eleven emptyText_ entries run without a gap from emptyText_loadingPosts (2131296514) to
	 * emptyText_userPublicContact (2131296524). The other emptyText_ fields are scattered among
	 * related entries.
	 */
	public static int emptyText_loadingPosts = 2131296514;
	public static int emptyText_menuNoItems = 2131296651;
	public static int emptyText_noCards = 2131296516;
	public static int emptyText_noCardsFound = 2131296577;
	public static int emptyText_noLatestCards = 2131296557;
	public static int emptyText_noLatestVisitedCards = 2131296559;
	public static int emptyText_noNews = 2131296519;
	public static int emptyText_noOwnPoints = 2131296522;
	public static int emptyText_noPosts = 2131296518;
	public static int emptyText_noTags = 2131296571;
	public static int emptyText_noTimelinePoints = 2131296520;
	/**
	 * The unread lists use four consecutive numbers in pairs: logInToSeeUnreadPoints 2131296643,
	 * emptyText_noUnreadPoints 2131296644, logInToSeeUnreadCards 2131296645,
	 * emptyText_noUnreadCards 2131296646. The two unread titles follow at 2131296647 and
	 * 2131296648, but with cards first.
	 */
	public static int emptyText_noUnreadCards = 2131296646;
	public static int emptyText_noUnreadPoints = 2131296644;
	public static int emptyText_noVisits = 2131296515;
	public static int emptyText_noWatchedCards = 2131296517;
	public static int emptyText_noWatchedPoints = 2131296521;
	public static int emptyText_pointCard = 2131296523;
	public static int emptyText_userCard = 2131296612;
	public static int emptyText_userPublicContact = 2131296524;
	/**
	 * Four error_ entries lie between 2131296402 and 2131296408 (passwordsShouldMatch, emailBlank,
	 * wrongCredentials, passwordBlank), mixed in with title_anonymous and the resetPassword alert.
	 * error_loadingImage, error_token_server and error_invalidUrl lie far from them.
	 */
	public static int error_emailBlank = 2131296404;
	public static int error_invalidUrl = 2131296664;
	public static int error_loadingImage = 2131296283;
	public static int error_passwordBlank = 2131296408;
	public static int error_passwordsShouldMatch = 2131296402;
	public static int error_token_server = 2131296562;
	public static int error_wrongCredentials = 2131296407;
	public static int explanation_pickCardForProfile = 2131296636;
	public static int explanation_pickCardForPublishing = 2131296445;
	public static int explanation_pickCardToPost = 2131296469;
	public static int facebook_app_id = 2131296352;
	public static int facebook_url = 2131296632;
	/**
	 * filter_collapseEmptyPoints (2131296470) is followed by title_points_filter (2131296471) and
	 * menu_filter (2131296472), and only then do the other filter_ values continue at 2131296473
	 * to 2131296476.
	 */
	public static int filter_collapseEmptyPoints = 2131296470;
	public static int filter_showTraces = 2131296476;
	public static int filter_sourceGlobalNews = 2131296473;
	public static int filter_sourceLocalNews = 2131296474;
	public static int filter_sourceLog = 2131296475;
	public static int format_userCredits = 2131296451;
	public static int format_userNickname = 2131296609;
	public static int format_userPublicContact = 2131296610;
	public static int google_play_url = 2131296661;
	public static int gplus_url = 2131296633;
	/**
	 * header_recorded 2131296584, header_on4MoWi 2131296585, header_watched 2131296586 and
	 * header_my 2131296587 sit directly after drawer_close and directly before drawer_points.
	 * header_application (2131296623) stands alone.
	 */
	public static int header_application = 2131296623;
	public static int header_my = 2131296587;
	public static int header_on4MoWi = 2131296585;
	public static int header_recorded = 2131296584;
	public static int header_watched = 2131296586;
	public static int help_and_tips = 2131296628;
	public static int help_my = 2131296625;
	public static int help_recorded = 2131296624;
	/**
	 * hint_cardText 2131296364, hint_cardUrl 2131296365 and hint_postText 2131296366 are
	 * consecutive. hint_cardTitle (2131296458) sits apart from them, one below label_cardTitle
	 * (2131296459).
	 */
	public static int hint_cardText = 2131296364;
	public static int hint_cardTitle = 2131296458;
	public static int hint_cardUrl = 2131296365;
	public static int hint_link = 2131296655;
	/**
	 * One above hint_password_unlocked on the next line.
	 */
	public static int hint_password_locked = 2131296257;
	/**
	 * 2131296256 is the lowest value in this class.
	 */
	public static int hint_password_unlocked = 2131296256;
	public static int hint_postText = 2131296366;
	/**
	 * The user hint values are nickname 2131296358, passwordConfirmation 2131296359, email
	 * 2131296362 and password 2131296363. action_signUp and action_chooseCard (2131296360,
	 * 2131296361) lie between the two pairs.
	 */
	public static int hint_userEmail = 2131296362;
	public static int hint_userNickname = 2131296358;
	public static int hint_userPassword = 2131296363;
	public static int hint_userPasswordConfirmation = 2131296359;
	public static int hint_userPublicContact = 2131296478;
	public static int howto_url = 2131296541;
	public static int image_changeOrRemove_title = 2131296431;
	/**
	 * img_card, img_point and img_locked are 2131296368, 2131296369 and 2131296370, one below
	 * activity_pointDetail. The other img_ entries cluster between 2131296563 and 2131296570, with
	 * label_pointLabel (2131296567) among them. img_help (2131296635) stands apart.
	 */
	public static int img_card = 2131296368;
	public static int img_help = 2131296635;
	public static int img_inRange = 2131296569;
	public static int img_indicator = 2131296568;
	public static int img_locked = 2131296370;
	public static int img_point = 2131296369;
	public static int img_pointInfo = 2131296563;
	public static int img_postDetail = 2131296564;
	public static int img_unwatchedWatch = 2131296565;
	public static int img_watched = 2131296570;
	public static int img_watchedUnwatch = 2131296566;
	public static int info_edit_point_password = 2131296263;
	public static int instruction_cardImage = 2131296425;
	/**
	 * The introduction dialog title (2131296532) comes just before the pages. Each page's title is
	 * one below its text: page1 is 2131296533 and 2131296534, page2 is 2131296535 and 2131296536,
	 * and page3 is 2131296537 and 2131296538.
	 */
	public static int introduction_dialog_title = 2131296532;
	public static int introduction_page1_text = 2131296534;
	public static int introduction_page1_title = 2131296533;
	public static int introduction_page2_text = 2131296536;
	public static int introduction_page2_title = 2131296535;
	public static int introduction_page3_text = 2131296538;
	public static int introduction_page3_title = 2131296537;
	public static int item_loading = 2131296281;
	public static int label_cardImage = 2131296435;
	public static int label_cardLanguage = 2131296615;
	public static int label_cardText = 2131296396;
	public static int label_cardTitle = 2131296459;
	public static int label_cardUrl = 2131296434;
	/**
	 * The link entries form a chain: title_edit_link 2131296653, label_link 2131296654, hint_link
	 * 2131296655, then task_savingLink at 2131296656 and 2131296657, and text_yourLinkCouldBeHere
	 * at 2131296658.
	 */
	public static int label_link = 2131296654;
	public static int label_pointCard = 2131296423;
	public static int label_pointExpiresAt = 2131296465;
	public static int label_pointLabel = 2131296567;
	public static int label_pointLocked = 2131296397;
	public static int label_pointMacAddress = 2131296424;
	/**
	 * The low end of the span holds the password editing entries: the hint_password pair,
	 * action_save 2131296258, label_pointPassword 2131296259, title_edit_password 2131296260,
	 * task_savingPassword at 2131296261 and 2131296262, info_edit_point_password 2131296263 and
	 * label_pointSsid 2131296264.
	 */
	public static int label_pointPassword = 2131296259;
	public static int label_pointRegisteredAt = 2131296464;
	/**
	 * label_pointRegisteredBy, label_pointRegisteredAt, label_pointExpiresAt and
	 * label_pointUnregistered take 2131296463 to 2131296466 in that order, right after the
	 * saveCard alert triple.
	 */
	public static int label_pointRegisteredBy = 2131296463;
	public static int label_pointSsid = 2131296264;
	public static int label_pointUnregistered = 2131296466;
	public static int label_postLanguage = 2131296456;
	public static int label_postText = 2131296401;
	public static int label_signUpEmail = 2131296398;
	public static int label_signUpNickname = 2131296399;
	public static int label_signUpPassword = 2131296400;
	public static int label_userCard = 2131296611;
	/**
	 * The user label values run nickname 2131296545, passwordConfirmation 2131296546, password
	 * 2131296547, email 2131296548. For the last three, that is the reverse of name order.
	 */
	public static int label_userEmail = 2131296548;
	public static int label_userLanguages = 2131296450;
	public static int label_userNickname = 2131296545;
	public static int label_userPassword = 2131296547;
	public static int label_userPasswordConfirmation = 2131296546;
	public static int label_userPublicContact = 2131296477;
	public static int language_all = 2131296457;
	public static int logInToEditLink = 2131296659;
	public static int logInToSeeCards = 2131296417;
	public static int logInToSeeOwnPoints = 2131296410;
	public static int logInToSeeTags = 2131296573;
	public static int logInToSeeUnreadCards = 2131296645;
	public static int logInToSeeUnreadPoints = 2131296643;
	public static int logInToSeeWatchedCards = 2131296418;
	public static int logInToSeeWatchedPoints = 2131296409;
	public static int loginToSeeNewCards = 2131296558;
	public static int loginToSeeNews = 2131296449;
	/**
	 * menu_tags_inRange 2131296619, menu_tags_visited 2131296620, menu_cards_inRange 2131296621
	 * and menu_cards_visited 2131296622 are consecutive, with tags before cards, although the name
	 * sort lists cards first.
	 */
	public static int menu_cards_inRange = 2131296621;
	public static int menu_cards_visited = 2131296622;
	public static int menu_clearCard = 2131296617;
	/**
	 * Clearing uses six consecutive numbers: menu_clearPoint 2131296550, the clear alert triple at
	 * 2131296551 to 2131296553, and task_clearing at 2131296554 and 2131296555. menu_clearCard
	 * (2131296617) is outside that run.
	 */
	public static int menu_clearPoint = 2131296550;
	/**
	 * menu_contact_us (2131296542) is one below contact_email. Just before it, menu_howto
	 * (2131296540) is one below howto_url (2131296541).
	 */
	public static int menu_contact_us = 2131296542;
	public static int menu_copy = 2131296649;
	/**
	 * Eleven menu_ entries run without a gap from menu_edit 2131296381 to menu_deletePost
	 * 2131296391, starting with edit, delete, newCard and post.
	 */
	public static int menu_delete = 2131296382;
	public static int menu_deleteCard = 2131296618;
	public static int menu_deletePoint = 2131296390;
	public static int menu_deletePost = 2131296391;
	public static int menu_edit = 2131296381;
	/**
	 * menu_facebook, menu_gplus and menu_youtube are 2131296629 to 2131296631. facebook_url,
	 * gplus_url and youtube_url repeat that order at 2131296632 to 2131296634.
	 */
	public static int menu_facebook = 2131296629;
	public static int menu_filter = 2131296472;
	public static int menu_goto = 2131296650;
	public static int menu_gplus = 2131296630;
	public static int menu_help = 2131296641;
	public static int menu_help_and_tips = 2131296626;
	public static int menu_howto = 2131296540;
	public static int menu_introduction = 2131296436;
	public static int menu_introduction_summary = 2131296539;
	public static int menu_login = 2131296385;
	public static int menu_logout = 2131296386;
	public static int menu_my_profile = 2131296454;
	public static int menu_newCard = 2131296383;
	public static int menu_newCardPost = 2131296468;
	public static int menu_newPost = 2131296387;
	public static int menu_newTextPost = 2131296467;
	public static int menu_post = 2131296384;
	public static int menu_postDetail = 2131296513;
	public static int menu_rateUs = 2131296660;
	public static int menu_refresh = 2131296282;
	public static int menu_register = 2131296440;
	public static int menu_save = 2131296606;
	public static int menu_search = 2131296574;
	public static int menu_setProfileCard = 2131296637;
	public static int menu_settings = 2131296422;
	public static int menu_startPublishing = 2131296442;
	public static int menu_stopPublishing = 2131296443;
	public static int menu_tags_inRange = 2131296619;
	public static int menu_tags_visited = 2131296620;
	/**
	 * menu_watch (2131296388) is one below menu_unwatch (2131296389), the reverse of the order in
	 * which they are listed.
	 */
	public static int menu_unwatch = 2131296389;
	public static int menu_viewCards = 2131296572;
	public static int menu_watch = 2131296388;
	public static int menu_web_interface = 2131296662;
	public static int menu_youtube = 2131296631;
	/**
	 * mowi_url (2131296667) is directly followed in value by poweredBy (2131296668).
	 */
	public static int mowi_url = 2131296667;
	public static int networkError = 2131296278;
	/**
	 * not_enough_credits_title (2131296671), not_enough_credits_message (2131296672),
	 * purchase_button (2131296673) and purchase_url (2131296674) form one unbroken run of numbers,
	 * spread across this sorted list.
	 */
	public static int not_enough_credits_message = 2131296672;
	public static int not_enough_credits_title = 2131296671;
	/**
	 * notification_unread_title (2131296437) is one below notification_unread_text (2131296438),
	 * the reverse of the order in which they are listed.
	 */
	public static int notification_unread_text = 2131296438;
	public static int notification_unread_title = 2131296437;
	public static int num_visited = 2131296354;
	public static int pointAvailable = 2131296421;
	public static int poweredBy = 2131296668;
	/**
	 * pref_about 2131296529, pref_version 2131296530 and version_error 2131296531 are consecutive.
	 * The pref_ title and summary pairs put the title first: showOngoingNotification at 2131296426
	 * and 2131296427, and uploadVisits at 2131296428 and 2131296429.
	 */
	public static int pref_about = 2131296529;
	public static int pref_myProfile_mustLogInSummary = 2131296508;
	public static int pref_notificationSound = 2131296447;
	public static int pref_notificationVibrationEnabled = 2131296448;
	public static int pref_notifications_title = 2131296446;
	public static int pref_recordVisitedAccessPoints = 2131296420;
	public static int pref_recordVisitsDays = 2131296439;
	public static int pref_showOngoingNotification_summary = 2131296427;
	public static int pref_showOngoingNotification_title = 2131296426;
	public static int pref_unreadNotificationEnabled_title = 2131296642;
	public static int pref_uploadVisits = 2131296428;
	public static int pref_uploadVisits_summary = 2131296429;
	public static int pref_version = 2131296530;
	public static int pref_visits_title = 2131296509;
	/**
	 * profile_publicPart (2131296613) is one below profile_privatePart (2131296614). Just before
	 * them come format_userNickname and format_userPublicContact (2131296609, 2131296610), then
	 * label_userCard and emptyText_userCard (2131296611, 2131296612).
	 */
	public static int profile_privatePart = 2131296614;
	public static int profile_publicPart = 2131296613;
	public static int progress_pleaseWait = 2131296277;
	/**
	 * Numbered pull 2131296274, release 2131296275, refreshing 2131296276. The name sort lists
	 * refreshing before release, so the order here is not the numeric order.
	 */
	public static int pull_to_refresh_pull_label = 2131296274;
	public static int pull_to_refresh_refreshing_label = 2131296276;
	public static int pull_to_refresh_release_label = 2131296275;
	public static int purchase_button = 2131296673;
	/**
	 * 2131296674 is the highest value in this class.
	 */
	public static int purchase_url = 2131296674;
	public static int search_hint = 2131296575;
	public static int separator_or = 2131296561;
	/**
	 * schema 2131296349, host 2131296350 and path 2131296351 are consecutive in that order. The
	 * name sort shows them as host, path, schema.
	 */
	public static int server_host = 2131296350;
	public static int server_path = 2131296351;
	public static int server_schema = 2131296349;
	/**
	 * Each task_*_inProgress value is exactly one below its task_*_complete partner. For example
	 * signingUp is 2131296480 and 2131296481, savingPassword is 2131296261 and 2131296262, and
	 * savingLink is 2131296656 and 2131296657. This holds for every pair listed, but nothing in
	 * the class enforces it. A new pair keeps the pattern only if it is given adjacent numbers.
	 */
	public static int task_addingCardToWatched_complete = 2131296497;
	/**
	 * Fourteen task_ pairs fill 2131296480 to 2131296507 without a gap, from signingUp to
	 * updatingPointRegistration. The other three pairs, savingPassword, clearing and savingLink,
	 * lie elsewhere beside related entries.
	 */
	public static int task_addingCardToWatched_inProgress = 2131296496;
	public static int task_addingToWatched_complete = 2131296493;
	public static int task_addingToWatched_inProgress = 2131296492;
	public static int task_clearing_complete = 2131296555;
	public static int task_clearing_inProgress = 2131296554;
	public static int task_deletingCard_complete = 2131296485;
	public static int task_deletingCard_inProgress = 2131296484;
	public static int task_deletingPointRegistration_complete = 2131296489;
	public static int task_deletingPointRegistration_inProgress = 2131296488;
	public static int task_deletingPost_complete = 2131296487;
	public static int task_deletingPost_inProgress = 2131296486;
	/**
	 * task_deletingPost_notFound (2131296549) has no adjacent partner. It is far from
	 * deletingPost's pair (2131296486 and 2131296487).
	 */
	public static int task_deletingPost_notFound = 2131296549;
	public static int task_loggingIn_complete = 2131296491;
	public static int task_loggingIn_inProgress = 2131296490;
	public static int task_pointRegistration_complete = 2131296501;
	public static int task_pointRegistration_inProgress = 2131296500;
	public static int task_posting_complete = 2131296503;
	public static int task_posting_inProgress = 2131296502;
	public static int task_removingCardFromWatched_complete = 2131296499;
	public static int task_removingCardFromWatched_inProgress = 2131296498;
	public static int task_removingFromWatched_complete = 2131296495;
	public static int task_removingFromWatched_inProgress = 2131296494;
	public static int task_resettingPassword_complete = 2131296483;
	public static int task_resettingPassword_inProgress = 2131296482;
	public static int task_savingLink_complete = 2131296657;
	public static int task_savingLink_inProgress = 2131296656;
	public static int task_savingPassword_complete = 2131296262;
	public static int task_savingPassword_inProgress = 2131296261;
	public static int task_signingUp_complete = 2131296481;
	public static int task_signingUp_inProgress = 2131296480;
	public static int task_updatingPointRegistration_complete = 2131296507;
	public static int task_updatingPointRegistration_inProgress = 2131296506;
	public static int task_updatingProfile_complete = 2131296505;
	public static int task_updatingProfile_inProgress = 2131296504;
	public static int text_domainRegisteredBySomeoneElse = 2131296670;
	public static int text_registerPoint_help = 2131296640;
	public static int text_yourLinkCouldBeHere = 2131296658;
	public static int title_access_point_info = 2131296666;
	public static int title_anonymous = 2131296403;
	public static int title_edit_link = 2131296653;
	public static int title_edit_password = 2131296260;
	/**
	 * The title_ values for lists run recorded_tags, recorded_cards and recorded_points
	 * (2131296591 to 2131296593), then global_tags and global_cards (2131296594, 2131296595), then
	 * my_cards, my_points, watched_points and watched_cards (2131296596 to 2131296599).
	 */
	public static int title_global_cards = 2131296595;
	public static int title_global_tags = 2131296594;
	public static int title_help = 2131296616;
	public static int title_loading = 2131296284;
	public static int title_my_cards = 2131296596;
	public static int title_my_points = 2131296597;
	public static int title_my_profile = 2131296607;
	public static int title_points_filter = 2131296471;
	public static int title_recorded_cards = 2131296592;
	public static int title_recorded_points = 2131296593;
	public static int title_recorded_tags = 2131296591;
	public static int title_registerPoint = 2131296419;
	public static int title_registerPoint_help = 2131296639;
	public static int title_search = 2131296576;
	public static int title_unread_cards = 2131296647;
	public static int title_unread_points = 2131296648;
	public static int title_watched_cards = 2131296599;
	public static int title_watched_points = 2131296598;
	public static int toast_authenticationProblem = 2131296279;
	/**
	 * toast_connectingOk 2131296265 and toast_connectingError 2131296266 come before
	 * toast_cannotEditPassword 2131296267. toast_canConnect and toast_cannotConnect follow at
	 * 2131296268 and 2131296269, just below the changelog block.
	 */
	public static int toast_canConnect = 2131296268;
	public static int toast_cannotConnect = 2131296269;
	public static int toast_cannotDetermineMacAddress = 2131296444;
	public static int toast_cannotEditPassword = 2131296267;
	public static int toast_completedSuccessfully = 2131296395;
	public static int toast_connectingError = 2131296266;
	public static int toast_connectingOk = 2131296265;
	public static int toast_copiedToClipboard = 2131296652;
	/**
	 * toast_imageCacheCleared 2131296392, toast_errorClearingImageCache 2131296393,
	 * toast_couldNotRetrievePointFromCache 2131296394 and toast_completedSuccessfully 2131296395
	 * continue straight on from the menu_ run that ends at 2131296391.
	 */
	public static int toast_couldNotRetrievePointFromCache = 2131296394;
	public static int toast_entityWasDeleted = 2131296285;
	public static int toast_errorClearingImageCache = 2131296393;
	public static int toast_imageCacheCleared = 2131296392;
	/**
	 * toast_logInToEditPassword (2131296669) is far from toast_cannotEditPassword (2131296267). It
	 * sits between poweredBy (2131296668) and text_domainRegisteredBySomeoneElse (2131296670).
	 */
	public static int toast_logInToEditPassword = 2131296669;
	public static int toast_permissionDenied = 2131296280;
	public static int toast_tracingStarted = 2131296528;
	public static int userLanguages_none = 2131296452;
	public static int user_anonymous = 2131296579;
	public static int version_error = 2131296531;
	public static int web_profile_url = 2131296663;
	public static int wifiDisabled = 2131296432;
	public static int wifiDisabled_message = 2131296527;
	/**
	 * youtube_url is last only by name. Its number, 2131296634, falls in the middle of the span.
	 */
	public static int youtube_url = 2131296634;
}
