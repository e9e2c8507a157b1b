package app.resources;

import br.com.quaroro.netapp.R;

/**
 * Holds integer identifiers for views, one public static final int per name, with no methods. Each
 * initialized value is one greater than the one declared before it. Names run in ASCII string
 * order, so every uppercase name comes before every lowercase one, and "_" sorts after letters and
 * digits. A name is therefore placed by how it spells, not by which screen uses it. Keeping the
 * sequence means inserting a name mid-list shifts every later value up by one.
 */
public final class ViewIds {
    /**
     * This is the lowest value in the class, and the count starts here: ALT is 2131361792 and
     * BOTTOM_END is 2131361793. An initialized field whose value is a literal is a compile-time
     * constant. Java copies it into every class that reads it, so changing a number here only
     * reaches callers once they are recompiled. Such a value can also serve as a switch case
     * label.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * The first lowercase name follows the last uppercase one because uppercase letters sort first
     * in ASCII. TOP_START is 2131361805 and accelerate is 2131361806.
     */
    public static final int accelerate = 2131361806;
    public static final int accessibility_action_clickable_span = 2131361807;
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    /**
     * The numeric suffixes sort as text, not as numbers. action_1 is 2131361809, action_10 is
     * 2131361810, and action_2 only comes at 2131361820. A suffix can't be turned into an offset
     * from action_0. Look each one up by its full name.
     */
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * This is action_2, which falls after action_19 by string order, not after action_1.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    /**
     * action_3 sorts after action_29 and before action_30, again by text order of the suffix.
     */
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    public static final int accessibility_frame = 2131361840;
    public static final int accessibility_informative_accept_button = 2131361841;
    public static final int accessibility_informative_buttons = 2131361842;
    public static final int accessibility_informative_image = 2131361843;
    public static final int accessibility_informative_sub_title = 2131361844;
    public static final int accessibility_informative_title = 2131361845;
    public static final int accessibility_informative_toolbar = 2131361846;
    /**
     * This field has no initializer in its declaration, so it is not a compile-time constant. It
     * is not inlined into callers and can't be used as a switch case label. It takes no part in
     * the one-step sequence seen in the initialized neighbours above and below.
     */
    public static final int accessibility_toolbar;
    public static final int accordion_content;
    public static final int accordion_content_benefits;
    public static final int accordion_content_program;
    public static final int accordion_expandable_indicator;
    public static final int accordion_header_benefits;
    public static final int accordion_header_program;
    public static final int accordion_indicator_benefits;
    public static final int accordion_indicator_program;
    /**
     * The count carries on from here: 2131361856, then 2131361857 on the next line.
     */
    public static final int account_number_agency_and_account_scroll = 2131361856;
    public static final int account_number_alert_number = 2131361857;
    public static final int account_number_bank_name;
    public static final int account_number_button_continue;
    public static final int account_number_edit_account;
    public static final int account_number_edit_account_layout;
    public static final int account_number_edit_agency;
    public static final int account_number_edit_agency_layout = 2131361863;
    public static final int account_number_layout_buttons = 2131361864;
    public static final int account_number_title = 2131361865;
    public static final int account_number_toolbar = 2131361866;
    public static final int account_selector_change_account_layout;
    public static final int account_selector_container = 2131361868;
    public static final int account_selector_continue;
    public static final int account_selector_continue_layout;
    public static final int account_selector_cpf;
    public static final int account_selector_easy_invoice = 2131361872;
    public static final int account_selector_hello_text = 2131361873;
    public static final int account_selector_image_view = 2131361874;
    public static final int account_selector_login_another_account = 2131361875;
    public static final int account_selector_title = 2131361876;
    public static final int acquittance_condition_toolbar = 2131361877;
    public static final int acquittance_info;
    public static final int action0 = 2131361879;
    public static final int action_bar = 2131361880;
    public static final int action_bar_activity_content = 2131361881;
    public static final int action_bar_container = 2131361882;
    public static final int action_bar_root = 2131361883;
    public static final int action_bar_spinner = 2131361884;
    public static final int action_bar_subtitle = 2131361885;
    public static final int action_bar_title = 2131361886;
    public static final int action_button;
    public static final int action_buttons_parent = 2131361888;
    public static final int action_container = 2131361889;
    public static final int action_context_bar = 2131361890;
    public static final int action_divider = 2131361891;
    public static final int action_image = 2131361892;
    public static final int action_menu_divider = 2131361893;
    public static final int action_menu_presenter = 2131361894;
    public static final int action_mode_bar = 2131361895;
    public static final int action_mode_bar_stub = 2131361896;
    public static final int action_mode_close_button = 2131361897;
    public static final int action_search = 2131361898;
    public static final int action_text = 2131361899;
    public static final int actions = 2131361900;
    public static final int activity_chooser_view_content = 2131361901;
    public static final int activity_maps_stuff = 2131361902;
    public static final int activity_sample_main_layout = 2131361903;
    public static final int activity_sample_new_spinner;
    public static final int activity_sample_scrollview = 2131361905;
    public static final int activity_sample_text_selected_spinner;
    public static final int add = 2131361907;
    public static final int address_text_view;
    public static final int adesion_paid_in_first_mounth;
    public static final int adjust_height = 2131361910;
    public static final int adjust_width = 2131361911;
    public static final int after_promotion;
    /**
     * alertTitle sorts before alert_incentive_evaluation_negative_button because "T" (84) is lower
     * than "_" (95). It follows after_promotion because "f" is lower than "l".
     */
    public static final int alertTitle = 2131361913;
    public static final int alert_incentive_evaluation_negative_button = 2131361914;
    public static final int alert_incentive_evaluation_positive_button = 2131361915;
    public static final int alert_incentive_evaluation_subtitle = 2131361916;
    public static final int alert_incentive_evaluation_title = 2131361917;
    public static final int aligned = 2131361918;
    public static final int all = 2131361919;
    public static final int always = 2131361920;
    /**
     * The camel-case names sit by the same character order: animateToEnd is 2131361921 and
     * animateToStart is 2131361922, since "E" sorts before "S".
     */
    public static final int animateToEnd = 2131361921;
    public static final int animateToStart = 2131361922;
    public static final int appbar_layout;
    public static final int arc = 2131361924;
    public static final int arrow_item = 2131361925;
    public static final int arrow_title_rv_invoices;
    public static final int asConfigured = 2131361927;
    public static final int async = 2131361928;
    public static final int auction_count_down = 2131361929;
    public static final int auction_detail_count_down = 2131361930;
    public static final int auction_detail_progressbar_count_down = 2131361931;
    public static final int auction_info_parent = 2131361932;
    public static final int auction_progressbar_count_down = 2131361933;
    public static final int auction_toolbar = 2131361934;
    public static final int auction_toolbar_title = 2131361935;
    /**
     * The trailing underscore is part of the name. Callers must spell it exactly, since no field
     * without the underscore is declared.
     */
    public static final int authentication_document_edit_layout_ = 2131361936;
    public static final int authentication_edit_text_document;
    public static final int authentication_enter_button = 2131361938;
    public static final int authentication_forget_password_text = 2131361939;
    public static final int authentication_hello_text = 2131361940;
    public static final int authentication_inform_document = 2131361941;
    public static final int authentication_logo = 2131361942;
    public static final int authentication_password_edit_layout = 2131361943;
    public static final int authentication_password_error_text;
    public static final int authentication_password_text;
    public static final int authentication_result_loading;
    public static final int authentication_toolbar = 2131361947;
    public static final int authentication_user_error_text = 2131361948;
    /**
     * A name sorts before any longer name it is a prefix of: auto is 2131361949, autoComplete is
     * 2131361950 and autoCompleteToEnd is 2131361951.
     */
    public static final int auto = 2131361949;
    public static final int autoComplete = 2131361950;
    public static final int autoCompleteToEnd = 2131361951;
    public static final int autoCompleteToStart = 2131361952;
    public static final int automatic = 2131361953;
    public static final int back;
    public static final int backInit;
    public static final int background_load;
    public static final int bank_list_line_separator = 2131361957;
    public static final int bank_selector_button_continue;
    public static final int bank_selector_item_description;
    public static final int bank_selector_item_title;
    public static final int bank_selector_recycler_view;
    public static final int banner_blocked_parent;
    public static final int banner_body = 2131361963;
    public static final int banner_container = 2131361964;
    public static final int banner_content_root = 2131361965;
    public static final int banner_exclusive_parent;
    public static final int banner_image = 2131361967;
    public static final int banner_right = 2131361968;
    public static final int banner_root = 2131361969;
    public static final int banner_title = 2131361970;
    public static final int barrier = 2131361971;
    public static final int baseline = 2131361972;
    public static final int beginOnFirstDraw = 2131361973;
    public static final int beginning = 2131361974;
    public static final int big_promo_campaign_disclaimer;
    public static final int big_promo_campaign_legal;
    public static final int big_promo_campaign_subtitle;
    public static final int big_promo_later_button;
    public static final int big_promo_linear_layout_buttons = 2131361979;
    public static final int big_promo_linear_layout_legal = 2131361980;
    public static final int big_promo_participate_button;
    public static final int billing_message_accept_button;
    public static final int billing_message_container_bottom_button = 2131361983;
    public static final int billing_message_deny_button;
    public static final int billing_message_first_divisor = 2131361985;
    public static final int billing_message_loading;
    public static final int billing_message_point_message_acquittance;
    public static final int billing_message_point_message_acquittance_conditions;
    public static final int billing_message_point_message_acquittance_text = 2131361989;
    public static final int billing_message_point_message_icon = 2131361990;
    public static final int billing_message_point_message_title = 2131361991;
    public static final int billing_message_point_message_warning = 2131361992;
    public static final int billing_message_point_sub_title = 2131361993;
    public static final int billing_message_show_modal_research;
    public static final int biometric_permission_activate;
    public static final int biometric_permission_activate_later;
    public static final int biometric_permission_close;
    public static final int biometric_permission_image = 2131361998;
    public static final int biometric_permission_layout_buttons = 2131361999;
    public static final int biometric_permission_root = 2131362000;
    public static final int biometric_permission_sub_title = 2131362001;
    public static final int biometric_permission_title = 2131362002;
    public static final int blocked_banner_text;
    public static final int blocking = 2131362004;
    public static final int body_scroll = 2131362005;
    public static final int bottom = 2131362006;
    public static final int bottom_bar;
    public static final int bottom_components = 2131362008;
    public static final int bottom_shadow = 2131362009;
    public static final int bottom_sheet_app_bar = 2131362010;
    public static final int bottom_sheet_background_layer = 2131362011;
    public static final int bottom_sheet_claro_token_constraint = 2131362012;
    public static final int bottom_sheet_claro_token_sms_body_first = 2131362013;
    public static final int bottom_sheet_claro_token_sms_body_second = 2131362014;
    public static final int bottom_sheet_claro_token_sms_cancel = 2131362015;
    public static final int bottom_sheet_claro_token_sms_link = 2131362016;
    public static final int bottom_sheet_claro_token_sms_title = 2131362017;
    public static final int bottom_sheet_coordinator_parent = 2131362018;
    public static final int bottom_sheet_dialog_description = 2131362019;
    public static final int bottom_sheet_dialog_info = 2131362020;
    public static final int bottom_sheet_dialog_partner_facelift;
    public static final int bottom_sheet_regulation_text;
    public static final int bottom_sheet_with_invoices_carousel;
    public static final int bounce = 2131362024;
    public static final int box = 2131362025;
    public static final int box1;
    public static final int box2;
    /**
     * boxInternet comes after box2 because "I" (73) sorts above "2" (50). boxTv at 2131362031
     * still precedes the box_ names because "T" sorts below "_".
     */
    public static final int boxInternet = 2131362028;
    public static final int boxPhone;
    public static final int boxPos;
    public static final int boxTv = 2131362031;
    public static final int box_alert_message_separate_info_config = 2131362032;
    public static final int box_alert_message_unify_info_config = 2131362033;
    public static final int box_alert_message_wifi_config = 2131362034;
    public static final int box_existe_produto;
    public static final int box_ja_existe = 2131362036;
    public static final int box_movel;
    public static final int boxaltera;
    public static final int boxdates;
    public static final int browser_actions_header_text = 2131362040;
    public static final int browser_actions_menu_item_icon = 2131362041;
    public static final int browser_actions_menu_item_text = 2131362042;
    public static final int browser_actions_menu_items = 2131362043;
    public static final int browser_actions_menu_view = 2131362044;
    /**
     * These four take consecutive values, 2131362045 through 2131362048. Code that wants to loop
     * over them can step by one only while nothing is declared between them.
     */
    public static final int bt1 = 2131362045;
    public static final int bt2 = 2131362046;
    public static final int bt3 = 2131362047;
    public static final int bt4 = 2131362048;
    /**
     * btn is 2131362049. The longer btn names sort after it because a prefix comes first.
     */
    public static final int btn = 2131362049;
    public static final int btnHome;
    public static final int btnInternet;
    public static final int btnMobile;
    public static final int btnPhone;
    public static final int btnTv;
    public static final int btn_auction_redeem_points = 2131362055;
    public static final int btn_back_to_redeem = 2131362056;
    public static final int btn_bid = 2131362057;
    public static final int btn_card_blocked;
    public static final int btn_change_plan = 2131362059;
    public static final int btn_close = 2131362060;
    public static final int btn_confirm = 2131362061;
    public static final int btn_copy_protocol;
    public static final int btn_copy_protocol_registration;
    public static final int btn_error_ja_existe;
    public static final int btn_error_mobile;
    public static final int btn_existe;
    public static final int btn_exit;
    public static final int btn_exit_regulation;
    public static final int btn_exit_rsvp;
    public static final int btn_filter_modality;
    public static final int btn_filter_period;
    public static final int btn_help;
    public static final int btn_how_to_use_name_in_list;
    public static final int btn_how_to_use_qr_code;
    public static final int btn_how_to_use_ultrarescue = 2131362075;
    public static final int btn_how_to_use_voucher;
    public static final int btn_know_how_it_works = 2131362077;
    public static final int btn_load_register_try_again = 2131362078;
    public static final int btn_minus = 2131362079;
    public static final int btn_more_information_ultrarescue = 2131362080;
    public static final int btn_ok_understood;
    public static final int btn_ok_understood_email = 2131362082;
    public static final int btn_ok_understood_registration;
    public static final int btn_participate = 2131362084;
    public static final int btn_plus = 2131362085;
    public static final int btn_points_rescues;
    public static final int btn_qrcode;
    public static final int btn_read_regulation_ultrarescue = 2131362088;
    public static final int btn_read_special_term_success_ultrarescue = 2131362089;
    public static final int btn_redirect;
    public static final int btn_registration_in_claro_clube;
    public static final int btn_retry;
    public static final int btn_retry_my_rescues;
    public static final int btn_rsvp_home = 2131362094;
    public static final int btn_see_all;
    public static final int btn_signature;
    public static final int btn_subscribe_more_service;
    public static final int btn_to_know_claro_clube = 2131362098;
    public static final int btn_tooltip_close;
    public static final int btn_try_again = 2131362100;
    public static final int btn_use_now_voucher;
    /**
     * btnclaro follows all the btn_ names because "_" (95) sorts below "c" (99).
     */
    public static final int btnclaro = 2131362102;
    public static final int button;
    /**
     * buttonAdd and buttonOk come before buttonPanel and before every button_ name: uppercase
     * letters sort below "_".
     */
    public static final int buttonAdd = 2131362104;
    public static final int buttonOk = 2131362105;
    public static final int buttonPanel = 2131362106;
    public static final int button_access;
    public static final int button_activate_subscription;
    public static final int button_back = 2131362109;
    public static final int button_back_to_the_beginning = 2131362110;
    public static final int button_close_advert = 2131362111;
    public static final int button_exit = 2131362112;
    public static final int button_finish = 2131362113;
    public static final int button_i_understand;
    public static final int button_panel = 2131362115;
    public static final int button_refresh_hub_apps;
    public static final int button_save_preferences = 2131362117;
    public static final int button_status_enable;
    public static final int button_status_know_more;
    public static final int cache_measures = 2131362120;
    public static final int calendar_item = 2131362121;
    public static final int camera_container = 2131362122;
    public static final int campaign_disclaimer = 2131362123;
    public static final int campaign_legal = 2131362124;
    public static final int campaign_remaning = 2131362125;
    public static final int campaign_subtitle = 2131362126;
    public static final int campaign_title = 2131362127;
    public static final int campaign_web_view;
    public static final int campaign_web_view_loading;
    public static final int campaign_webview_container_toolbar = 2131362130;
    public static final int campaigns_background_image_view;
    public static final int campaigns_background_image_view2 = 2131362132;
    public static final int campaigns_container = 2131362133;
    public static final int campaigns_linear_layout_toolbar = 2131362134;
    public static final int campaigns_loading;
    public static final int campaigns_textview_name;
    public static final int campaigns_transparent_toolbar;
    public static final int cancel_action = 2131362138;
    public static final int cancel_button = 2131362139;
    public static final int card_container = 2131362140;
    public static final int card_content_root = 2131362141;
    public static final int card_description_text_view = 2131362142;
    public static final int card_fast_access = 2131362143;
    public static final int card_fast_access_image = 2131362144;
    public static final int card_fast_access_relative = 2131362145;
    public static final int card_fast_access_text = 2131362146;
    public static final int card_how_to_use;
    public static final int card_how_to_use_success;
    public static final int card_message_invoice_description = 2131362149;
    public static final int card_message_invoice_error_try;
    public static final int card_message_text_title = 2131362151;
    public static final int card_more_information;
    public static final int card_news_access = 2131362153;
    public static final int card_news_access_constraint = 2131362154;
    public static final int card_news_access_image = 2131362155;
    public static final int card_news_access_text = 2131362156;
    public static final int card_news_access_title = 2131362157;
    public static final int card_protocol_access_all_content;
    public static final int card_read_regulation;
    public static final int card_read_regulations;
    public static final int card_read_special_terms;
    public static final int card_rescue;
    public static final int card_root = 2131362163;
    public static final int card_rsvp = 2131362164;
    public static final int card_rsvp_home;
    public static final int card_see_more_coupon;
    public static final int card_send_to_another_email;
    public static final int card_success_pix;
    public static final int card_terms;
    public static final int card_title_text_view = 2131362170;
    public static final int card_view_guideline = 2131362171;
    public static final int categories_claro_clube_title = 2131362172;
    public static final int categories_info_benefits = 2131362173;
    public static final int categories_info_benefits_recyclerview = 2131362174;
    public static final int categories_info_container_bottom = 2131362175;
    public static final int categories_info_container_top = 2131362176;
    public static final int categories_info_description = 2131362177;
    public static final int categories_info_description_button = 2131362178;
    public static final int categories_info_detail = 2131362179;
    public static final int categories_info_logo = 2131362180;
    public static final int categories_info_panel = 2131362181;
    public static final int categories_info_panel_box_celphone = 2131362182;
    public static final int categories_info_panel_box_internet = 2131362183;
    public static final int categories_info_panel_box_telephone = 2131362184;
    public static final int categories_info_panel_box_tv = 2131362185;
    public static final int categories_info_panel_celphone = 2131362186;
    public static final int categories_info_panel_celphone_check = 2131362187;
    public static final int categories_info_panel_celphone_label = 2131362188;
    public static final int categories_info_panel_celphone_locker = 2131362189;
    public static final int categories_info_panel_internet = 2131362190;
    public static final int categories_info_panel_internet_check = 2131362191;
    public static final int categories_info_panel_internet_label = 2131362192;
    public static final int categories_info_panel_internet_locker = 2131362193;
    public static final int categories_info_panel_telephone = 2131362194;
    public static final int categories_info_panel_telephone_check = 2131362195;
    public static final int categories_info_panel_telephone_label = 2131362196;
    public static final int categories_info_panel_telephone_locker = 2131362197;
    public static final int categories_info_panel_tv = 2131362198;
    public static final int categories_info_panel_tv_check = 2131362199;
    public static final int categories_info_panel_tv_label = 2131362200;
    public static final int categories_info_panel_tv_locker = 2131362201;
    public static final int categories_info_tablayout = 2131362202;
    public static final int categories_info_tablayout_line = 2131362203;
    public static final int categories_info_title = 2131362204;
    public static final int categories_info_title_name = 2131362205;
    public static final int categories_info_viewpager = 2131362206;
    public static final int category_promotion_balance_title;
    public static final int category_promotion_list;
    public static final int category_promotion_loader;
    public static final int category_promotion_title;
    public static final int category_promotion_toolbar;
    public static final int category_promotion_toolbar_title;
    /**
     * center, center_horizontal and center_vertical take 2131362213, 2131362214 and 2131362215.
     * The bare name comes first as the shared prefix.
     */
    public static final int center = 2131362213;
    public static final int center_horizontal = 2131362214;
    public static final int center_vertical = 2131362215;
    public static final int chain = 2131362216;
    public static final int chains = 2131362217;
    public static final int change_email_alert_button;
    public static final int change_email_alert_image = 2131362219;
    public static final int change_email_alert_sub_title = 2131362220;
    public static final int change_email_alert_title = 2131362221;
    public static final int change_email_alert_toolbar = 2131362222;
    public static final int change_email_and_phone_business_phone_button;
    public static final int change_email_and_phone_business_phone_divisor = 2131362224;
    public static final int change_email_and_phone_business_phone_exclude_button;
    public static final int change_email_and_phone_business_phone_header = 2131362226;
    public static final int change_email_and_phone_business_phone_layout;
    public static final int change_email_and_phone_business_phone_value;
    public static final int change_email_and_phone_cellphone_button;
    /**
     * This is the highest value in the class. It stays below Integer.MAX_VALUE (2147483647) by
     * 16121417. An int literal past that limit does not compile, so the one-per-name sequence can
     * grow only within that headroom.
     */
    public static final int change_email_and_phone_cellphone_divisor = 2131362230;

    /**
     * A field declared without a value is not a compile-time constant. Code reads it through this
     * class at run time, and it cannot serve as a switch case label, unlike the fields that carry
     * a literal.
     */
    public static final int change_email_and_phone_cellphone_exclude_button;
    /**
     * A literal-valued static final int is a compile-time constant. It is copied into every class
     * that reads it, so a new value takes effect elsewhere only after those classes are
     * recompiled.
     */
    public static final int change_email_and_phone_cellphone_header = 2131362232;
    public static final int change_email_and_phone_cellphone_layout = 2131362233;
    public static final int change_email_and_phone_cellphone_value;


    public static final int change_email_and_phone_change_email_button;
    /**
     * The counting rule holds across unnumbered fields. cellphone_layout is 2131362233, and three
     * declarations later this is 2131362233 + 3 = 2131362236.
     */
    public static final int change_email_and_phone_change_email_layout = 2131362236;
    public static final int change_email_and_phone_contact_phone_button;
    public static final int change_email_and_phone_contact_phone_divisor = 2131362238;
    public static final int change_email_and_phone_contact_phone_exclude_button;
    public static final int change_email_and_phone_contact_phone_header = 2131362240;
    public static final int change_email_and_phone_contact_phone_layout;
    public static final int change_email_and_phone_contact_phone_value;
    public static final int change_email_and_phone_divisor_delete_business_phone_button;
    public static final int change_email_and_phone_divisor_delete_cellphone_button;
    public static final int change_email_and_phone_divisor_delete_contact_phone_button;
    /**
     * The delete-button divisors sort before email_divisor because "divisor_" precedes "email_".
     * That puts three declarations between the contact phone value and this id.
     */
    public static final int change_email_and_phone_email_divisor = 2131362246;
    public static final int change_email_and_phone_email_header = 2131362247;
    public static final int change_email_and_phone_email_value;
    public static final int change_email_and_phone_home_phone_button;
    public static final int change_email_and_phone_home_phone_divisor = 2131362250;
    public static final int change_email_and_phone_home_phone_exclude_button;
    public static final int change_email_and_phone_home_phone_header = 2131362252;
    public static final int change_email_and_phone_home_phone_layout = 2131362253;
    public static final int change_email_and_phone_home_phone_value;
    public static final int change_email_and_phone_loading;

    public static final int change_email_button;
    public static final int change_email_edit;
    public static final int change_email_edit_layout;
    /**
     * This sits between change_email_edit_layout and change_email_flow_loading because "fl" sorts
     * after "ed". Its value leaves room for exactly one declaration on each side in the sequence.
     */
    public static final int change_email_flow_fragment = 2131362259;

    public static final int change_email_flow_loading;
    public static final int change_email_loading = 2131362261;
    public static final int change_email_title = 2131362262;
    public static final int change_email_toolbar = 2131362263;

    /**
     * The payment block continues the same sequence without a break. change_email_toolbar is
     * 2131362263, and the next name in order gets 2131362264.
     */
    public static final int change_form_payment_billet_alert_title = 2131362264;
    public static final int change_form_payment_billet_button;
    public static final int change_form_payment_billet_change_bank_account_option;
    public static final int change_form_payment_billet_change_to_billet_option;
    public static final int change_form_payment_billet_confirmation_alert_confirmation = 2131362268;
    public static final int change_form_payment_billet_confirmation_buttons_divisor = 2131362269;
    public static final int change_form_payment_billet_confirmation_change_to_billet_button;
    /**
     * This name is used exactly as spelled. A lookup by name has to match it character for
     * character, so renaming it changes the identifier that callers use.
     */
    public static final int change_form_payment_billet_confirmation_continue_wiht_dcc_button;
    public static final int change_form_payment_billet_confirmation_discount_divisor = 2131362272;
    public static final int change_form_payment_billet_confirmation_discount_icon = 2131362273;
    public static final int change_form_payment_billet_confirmation_downsides_discount_layout = 2131362274;
    public static final int change_form_payment_billet_confirmation_downsides_discount_text = 2131362275;
    public static final int change_form_payment_billet_confirmation_downsides_discount_title = 2131362276;
    public static final int change_form_payment_billet_confirmation_downsides_invoice_up_to_date_layout = 2131362277;
    public static final int change_form_payment_billet_confirmation_downsides_invoice_up_to_date_text = 2131362278;
    public static final int change_form_payment_billet_confirmation_downsides_invoice_up_to_date_title = 2131362279;
    public static final int change_form_payment_billet_confirmation_downsides_sustainable_layout = 2131362280;
    public static final int change_form_payment_billet_confirmation_downsides_sustainable_text = 2131362281;
    public static final int change_form_payment_billet_confirmation_downsides_sustainable_title = 2131362282;
    public static final int change_form_payment_billet_confirmation_invoice_up_to_date_icon = 2131362283;

    /**
     * Between invoice_up_to_date_icon (2131362283) and sustainable_divisor (2131362285) there is
     * room for this one declaration only. It is the single gap in that run.
     */
    public static final int change_form_payment_billet_confirmation_loading;
    public static final int change_form_payment_billet_confirmation_sustainable_divisor = 2131362285;
    public static final int change_form_payment_billet_confirmation_sustainable_icon = 2131362286;
    public static final int change_form_payment_billet_confirmation_title_confirmation = 2131362287;
    public static final int change_form_payment_billet_confirmation_toolbar = 2131362288;
    public static final int change_form_payment_billet_container = 2131362289;
    public static final int change_form_payment_billet_divisor = 2131362290;
    public static final int change_form_payment_billet_form_payment;
    public static final int change_form_payment_billet_form_payment_title = 2131362292;
    public static final int change_form_payment_billet_selector_radio_group = 2131362293;
    public static final int change_form_payment_billet_toolbar = 2131362294;

    public static final int change_name_in_the_list_continue_button;
    public static final int change_name_in_the_list_edit_text;
    public static final int change_name_in_the_list_invalid_name_parent;
    public static final int change_name_in_the_list_text_input = 2131362298;
    public static final int change_name_in_the_list_title;
    public static final int change_name_in_the_list_toolbar;
    /**
     * change_password sorts after change_name_in_the_list because 'p' follows 'n'. The ids stay
     * consecutive across the change of screen: 2131362298, then three declarations, then
     * 2131362301.
     */
    public static final int change_password_fragment = 2131362301;
    public static final int change_password_fragment_loading = 2131362302;
    public static final int change_payment_method_billet_alert_scroll = 2131362303;
    public static final int change_payment_method_billet_confirmation_alert_scroll = 2131362304;

    public static final int change_phone_button;
    public static final int change_phone_edit;
    public static final int change_phone_edit_layout;
    public static final int change_phone_flow_fragment = 2131362308;

    public static final int change_phone_loading;
    public static final int change_phone_title;
    public static final int change_phone_toolbar = 2131362311;
    public static final int channel_chat_sub_title = 2131362312;
    public static final int channel_chat_title = 2131362313;
    public static final int channel_cic_sub_title = 2131362314;
    public static final int channel_cic_title = 2131362315;
    public static final int channel_sac_sub_title = 2131362316;
    public static final int channel_sac_title = 2131362317;
    public static final int chat_card_view = 2131362318;
    public static final int chat_icon = 2131362319;
    public static final int check_equipment_description = 2131362320;
    public static final int check_equipment_start = 2131362321;
    public static final int check_equipment_title = 2131362322;
    public static final int check_hit_result_alright_button = 2131362323;
    public static final int check_hit_result_loading = 2131362324;
    public static final int check_hit_result_not_yet_button = 2131362325;
    public static final int check_hit_result_title = 2131362326;
    public static final int check_hit_result_title_description = 2131362327;
    public static final int check_user_by_document_continue_button = 2131362328;
    public static final int check_user_by_document_edit_layout = 2131362329;
    public static final int check_user_by_document_edit_layout_root = 2131362330;
    public static final int check_user_by_document_edit_text_document = 2131362331;
    public static final int check_user_by_document_error_text = 2131362332;
    public static final int check_user_by_document_hello_text = 2131362333;
    public static final int check_user_by_document_inform_document = 2131362334;
    public static final int check_user_by_document_logo = 2131362335;
    public static final int check_user_by_document_recyclerview = 2131362336;
    public static final int check_user_by_document_register_text = 2131362337;
    public static final int check_user_by_document_result_loading = 2131362338;
    /**
     * checkbox comes after every check_* name because '_' (0x5F) sorts before 'b' (0x62). This is
     * why 2131362339 directly follows check_user_by_document_result_loading at 2131362338.
     */
    public static final int checkbox = 2131362339;
    public static final int checked = 2131362340;
    public static final int chip = 2131362341;
    /**
     * chip1 to chip3 sort after the bare prefix chip and before chip_group, since digits come
     * before '_'. This gives 2131362341 for chip, 2131362342 to 2131362344 for chip1 to chip3, and
     * 2131362345 for chip_group.
     */
    public static final int chip1 = 2131362342;
    public static final int chip2 = 2131362343;
    public static final int chip3 = 2131362344;
    public static final int chip_group = 2131362345;
    public static final int chronometer = 2131362346;
    public static final int cic_icon = 2131362347;

    public static final int circle_center = 2131362348;

    public static final int city_search_app_bar = 2131362349;
    public static final int city_search_button = 2131362350;
    public static final int city_search_collapsing_toolbar = 2131362351;
    public static final int city_search_edit = 2131362352;
    public static final int city_search_edit_layout = 2131362353;
    public static final int city_search_list = 2131362354;
    public static final int city_search_transparent_toolbar = 2131362355;
    public static final int cl_important_message;
    public static final int cl_offer_price;
    public static final int cl_offer_price_mobile = 2131362358;
    public static final int cl_offer_price_portability = 2131362359;
    /**
     * The claro_app names sort before claro_club and claro_clube because "ap" precedes "cl".
     * claro_club_recycler_partners also precedes every claro_clube_* name, because the shorter
     * prefix "club_" has '_' where the others have 'e'.
     */
    public static final int claro_app;
    public static final int claro_app_image;
    public static final int claro_app_image_group = 2131362362;
    public static final int claro_app_name;
    public static final int claro_app_selected_arrow_indicator;
    public static final int claro_app_selected_circle_indicator;
    public static final int claro_apps_hub_detail_container;
    public static final int claro_club_recycler_partners;
    public static final int claro_clube_balance_points_text = 2131362368;
    public static final int claro_clube_balance_title = 2131362369;
    public static final int claro_clube_balance_value;
    public static final int claro_clube_balance_value_extension = 2131362371;
    public static final int claro_clube_balance_warning = 2131362372;
    public static final int claro_clube_benefits_title = 2131362373;
    public static final int claro_clube_category = 2131362374;
    public static final int claro_clube_category_name = 2131362375;
    public static final int claro_clube_image_logo = 2131362376;
    public static final int claro_clube_incentive_next_button;
    public static final int claro_clube_incentive_not_now_button;
    public static final int claro_clube_item = 2131362379;
    public static final int claro_clube_item_description;
    public static final int claro_clube_item_divider = 2131362381;
    public static final int claro_clube_item_icon;
    public static final int claro_clube_item_icon_arrow = 2131362383;
    public static final int claro_clube_item_partner_image = 2131362384;
    public static final int claro_clube_item_partner_name = 2131362385;
    public static final int claro_clube_item_title;
    public static final int claro_clube_item_view;
    public static final int claro_clube_loader;
    public static final int claro_clube_more_benefits;
    /**
     * The facelift ids run 2131362390 to 2131362397 without gaps.
     * claro_clube_partners_facelift_errors follows them, because "partner_" sorts before
     * "partners".
     */
    public static final int claro_clube_partner_facelift = 2131362390;
    public static final int claro_clube_partner_facelift_content = 2131362391;
    public static final int claro_clube_partner_facelift_description = 2131362392;
    public static final int claro_clube_partner_facelift_error = 2131362393;
    public static final int claro_clube_partner_facelift_recyclerView_bottom = 2131362394;
    public static final int claro_clube_partner_facelift_recyclerView_category = 2131362395;
    public static final int claro_clube_partner_facelift_recyclerView_top = 2131362396;
    public static final int claro_clube_partner_facelift_title = 2131362397;
    public static final int claro_clube_partners_facelift_errors = 2131362398;
    public static final int claro_clube_partners_facelift_try_again_button = 2131362399;
    public static final int claro_clube_points_to_expire_dropdown_image = 2131362400;
    public static final int claro_clube_points_to_expire_empty_list_label = 2131362401;
    public static final int claro_clube_points_to_expire_header_parent = 2131362402;
    public static final int claro_clube_points_to_expire_label = 2131362403;
    public static final int claro_clube_points_to_expire_list = 2131362404;
    public static final int claro_clube_points_to_expire_list_parent = 2131362405;
    public static final int claro_clube_quick_access_list = 2131362406;
    public static final int claro_clube_quick_access_parent = 2131362407;
    public static final int claro_clube_redeem_points;
    public static final int claro_clube_register_button;
    public static final int claro_clube_register_checkbox;
    public static final int claro_clube_register_info_error = 2131362411;
    public static final int claro_clube_register_info_parent = 2131362412;
    public static final int claro_clube_register_loading;
    public static final int claro_clube_register_regulation_button;
    public static final int claro_clube_regulation_button;
    public static final int claro_clube_scroll = 2131362416;
    public static final int claro_clube_selected_for_you_try_again_button = 2131362417;
    public static final int claro_clube_separated_for_you_error = 2131362418;
    public static final int claro_clube_separated_for_you_title = 2131362419;
    public static final int claro_clube_show_modal_research = 2131362420;
    public static final int claro_clube_sold = 2131362421;
    public static final int claro_clube_stand_category = 2131362422;
    public static final int claro_clube_stand_category_label = 2131362423;
    public static final int claro_clube_stand_category_parent = 2131362424;
    public static final int claro_clube_title = 2131362425;
    public static final int claro_token_component_error_back = 2131362426;
    public static final int claro_token_component_error_image = 2131362427;
    public static final int claro_token_component_error_image_logo = 2131362428;
    public static final int claro_token_component_error_image_question = 2131362429;
    public static final int claro_token_component_error_message = 2131362430;
    public static final int claro_token_component_error_toolbar = 2131362431;
    public static final int claro_token_component_help = 2131362432;
    public static final int claro_token_component_help_back = 2131362433;
    public static final int claro_token_component_loading_back = 2131362434;
    public static final int claro_token_component_progressbar = 2131362435;
    public static final int claro_token_component_show_help_toolbar = 2131362436;
    public static final int claro_token_component_toolbar = 2131362437;
    public static final int claro_token_component_toolbar_text_back = 2131362438;
    public static final int claro_token_component_transparent_toolbar = 2131362439;
    public static final int claro_token_container = 2131362440;
    public static final int claro_token_show_help_body = 2131362441;
    public static final int claro_token_show_help_title = 2131362442;
    public static final int claro_tv_more_web_view = 2131362443;
    public static final int claro_tv_more_web_view_loading = 2131362444;
    public static final int claro_tv_web_view;
    /**
     * clarotoken_* comes after every claro_* name because '_' sorts before 't'. Its ids pick up at
     * 2131362446, right after claro_tv_web_view.
     */
    public static final int clarotoken_first_ring = 2131362446;
    public static final int clarotoken_hiden_loading_ring = 2131362447;
    public static final int clarotoken_second_ring = 2131362448;
    public static final int clarotoken_show_token_circle = 2131362449;
    public static final int clear_text = 2131362450;
    public static final int clip_horizontal = 2131362451;
    public static final int clip_vertical = 2131362452;
    public static final int clockwise = 2131362453;
    public static final int close = 2131362454;
    /**
     * closeTwo is placed before close_button because uppercase 'T' (0x54) sorts before '_' (0x5F).
     * From close = 2131362454, the order is closeTwo, close_button, then closepop = 2131362454 + 3
     * = 2131362457.
     */
    public static final int closeTwo;
    public static final int close_button;
    public static final int closepop = 2131362457;
    public static final int code_email_validation_text = 2131362458;
    public static final int coil_request_manager = 2131362459;
    /**
     * collapseActionView precedes collapse_button for the same reason: 'A' sorts before '_'. Both
     * sort after coil_request_manager because "col" follows "coi".
     */
    public static final int collapseActionView = 2131362460;
    public static final int collapse_button = 2131362461;
    public static final int color = 2131362462;
    public static final int communication_center_conference = 2131362463;
    public static final int communication_center_phone = 2131362464;
    public static final int communication_center_toolbar = 2131362465;
    public static final int component_button_with_icon_layout;
    public static final int compress = 2131362467;
    public static final int config_wifi_widget_layout = 2131362468;
    public static final int config_wifi_widget_text = 2131362469;
    public static final int confirm_button = 2131362470;
    public static final int confirm_email_edit_layout;
    public static final int confirm_email_edit_text;
    /**
     * constraintLayout and constraintLayout2 sort ahead of constraint_container_card_virtual
     * because 'L' sorts before '_'. Their values 2131362473 and 2131362474 are consecutive.
     */
    public static final int constraintLayout = 2131362473;
    public static final int constraintLayout2 = 2131362474;
    public static final int constraint_container_card_virtual = 2131362475;
    public static final int constraint_insert_screen_layout = 2131362476;
    public static final int constraint_layout = 2131362477;
    public static final int constraint_protocol_access = 2131362478;
    public static final int constraint_protocol_access_content;
    public static final int constraint_protocol_access_retry;
    public static final int constraint_protocol_access_retry_text = 2131362481;
    public static final int constraint_send_email_shimmer;
    public static final int contact_us_request_success_button = 2131362483;
    public static final int contact_us_request_success_description = 2131362484;
    public static final int contact_us_request_success_title = 2131362485;
    public static final int container = 2131362486;
    public static final int container_buttons_invoice;
    public static final int container_claro_apps_hub_api_error;
    public static final int container_error_my_signatures;
    public static final int container_information;
    public static final int container_layout_carousel_invoices;
    public static final int container_overview_card_my_subscriptions;
    public static final int container_subscribe_more_services;
    public static final int container_subscriptions;
    public static final int container_subscriptions_images;
    /**
     * content sorts before contentPanel, and contentPanel sorts before content_view, because a
     * shorter prefix comes first and 'P' sorts before '_'. This gives 2131362496, 2131362497 and
     * 2131362498.
     */
    public static final int content = 2131362496;
    public static final int contentPanel = 2131362497;
    public static final int content_view = 2131362498;
    public static final int content_view_step_three;
    public static final int contiguous = 2131362500;
    public static final int continue_order = 2131362501;
    public static final int contract_canceled_text_view;
    public static final int contract_error_text_view;
    public static final int contract_info_layout = 2131362504;
    public static final int contract_item_custom_shimmer;
    public static final int contract_list_line_separator = 2131362506;
    public static final int contract_number_item;
    public static final int contract_number_locked_parent;
    public static final int contract_number_locked_text;
    public static final int contract_number_locker_image = 2131362510;
    public static final int contract_number_separator = 2131362511;
    public static final int contract_number_text_view;
    public static final int contract_selector_continue_button;
    public static final int contract_selector_list_view;
    public static final int contract_selector_loading;
    public static final int coordinator = 2131362516;
    public static final int coordinator_container = 2131362517;
    public static final int copy_invoice_code_container = 2131362518;
    public static final int copy_pix;
    /**
     * cos (2131362520) sits between copy_pix and costumer_attendance_service_card_view. "cos" is a
     * prefix of "costumer", so it sorts first.
     */
    public static final int cos = 2131362520;
    public static final int costumer_attendance_service_card_view = 2131362521;
    public static final int counterclockwise = 2131362522;
    public static final int credential_web_view;
    public static final int credential_web_view_loading;
    /**
     * custom and customPanel come before all custom_* names because a bare prefix sorts first and
     * 'P' sorts before '_'. Their values are 2131362525 and 2131362526.
     */
    public static final int custom = 2131362525;
    public static final int customPanel = 2131362526;
    public static final int custom_accordion_card_button;
    public static final int custom_accordion_card_layout;
    public static final int custom_accordion_card_recycle;
    public static final int custom_accordion_card_status;
    public static final int custom_accordion_card_title;
    public static final int custom_button;
    public static final int custom_card_layout;
    public static final int custom_card_support_button;
    public static final int custom_card_support_icon;
    public static final int custom_card_support_status;
    public static final int custom_card_support_subtitle;
    public static final int custom_card_support_text;
    public static final int custom_card_support_title;
    public static final int custom_card_support_warning;
    public static final int custom_card_vt_button;
    public static final int custom_card_vt_day;
    public static final int custom_card_vt_day_value;
    public static final int custom_card_vt_hour;
    public static final int custom_card_vt_hour_value;
    public static final int custom_card_vt_icon;
    public static final int custom_card_vt_image_view_calendar;
    public static final int custom_card_vt_image_view_clock;
    public static final int custom_card_vt_image_view_reason = 2131362549;
    public static final int custom_card_vt_label_day;
    public static final int custom_card_vt_label_hour;
    public static final int custom_card_vt_layout;
    public static final int custom_card_vt_reason;
    public static final int custom_card_vt_reason_label = 2131362554;
    public static final int custom_card_vt_reason_value;
    public static final int custom_card_vt_schedule_data;
    public static final int custom_card_vt_text;
    public static final int custom_card_vt_title;
    public static final int custom_csat_card_chip_group;
    public static final int custom_csat_card_chip_title;
    public static final int custom_csat_card_chip_title_layout;
    public static final int custom_csat_card_comment_button;
    public static final int custom_csat_card_comment_layout;
    public static final int custom_csat_card_comment_text;
    public static final int custom_csat_card_comment_text_layout;
    public static final int custom_csat_card_comment_title;
    public static final int custom_csat_card_confirm_layout;
    public static final int custom_csat_card_confirm_subtitle = 2131362568;
    public static final int custom_csat_card_confirm_title = 2131362569;
    public static final int custom_csat_card_layout;
    public static final int custom_csat_card_number_rating_text_detail;
    public static final int custom_csat_card_number_rating_text_layout;
    public static final int custom_csat_card_number_rating_text_title;
    public static final int custom_csat_card_one_option_layout;
    public static final int custom_csat_card_one_option_other_text;
    public static final int custom_csat_card_one_option_other_text_layout;
    public static final int custom_csat_card_one_option_radio_group;
    public static final int custom_csat_card_rating_number_layout;
    public static final int custom_csat_card_root;
    public static final int custom_csat_card_subtitle;
    public static final int custom_csat_card_text_detail;
    public static final int custom_csat_card_text_layout;
    public static final int custom_csat_card_title;
    public static final int custom_csat_neutral_button;
    /**
     * The rating buttons are numbered 1 to 5 in the same order as their digits. They follow
     * custom_csat_neutral_button because "r" sorts after "n".
     */
    public static final int custom_csat_rating_1_button;
    public static final int custom_csat_rating_2_button;
    public static final int custom_csat_rating_3_button;
    public static final int custom_csat_rating_4_button;
    public static final int custom_csat_rating_5_button;
    public static final int custom_csat_satisfied_button;
    public static final int custom_csat_unsatisfied_button;
    public static final int custom_csat_very_satisfied_button;
    public static final int custom_csat_very_unsatisfied_button;
    /**
     * Counting from custom_csat_card_confirm_title (2131362569), this is 25 declarations later:
     * 2131362569 + 25 = 2131362594. Any insertion above it would shift that count.
     */
    public static final int custom_dialog_accept_button = 2131362594;
    public static final int custom_dialog_deny_button = 2131362595;
    public static final int custom_dialog_title = 2131362596;
    public static final int custom_dialog_voucher_accept_button = 2131362597;
    public static final int custom_error_accept = 2131362598;
    public static final int custom_failure_dialog_close;
    public static final int custom_failure_dialog_text;
    public static final int custom_fragment_need_help_back_button;
    public static final int custom_fragment_need_help_image;
    public static final int custom_fragment_need_help_loading = 2131362603;
    public static final int custom_fragment_need_help_next_button;
    public static final int custom_fragment_need_help_text;
    public static final int custom_fragment_need_help_title;
    public static final int custom_material_error;
    public static final int custom_material_label;
    public static final int custom_material_spinner;
    public static final int custom_material_spinner_layout;
    /**
     * custom_material_spinner_textview (2131362611) is numbered. Counting back from it gives the
     * three spinner-related fields above their places in the sequence, one apart each.
     */
    public static final int custom_material_spinner_textview = 2131362611;
    public static final int custom_message_error = 2131362612;
    public static final int custom_mondrian_dialog_icon = 2131362613;
    public static final int custom_mondrian_dialog_sub_title = 2131362614;
    public static final int custom_mondrian_dialog_title = 2131362615;
    public static final int custom_outage_card_layout;
    public static final int custom_outage_card_support_button;
    public static final int custom_outage_card_support_icon;
    public static final int custom_outage_card_support_status;
    public static final int custom_outage_card_support_subtitle;
    public static final int custom_outage_card_support_text;
    public static final int custom_outage_card_support_title;
    public static final int custom_outage_card_support_warning;
    public static final int custom_shimmer_hub;
    public static final int custom_speed_test_card_layout;
    public static final int custom_speed_test_card_support_button;
    public static final int custom_speed_test_card_support_icon;
    public static final int custom_speed_test_card_support_link_layout;
    /**
     * Ten fields come before custom_success_dialog_close = 2131362639. Under the one-step rule,
     * this first slot is therefore 2131362629.
     */
    public static final int custom_speed_test_card_support_link_layout_arrow;
    public static final int custom_speed_test_card_support_link_layout_text;
    public static final int custom_speed_test_card_support_status;
    public static final int custom_speed_test_card_support_subtitle;
    public static final int custom_speed_test_card_support_text;
    public static final int custom_speed_test_card_support_title;
    public static final int custom_spinner_cef;
    public static final int custom_spinnerv2;
    public static final int custom_spinnerv2_label;
    public static final int custom_spinnerv2_layout;
    /**
     * A field with an initializer is a constant variable, so javac copies its number into each
     * class that reads it. Changing a number here has no effect on those classes until they are
     * recompiled.
     */
    public static final int custom_success_dialog_close = 2131362639;
    public static final int custom_success_dialog_text = 2131362640;
    public static final int custom_timer_loading_animation_end = 2131362641;
    public static final int custom_timer_loading_description = 2131362642;
    public static final int custom_timer_loading_percentage_loading = 2131362643;
    public static final int custom_timer_loading_temporizator_30 = 2131362644;
    public static final int custom_timer_loading_temporizator_45 = 2131362645;
    public static final int custom_timer_loading_title = 2131362646;
    /**
     * The 15 fields from here to custom_wifi_card_support_wifi fill the gap between 2131362646 and
     * cut = 2131362662. 2131362662 − 2131362646 = 16 steps: one per field, plus the step to cut.
     */
    public static final int custom_uptime_card_layout;
    public static final int custom_uptime_card_support_button;
    public static final int custom_uptime_card_support_icon;
    public static final int custom_uptime_card_support_status;
    public static final int custom_uptime_card_support_subtitle;
    public static final int custom_uptime_card_support_text;
    public static final int custom_uptime_card_support_title;
    public static final int custom_uptime_card_support_uptime;
    public static final int custom_wifi_card_layout;
    public static final int custom_wifi_card_support_button;
    public static final int custom_wifi_card_support_status;
    public static final int custom_wifi_card_support_subtitle;
    public static final int custom_wifi_card_support_text;
    public static final int custom_wifi_card_support_title;
    public static final int custom_wifi_card_support_wifi;

    public static final int cut = 2131362662;
    public static final int cv_internet_plan_bonus = 2131362663;
    public static final int cv_mobile_plan_bonus = 2131362664;
    
    /**
     * These four fields fill 2131362665 to 2131362668, between cv_mobile_plan_bonus = 2131362664
     * and dark = 2131362669.
     */
    public static final int cv_more_info;
    public static final int cv_parent;
    public static final int cv_parent_mobile;
    public static final int cv_parent_portability;
    
    public static final int dark = 2131362669;
    public static final int data_consent_frame = 2131362670;
    
    /**
     * Four slots sit between data_consent_frame = 2131362670 and data_consumption_collapsed =
     * 2131362675, since 2131362670 + 4 + 1 = 2131362675.
     */
    public static final int data_consumption_button_download_pdf;
    public static final int data_consumption_button_need_help;
    public static final int data_consumption_button_share_consumption;
    public static final int data_consumption_circular_progress_bar;
    public static final int data_consumption_collapsed = 2131362675;
    public static final int data_consumption_container = 2131362676;
    /**
     * Five slots separate data_consumption_container = 2131362676 from
     * data_consumption_header_title = 2131362682. Adding or removing a field here moves that gap
     * off by one.
     */
    public static final int data_consumption_data;
    public static final int data_consumption_data_expandable;
    public static final int data_consumption_data_used;
    public static final int data_consumption_expandable;
    public static final int data_consumption_header_shimmer;
    public static final int data_consumption_header_title = 2131362682;
    /**
     * Eight fields sit between 2131362682 and data_consumption_scroll_view = 2131362691, since
     * 2131362682 + 8 + 1 = 2131362691.
     */
    public static final int data_consumption_item_shimmer;
    public static final int data_consumption_loading;
    public static final int data_consumption_modem;
    public static final int data_consumption_month;
    public static final int data_consumption_month_expandable;
    public static final int data_consumption_percentage;
    public static final int data_consumption_percentage_inside_circular_bar;
    public static final int data_consumption_recycler_view;
    public static final int data_consumption_scroll_view = 2131362691;
    /**
     * Three slots, 2131362692 to 2131362694, sit before data_consumption_tollbar = 2131362695.
     */
    public static final int data_consumption_show_modal_research;
    public static final int data_consumption_spinner;
    public static final int data_consumption_text_footer;
    public static final int data_consumption_tollbar = 2131362695;

    public static final int date_picker_actions = 2131362696;
    /**
     * One slot, 2131362697, sits between date_picker_actions and daten. "daten" sorts before
     * "datenDot" because it is a prefix of it.
     */
    public static final int date_text;
    public static final int daten = 2131362698;
    public static final int datenDot = 2131362699;
    public static final int datenLegend = 2131362700;
    public static final int day_of_week_layout = 2131362701;
    public static final int debit_card_registration = 2131362702;
    public static final int debit_card_registration_accept;
    public static final int debit_card_registration_image = 2131362704;
    public static final int debit_card_registration_loading;
    public static final int debit_card_registration_sub_title;
    public static final int debit_card_registration_title = 2131362707;

    public static final int decelerate = 2131362708;
    public static final int decelerateAndComplete = 2131362709;

    public static final int decor_content_parent = 2131362710;
    public static final int default_activity_button = 2131362711;
    /**
     * default_icon through delivery_method_selector_change_email_option are six slots, 2131362712
     * to 2131362717. Two more single slots follow, at 2131362721 and 2131362723.
     */
    public static final int default_icon;
    public static final int delivery_method_selector_address_layout;
    public static final int delivery_method_selector_address_radio_group;
    public static final int delivery_method_selector_button;
    public static final int delivery_method_selector_change_address_option;
    public static final int delivery_method_selector_change_email_option;
    public static final int delivery_method_selector_change_to_email_option = 2131362718;
    public static final int delivery_method_selector_change_to_post_office_option = 2131362719;
    public static final int delivery_method_selector_current_address = 2131362720;
    public static final int delivery_method_selector_current_address_value;
    public static final int delivery_method_selector_current_email = 2131362722;
    public static final int delivery_method_selector_current_email_value;
    public static final int delivery_method_selector_email_layout;
    public static final int delivery_method_selector_email_radio_group;
    public static final int delivery_method_selector_title = 2131362726;
    public static final int delivery_method_selector_toolbar = 2131362727;
    public static final int deltaRelative = 2131362728;
    public static final int dependency_ordering = 2131362729;

    public static final int desc_erro_ja_existe = 2131362730;
    public static final int desc_erro_mobile = 2131362731;
    public static final int desc_existe = 2131362732;
    /**
     * These two names take 2131362733 and 2131362734, just before design_bottom_sheet =
     * 2131362735.
     */
    public static final int description_second_text_view;
    public static final int description_text_view;

    public static final int design_bottom_sheet = 2131362735;
    public static final int design_menu_item_action_area = 2131362736;
    public static final int design_menu_item_action_area_stub = 2131362737;
    public static final int design_menu_item_text = 2131362738;
    public static final int design_navigation_view = 2131362739;

    /**
     * Fourteen names before detailed_invoice_toolbar = 2131362763 hold no number. Their slots
     * still count, which is why the numbered ones in between jump by more than one.
     */
    public static final int detail_back;
    public static final int detail_claro_app_action_button;
    public static final int detail_claro_app_close;
    public static final int detail_claro_app_description;
    public static final int detail_claro_app_name;
    public static final int detail_claro_app_title;
    public static final int detail_di_home_banner;
    public static final int detail_row_receivable_shimmer_image_view = 2131362747;
    public static final int detail_tv_subtotal;
    public static final int detail_view_pager_information;
    public static final int detailed_device_permissions_onboarding_title;
    public static final int detailed_device_permissions_toolbar = 2131362751;
    public static final int detailed_invoice_action_button;
    public static final int detailed_invoice_label_title_shortcuts = 2131362753;
    public static final int detailed_invoice_loading;
    public static final int detailed_invoice_recycler_container;
    public static final int detailed_invoice_see_invoice;
    public static final int detailed_invoice_share_invoice;
    public static final int detailed_invoice_show_more;
    public static final int detailed_invoice_show_more_icon;
    public static final int detailed_invoice_show_more_layout;
    public static final int detailed_invoice_sub_title;
    public static final int detailed_invoice_title;
    public static final int detailed_invoice_toolbar = 2131362763;
    /**
     * Each permission row is declared as layout, switch, text, title, with its divisor placed
     * before it. The switch has no number but keeps its slot, so text = layout + 2 (2131362764 →
     * 2131362766). The login, phone_info and sms rows have no switch field, so their text = layout
     * + 1 (2131362785 → 2131362786).
     */
    public static final int device_permissions_auto_start_layout = 2131362764;
    public static final int device_permissions_auto_start_switch;
    public static final int device_permissions_auto_start_text = 2131362766;
    public static final int device_permissions_auto_start_title = 2131362767;
    public static final int device_permissions_background_permission_layout = 2131362768;
    public static final int device_permissions_background_permission_switch;
    public static final int device_permissions_background_permission_text = 2131362770;
    public static final int device_permissions_background_permission_text_divisor = 2131362771;
    public static final int device_permissions_background_permission_title = 2131362772;
    public static final int device_permissions_camera_divisor = 2131362773;
    public static final int device_permissions_camera_layout = 2131362774;
    public static final int device_permissions_camera_switch;
    public static final int device_permissions_camera_text = 2131362776;
    public static final int device_permissions_camera_title = 2131362777;
    public static final int device_permissions_dma_private_data_divisor = 2131362778;
    public static final int device_permissions_dma_private_data_layout = 2131362779;
    public static final int device_permissions_dma_private_data_switch;
    public static final int device_permissions_dma_private_data_text = 2131362781;
    public static final int device_permissions_dma_private_data_title = 2131362782;
    public static final int device_permissions_header = 2131362783;
    public static final int device_permissions_login_divisor = 2131362784;
    public static final int device_permissions_login_layout = 2131362785;
    public static final int device_permissions_login_text = 2131362786;
    public static final int device_permissions_login_title = 2131362787;
    /**
     * The onboarding button takes the slot between login_title = 2131362787 and phone_call_divisor
     * = 2131362789.
     */
    public static final int device_permissions_onboarding_button;
    public static final int device_permissions_phone_call_divisor = 2131362789;
    public static final int device_permissions_phone_call_layout = 2131362790;
    public static final int device_permissions_phone_call_switch;
    public static final int device_permissions_phone_call_text = 2131362792;
    public static final int device_permissions_phone_call_title = 2131362793;
    public static final int device_permissions_phone_info_layout = 2131362794;
    public static final int device_permissions_phone_info_text = 2131362795;
    public static final int device_permissions_phone_info_title = 2131362796;
    public static final int device_permissions_phone_location_divisor = 2131362797;
    public static final int device_permissions_phone_location_layout = 2131362798;
    public static final int device_permissions_phone_location_switch;
    public static final int device_permissions_phone_location_text = 2131362800;
    public static final int device_permissions_phone_location_title = 2131362801;
    public static final int device_permissions_phone_overlay_divisor = 2131362802;
    public static final int device_permissions_phone_overlay_layout = 2131362803;
    public static final int device_permissions_phone_overlay_switch;
    public static final int device_permissions_phone_overlay_text = 2131362805;
    public static final int device_permissions_phone_overlay_title = 2131362806;
    public static final int device_permissions_phone_state_divisor = 2131362807;
    public static final int device_permissions_phone_state_layout = 2131362808;
    public static final int device_permissions_phone_state_switch;
    public static final int device_permissions_phone_state_text = 2131362810;
    public static final int device_permissions_phone_state_title = 2131362811;
    public static final int device_permissions_phone_storage_divisor = 2131362812;
    public static final int device_permissions_phone_storage_layout = 2131362813;
    public static final int device_permissions_phone_storage_switch;
    public static final int device_permissions_phone_storage_text = 2131362815;
    public static final int device_permissions_phone_storage_title = 2131362816;
    public static final int device_permissions_scroll = 2131362817;
    /**
     * see_more sits between scroll = 2131362817 and sms_divisor = 2131362819. sub_title and the
     * next field take the two slots 2131362823 and 2131362824.
     */
    public static final int device_permissions_see_more;
    public static final int device_permissions_sms_divisor = 2131362819;
    public static final int device_permissions_sms_layout = 2131362820;
    public static final int device_permissions_sms_text = 2131362821;
    public static final int device_permissions_sms_title = 2131362822;
    public static final int device_permissions_sub_title;
    public static final int device_permissions_xiaomi_permissions;
    public static final int device_permissions_xiaomi_permissions_divisor = 2131362825;

    public static final int dia = 2131362826;
    /**
     * dialogCloseButton = 2131362827 comes before dialog_accept_button = 2131362828 because 'C'
     * sorts before '_'.
     */
    public static final int dialogCloseButton = 2131362827;
    public static final int dialog_accept_button = 2131362828;
    /**
     * The bottom-sheet fields without a number alternate with numbered ones. Every number still
     * equals the previous number plus the count of fields in between, plus one: 2131362828 + 3 + 1
     * = 2131362832.
     */
    public static final int dialog_bottom_sheet_confirm_button;
    public static final int dialog_bottom_sheet_confirm_button_ultrarescue;
    public static final int dialog_bottom_sheet_description;
    public static final int dialog_bottom_sheet_description_next = 2131362832;
    public static final int dialog_bottom_sheet_regulation_check_box;
    public static final int dialog_bottom_sheet_regulation_check_box_ultrarescue;
    public static final int dialog_bottom_sheet_regulation_text;
    public static final int dialog_bottom_sheet_regulation_text_ultrarescue;
    public static final int dialog_bottom_sheet_self_service_arrow = 2131362837;
    public static final int dialog_bottom_sheet_self_service_bar = 2131362838;
    public static final int dialog_bottom_sheet_self_service_call = 2131362839;
    public static final int dialog_bottom_sheet_self_service_image_phone = 2131362840;
    public static final int dialog_bottom_sheet_self_service_info_bottom = 2131362841;
    public static final int dialog_bottom_sheet_self_service_info_top = 2131362842;
    public static final int dialog_bottom_sheet_self_service_layout;
    public static final int dialog_bottom_sheet_self_service_phone;
    public static final int dialog_bottom_sheet_self_service_subtitle = 2131362845;
    public static final int dialog_bottom_sheet_self_service_title = 2131362846;
    public static final int dialog_bottom_sheet_special_term_check_box;
    public static final int dialog_bottom_sheet_special_term_check_box_ultrarescue;
    public static final int dialog_bottom_sheet_special_term_text;
    public static final int dialog_bottom_sheet_special_term_text_ultrarescue;
    public static final int dialog_button = 2131362851;
    public static final int dialog_button_confirmation_cancel_data_consent = 2131362852;
    public static final int dialog_claro_token_cod_verify_body = 2131362853;
    public static final int dialog_claro_token_cod_verify_close_frame;
    public static final int dialog_claro_token_cod_verify_close_x = 2131362855;
    public static final int dialog_claro_token_cod_verify_edit_text = 2131362856;
    public static final int dialog_claro_token_cod_verify_horizontal_line = 2131362857;
    public static final int dialog_claro_token_cod_verify_input_text = 2131362858;
    public static final int dialog_claro_token_cod_verify_input_text_container = 2131362859;
    public static final int dialog_claro_token_cod_verify_input_text_shimmer = 2131362860;
    public static final int dialog_claro_token_cod_verify_not_received = 2131362861;
    public static final int dialog_claro_token_cod_verify_number = 2131362862;
    public static final int dialog_claro_token_cod_verify_title = 2131362863;
    public static final int dialog_claro_token_didnt_receive_cod_body_first = 2131362864;
    public static final int dialog_claro_token_didnt_receive_cod_body_second = 2131362865;
    public static final int dialog_claro_token_didnt_receive_cod_close_frame = 2131362866;
    public static final int dialog_claro_token_didnt_receive_cod_close_x = 2131362867;
    public static final int dialog_claro_token_didnt_receive_cod_horizontal_line = 2131362868;
    public static final int dialog_claro_token_didnt_receive_cod_title = 2131362869;
    public static final int dialog_claro_token_option_body = 2131362870;
    public static final int dialog_claro_token_option_close_frame = 2131362871;
    public static final int dialog_claro_token_option_close_x = 2131362872;
    public static final int dialog_claro_token_option_horizontal_line = 2131362873;
    public static final int dialog_claro_token_option_title = 2131362874;
    public static final int dialog_close_button = 2131362875;
    public static final int dialog_close_protocol_button = 2131362876;
    public static final int dialog_confirm_button;
    public static final int dialog_deny_button = 2131362878;
    public static final int dialog_description;
    public static final int dialog_error_body;
    public static final int dialog_error_image = 2131362881;
    public static final int dialog_error_primary_button;
    public static final int dialog_error_secondary_button;
    public static final int dialog_error_title;
    public static final int dialog_external_link = 2131362885;
    public static final int dialog_fingerprint_hint = 2131362886;
    public static final int dialog_fingerprint_icon = 2131362887;
    public static final int dialog_fingerprint_title = 2131362888;
    public static final int dialog_redirect_title;
    public static final int dialog_send_protocol_body = 2131362890;
    public static final int dialog_send_protocol_card_view = 2131362891;
    public static final int dialog_send_protocol_close_frame = 2131362892;
    public static final int dialog_send_protocol_title = 2131362893;
    public static final int dialog_send_protocol_verify_close_x = 2131362894;
    public static final int dialog_send_protocol_verify_horizontal_line = 2131362895;
    
    /**
     * The next two fields take 2131362897 and 2131362898, before dialog_subtitle = 2131362899.
     */
    public static final int dialog_show_claro_token_didnt_receive_cod_button_resend = 2131362896;
    public static final int dialog_show_claro_token_option_make_after;
    public static final int dialog_show_claro_token_option_make_claro_token;
    
    public static final int dialog_subtitle = 2131362899;
    public static final int dialog_subtitle_schedule = 2131362900;
    public static final int dialog_title;
    public static final int dialog_title_schedule = 2131362902;
    /**
     * These four slots, 2131362903 to 2131362906, sit before diasemana = 2131362907.
     */
    public static final int dialog_two_factor_cancel_button;
    public static final int dialog_two_factor_confirm_button;
    public static final int dialog_two_factor_description;
    public static final int dialog_two_factor_title;

    public static final int diasemana = 2131362907;
    public static final int did_you_know_card;
    public static final int did_you_know_description = 2131362909;
    public static final int did_you_know_icon = 2131362910;
    public static final int did_you_know_title = 2131362911;
    public static final int dimensions = 2131362912;
    public static final int direct = 2131362913;
    public static final int disableHome = 2131362914;
    public static final int disablePostScroll = 2131362915;
    public static final int disableScroll = 2131362916;

    public static final int disjoint = 2131362917;
    public static final int divider;
    public static final int divider_email = 2131362919;
    public static final int divider_line = 2131362920;

    public static final int dma_capture_base_activity_button = 2131362921;
    public static final int dma_capture_base_activity_surface_view = 2131362922;

    /**
     * The back button and check question take 2131362923 and 2131362924. proceed_button takes
     * 2131362930, before dragDown = 2131362931.
     */
    public static final int double_payment_back_button;
    public static final int double_payment_check_question;
    public static final int double_payment_check_scroll = 2131362925;
    public static final int double_payment_check_sub_title = 2131362926;
    public static final int double_payment_check_text = 2131362927;
    public static final int double_payment_check_title = 2131362928;
    public static final int double_payment_check_toolbar = 2131362929;
    public static final int double_payment_proceed_button;
    public static final int dragDown = 2131362931;
    public static final int dragEnd = 2131362932;
    public static final int dragLeft = 2131362933;
    public static final int dragRight = 2131362934;
    public static final int dragStart = 2131362935;
    public static final int dragUp = 2131362936;
    public static final int drop = 2131362937;
    public static final int dropdown_menu = 2131362938;
    /**
     * The three dynamic_ fields fill 2131362939 to 2131362941, before easeIn = 2131362942.
     */
    public static final int dynamic_button;
    public static final int dynamic_message;
    public static final int dynamic_title;

    public static final int easeIn = 2131362942;
    public static final int easeInOut = 2131362943;
    public static final int easeOut = 2131362944;
    public static final int easter_egg_dialog_button;
    public static final int easter_egg_dialog_image = 2131362946;
    public static final int easter_egg_dialog_main_content = 2131362947;
    public static final int easter_egg_dialog_text_title = 2131362948;
    public static final int editTextDialogUserInput = 2131362949;
    public static final int edit_query = 2131362950;
    public static final int edit_text_email_address_field;
    public static final int elastic = 2131362952;
    public static final int email_code_validation_accept = 2131362953;
    public static final int email_code_validation_input_layout = 2131362954;
    public static final int email_code_validation_resend = 2131362955;
    public static final int email_code_validation_sub_title = 2131362956;
    public static final int email_code_validation_title = 2131362957;

    public static final int email_edit_text;
    /**
     * In ASCII order, end sorts before endCallButton and endToStart, and those sort before
     * end_padder. So 2131362959, 2131362960, 2131362961 and 2131362962 follow that order.
     */
    public static final int end = 2131362959;
    public static final int endCallButton = 2131362960;
    public static final int endToStart = 2131362961;
    public static final int end_padder = 2131362962;
    public static final int enterAlways = 2131362963;
    public static final int enterAlwaysCollapsed = 2131362964;
    public static final int exclusive_attendance_text_view = 2131362965;
    
    public static final int exitUntilCollapsed = 2131362966;
    /**
     * The exo_ block is fully numbered and has no gaps. It holds 49 fields from 2131362967 to
     * 2131363015, since 2131363015 − 2131362967 + 1 = 49.
     */
    public static final int exo_ad_overlay = 2131362967;
    public static final int exo_artwork = 2131362968;
    public static final int exo_audio_track = 2131362969;
    public static final int exo_basic_controls = 2131362970;
    public static final int exo_bottom_bar = 2131362971;
    public static final int exo_buffering = 2131362972;
    public static final int exo_center_controls = 2131362973;
    public static final int exo_check = 2131362974;
    public static final int exo_content_frame = 2131362975;
    public static final int exo_controller = 2131362976;
    public static final int exo_controller_placeholder = 2131362977;
    public static final int exo_controls_background = 2131362978;
    public static final int exo_duration = 2131362979;
    public static final int exo_error_message = 2131362980;
    public static final int exo_extra_controls = 2131362981;
    public static final int exo_extra_controls_scroll_view = 2131362982;
    public static final int exo_ffwd = 2131362983;
    public static final int exo_ffwd_with_amount = 2131362984;
    public static final int exo_fullscreen = 2131362985;
    public static final int exo_icon = 2131362986;
    public static final int exo_main_text = 2131362987;
    public static final int exo_minimal_controls = 2131362988;
    public static final int exo_minimal_fullscreen = 2131362989;
    public static final int exo_next = 2131362990;
    public static final int exo_overflow_hide = 2131362991;
    public static final int exo_overflow_show = 2131362992;
    public static final int exo_overlay = 2131362993;
    public static final int exo_pause = 2131362994;
    public static final int exo_play = 2131362995;
    public static final int exo_play_pause = 2131362996;
    public static final int exo_playback_speed = 2131362997;
    public static final int exo_position = 2131362998;
    public static final int exo_prev = 2131362999;
    public static final int exo_progress = 2131363000;
    public static final int exo_progress_placeholder = 2131363001;
    public static final int exo_repeat_toggle = 2131363002;
    public static final int exo_rew = 2131363003;
    public static final int exo_rew_with_amount = 2131363004;
    public static final int exo_settings = 2131363005;
    public static final int exo_settings_listview = 2131363006;
    public static final int exo_shuffle = 2131363007;
    public static final int exo_shutter = 2131363008;
    public static final int exo_sub_text = 2131363009;
    public static final int exo_subtitle = 2131363010;
    public static final int exo_subtitles = 2131363011;
    public static final int exo_text = 2131363012;
    public static final int exo_time = 2131363013;
    public static final int exo_track_selection_view = 2131363014;
    public static final int exo_vr = 2131363015;
    
    public static final int expand_activities_button = 2131363016;
    public static final int expanded_menu = 2131363017;
    /**
     * The first three chooser fields take 2131363018 to 2131363020, before
     * expiration_date_chooser_loading = 2131363021.
     */
    public static final int expiration_date_chooser_button;
    public static final int expiration_date_chooser_grid_view;
    public static final int expiration_date_chooser_layout;
    public static final int expiration_date_chooser_loading = 2131363021;
    public static final int expiration_date_chooser_text_subtitle;
    public static final int expiration_date_chooser_text_title = 2131363023;
    public static final int expiration_date_chooser_toolbar = 2131363024;
    /**
     * The sequence puts this last slot at 2131363025. That is still below Integer.MAX_VALUE
     * (2147483647), so every id in the class stays a positive int.
     */
    public static final int expiration_date_confirmation_accept;

    public static final int expiration_date_confirmation_layout;

    public static final int expiration_date_confirmation_loading;

    /**
     * Each initialized constant copies the matching R.id value when this class is initialized. The
     * name on the right must exist in the generated R class. Renaming or deleting that android:id
     * in the layout XML therefore breaks compilation here, rather than failing quietly at lookup
     * time.
     */
    public static final int expiration_date_confirmation_image = R.id.expiration_date_confirmation_image;

    /**
     * The resource build assigns these integers, and they can change from one build to the next.
     * Use them only inside the running process to find views, and never store them or send them
     * elsewhere.
     */
    public static final int expiration_date_confirmation_sub_title = R.id.expiration_date_confirmation_sub_title;

    public static final int expiration_date_confirmation_title = R.id.expiration_date_confirmation_title;

    public static final int expiration_date_confirmation_toolbar = R.id.expiration_date_confirmation_toolbar;

    /**
     * A lookup with one of these IDs only succeeds on a view hierarchy that contains that view.
     * findViewById returns null when the ID is absent, so using one screen's constant on another
     * screen's hierarchy gives null rather than an exception.
     */
    public static final int expiration_date_fragment = R.id.expiration_date_fragment;

    public static final int expiration_date_loading;

    public static final int expiration_date_protocol_card_title;

    public static final int expiration_date_protocol_date;

    public static final int expiration_date_protocol_label = R.id.expiration_date_protocol_label;

    public static final int expiration_date_protocol_number;

    public static final int expiration_date_protocol_share_button;

    public static final int expiration_date_protocol_title = R.id.expiration_date_protocol_title;

    public static final int expiration_day_item = R.id.expiration_day_item;

    public static final int extract_datail_toolbar;

    public static final int extract_toolbar;

    public static final int extremely_helpful = R.id.extremely_helpful;

    public static final int extremely_unhelpful = R.id.extremely_unhelpful;

    public static final int fade = R.id.fade;

    public static final int faq_error_root;

    public static final int faq_list;

    public static final int faq_redeem_points;

    public static final int faq_redeem_title = R.id.faq_redeem_title;

    public static final int faq_title;

    public static final int faq_toolbar;

    public static final int faq_try_again_button;

    public static final int fast_acces_text_updated_title = R.id.fast_acces_text_updated_title;

    public static final int fast_access_cards_recyclerview = R.id.fast_access_cards_recyclerview;

    public static final int fast_access_cards_updated_recyclerview = R.id.fast_access_cards_updated_recyclerview;

    public static final int fast_access_constraint_insert_screen_layout = R.id.fast_access_constraint_insert_screen_layout;

    public static final int fast_access_icon_arrow_down = R.id.fast_access_icon_arrow_down;

    public static final int fast_access_see_more_icon = R.id.fast_access_see_more_icon;

    public static final int fast_access_text_fragment_check_user_doc = R.id.fast_access_text_fragment_check_user_doc;

    public static final int fast_access_text_link = R.id.fast_access_text_link;

    public static final int fetch_reason_error_button;

    public static final int fetch_reason_error_layout = R.id.fetch_reason_error_layout;

    public static final int fetch_reason_error_title = R.id.fetch_reason_error_title;

    public static final int fill = R.id.fill;

    public static final int fill_horizontal = R.id.fill_horizontal;

    public static final int fill_name_in_the_list_continue_button;

    public static final int fill_name_in_the_list_count;

    public static final int fill_name_in_the_list_edit_text;

    public static final int fill_name_in_the_list_invalid_name_parent;

    public static final int fill_name_in_the_list_text_input = R.id.fill_name_in_the_list_text_input;

    public static final int fill_name_in_the_list_title;

    public static final int fill_name_in_the_list_toolbar;

    public static final int fill_name_on_list_pager;

    public static final int fill_vertical = R.id.fill_vertical;

    public static final int filled = R.id.filled;

    public static final int filter_method_all;

    public static final int filter_method_credit;

    public static final int filter_method_debit;

    public static final int filter_method_last_12_month;

    public static final int filter_method_last_24_month;

    public static final int filter_method_last_3_month;

    public static final int filter_method_last_6_month;

    public static final int filter_method_last_month;

    public static final int fingerprint_container = R.id.fingerprint_container;

    public static final int fingerprint_description = R.id.fingerprint_description;

    public static final int fingerprint_error = R.id.fingerprint_error;

    public static final int fingerprint_icon = R.id.fingerprint_icon;

    public static final int fingerprint_permission_activate = R.id.fingerprint_permission_activate;

    public static final int fingerprint_permission_activate_later = R.id.fingerprint_permission_activate_later;

    public static final int fingerprint_permission_image = R.id.fingerprint_permission_image;

    public static final int fingerprint_permission_layout_buttons = R.id.fingerprint_permission_layout_buttons;

    public static final int fingerprint_permission_root = R.id.fingerprint_permission_root;

    public static final int fingerprint_permission_sub_title = R.id.fingerprint_permission_sub_title;

    public static final int fingerprint_permission_title = R.id.fingerprint_permission_title;

    public static final int fingerprint_permission_toolbar = R.id.fingerprint_permission_toolbar;

    public static final int fingerprint_subtitle = R.id.fingerprint_subtitle;

    public static final int finish_mode = R.id.finish_mode;

    public static final int fit = R.id.fit;

    public static final int fitToContents = R.id.fitToContents;

    public static final int five_steps_layout = R.id.five_steps_layout;

    public static final int five_steps_loading_layout = R.id.five_steps_loading_layout;

    public static final int fixed = R.id.fixed;

    public static final int fixed_height = R.id.fixed_height;

    public static final int fixed_width = R.id.fixed_width;

    public static final int flip = R.id.flip;

    public static final int floating = R.id.floating;

    public static final int followup_question_text = R.id.followup_question_text;

    public static final int for_you_screen_recycler = R.id.for_you_screen_recycler;

    public static final int forever = R.id.forever;

    /**
     * Java names and resource IDs are case-sensitive and must match the XML ID exactly. This
     * field, with the capital U, and form_receipt_update_number_button further down are two
     * separate IDs and are not interchangeable.
     */
    public static final int form_receipt_Update_number_title = R.id.form_receipt_Update_number_title;

    public static final int form_receipt_cancel_button = R.id.form_receipt_cancel_button;

    public static final int form_receipt_confirm_button = R.id.form_receipt_confirm_button;

    public static final int form_receipt_continue_button = R.id.form_receipt_continue_button;

    public static final int form_receipt_loading = R.id.form_receipt_loading;

    public static final int form_receipt_receive_number_button = R.id.form_receipt_receive_number_button;

    public static final int form_receipt_return_button = R.id.form_receipt_return_button;

    public static final int form_receipt_shimmer = R.id.form_receipt_shimmer;

    public static final int form_receipt_shimmer_container = R.id.form_receipt_shimmer_container;

    public static final int form_receipt_title = R.id.form_receipt_title;

    public static final int form_receipt_toolbar = R.id.form_receipt_toolbar;

    public static final int form_receipt_update_number_button = R.id.form_receipt_update_number_button;

    public static final int form_update_email_view_flipper;

    public static final int form_update_view_flipper = R.id.form_update_view_flipper;

    public static final int four_steps_layout = R.id.four_steps_layout;

    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

    public static final int fragment_data_consent = R.id.fragment_data_consent;

    public static final int fragment_dialog_no_location_access_cancel = R.id.fragment_dialog_no_location_access_cancel;

    public static final int fragment_dialog_no_location_access_enable = R.id.fragment_dialog_no_location_access_enable;

    public static final int fragment_dialog_no_location_access_text = R.id.fragment_dialog_no_location_access_text;

    public static final int fragment_dialog_no_location_access_text_wrapper = R.id.fragment_dialog_no_location_access_text_wrapper;

    public static final int fragment_dialog_no_location_access_title = R.id.fragment_dialog_no_location_access_title;

    public static final int fragment_dialog_no_location_access_title_wrapper = R.id.fragment_dialog_no_location_access_title_wrapper;

    public static final int fragment_dialog_no_location_horizontal_line = R.id.fragment_dialog_no_location_horizontal_line;

    public static final int fragment_dialog_no_location_vertical_line = R.id.fragment_dialog_no_location_vertical_line;

    public static final int fragment_edit_address_edittext_address = R.id.fragment_edit_address_edittext_address;

    public static final int fragment_edit_address_edittext_number = R.id.fragment_edit_address_edittext_number;

    public static final int fragment_edit_address_root = R.id.fragment_edit_address_root;

    public static final int fragment_edit_address_send_location = R.id.fragment_edit_address_send_location;

    public static final int fragment_edit_address_textview_number = R.id.fragment_edit_address_textview_number;

    public static final int fragment_edit_address_textview_street = R.id.fragment_edit_address_textview_street;

    public static final int fragment_invoice_error_icon = R.id.fragment_invoice_error_icon;

    public static final int fragment_protocol_layout = R.id.fragment_protocol_layout;

    public static final int fragment_success_data_consent = R.id.fragment_success_data_consent;

    public static final int fragment_support_error_icon = R.id.fragment_support_error_icon;

    public static final int frameLayout = R.id.frameLayout;

    public static final int frame_layout_base_claro_token_component = R.id.frame_layout_base_claro_token_component;

    public static final int franchise_consumed = R.id.franchise_consumed;

    public static final int franchise_consuming = R.id.franchise_consuming;

    public static final int franchise_remaining = R.id.franchise_remaining;

    public static final int full_screen_bottom_sheet_dialog_amount = R.id.full_screen_bottom_sheet_dialog_amount;

    public static final int full_screen_bottom_sheet_dialog_button = R.id.full_screen_bottom_sheet_dialog_button;

    public static final int full_screen_bottom_sheet_dialog_close_icon = R.id.full_screen_bottom_sheet_dialog_close_icon;

    public static final int full_screen_bottom_sheet_dialog_date = R.id.full_screen_bottom_sheet_dialog_date;

    public static final int full_screen_bottom_sheet_dialog_duration = R.id.full_screen_bottom_sheet_dialog_duration;

    public static final int full_screen_bottom_sheet_dialog_icon = R.id.full_screen_bottom_sheet_dialog_icon;

    public static final int full_screen_bottom_sheet_dialog_layout = R.id.full_screen_bottom_sheet_dialog_layout;

    public static final int full_screen_bottom_sheet_dialog_local = R.id.full_screen_bottom_sheet_dialog_local;

    public static final int full_screen_bottom_sheet_dialog_number = R.id.full_screen_bottom_sheet_dialog_number;

    public static final int full_screen_bottom_sheet_dialog_text = R.id.full_screen_bottom_sheet_dialog_text;

    public static final int full_screen_bottom_sheet_dialog_title = R.id.full_screen_bottom_sheet_dialog_title;

    public static final int generating_code_pix;

    public static final int generic_error_bottom_sheet = R.id.generic_error_bottom_sheet;

    public static final int generic_error_bottom_sheet_btn;

    public static final int generic_error_bottom_sheet_button;

    public static final int generic_error_bottom_sheet_second_button;

    public static final int generic_error_icon = R.id.generic_error_icon;

    public static final int generic_error_main_message;

    public static final int generic_error_main_message_title;

    public static final int generic_error_message_text;

    public static final int generic_error_parent = R.id.generic_error_parent;

    public static final int generic_error_secondary_message;

    public static final int generic_error_secondary_message_desc;

    public static final int generic_error_technical_problem_text = R.id.generic_error_technical_problem_text;

    public static final int ghost_view = R.id.ghost_view;

    public static final int ghost_view_holder = R.id.ghost_view_holder;

    public static final int give_us_a_review_landmine_button = R.id.give_us_a_review_landmine_button;

    public static final int give_us_a_review_landmine_main_layout = R.id.give_us_a_review_landmine_main_layout;

    /**
     * The numeric suffix is part of the name, not an index. The build places no order on these
     * values, so one ID cannot be derived from another by adding to it. Refer to each one by name,
     * as with include_info_1 to include_info_3 and guideline and guideline2.
     */
    public static final int give_us_a_review_landmine_text_1 = R.id.give_us_a_review_landmine_text_1;

    public static final int give_us_a_review_landmine_text_2 = R.id.give_us_a_review_landmine_text_2;

    public static final int gl_offer_separator;

    public static final int gl_offer_separator_mobile = R.id.gl_offer_separator_mobile;

    public static final int gl_offer_separator_portability = R.id.gl_offer_separator_portability;

    public static final int gone = R.id.gone;

    public static final int graph = R.id.graph;

    public static final int graph_wrap = R.id.graph_wrap;

    public static final int grey_square_consumed = R.id.grey_square_consumed;

    public static final int group_divider = R.id.group_divider;

    public static final int grouping = R.id.grouping;

    public static final int groups = R.id.groups;

    public static final int guide_line_left = R.id.guide_line_left;

    public static final int guide_line_right = R.id.guide_line_right;

    public static final int guideline = R.id.guideline;

    public static final int guideline2 = R.id.guideline2;

    public static final int hardware = R.id.hardware;

    public static final int header_sva_list;

    public static final int header_title = R.id.header_title;

    public static final int hideable = R.id.hideable;

    public static final int home = R.id.home;

    public static final int homeAsUp = R.id.homeAsUp;

    public static final int home_fragment = R.id.home_fragment;

    public static final int home_invoice_billet_option;

    public static final int home_invoice_carousel_item_month;

    public static final int home_invoice_carousel_item_value;

    public static final int home_invoice_credit_card_option;

    public static final int home_invoice_current_invoice_area;

    public static final int home_invoice_current_invoice_detail = R.id.home_invoice_current_invoice_detail;

    public static final int home_invoice_current_invoice_due_date_value;

    public static final int home_invoice_current_invoice_layout;

    public static final int home_invoice_current_invoice_layout_shimmer;

    public static final int home_invoice_current_invoice_scrollview;

    public static final int home_invoice_current_invoice_shimmer;

    public static final int home_invoice_current_invoice_status;

    public static final int home_invoice_current_invoice_status_icon;

    public static final int home_invoice_current_invoice_title;

    public static final int home_invoice_current_invoice_value;

    public static final int home_invoice_cycle_date;

    public static final int home_invoice_history_item_arrow = R.id.home_invoice_history_item_arrow;

    public static final int home_invoice_history_item_icon = R.id.home_invoice_history_item_icon;

    public static final int home_invoice_history_item_layout;

    public static final int home_invoice_history_item_month = R.id.home_invoice_history_item_month;

    public static final int home_invoice_history_item_value = R.id.home_invoice_history_item_value;

    public static final int home_invoice_history_item_value_divisor = R.id.home_invoice_history_item_value_divisor;

    public static final int home_invoice_history_show_more = R.id.home_invoice_history_show_more;

    public static final int home_invoice_history_show_more_icon = R.id.home_invoice_history_show_more_icon;

    public static final int home_invoice_history_show_more_layout = R.id.home_invoice_history_show_more_layout;

    public static final int home_invoice_invoice_summary;

    public static final int home_invoice_no_invoice_card;

    public static final int home_invoice_no_invoice_label_shortcut = R.id.home_invoice_no_invoice_label_shortcut;

    public static final int home_invoice_no_invoice_settings_option;

    public static final int home_invoice_payment_history_error = R.id.home_invoice_payment_history_error;

    public static final int home_invoice_payment_history_error_label = R.id.home_invoice_payment_history_error_label;

    public static final int home_invoice_payment_history_error_reload;

    public static final int home_invoice_pix_error_icon = R.id.home_invoice_pix_error_icon;

    public static final int home_invoice_pix_error_layout;

    public static final int home_invoice_pix_error_message = R.id.home_invoice_pix_error_message;

    public static final int home_invoice_pix_error_message_reload;

    public static final int home_invoice_pix_option;

    public static final int home_invoice_pix_option_shimmer;

    public static final int home_invoice_promise_alert_text;

    public static final int home_invoice_promise_button;

    public static final int home_invoice_recycler_select_option;

    public static final int home_invoice_renegotiation_button;

    public static final int home_invoice_select_option = R.id.home_invoice_select_option;

    public static final int home_invoice_settings_option;

    public static final int home_invoice_shortcuts_container = R.id.home_invoice_shortcuts_container;

    public static final int home_invoice_show_modal_research;

    public static final int home_invoice_title = R.id.home_invoice_title;

    public static final int home_invoice_tooltip_container;

    public static final int home_invoice_top_layout;

    public static final int home_invoice_top_layout_content = R.id.home_invoice_top_layout_content;

    public static final int home_invoice_top_layout_error;

    public static final int home_invoice_top_layout_success;

    public static final int home_invoice_whats_alert_text;

    public static final int home_layout = R.id.home_layout;

    public static final int home_loading;

    public static final int home_settings_card_layout;

    public static final int home_settings_header = R.id.home_settings_header;

    public static final int home_settings_loading = R.id.home_settings_loading;

    public static final int home_support_appBar;

    public static final int home_support_collapsing_toolbar = R.id.home_support_collapsing_toolbar;

    public static final int home_support_loading = R.id.home_support_loading;

    public static final int home_support_tabs;

    public static final int home_support_title = R.id.home_support_title;

    public static final int home_support_toolbar = R.id.home_support_toolbar;

    public static final int home_support_viewpager;

    public static final int honorRequest = R.id.honorRequest;

    public static final int horizontal = R.id.horizontal;

    public static final int hour_selector_item;

    public static final int hour_selector_recycler_view = R.id.hour_selector_recycler_view;

    public static final int how_to_use_details_loader;

    public static final int hub_app = R.id.hub_app;

    public static final int ic_alert = R.id.ic_alert;

    public static final int ic_item_alert;

    /**
     * Generic names such as icon, image and imageView come from the single shared R.id namespace,
     * so every layout that declares the same ID name gets the same integer. findViewById returns
     * the first match in a depth-first search. Search from the specific parent view, or a
     * same-named view from another part of the hierarchy may come back instead.
     */
    public static final int icon = R.id.icon;

    public static final int icon_app = R.id.icon_app;

    public static final int icon_blocked;

    public static final int icon_card_promotion_detail = R.id.icon_card_promotion_detail;

    public static final int icon_close_card_my_subscriptions;

    public static final int icon_decoder_message = R.id.icon_decoder_message;

    public static final int icon_email = R.id.icon_email;

    public static final int icon_group = R.id.icon_group;

    public static final int icon_image_view = R.id.icon_image_view;

    public static final int icon_item_invoice;

    public static final int icon_only = R.id.icon_only;

    public static final int icon_spinner;

    public static final int icon_view = R.id.icon_view;

    public static final int ifRoom = R.id.ifRoom;

    public static final int ignore = R.id.ignore;

    public static final int ignoreRequest = R.id.ignoreRequest;

    /**
     * The same rule applies to image, image_view, imageView and icon_view. They are four different
     * IDs, so a lookup written for one of them will not find a view declared with another.
     */
    public static final int image = R.id.image;

    public static final int imageView = R.id.imageView;

    public static final int imageView2 = R.id.imageView2;

    public static final int imageViewIcon = R.id.imageViewIcon;

    public static final int imageView_checked = R.id.imageView_checked;

    public static final int imageView_exit = R.id.imageView_exit;

    public static final int imageView_information_error = R.id.imageView_information_error;

    public static final int image_content_root = R.id.image_content_root;

    public static final int image_detail;

    public static final int image_first_service = R.id.image_first_service;

    public static final int image_loader = R.id.image_loader;

    public static final int image_logo_signature;

    public static final int image_logotype;

    public static final int image_root = R.id.image_root;

    public static final int image_second_service = R.id.image_second_service;

    public static final int image_third_service = R.id.image_third_service;

    public static final int image_view = R.id.image_view;

    public static final int image_view_address = R.id.image_view_address;

    public static final int image_view_alert = R.id.image_view_alert;

    public static final int image_view_calendar = R.id.image_view_calendar;

    public static final int image_view_clock = R.id.image_view_clock;

    public static final int image_view_close;

    public static final int image_view_logo;

    public static final int image_view_reason = R.id.image_view_reason;

    public static final int image_warning_icon = R.id.image_warning_icon;

    public static final int image_wifi_signal = R.id.image_wifi_signal;

    public static final int image_wifi_waiting_signal = R.id.image_wifi_waiting_signal;

    public static final int img_arrow = R.id.img_arrow;

    public static final int img_card_arrow;

    public static final int img_dashboard_card_title = R.id.img_dashboard_card_title;

    public static final int img_for_you;

    public static final int img_frameLayout_promotion = R.id.img_frameLayout_promotion;

    public static final int img_pix_fake;

    public static final int img_receipt_type = R.id.img_receipt_type;

    public static final int img_rsvp = R.id.img_rsvp;

    public static final int img_rsvp_home;

    public static final int img_span;

    public static final int img_status;

    public static final int img_status_rescue;

    public static final int include = R.id.include;

    public static final int includeEmpty;

    public static final int includeFail;

    public static final int include_available_auction = R.id.include_available_auction;

    public static final int include_btn_blocked = R.id.include_btn_blocked;

    public static final int include_checking_auction = R.id.include_checking_auction;

    public static final int include_finished_auction = R.id.include_finished_auction;

    public static final int include_info_1;

    public static final int include_info_2;

    public static final int include_info_3;

    public static final int include_loader = R.id.include_loader;

    public static final int include_product_1 = R.id.include_product_1;

    public static final int include_toolbar = R.id.include_toolbar;

    public static final int include_toolbar_transparent = R.id.include_toolbar_transparent;

    public static final int info = R.id.info;

    public static final int information_change_password_image = R.id.information_change_password_image;

    public static final int information_change_password_layout = R.id.information_change_password_layout;

    public static final int information_change_password_loading = R.id.information_change_password_loading;

    public static final int information_change_password_register_start;

    public static final int information_change_password_sub_title = R.id.information_change_password_sub_title;

    public static final int information_change_password_title = R.id.information_change_password_title;

    public static final int information_change_password_toolbar = R.id.information_change_password_toolbar;

    public static final int init = R.id.init;

    public static final int instaltion_paid_in_first_mounth;

    public static final int internal_card_pix = R.id.internal_card_pix;

    /**
     * Fields whose names match common layout words, such as gone, invisible, horizontal and fill,
     * are still plain view IDs here. Their values have no tie to the View visibility or gravity
     * constants of the same names and must not be passed where those are expected.
     */
    public static final int invisible = R.id.invisible;

    public static final int invoice_address_alert_button;

    public static final int invoice_address_alert_cancel_button;

    public static final int invoice_address_alert_icon = R.id.invoice_address_alert_icon;

    public static final int invoice_address_alert_scroll = R.id.invoice_address_alert_scroll;

    public static final int invoice_address_alert_text;

    public static final int invoice_address_alert_title = R.id.invoice_address_alert_title;

    public static final int invoice_address_alert_toolbar = R.id.invoice_address_alert_toolbar;

    public static final int invoice_address_back_office_alert_button;

    public static final int invoice_address_back_office_alert_icon = R.id.invoice_address_back_office_alert_icon;

    public static final int invoice_address_back_office_alert_scroll = R.id.invoice_address_back_office_alert_scroll;

    public static final int invoice_address_back_office_alert_second_text = R.id.invoice_address_back_office_alert_second_text;

    public static final int invoice_address_back_office_alert_text = R.id.invoice_address_back_office_alert_text;

    public static final int invoice_address_back_office_alert_title = R.id.invoice_address_back_office_alert_title;

    public static final int invoice_address_back_office_alert_toolbar = R.id.invoice_address_back_office_alert_toolbar;

    public static final int invoice_address_cep_search_button;

    public static final int invoice_address_cep_search_edit;

    public static final int invoice_address_cep_search_edit_layout;

    public static final int invoice_address_cep_search_error_info;

    public static final int invoice_address_cep_search_loading;

    public static final int invoice_address_cep_search_title = R.id.invoice_address_cep_search_title;

    public static final int invoice_address_cep_search_toolbar = R.id.invoice_address_cep_search_toolbar;

    public static final int invoice_address_confirmation_button;

    public static final int invoice_address_confirmation_cancel_button;

    public static final int invoice_address_confirmation_scroll = R.id.invoice_address_confirmation_scroll;

    public static final int invoice_address_confirmation_sub_title = R.id.invoice_address_confirmation_sub_title;

    public static final int invoice_address_confirmation_text;

    public static final int invoice_address_confirmation_title = R.id.invoice_address_confirmation_title;

    public static final int invoice_address_confirmation_toolbar = R.id.invoice_address_confirmation_toolbar;

    public static final int invoice_address_downsides_button;

    public static final int invoice_address_downsides_cancel_button;

    public static final int invoice_address_downsides_discount_divisor = R.id.invoice_address_downsides_discount_divisor;

    public static final int invoice_address_downsides_discount_icon = R.id.invoice_address_downsides_discount_icon;

    public static final int invoice_address_downsides_discount_layout = R.id.invoice_address_downsides_discount_layout;

    public static final int invoice_address_downsides_discount_text = R.id.invoice_address_downsides_discount_text;

    public static final int invoice_address_downsides_discount_title = R.id.invoice_address_downsides_discount_title;

    public static final int invoice_address_downsides_easiness_divisor = R.id.invoice_address_downsides_easiness_divisor;

    public static final int invoice_address_downsides_easiness_icon = R.id.invoice_address_downsides_easiness_icon;

    public static final int invoice_address_downsides_easiness_layout = R.id.invoice_address_downsides_easiness_layout;

    public static final int invoice_address_downsides_easiness_text = R.id.invoice_address_downsides_easiness_text;

    public static final int invoice_address_downsides_easiness_title = R.id.invoice_address_downsides_easiness_title;

    public static final int invoice_address_downsides_sub_title = R.id.invoice_address_downsides_sub_title;

    public static final int invoice_address_downsides_sustainable_divisor = R.id.invoice_address_downsides_sustainable_divisor;

    public static final int invoice_address_downsides_sustainable_icon = R.id.invoice_address_downsides_sustainable_icon;

    public static final int invoice_address_downsides_sustainable_layout = R.id.invoice_address_downsides_sustainable_layout;

    public static final int invoice_address_downsides_sustainable_text = R.id.invoice_address_downsides_sustainable_text;

    public static final int invoice_address_downsides_sustainable_title = R.id.invoice_address_downsides_sustainable_title;

    public static final int invoice_address_downsides_title = R.id.invoice_address_downsides_title;

    public static final int invoice_address_downsides_toolbar = R.id.invoice_address_downsides_toolbar;

    public static final int invoice_address_fragment_container = R.id.invoice_address_fragment_container;

    public static final int invoice_address_loading;

    public static final int invoice_address_register_additional_edit;

    public static final int invoice_address_register_additional_edit_layout;

    public static final int invoice_address_register_address_edit;

    public static final int invoice_address_register_address_edit_layout;

    public static final int invoice_address_register_button;

    public static final int invoice_address_register_cep_edit;

    public static final int invoice_address_register_cep_edit_layout;

    public static final int invoice_address_register_city_edit;

    public static final int invoice_address_register_city_edit_layout;

    public static final int invoice_address_register_layout = R.id.invoice_address_register_layout;

    public static final int invoice_address_register_loading = R.id.invoice_address_register_loading;

    public static final int invoice_address_register_neighborhood_edit;

    public static final int invoice_address_register_neighborhood_edit_layout;

    public static final int invoice_address_register_number_edit;

    public static final int invoice_address_register_number_edit_layout;

    public static final int invoice_address_register_scroll;

    public static final int invoice_address_register_state_edit;

    public static final int invoice_address_register_state_edit_layout;

    public static final int invoice_address_register_title = R.id.invoice_address_register_title;

    public static final int invoice_address_register_toolbar = R.id.invoice_address_register_toolbar;

    public static final int invoice_address_register_without_number_radio;

    public static final int invoice_address_search_button;

    public static final int invoice_address_search_edit;

    public static final int invoice_address_search_edit_app_bar = R.id.invoice_address_search_edit_app_bar;

    public static final int invoice_address_search_edit_collapsing_toolbar = R.id.invoice_address_search_edit_collapsing_toolbar;

    public static final int invoice_address_search_edit_layout;

    public static final int invoice_address_search_item;

    public static final int invoice_address_search_list;

    public static final int invoice_address_search_transparent_toolbar;

    public static final int invoice_address_selector_button;

    public static final int invoice_address_selector_button_open_address_info;

    public static final int invoice_address_selector_installation_address_divisor = R.id.invoice_address_selector_installation_address_divisor;

    public static final int invoice_address_selector_installation_address_option;
    public static final int invoice_address_selector_invoice_address_divisor;
    public static final int invoice_address_selector_invoice_address_option;
    public static final int invoice_address_selector_new_address_option;
    public static final int invoice_address_selector_radio_group;
    /**
     * Each constant that has an initializer is a compile-time constant, so the Java compiler
     * copies its value into every class that reads it. Changing a number here has no effect on
     * those classes until they are recompiled.
     */
    public static final int invoice_address_selector_title = 2131363442;
    public static final int invoice_address_selector_toolbar = 2131363443;
    public static final int invoice_arrow_items_button;
    /**
     * The three billet instruction texts take 2131363445 to 2131363447, and their three images
     * take 2131363448 to 2131363450. Text k and image k therefore differ by exactly 3, but only
     * while no constant is inserted between them.
     */
    public static final int invoice_code_billet_instructions_1 = 2131363445;
    public static final int invoice_code_billet_instructions_2 = 2131363446;
    public static final int invoice_code_billet_instructions_3 = 2131363447;
    public static final int invoice_code_billet_instructions_image_1 = 2131363448;
    public static final int invoice_code_billet_instructions_image_2 = 2131363449;
    public static final int invoice_code_billet_instructions_image_3 = 2131363450;
    public static final int invoice_code_billet_instructions_layout;
    public static final int invoice_code_button;
    /**
     * The gap from invoice_code_billet_instructions_1 (2131363445) to here (2131363453) is eight
     * lines and eight values. This confirms that position in the list, not the name, decides the
     * number.
     */
    public static final int invoice_code_card = 2131363453;
    public static final int invoice_code_card_code;
    public static final int invoice_code_card_code_button;
    public static final int invoice_code_card_code_icon = 2131363456;
    public static final int invoice_code_card_code_icon_description = 2131363457;
    public static final int invoice_code_image;
    public static final int invoice_code_info;
    public static final int invoice_code_instruction_title = 2131363460;
    /**
     * The five pix instruction texts take 2131363461 to 2131363465, and their images take
     * 2131363466 to 2131363470. Text k and image k differ by 5 here, not by 3 as in the billet
     * group, so no single offset covers both groups.
     */
    public static final int invoice_code_pix_instructions_1 = 2131363461;
    public static final int invoice_code_pix_instructions_2 = 2131363462;
    public static final int invoice_code_pix_instructions_3 = 2131363463;
    public static final int invoice_code_pix_instructions_4 = 2131363464;
    public static final int invoice_code_pix_instructions_5 = 2131363465;
    public static final int invoice_code_pix_instructions_image_1 = 2131363466;
    public static final int invoice_code_pix_instructions_image_2 = 2131363467;
    public static final int invoice_code_pix_instructions_image_3 = 2131363468;
    public static final int invoice_code_pix_instructions_image_4 = 2131363469;
    public static final int invoice_code_pix_instructions_image_5 = 2131363470;
    public static final int invoice_code_pix_instructions_layout;
    public static final int invoice_code_scroll = 2131363472;
    public static final int invoice_code_status;
    public static final int invoice_code_sub_title;
    public static final int invoice_code_title;
    public static final int invoice_code_toolbar = 2131363476;
    public static final int invoice_code_value;
    public static final int invoice_current_email_radio_button;
    /**
     * The numeric suffix is never used as an offset. The bar code error icon (2131363479) and
     * message (2131363480) are adjacent because of where they sit in the list.
     */
    public static final int invoice_detail_bar_code_error_icon = 2131363479;
    public static final int invoice_detail_bar_code_error_message = 2131363480;
    public static final int invoice_detail_bar_code_error_retry;
    public static final int invoice_detail_bar_code_expenses_list;
    public static final int invoice_detail_bar_code_expenses_title = 2131363483;
    public static final int invoice_detail_bar_code_invoice_items = 2131363484;
    public static final int invoice_detail_bar_code_invoice_shimmer;
    public static final int invoice_detail_bar_code_layout_error;
    public static final int invoice_detail_billet_option;
    public static final int invoice_detail_button_see_invoice;
    public static final int invoice_detail_button_share_invoice;
    public static final int invoice_detail_credit_card_option;
    public static final int invoice_detail_date;
    public static final int invoice_detail_image;
    public static final int invoice_detail_items_expenses_list;
    public static final int invoice_detail_loading;
    public static final int invoice_detail_open_detailed_invoice;
    public static final int invoice_detail_payment_option_title = 2131363496;
    public static final int invoice_detail_payment_options;
    public static final int invoice_detail_pix_error_icon = 2131363498;
    public static final int invoice_detail_pix_error_layout;
    public static final int invoice_detail_pix_error_message = 2131363500;
    public static final int invoice_detail_pix_error_message_reload;
    public static final int invoice_detail_pix_option;
    public static final int invoice_detail_pix_option_shimmer;
    public static final int invoice_detail_pro_rate_card_text;
    public static final int invoice_detail_show_modal_research;
    public static final int invoice_detail_status_payment;
    public static final int invoice_detail_title;
    public static final int invoice_detail_title_shortcuts_shortcuts = 2131363508;
    public static final int invoice_detail_toolbar = 2131363509;
    public static final int invoice_detail_value;
    public static final int invoice_display_items;
    public static final int invoice_divider = 2131363512;
    public static final int invoice_email_cancel;
    public static final int invoice_email_confirmation_accept;
    public static final int invoice_email_confirmation_email_subtitle = 2131363515;
    public static final int invoice_email_confirmation_email_title = 2131363516;
    public static final int invoice_email_confirmation_image = 2131363517;
    public static final int invoice_email_confirmation_invoice_subtitle = 2131363518;
    public static final int invoice_email_confirmation_invoice_title = 2131363519;
    public static final int invoice_email_confirmation_loading;
    public static final int invoice_email_confirmation_title = 2131363521;
    public static final int invoice_email_confirmation_toolbar = 2131363522;
    public static final int invoice_email_container = 2131363523;
    public static final int invoice_email_continue;
    public static final int invoice_email_form_confirm;
    public static final int invoice_email_form_continue;
    public static final int invoice_email_form_edit_alert;
    public static final int invoice_email_form_title = 2131363528;
    public static final int invoice_email_form_toolbar = 2131363529;
    public static final int invoice_email_radio_group;
    public static final int invoice_group_item_container;
    public static final int invoice_group_item_header;
    public static final int invoice_group_item_header_icon;
    public static final int invoice_group_item_header_title;
    public static final int invoice_group_item_header_value;
    public static final int invoice_group_item_title;
    public static final int invoice_group_item_value;
    public static final int invoice_group_item_value_divisor = 2131363538;
    public static final int invoice_item_description;
    public static final int invoice_item_divisor = 2131363540;
    public static final int invoice_item_expansive_layout = 2131363541;
    public static final int invoice_item_icon;
    public static final int invoice_item_icon_dot = 2131363543;
    public static final int invoice_item_layout;
    public static final int invoice_item_line_bottom;
    public static final int invoice_item_line_top;
    public static final int invoice_item_product;
    public static final int invoice_item_value;
    public static final int invoice_items_container;
    public static final int invoice_message_error = 2131363550;
    public static final int invoice_new_email_radio_button;
    public static final int invoice_payment_error_accept = 2131363552;
    public static final int invoice_request_error = 2131363553;
    public static final int invoice_settings_change_due_date_layout;
    public static final int invoice_settings_change_form_payment;
    public static final int invoice_settings_change_form_payment_value;
    public static final int invoice_settings_change_form_receiver;
    public static final int invoice_settings_change_form_receiver_value;
    public static final int invoice_settings_contract_divisor;
    public static final int invoice_settings_contract_image = 2131363560;
    public static final int invoice_settings_contract_layout;
    public static final int invoice_settings_contract_title = 2131363562;
    public static final int invoice_settings_due_contract;
    public static final int invoice_settings_due_date;
    public static final int invoice_settings_due_date_image = 2131363565;
    public static final int invoice_settings_due_date_title = 2131363566;
    public static final int invoice_settings_form_of_payment;
    public static final int invoice_settings_form_of_receiver;
    public static final int invoice_settings_form_of_receiver_image;
    public static final int invoice_settings_form_of_receiver_title = 2131363570;
    public static final int invoice_settings_form_of_receiver_value;
    public static final int invoice_settings_layout_error;
    public static final int invoice_settings_layout_error_icon = 2131363573;
    public static final int invoice_settings_layout_error_icon_payment = 2131363574;
    public static final int invoice_settings_layout_error_label = 2131363575;
    public static final int invoice_settings_layout_error_label_payment = 2131363576;
    public static final int invoice_settings_layout_error_payment;
    public static final int invoice_settings_layout_error_reload;
    public static final int invoice_settings_layout_error_reload_payment;
    public static final int invoice_settings_loading;
    public static final int invoice_settings_payment_delivery;
    public static final int invoice_settings_payment_method;
    public static final int invoice_settings_payment_method_image = 2131363583;
    public static final int invoice_settings_payment_method_title = 2131363584;
    public static final int invoice_settings_shimmer;
    public static final int invoice_settings_shimmer_payment_method;
    public static final int invoice_settings_show_modal_research;
    public static final int invoice_widget_layout = 2131363588;
    public static final int invoice_widget_text = 2131363589;
    /**
     * Names are sorted in ASCII order, so capital letters come before lowercase. That is why
     * isCnpj and isMudeOn come before italic. A new name placed out of this order breaks the rule
     * that each value is one more than the line before it.
     */
    public static final int inward = 2131363590;
    public static final int isCnpj;
    public static final int isMudeOn = 2131363592;
    public static final int italic = 2131363593;
    /**
     * item1 to item4 hold 2131363594 to 2131363597, one after another. The digit in each name
     * matches the order of the values, not the value itself.
     */
    public static final int item1 = 2131363594;
    public static final int item2 = 2131363595;
    public static final int item3 = 2131363596;
    public static final int item4 = 2131363597;
    public static final int item_accordion_child_layout = 2131363598;
    public static final int item_accordion_child_link = 2131363599;
    public static final int item_accordion_child_link_arrow = 2131363600;
    public static final int item_accordion_child_link_text = 2131363601;
    public static final int item_accordion_child_text = 2131363602;
    public static final int item_accordion_child_text_empty = 2131363603;
    public static final int item_accordion_parent_arrow = 2131363604;
    public static final int item_accordion_parent_icon = 2131363605;
    public static final int item_accordion_parent_layout = 2131363606;
    public static final int item_accordion_parent_text = 2131363607;
    public static final int item_category_partner_facelift;
    public static final int item_category_partner_facelift_card;
    public static final int item_category_partner_facelift_name;
    public static final int item_category_partner_logo;
    public static final int item_category_partners_list = 2131363612;
    public static final int item_category_partners_title = 2131363613;
    public static final int item_claro_token_sms_number = 2131363614;
    public static final int item_csat_button_description;
    public static final int item_csat_button_icon;
    public static final int item_csat_button_layout = 2131363617;
    public static final int item_csat_number_button_description;
    public static final int item_csat_number_button_difficulty;
    public static final int item_csat_number_button_layout;
    public static final int item_faq_header = 2131363621;
    public static final int item_faq_helped_label = 2131363622;
    public static final int item_faq_helped_root;
    public static final int item_faq_like_btn;
    public static final int item_faq_unlike_btn;
    public static final int item_fast_access_card_news_root = 2131363626;
    public static final int item_internet_parent;
    public static final int item_menu_close = 2131363628;
    public static final int item_partner_facelift;
    public static final int item_partner_facelift_image;
    public static final int item_partner_facelift_name;
    public static final int item_partner_parent = 2131363632;
    public static final int item_phone_parent;
    public static final int item_promotion_detail_name;
    public static final int item_promotion_detail_parent = 2131363635;
    public static final int item_promotion_detail_status_description;
    public static final int item_promotion_detail_status_icon;
    public static final int item_redeem_points_image;
    public static final int item_redeem_points_title;
    public static final int item_text_percent_off;
    public static final int item_touch_helper_previous_elevation = 2131363641;
    public static final int item_tv_parent;
    public static final int iv_change_plan;
    public static final int iv_icon;
    public static final int iv_product_type;
    public static final int iv_product_type_mobile = 2131363646;
    public static final int iv_product_type_portability = 2131363647;
    /**
     * iv_products is 2131363648, and iv_products1 to iv_products3 follow directly at 2131363649 to
     * 2131363651. The unsuffixed name acts as the start of the run.
     */
    public static final int iv_products = 2131363648;
    public static final int iv_products1 = 2131363649;
    public static final int iv_products2 = 2131363650;
    public static final int iv_products3 = 2131363651;
    public static final int jumpToEnd = 2131363652;
    public static final int jumpToStart = 2131363653;
    public static final int know_service_channels_text_view = 2131363654;
    public static final int label_payment_shortcuts_container;
    public static final int label_shortcuts_root_container = 2131363656;
    public static final int labelback;
    public static final int labeled = 2131363658;
    public static final int large = 2131363659;
    public static final int later_button = 2131363660;
    /**
     * layout is 2131363661, the same as the value assigned to it. The many layout_ names that
     * follow are separate IDs, so sharing a prefix gives no shared number.
     */
    public static final int layout = 2131363661;
    public static final int layout_arrow;
    public static final int layout_bottom;
    public static final int layout_buttons = 2131363664;
    public static final int layout_card_rsvp = 2131363665;
    public static final int layout_claro_clube_voucher = 2131363666;
    public static final int layout_claro_token_option_buttom_container = 2131363667;
    public static final int layout_claro_token_option_recyclerview = 2131363668;
    public static final int layout_claro_token_option_recyclerview_container = 2131363669;
    public static final int layout_claro_token_option_recyclerview_nestedScroll = 2131363670;
    public static final int layout_claro_token_option_recyclerview_shimmer = 2131363671;
    public static final int layout_claro_token_option_sms_contact_arrow = 2131363672;
    public static final int layout_claro_token_option_sms_contact_divisor = 2131363673;
    public static final int layout_claro_token_option_sms_contact_inserted_number = 2131363674;
    public static final int layout_claro_token_option_sms_description = 2131363675;
    public static final int layout_claro_token_option_sms_divisor = 2131363676;
    public static final int layout_claro_token_option_sms_divisor_buttons = 2131363677;
    public static final int layout_claro_token_option_sms_first_button = 2131363678;
    public static final int layout_claro_token_option_sms_imageview = 2131363679;
    public static final int layout_claro_token_option_sms_second_button = 2131363680;
    public static final int layout_claro_token_option_sms_title = 2131363681;
    public static final int layout_container = 2131363682;
    public static final int layout_content = 2131363683;
    public static final int layout_custom_alert_body;
    public static final int layout_custom_alert_icon;
    public static final int layout_custom_alert_message;
    public static final int layout_custom_dialog = 2131363687;
    public static final int layout_custom_dialog_button_no = 2131363688;
    public static final int layout_custom_dialog_button_yes = 2131363689;
    public static final int layout_custom_list_card;
    public static final int layout_custom_list_card_icon;
    public static final int layout_custom_list_card_layout_title;
    public static final int layout_custom_list_card_recycler_view;
    public static final int layout_custom_list_card_shimmer_list;
    public static final int layout_custom_list_card_title;
    public static final int layout_custom_list_card_warning;
    public static final int layout_detail_promotion = 2131363697;
    public static final int layout_divider = 2131363698;
    public static final int layout_divisor = 2131363699;
    public static final int layout_erro_point_extract;
    public static final int layout_header = 2131363701;
    public static final int layout_icon;
    public static final int layout_invoice_detail_pro_rate_banner;
    public static final int layout_invoice_email_confirm = 2131363704;
    public static final int layout_invoice_email_form = 2131363705;
    public static final int layout_invoice_payment_barcode = 2131363706;
    public static final int layout_invoice_payment_promise;
    public static final int layout_item_qrcode = 2131363708;
    public static final int layout_name_in_list;
    public static final int layout_partner_facelift = 2131363710;
    public static final int layout_pix = 2131363711;
    public static final int layout_qrcode;
    public static final int layout_quick_access = 2131363713;
    public static final int layout_root = 2131363714;
    public static final int layout_rsvp = 2131363715;
    public static final int layout_selected_for_you = 2131363716;
    public static final int layout_status_invoice = 2131363717;
    public static final int layout_sub_title;
    public static final int layout_title;
    public static final int layout_toolbar = 2131363720;
    public static final int layout_voucher;
    public static final int layout_whats_incentive_banner;
    public static final int layout_whatsapp_confirm_number = 2131363723;
    public static final int layout_whatsapp_inform_number = 2131363724;
    public static final int layout_whatsapp_insert_number = 2131363725;
    public static final int left = 2131363726;
    public static final int leftToRight = 2131363727;
    public static final int light = 2131363728;
    /**
     * line1 is 2131363729 and line3 is 2131363730, which are consecutive even though the names
     * skip a digit. Code must not compute one from the other by arithmetic on the suffix.
     */
    public static final int line1 = 2131363729;
    public static final int line3 = 2131363730;
    public static final int line_divisor = 2131363731;
    public static final int line_email;
    public static final int line_more_information = 2131363733;
    public static final int line_read_regulation = 2131363734;
    public static final int line_regulation;
    public static final int line_top_more_information;
    public static final int linear = 2131363737;
    public static final int linearLayout = 2131363738;
    public static final int linearLayoutButtons = 2131363739;
    /**
     * linearLayoutCompat2 to linearLayoutCompat8 hold 2131363740 to 2131363746, seven consecutive
     * values. The suffixed names that follow keep the same step of one.
     */
    public static final int linearLayoutCompat2 = 2131363740;
    public static final int linearLayoutCompat3 = 2131363741;
    public static final int linearLayoutCompat4 = 2131363742;
    public static final int linearLayoutCompat5 = 2131363743;
    public static final int linearLayoutCompat6 = 2131363744;
    public static final int linearLayoutCompat7 = 2131363745;
    public static final int linearLayoutCompat8 = 2131363746;
    public static final int linearLayoutCompatButton = 2131363747;
    public static final int linearLayoutCompatCopy = 2131363748;
    public static final int linearLayoutCompatVoucher2 = 2131363749;
    public static final int linearLayoutFiles = 2131363750;
    /**
     * These underscore names sort after every linearLayout name because '_' comes after all
     * capital letters in ASCII. linear_layout_buttons is 2131363751, which is 2131363739
     * (linearLayoutButtons) plus 12 lines.
     */
    public static final int linear_layout_buttons = 2131363751;
    public static final int linear_layout_container = 2131363752;
    public static final int linear_layout_legal = 2131363753;
    public static final int linear_layout_space;
    public static final int linear_layout_toolbar = 2131363755;
    public static final int linear_progress_bar = 2131363756;
    public static final int linear_protocol_access = 2131363757;
    public static final int linesNumberRecycler;
    public static final int listMode = 2131363759;
    public static final int list_how_to_use;
    public static final int list_how_to_use_success;
    public static final int list_item = 2131363762;
    public static final int list_know_how_toolbar = 2131363763;
    public static final int list_know_how_toolbar_title = 2131363764;
    public static final int list_line_separator;
    public static final int llMobileStuff;
    public static final int ll_benefits;
    public static final int ll_buttons = 2131363768;
    public static final int ll_claro_apps_hub_container;
    public static final int ll_discount_parent;
    public static final int ll_header = 2131363771;
    public static final int ll_header2 = 2131363772;
    public static final int ll_header_card = 2131363773;
    public static final int ll_how_to_use_success;
    public static final int ll_hub_apps_container;
    public static final int ll_internet_images_mock = 2131363776;
    public static final int ll_mobile_images_mock = 2131363777;
    public static final int ll_overview_container;
    public static final int ll_phone_images_mock = 2131363779;
    public static final int ll_plan_distribution;
    public static final int ll_read_regulations;
    public static final int ll_read_specialTerms;
    public static final int ll_see_more_coupon;
    public static final int ll_send_to_another_email = 2131363784;
    public static final int ll_tv_images_mock = 2131363785;
    public static final int ll_unlimited_apps;
    public static final int ll_winning_medal = 2131363787;
    public static final int load_pix;
    public static final int loader_image;
    public static final int loading = 2131363790;
    public static final int loading_data_consent = 2131363791;
    public static final int loading_layout = 2131363792;
    public static final int loading_parent = 2131363793;
    public static final int loading_root;
    /**
     * The six loading texts take 2131363795 to 2131363800. A loop over them would go from the
     * first to the first plus 5, and only while nothing is inserted between them.
     */
    public static final int loading_textview_1 = 2131363795;
    public static final int loading_textview_2 = 2131363796;
    public static final int loading_textview_3 = 2131363797;
    public static final int loading_textview_4 = 2131363798;
    public static final int loading_textview_5 = 2131363799;
    public static final int loading_textview_6 = 2131363800;
    public static final int loading_view;
    public static final int lottie_layer_name = 2131363802;
    public static final int lottie_voucher;
    public static final int main_content = 2131363804;
    public static final int manha = 2131363805;
    public static final int map_pin = 2131363806;
    public static final int maps_popup_layout_snippet = 2131363807;
    public static final int maps_popup_layout_title = 2131363808;
    public static final int maps_view_bottom_panel = 2131363809;
    public static final int maps_view_bottom_panel_textview = 2131363810;
    public static final int maps_view_bottom_panel_textview_city = 2131363811;
    public static final int masked = 2131363812;
    /**
     * The material clock and timepicker names run without a break from 2131363813 to 2131363831.
     * Removing any one of them shifts every later value if the list is renumbered by position.
     */
    public static final int material_clock_display = 2131363813;
    public static final int material_clock_face = 2131363814;
    public static final int material_clock_hand = 2131363815;
    public static final int material_clock_period_am_button = 2131363816;
    public static final int material_clock_period_pm_button = 2131363817;
    public static final int material_clock_period_toggle = 2131363818;
    public static final int material_hour_text_input = 2131363819;
    public static final int material_hour_tv = 2131363820;
    public static final int material_label = 2131363821;
    public static final int material_minute_text_input = 2131363822;
    public static final int material_minute_tv = 2131363823;
    public static final int material_textinput_timepicker = 2131363824;
    public static final int material_timepicker_cancel_button = 2131363825;
    public static final int material_timepicker_container = 2131363826;
    public static final int material_timepicker_edit_text = 2131363827;
    public static final int material_timepicker_mode_button = 2131363828;
    public static final int material_timepicker_ok_button = 2131363829;
    public static final int material_timepicker_view = 2131363830;
    /**
     * material_value_index is 2131363831, the last in the material_ run.
     */
    public static final int material_value_index = 2131363831;
    public static final int media_actions = 2131363832;
    /**
     * media_controller_compat_view_tag has an ID like the others even though its name ends in
     * _tag. Any code here that compares values treats every entry the same way.
     */
    public static final int media_controller_compat_view_tag = 2131363833;
    public static final int menu_other_options_image_view = 2131363834;
    public static final int menu_other_options_logo = 2131363835;
    public static final int menu_other_options_text = 2131363836;
    public static final int message;
    public static final int message_body = 2131363838;
    public static final int message_title = 2131363839;
    public static final int middle = 2131363840;
    public static final int minha_claro_movel_view_loading;
    public static final int minha_claro_movel_web_view;
    public static final int minha_claro_movel_webview_container_toolbar = 2131363843;
    public static final int minha_net_accessibility_settings_button;
    public static final int minha_net_app_version;
    public static final int minha_net_app_version_divisor = 2131363846;
    public static final int minha_net_benefits_button;
    public static final int minha_net_button_icon;
    public static final int minha_net_button_text;
    public static final int minha_net_button_with_icon_layout;
    public static final int minha_net_buttons_layout = 2131363851;
    public static final int minha_net_calendar_grid = 2131363852;
    public static final int minha_net_calendar_layout = 2131363853;
    public static final int minha_net_card_contract_layout = 2131363854;
    public static final int minha_net_cellphone_header = 2131363855;
    /**
     * The largest value assigned in this class is 2131363855. That is 16119792 below
     * Integer.MAX_VALUE (2147483647), so every assigned value is a positive int, and none would
     * wrap when stored or compared as an int.
     */
    public static final int minha_net_change_address;

    /**
     * Each value is a 32-bit resource id. Every literal here begins with 0x7f0a, so the fields
     * share one package byte and one type byte and differ only in the low 16 bits. A field given a
     * literal is a compile-time constant, so javac copies its number into every class that reads
     * it. After a value changes, those readers keep the old number until they are rebuilt too.
     */
    public static final int minha_net_change_contract_button;
    public static final int minha_net_change_email_and_phone_button;
    public static final int minha_net_change_password_button;
    public static final int minha_net_change_plan;
    public static final int minha_net_change_portability;
    public static final int minha_net_channel_grid_button;
    public static final int minha_net_chip_activation;
    public static final int minha_net_claro_clube_button;
    public static final int minha_net_claro_token_button;
    public static final int minha_net_contract_adress;
    public static final int minha_net_contract_number;
    /**
     * The literals follow declaration order, rising by one per field, and fields without a literal
     * still take a step. This field is 0x7f0a081c, and the arrow field three declarations below is
     * 0x7f0a081f. Inserting, removing or renaming a field therefore shifts the value of every
     * field after it. An id kept from one build, for example in state saved across an update, may
     * name a different view in the next.
     */
    public static final int minha_net_contract_number_text=0x7f0a081c;
    public static final int minha_net_expenditure_usage;
    public static final int minha_net_five_g_chip_activation;
    public static final int minha_net_horizontal_button_arrow=0x7f0a081f;
    public static final int minha_net_horizontal_button_header;
    public static final int minha_net_horizontal_button_header_divisor;
    public static final int minha_net_horizontal_button_icon;
    public static final int minha_net_horizontal_button_item_divisor;
    public static final int minha_net_horizontal_button_item_layout;
    public static final int minha_net_horizontal_button_text;
    public static final int minha_net_internet_data_usage;
    public static final int minha_net_internet_header=0x7f0a0827;
    public static final int minha_net_invoice_cellphone;
    public static final int minha_net_invoice_settings_button;
    public static final int minha_net_logout_button;
    public static final int minha_net_more_settings_button;
    public static final int minha_net_my_benefits;
    public static final int minha_net_payment_slip_validator_button;
    public static final int minha_net_payment_slip_validator_new;
    public static final int minha_net_privacy_data_consent_button;
    public static final int minha_net_privacy_policies_settings_button;
    public static final int minha_net_privacy_settings_button;
    public static final int minha_net_product_support;
    public static final int minha_net_products_cellphone_layout;
    public static final int minha_net_products_internet_layout;
    public static final int minha_net_products_layout=0x7f0a0835;
    public static final int minha_net_products_television_layout;
    public static final int minha_net_products_tv_vas_layout;
    public static final int minha_net_self_service_button;
    public static final int minha_net_service_attendance_header;
    public static final int minha_net_service_change_ownership_button;
    public static final int minha_net_service_desk_history_button;
    public static final int minha_net_service_desk_talk_to_us_button;
    public static final int minha_net_service_desk_track_order;
    public static final int minha_net_service_ombudsman_button;
    public static final int minha_net_service_send_link_by_sms;
    public static final int minha_net_service_want_to_sign_up;
    public static final int minha_net_show_modal_research;
    public static final int minha_net_television_header=0x7f0a0842;
    public static final int minha_net_term_of_use;
    public static final int minha_net_tv_vas_button;
    public static final int minha_net_tv_vas_header=0x7f0a0845;
    public static final int minha_net_user_name;
    public static final int minha_net_virtual_card_button;
    public static final int minha_net_wifi_settings_button;
    public static final int mini=0x7f0a0849;
    public static final int modal_content_root=0x7f0a084a;
    public static final int modal_dialog_close_icon=0x7f0a084b;
    public static final int modal_dialog_invoice_address_text=0x7f0a084c;
    public static final int modal_dialog_invoice_address_title=0x7f0a084d;
    public static final int modal_dialog_invoice_installation_address_text=0x7f0a084e;
    public static final int modal_dialog_invoice_installation_address_title=0x7f0a084f;
    public static final int modal_dialog_layout=0x7f0a0850;
    public static final int modal_dialog_title=0x7f0a0851;
    public static final int modal_root=0x7f0a0852;
    public static final int modem_information_custom_shimmer=0x7f0a0853;
    public static final int modem_item_Information_error_text;
    public static final int modem_item_error_divisor;
    public static final int modem_item_header=0x7f0a0856;
    public static final int modem_item_information_2g_GHz_layout;
    public static final int modem_item_information_2g_GHz_text;
    public static final int modem_item_information_2g_layout;
    public static final int modem_item_information_2g_name;
    public static final int modem_item_information_2g_wifi_settings_button;
    public static final int modem_item_information_2g_wifi_settings_divisor_bottom;
    public static final int modem_item_information_2g_wifi_settings_divisor_top=0x7f0a085d;
    public static final int modem_item_information_5g_GHz_layout=0x7f0a085e;
    public static final int modem_item_information_5g_GHz_text=0x7f0a085f;
    public static final int modem_item_information_5g_layout;
    public static final int modem_item_information_5g_name;
    public static final int modem_item_information_5g_wifi_settings_button;
    public static final int modem_item_information_5g_wifi_settings_divisor_bottom;
    public static final int modem_item_information_5g_wifi_settings_divisor_top=0x7f0a0864;
    public static final int modem_item_information_error_layout;
    public static final int modem_item_information_layout;
    public static final int modem_item_information_separate_button;
    public static final int modem_item_information_separate_layout;
    public static final int modem_item_information_unify_button;
    public static final int modem_item_information_unify_layout;
    public static final int modem_item_mac_adress;
    public static final int modem_item_name;
    /**
     * As a check of the one-step rule: modem_item_information_5g_wifi_settings_divisor_top is
     * 0x7f0a0864, and this field comes nine declarations later. 0x864 + 9 = 0x86d.
     */
    public static final int modem_item_status_layout=0x7f0a086d;
    public static final int modem_item_status_text;
    public static final int modem_list_recyclerview;
    public static final int modem_tag_image_view=0x7f0a0870;
    public static final int month;
    public static final int month_grid=0x7f0a0872;
    public static final int month_navigation_bar=0x7f0a0873;
    public static final int month_navigation_fragment_toggle=0x7f0a0874;
    public static final int month_navigation_next=0x7f0a0875;
    public static final int month_navigation_previous=0x7f0a0876;
    public static final int month_title=0x7f0a0877;
    public static final int motion_base=0x7f0a0878;
    public static final int mounth_two;
    public static final int msg_fail_load_code_pix;
    public static final int mtrl_anchor_parent=0x7f0a087b;
    public static final int mtrl_calendar_day_selector_frame=0x7f0a087c;
    public static final int mtrl_calendar_days_of_week=0x7f0a087d;
    public static final int mtrl_calendar_frame=0x7f0a087e;
    public static final int mtrl_calendar_main_pane=0x7f0a087f;
    public static final int mtrl_calendar_months=0x7f0a0880;
    public static final int mtrl_calendar_selection_frame=0x7f0a0881;
    public static final int mtrl_calendar_text_input_frame=0x7f0a0882;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a0883;
    public static final int mtrl_card_checked_layer_id=0x7f0a0884;
    public static final int mtrl_child_content_container=0x7f0a0885;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a0886;
    public static final int mtrl_motion_snapshot_view=0x7f0a0887;
    public static final int mtrl_picker_fullscreen=0x7f0a0888;
    public static final int mtrl_picker_header=0x7f0a0889;
    public static final int mtrl_picker_header_selection_text=0x7f0a088a;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a088b;
    public static final int mtrl_picker_header_toggle=0x7f0a088c;
    public static final int mtrl_picker_text_input_date=0x7f0a088d;
    public static final int mtrl_picker_text_input_range_end=0x7f0a088e;
    public static final int mtrl_picker_text_input_range_start=0x7f0a088f;
    public static final int mtrl_picker_title_text=0x7f0a0890;
    public static final int mtrl_view_tag_bottom_padding=0x7f0a0891;
    /**
     * Numeric suffixes sort as text, so the order is 1, 10, 11, 2, 3 … 9. multiple_choice_10 is
     * 0x7f0a0893 and multiple_choice_2 is 0x7f0a0895. Adding an option index to multiple_choice_1
     * therefore does not give the matching field: multiple_choice_1 + 1 is multiple_choice_10.
     * Only referring to each field by name keeps option and id paired.
     */
    public static final int multiple_choice_1=0x7f0a0892;
    public static final int multiple_choice_10=0x7f0a0893;
    public static final int multiple_choice_11=0x7f0a0894;
    public static final int multiple_choice_2=0x7f0a0895;
    public static final int multiple_choice_3=0x7f0a0896;
    public static final int multiple_choice_4=0x7f0a0897;
    public static final int multiple_choice_5=0x7f0a0898;
    public static final int multiple_choice_6=0x7f0a0899;
    public static final int multiple_choice_7=0x7f0a089a;
    public static final int multiple_choice_8=0x7f0a089b;
    public static final int multiple_choice_9=0x7f0a089c;
    public static final int multiple_choice_question_text=0x7f0a089d;
    public static final int multiple_choice_radio_group=0x7f0a089e;
    public static final int multiply=0x7f0a089f;
    public static final int my_product_container=0x7f0a08a0;
    public static final int my_product_layout;
    public static final int my_product_layout_message;
    public static final int my_product_outage_mdu_button;
    public static final int my_product_outage_message;
    public static final int my_product_outage_sms_message;
    public static final int my_product_outage_sms_message_with_phone;
    public static final int my_product_outage_sms_message_with_phone_button=0x7f0a08a7;
    public static final int my_product_outage_sms_message_with_phone_layout;
    public static final int my_product_show_modal_research;
    public static final int my_product_warning;
    public static final int my_product_warning_title;
    public static final int my_product_wifi_config_layout;
    public static final int my_product_wifi_layout;
    public static final int my_products_empty_list;
    public static final int my_rescue_datail_toolbar;
    public static final int my_rescue_error;
    public static final int my_rescue_loader;
    public static final int my_signature_subtitle;
    public static final int my_signature_title;
    public static final int my_signatures_button_management;
    public static final int my_signatures_cardview_main=0x7f0a08b5;
    public static final int my_signatures_container=0x7f0a08b6;
    public static final int my_signatures_custom_recyclerview;
    public static final int my_signatures_expandable_frame=0x7f0a08b8;
    public static final int my_signatures_expandable_layout=0x7f0a08b9;
    public static final int my_signatures_expandable_management=0x7f0a08ba;
    public static final int my_signatures_loading;
    public static final int my_signatures_recyclerview;
    public static final int name_in_the_list_continue_button;
    public static final int name_in_the_list_explanation=0x7f0a08be;
    public static final int name_in_the_list_fill_name_parent=0x7f0a08bf;
    public static final int name_in_the_list_important_message=0x7f0a08c0;
    public static final int name_in_the_list_inserted;
    public static final int name_in_the_list_inserted_name_layer=0x7f0a08c2;
    public static final int name_in_the_list_invalid_name_parent;
    public static final int name_in_the_list_label;
    public static final int name_in_the_list_name_item;
    public static final int name_in_the_list_title=0x7f0a08c6;
    public static final int name_in_the_list_toolbar;
    public static final int name_in_the_list_toolbar_title=0x7f0a08c8;
    public static final int navigation_bar_item_active_indicator_view=0x7f0a08c9;
    public static final int navigation_bar_item_icon_container=0x7f0a08ca;
    public static final int navigation_bar_item_icon_view=0x7f0a08cb;
    public static final int navigation_bar_item_labels_group=0x7f0a08cc;
    public static final int navigation_bar_item_large_label_view=0x7f0a08cd;
    public static final int navigation_bar_item_small_label_view=0x7f0a08ce;
    public static final int navigation_header_container=0x7f0a08cf;
    /**
     * need_hel_fake_door_item sorts ahead of need_help_arrow because '_' (0x5f) comes before 'p'
     * (0x70). That places it first among the need_hel… names at 0x7f0a08d0.
     */
    public static final int need_hel_fake_door_item=0x7f0a08d0;
    public static final int need_help_arrow=0x7f0a08d1;
    public static final int need_help_arrow_back;
    public static final int need_help_background;
    public static final int need_help_background_full;
    public static final int need_help_by_product_back=0x7f0a08d5;
    public static final int need_help_by_product_layout_subtitle=0x7f0a08d6;
    public static final int need_help_by_product_layout_subtitle_icon=0x7f0a08d7;
    public static final int need_help_by_product_layout_subtitle_subtitle=0x7f0a08d8;
    public static final int need_help_by_product_loading;
    public static final int need_help_by_product_problems_layout=0x7f0a08da;
    public static final int need_help_by_product_recycler=0x7f0a08db;
    public static final int need_help_by_product_recycler_error_layout;
    public static final int need_help_by_product_recycler_view=0x7f0a08dd;
    public static final int need_help_by_product_services_back=0x7f0a08de;
    public static final int need_help_by_product_services_play_card=0x7f0a08df;
    public static final int need_help_by_product_services_remote_card=0x7f0a08e0;
    public static final int need_help_by_product_shimmer_list=0x7f0a08e1;
    public static final int need_help_by_product_videos_back=0x7f0a08e2;
    public static final int need_help_claro_box_web_view=0x7f0a08e3;
    public static final int need_help_container;
    public static final int need_help_dual_network_animation_container=0x7f0a08e5;
    public static final int need_help_dual_network_animation_second_container=0x7f0a08e6;
    public static final int need_help_dual_network_animation_text=0x7f0a08e7;
    public static final int need_help_dual_network_back_button=0x7f0a08e8;
    public static final int need_help_dual_network_next_button=0x7f0a08e9;
    public static final int need_help_dual_network_second_animation_text=0x7f0a08ea;
    public static final int need_help_dual_network_sub_title=0x7f0a08eb;
    public static final int need_help_dual_network_text=0x7f0a08ec;
    public static final int need_help_dual_network_title=0x7f0a08ed;
    public static final int need_help_eligible_to_change_equipment_constraintLayout2=0x7f0a08ee;
    public static final int need_help_eligible_to_change_equipment_constraintLayout3=0x7f0a08ef;
    public static final int need_help_eligible_to_change_equipment_continue_button=0x7f0a08f0;
    public static final int need_help_eligible_to_change_equipment_loading=0x7f0a08f1;
    public static final int need_help_eligible_to_change_equipment_message=0x7f0a08f2;
    public static final int need_help_eligible_to_change_equipment_schedule_button=0x7f0a08f3;
    public static final int need_help_eligible_to_change_equipment_title=0x7f0a08f4;
    public static final int need_help_factory_settings_reset_bottom_question_text_view=0x7f0a08f5;
    public static final int need_help_factory_settings_reset_description_text_view=0x7f0a08f6;
    public static final int need_help_factory_settings_reset_not_now_button=0x7f0a08f7;
    public static final int need_help_factory_settings_reset_title_text_view=0x7f0a08f8;
    public static final int need_help_factory_settings_reset_yes_button=0x7f0a08f9;
    public static final int need_help_fake_door_close=0x7f0a08fa;
    public static final int need_help_fake_door_continue=0x7f0a08fb;
    public static final int need_help_fake_door_end_loading=0x7f0a08fc;
    public static final int need_help_fake_door_end_message=0x7f0a08fd;
    public static final int need_help_fake_door_end_title=0x7f0a08fe;
    public static final int need_help_fake_door_items_recyclerview=0x7f0a08ff;
    public static final int need_help_fake_door_loading=0x7f0a0900;
    public static final int need_help_fake_door_options_inputopentext;
    public static final int need_help_fake_door_options_opentext;
    public static final int need_help_fake_door_options_radio;
    public static final int need_help_fake_door_title_page=0x7f0a0904;
    public static final int need_help_force_download_constraintLayout2=0x7f0a0905;
    public static final int need_help_force_download_constraintLayout3=0x7f0a0906;
    public static final int need_help_force_download_loading=0x7f0a0907;
    public static final int need_help_force_download_message=0x7f0a0908;
    public static final int need_help_force_download_problem=0x7f0a0909;
    public static final int need_help_force_download_title=0x7f0a090a;
    public static final int need_help_force_download_tutorial=0x7f0a090b;
    public static final int need_help_generic_validate_error_button=0x7f0a090c;
    public static final int need_help_header_icon=0x7f0a090d;
    public static final int need_help_header_session;
    public static final int need_help_header_texts;
    public static final int need_help_header_title;
    public static final int need_help_invalid_status_button=0x7f0a0911;
    public static final int need_help_invalid_status_card=0x7f0a0912;
    public static final int need_help_layout;
    public static final int need_help_layout_header;
    public static final int need_help_list_item_arrow=0x7f0a0915;
    public static final int need_help_list_item_layout;
    public static final int need_help_list_item_text;
    public static final int need_help_list_product_item;
    public static final int need_help_loading;
    public static final int need_help_modem_uptime_guideline=0x7f0a091a;
    public static final int need_help_modem_uptime_icon=0x7f0a091b;
    public static final int need_help_modem_uptime_linear_layout_labels=0x7f0a091c;
    public static final int need_help_modem_uptime_linear_layout_numbers=0x7f0a091d;
    public static final int need_help_modem_uptime_number_day;
    public static final int need_help_modem_uptime_number_hour;
    public static final int need_help_modem_uptime_number_minute;
    public static final int need_help_modem_uptime_number_second;
    public static final int need_help_modem_uptime_text_day=0x7f0a0922;
    public static final int need_help_modem_uptime_text_hour=0x7f0a0923;
    public static final int need_help_modem_uptime_text_minute=0x7f0a0924;
    public static final int need_help_modem_uptime_text_second=0x7f0a0925;
    public static final int need_help_modem_uptime_title=0x7f0a0926;
    public static final int need_help_network_tips_back_button=0x7f0a0927;
    public static final int need_help_network_tips_image=0x7f0a0928;
    public static final int need_help_network_tips_next_button=0x7f0a0929;
    public static final int need_help_network_tips_play_image=0x7f0a092a;
    public static final int need_help_network_tips_result_alright_button=0x7f0a092b;
    public static final int need_help_network_tips_result_not_yet_button=0x7f0a092c;
    public static final int need_help_network_tips_result_sub_title=0x7f0a092d;
    public static final int need_help_network_tips_result_title=0x7f0a092e;
    public static final int need_help_network_tips_sub_title=0x7f0a092f;
    public static final int need_help_network_tips_title=0x7f0a0930;
    public static final int need_help_opened_visit_button=0x7f0a0931;
    public static final int need_help_outage_alert_button=0x7f0a0932;
    public static final int need_help_outage_alert_card=0x7f0a0933;
    public static final int need_help_products_alert_item_text=0x7f0a0934;
    public static final int need_help_products_back=0x7f0a0935;
    public static final int need_help_products_item_arrow=0x7f0a0936;
    /**
     * arrow, arrow_2 … arrow_5 run from 0x7f0a0936 to 0x7f0a093a without a gap, so suffix n sits
     * at 0x7f0a0936 + n − 1. The divisor and text groups below follow the same pattern, from
     * 0x7f0a093b and 0x7f0a0941. This holds only while every suffix is a single digit; with two
     * digits the text order seen in multiple_choice applies.
     */
    public static final int need_help_products_item_arrow_2=0x7f0a0937;
    public static final int need_help_products_item_arrow_3=0x7f0a0938;
    public static final int need_help_products_item_arrow_4=0x7f0a0939;
    public static final int need_help_products_item_arrow_5=0x7f0a093a;
    public static final int need_help_products_item_divisor=0x7f0a093b;
    public static final int need_help_products_item_divisor_2=0x7f0a093c;
    public static final int need_help_products_item_divisor_3=0x7f0a093d;
    public static final int need_help_products_item_divisor_4=0x7f0a093e;
    public static final int need_help_products_item_divisor_5=0x7f0a093f;
    public static final int need_help_products_item_layout=0x7f0a0940;
    public static final int need_help_products_item_text=0x7f0a0941;
    public static final int need_help_products_item_text_2=0x7f0a0942;
    public static final int need_help_products_item_text_3=0x7f0a0943;
    public static final int need_help_products_item_text_4=0x7f0a0944;
    public static final int need_help_products_item_text_5=0x7f0a0945;
    public static final int need_help_products_items=0x7f0a0946;
    public static final int need_help_single_network_alert_item_text=0x7f0a0947;
    public static final int need_help_single_network_animation=0x7f0a0948;
    public static final int need_help_single_network_animation_container=0x7f0a0949;
    public static final int need_help_single_network_animation_text=0x7f0a094a;
    public static final int need_help_single_network_back_button=0x7f0a094b;
    public static final int need_help_single_network_next_button=0x7f0a094c;
    public static final int need_help_single_network_second_animation=0x7f0a094d;
    public static final int need_help_single_network_sub_title=0x7f0a094e;
    public static final int need_help_single_network_text=0x7f0a094f;
    public static final int need_help_single_network_title=0x7f0a0950;
    public static final int need_help_start_button=0x7f0a0951;
    public static final int need_help_start_card_change_contract=0x7f0a0952;
    /**
     * The capital L places contract_Label ahead of contract_adress under the same character-code
     * order. Lower case would move it after adress and change both values.
     */
    public static final int need_help_start_contract_Label=0x7f0a0953;
    public static final int need_help_start_contract_adress=0x7f0a0954;
    public static final int need_help_start_contract_image_location=0x7f0a0955;
    public static final int need_help_start_layout_contract=0x7f0a0956;
    public static final int need_help_start_layout_division=0x7f0a0957;
    public static final int need_help_start_layout_division_2=0x7f0a0958;
    public static final int need_help_start_layout_instructions=0x7f0a0959;
    public static final int need_help_start_layout_instructions_step_1=0x7f0a095a;
    public static final int need_help_start_layout_instructions_step_2=0x7f0a095b;
    public static final int need_help_start_layout_instructions_step_3=0x7f0a095c;
    public static final int need_help_start_layout_instructions_step_4=0x7f0a095d;
    public static final int need_help_start_layout_instructions_step_5=0x7f0a095e;
    public static final int need_help_start_layout_instructions_title=0x7f0a095f;
    public static final int need_help_start_layout_main=0x7f0a0960;
    public static final int need_help_start_layout_welcome=0x7f0a0961;
    public static final int need_help_start_loading=0x7f0a0962;
    public static final int need_help_start_message=0x7f0a0963;
    public static final int need_help_start_title=0x7f0a0964;
    public static final int need_help_title;
    public static final int need_help_uptime_alert=0x7f0a0966;
    /**
     * This name differs from the next one only in the case of one letter, 'L' against 'l'.
     * Identifiers in Java are case-sensitive, so both stay distinct fields with distinct ids, and
     * the upper-case one sorts first.
     */
    public static final int need_help_uptime_constraintLayout_buttons=0x7f0a0967;
    public static final int need_help_uptime_constraintlayout_clock=0x7f0a0968;
    public static final int need_help_uptime_constraintlayout_title=0x7f0a0969;
    public static final int need_help_uptime_day=0x7f0a096a;
    public static final int need_help_uptime_day_label=0x7f0a096b;
    public static final int need_help_uptime_dont_have_ip_message=0x7f0a096c;
    public static final int need_help_uptime_dont_have_ip_next=0x7f0a096d;
    public static final int need_help_uptime_dont_have_ip_schedule=0x7f0a096e;
    public static final int need_help_uptime_dont_have_ip_title=0x7f0a096f;
    public static final int need_help_uptime_error_finish=0x7f0a0970;
    public static final int need_help_uptime_error_loading=0x7f0a0971;
    public static final int need_help_uptime_error_schedule=0x7f0a0972;
    public static final int need_help_uptime_finish_button=0x7f0a0973;
    public static final int need_help_uptime_hour=0x7f0a0974;
    public static final int need_help_uptime_hour_label=0x7f0a0975;
    public static final int need_help_uptime_instructions=0x7f0a0976;
    public static final int need_help_uptime_instructions_alert=0x7f0a0977;
    public static final int need_help_uptime_instructions_button_back=0x7f0a0978;
    public static final int need_help_uptime_instructions_button_continue=0x7f0a0979;
    public static final int need_help_uptime_instructions_button_layout=0x7f0a097a;
    public static final int need_help_uptime_instructions_layout_steps=0x7f0a097b;
    public static final int need_help_uptime_instructions_obs=0x7f0a097c;
    public static final int need_help_uptime_instructions_scrollview=0x7f0a097d;
    /**
     * Step layouts and step texts interleave, so consecutive steps are two apart. Step n's layout
     * is 0x7f0a097e + 2(n − 1), and its text follows it by one. Step 3's layout is 0x7f0a0982 and
     * its text 0x7f0a0983.
     */
    public static final int need_help_uptime_instructions_step_1_layout=0x7f0a097e;
    public static final int need_help_uptime_instructions_step_1_text=0x7f0a097f;
    public static final int need_help_uptime_instructions_step_2_layout=0x7f0a0980;
    public static final int need_help_uptime_instructions_step_2_text=0x7f0a0981;
    public static final int need_help_uptime_instructions_step_3_layout=0x7f0a0982;
    public static final int need_help_uptime_instructions_step_3_text=0x7f0a0983;
    public static final int need_help_uptime_instructions_title=0x7f0a0984;
    /**
     * This last value confirms the one-step rule across the whole class. It sits 361 fields after
     * minha_net_contract_number_text (0x7f0a081c), and 0x81c + 361 = 0x81c + 0x169 = 0x985.
     */
    public static final int need_help_uptime_layout_instructions=0x7f0a0985;

    /**
     * Values climb by exactly one per entry, in the order the names appear, so a name's position
     * in this list fixes its number. need_help_uptime_loading is 2131364230 and
     * need_help_uptime_message, the next entry, is 2131364231. Each field with a value here is a
     * static final int holding a constant, so Java copies the number into any class that reads it
     * at compile time. A changed value only reaches that class after it is recompiled.
     */
    public static final int need_help_uptime_loading = 2131364230;
    public static final int need_help_uptime_message = 2131364231;
    /**
     * The minute and second readings each have their own label id. need_help_uptime_minute is
     * 2131364232 and need_help_uptime_minute_label is 2131364233, so the two cannot be swapped for
     * one another.
     */
    public static final int need_help_uptime_minute = 2131364232;
    public static final int need_help_uptime_minute_label = 2131364233;
    public static final int need_help_uptime_modem_clock_icon = 2131364234;
    public static final int need_help_uptime_schedule_button = 2131364235;
    public static final int need_help_uptime_second = 2131364236;
    public static final int need_help_uptime_second_label = 2131364237;
    public static final int need_help_uptime_title = 2131364238;
    public static final int need_help_validate_api_error_button = 2131364239;
    public static final int need_help_verification_constraintLayout = 2131364240;
    public static final int need_help_verification_loading;
    public static final int need_help_verification_loading_dot = 2131364242;
    public static final int need_help_verification_recycler = 2131364243;
    public static final int need_help_verification_recycler_error_layout;
    /**
     * The seven need_help_video_* constants form an unbroken run from 2131364245 (back_button) to
     * 2131364251 (video). Nothing can be slotted between them without moving every later number.
     */
    public static final int need_help_video_back_button = 2131364245;
    public static final int need_help_video_image = 2131364246;
    public static final int need_help_video_loading = 2131364247;
    public static final int need_help_video_play_image = 2131364248;
    public static final int need_help_video_sub_title = 2131364249;
    public static final int need_help_video_title = 2131364250;
    public static final int need_help_video_video = 2131364251;
    public static final int need_help_white_background_loading = 2131364252;
    public static final int need_help_wifi_2g5g_animation1 = 2131364253;
    public static final int need_help_wifi_2g5g_animation2 = 2131364254;
    public static final int need_help_wifi_2g5g_container;
    public static final int need_help_wifi_2g5g_network_status;
    public static final int need_help_wifi_2g5g_network_text;
    public static final int need_help_wifi_2g_container;
    public static final int need_help_wifi_2g_network_animation = 2131364259;
    public static final int need_help_wifi_2g_network_status;
    public static final int need_help_wifi_2g_network_text;
    public static final int need_help_wifi_5g_animation = 2131364262;
    public static final int need_help_wifi_5g_container;
    public static final int need_help_wifi_5g_network_status;
    public static final int need_help_wifi_5g_network_text;
    public static final int need_help_wifi_guideline = 2131364266;
    public static final int neither_helpful_nor_unhelpful = 2131364267;
    /**
     * Names are ordered by character code, not word by word, so capitals and digits sort ahead of
     * the underscore. That is why nestedScrollView precedes nestedScrollView_container, and
     * noScroll (2131364283) precedes no_button (2131364284).
     */
    public static final int nestedScrollView;
    public static final int nestedScrollView_container = 2131364269;
    public static final int never = 2131364270;
    public static final int new_protocol_description;
    public static final int new_protocol_icon = 2131364272;
    public static final int new_protocol_number;
    public static final int new_protocol_number_save;
    public static final int new_protocol_number_share;
    public static final int new_protocol_number_title = 2131364276;
    public static final int new_protocol_share_layout;
    public static final int new_protocol_text;
    public static final int new_protocol_title;
    public static final int new_protocol_toolbar = 2131364280;
    /**
     * new_toolbar (2131364281) is a different id from new_protocol_toolbar (2131364280) just above
     * it, even though both end in toolbar.
     */
    public static final int new_toolbar = 2131364281;
    public static final int next_text_view = 2131364282;
    public static final int noScroll = 2131364283;
    public static final int no_button = 2131364284;
    public static final int non_client_become_client = 2131364285;
    public static final int non_client_change_cpf = 2131364286;
    public static final int non_client_root = 2131364287;
    public static final int non_client_sub_title = 2131364288;
    public static final int non_client_title = 2131364289;
    public static final int non_client_toolbar = 2131364290;
    public static final int non_registered_back = 2131364291;
    public static final int non_registered_root = 2131364292;
    public static final int non_registered_sign_in = 2131364293;
    public static final int non_registered_subtitle = 2131364294;
    public static final int non_registered_title = 2131364295;
    public static final int none = 2131364296;
    public static final int normal = 2131364297;
    public static final int notCnpj;
    public static final int notConnected;
    public static final int notification_background = 2131364300;
    public static final int notification_center_list;
    public static final int notification_main_column = 2131364302;
    public static final int notification_main_column_container = 2131364303;
    public static final int off = 2131364304;
    public static final int ok_enter;
    public static final int on = 2131364306;
    public static final int onboarding_container = 2131364307;
    public static final int onboarding_loading = 2131364308;
    public static final int onboarding_main = 2131364309;
    public static final int one = 2131364310;
    public static final int open_text_input = 2131364311;
    public static final int open_url_loading;
    /**
     * The optical_fiber_avaliable_* entries run without a gap from 2131364313 to 2131364328,
     * sixteen ids. Their item layouts and texts come in the order four, one, three, two because
     * the list follows the spelling of the names, not the item number.
     */
    public static final int optical_fiber_avaliable_button_continue = 2131364313;
    public static final int optical_fiber_avaliable_button_layout = 2131364314;
    public static final int optical_fiber_avaliable_button_no = 2131364315;
    public static final int optical_fiber_avaliable_image = 2131364316;
    public static final int optical_fiber_avaliable_item_four_layout = 2131364317;
    public static final int optical_fiber_avaliable_item_four_text = 2131364318;
    public static final int optical_fiber_avaliable_item_one_layout = 2131364319;
    public static final int optical_fiber_avaliable_item_one_text = 2131364320;
    public static final int optical_fiber_avaliable_item_three_layout = 2131364321;
    public static final int optical_fiber_avaliable_item_three_text = 2131364322;
    public static final int optical_fiber_avaliable_item_two_layout = 2131364323;
    public static final int optical_fiber_avaliable_item_two_text = 2131364324;
    public static final int optical_fiber_avaliable_plan_subtitle = 2131364325;
    public static final int optical_fiber_avaliable_plan_title = 2131364326;
    public static final int optical_fiber_avaliable_subtitle = 2131364327;
    public static final int optical_fiber_avaliable_title = 2131364328;
    public static final int optical_fiber_item_title = 2131364329;
    public static final int oqueprocura;
    public static final int other_option_edit_text = 2131364331;
    public static final int outage_error_layout;
    public static final int outage_error_text = 2131364333;
    public static final int outline = 2131364334;
    public static final int outward = 2131364335;
    /**
     * overviewScroll sorts ahead of overview_address for the same character-code reason, since
     * capital S comes before the underscore.
     */
    public static final int overviewScroll;
    public static final int overview_address;
    public static final int overview_cardview_no_products;
    public static final int overview_cardview_opened;
    public static final int overview_claro_clube;
    public static final int overview_claro_clube_custom_shimmer;
    public static final int overview_claro_clube_error;
    public static final int overview_claro_clube_error_button;
    public static final int overview_claro_clube_not_registered;
    public static final int overview_claro_clube_not_registered_action_text = 2131364345;
    public static final int overview_claro_clube_not_registered_description = 2131364346;
    public static final int overview_claro_clube_not_registered_icon = 2131364347;
    public static final int overview_claro_clube_overview;
    public static final int overview_claro_clube_overview_action_text = 2131364349;
    public static final int overview_claro_clube_overview_icon = 2131364350;
    public static final int overview_claro_clube_overview_title = 2131364351;
    public static final int overview_claro_clube_overview_value;
    public static final int overview_claro_clube_overview_value_description = 2131364353;
    public static final int overview_claro_clube_title = 2131364354;
    public static final int overview_container_bottom = 2131364355;
    public static final int overview_container_claro_clube = 2131364356;
    public static final int overview_container_last_invoice = 2131364357;
    public static final int overview_container_my_signatures = 2131364358;
    public static final int overview_container_plan = 2131364359;
    public static final int overview_container_products = 2131364360;
    public static final int overview_container_recommendations;
    public static final int overview_contract_number;
    public static final int overview_custom_my_signatures_shimmer;
    public static final int overview_custom_recommendations_shimmer = 2131364364;
    public static final int overview_description_internet;
    public static final int overview_description_smatphone;
    public static final int overview_description_telephone;
    public static final int overview_description_television;
    public static final int overview_expandable_change_plan;
    public static final int overview_expandable_layout_closed = 2131364370;
    public static final int overview_expandable_layout_divisor;
    public static final int overview_expandable_layout_opened = 2131364372;
    public static final int overview_home_banner_image;
    public static final int overview_last_invoice;
    public static final int overview_last_invoice_card = 2131364375;
    public static final int overview_last_invoice_card_down;
    public static final int overview_last_invoice_card_up;
    public static final int overview_last_invoice_container_dinamic_cards;
    public static final int overview_last_invoice_custom_shimmer;
    public static final int overview_last_invoice_divider_invoice_no_paid = 2131364380;
    public static final int overview_last_invoice_divider_invoice_paid;
    public static final int overview_last_invoice_due_date;
    public static final int overview_last_invoice_icon_status;
    public static final int overview_last_invoice_invoice_settings = 2131364384;
    public static final int overview_last_invoice_label_invoice_setting = 2131364385;
    public static final int overview_last_invoice_label_pay_invoice = 2131364386;
    public static final int overview_last_invoice_label_see_invoice = 2131364387;
    public static final int overview_last_invoice_message_no_paid_invoice = 2131364388;
    public static final int overview_last_invoice_message_paid;
    public static final int overview_last_invoice_paid_invoice_see_invoice;
    public static final int overview_last_invoice_pay_invoice;
    public static final int overview_last_invoice_shadow = 2131364392;
    public static final int overview_last_invoice_status;
    public static final int overview_last_invoice_text_due = 2131364394;
    public static final int overview_last_invoice_title = 2131364395;
    public static final int overview_last_invoice_total_value;
    public static final int overview_learn_more;
    public static final int overview_my_plan = 2131364398;
    public static final int overview_my_signatures;
    public static final int overview_my_signatures_title;
    public static final int overview_no_products_message = 2131364401;
    public static final int overview_notification_center;
    public static final int overview_notification_center_custom_shimmer;
    public static final int overview_notification_center_empty;
    public static final int overview_notification_center_error_button;
    public static final int overview_notification_center_list;
    public static final int overview_notification_center_retry;
    public static final int overview_notification_center_see_more_button;
    public static final int overview_products_internet;
    public static final int overview_products_smartphone;
    public static final int overview_products_telephone;
    public static final int overview_products_television;
    public static final int overview_recommendations;
    public static final int overview_recommendations_title = 2131364414;
    public static final int overview_rv_dots_indicator;
    public static final int overview_show_modal_research_claro_clube;
    public static final int overview_show_modal_research_last_invoice;
    public static final int overview_show_modal_research_my_plan;
    public static final int overview_show_modal_research_my_signatures;
    public static final int overview_show_modal_research_notification_center;
    public static final int overview_status_text;
    public static final int overview_subtitle = 2131364422;
    public static final int overview_title;
    public static final int overview_toolbar = 2131364424;
    public static final int overview_top_layout = 2131364425;
    public static final int overview_view_pager;
    public static final int overview_vp_home_banner;
    public static final int packed = 2131364428;
    public static final int panel = 2131364429;
    public static final int parallax = 2131364430;
    public static final int parent = 2131364431;
    public static final int parentPanel = 2131364432;
    public static final int parentRelative = 2131364433;
    public static final int parent_matrix = 2131364434;
    public static final int participate_button = 2131364435;
    public static final int partner_description;
    public static final int partner_go_to_site = 2131364437;
    public static final int partner_go_to_site_icon = 2131364438;
    public static final int partner_go_to_site_layer;
    public static final int partner_go_to_site_parent = 2131364440;
    public static final int partner_parent = 2131364441;
    public static final int partner_title;
    /**
     * The password_registration_* block spans 2131364443 to 2131364460, eighteen consecutive ids.
     * bar_1 to bar_3 are adjacent (2131364444 to 2131364446), but the rule views alternate image
     * and text, so rule_2_image is rule_1_image plus 2, not plus 1.
     */
    public static final int password_registration_accept = 2131364443;
    public static final int password_registration_bar_1 = 2131364444;
    public static final int password_registration_bar_2 = 2131364445;
    public static final int password_registration_bar_3 = 2131364446;
    public static final int password_registration_bar_hint = 2131364447;
    public static final int password_registration_input_layout = 2131364448;
    public static final int password_registration_last_tips_button = 2131364449;
    public static final int password_registration_rule_1_image = 2131364450;
    public static final int password_registration_rule_1_text = 2131364451;
    public static final int password_registration_rule_2_image = 2131364452;
    public static final int password_registration_rule_2_text = 2131364453;
    public static final int password_registration_rule_3_image = 2131364454;
    public static final int password_registration_rule_3_text = 2131364455;
    public static final int password_registration_rule_title = 2131364456;
    public static final int password_registration_step_warning_icon = 2131364457;
    public static final int password_registration_step_warning_text = 2131364458;
    public static final int password_registration_text = 2131364459;
    public static final int password_registration_title = 2131364460;
    public static final int password_toggle = 2131364461;
    public static final int path = 2131364462;
    public static final int pathRelative = 2131364463;
    public static final int payment_shortcuts_container;
    public static final int payments_shortcuts = 2131364465;
    public static final int peekHeight = 2131364466;
    public static final int percent = 2131364467;
    public static final int phone_edit_layout = 2131364468;
    public static final int phone_edit_text = 2131364469;
    public static final int pi_loader;
    public static final int pi_loader_two = 2131364471;
    public static final int picture = 2131364472;
    public static final int pin = 2131364473;
    public static final int pix_card_message_invoice;
    public static final int play;
    public static final int point_extract_loader;
    public static final int points_extract_method_selector_radio_group;
    public static final int points_to_expire_balance_text;
    public static final int points_to_expire_date_text;
    /**
     * The four popOver constants run from 2131364480 to 2131364483 with both buttons first,
     * because Button sorts before Description and Title.
     */
    public static final int popOverButtonOne = 2131364480;
    public static final int popOverButtonTwo = 2131364481;
    public static final int popOverDescription = 2131364482;
    public static final int popOverTitle = 2131364483;
    public static final int portal_residential_container = 2131364484;
    public static final int portal_residential_msg = 2131364485;
    public static final int portal_residential_msg_button;
    public static final int position = 2131364487;
    public static final int postLayout = 2131364488;
    public static final int presentation_constraint_insert_screen_layout = 2131364489;
    public static final int primary_button = 2131364490;
    public static final int product_item_layout = 2131364491;
    public static final int product_item_status_not_ok = 2131364492;
    public static final int product_item_text = 2131364493;
    public static final int product_status_error = 2131364494;
    public static final int product_status_ok = 2131364495;
    public static final int products_text_view;
    /**
     * progress1 (2131364497) sorts ahead of progressBar and progress_bar because the digit 1 comes
     * before capital B, and B before the underscore. progressBar and progress_bar are two separate
     * ids despite their near-identical names.
     */
    public static final int progress1 = 2131364497;
    public static final int progressBar;
    public static final int progress_bar;
    public static final int progress_circular = 2131364500;
    public static final int progress_horizontal = 2131364501;
    public static final int progress_text_view;
    public static final int promo_cup_campaign_disclaimer;
    public static final int promo_cup_campaign_legal;
    public static final int promo_cup_campaign_subtitle;
    public static final int promo_cup_later_button;
    public static final int promo_cup_linear_layout_buttons = 2131364507;
    public static final int promo_cup_linear_layout_legal = 2131364508;
    public static final int promo_cup_participate_button;
    public static final int promo_cup_tip_campaign_legal;
    public static final int promo_cup_tip_lets_go;
    public static final int promo_cup_tip_linear_layout_buttons = 2131364512;
    public static final int promo_cup_tip_linear_layout_legal = 2131364513;
    public static final int promo_cup_tip_textview_hello;
    public static final int promo_cup_tip_textview_today_tip;
    public static final int promo_cup_tip_textview_value;
    public static final int promotion_details_balance_title;
    public static final int promotion_details_list;
    public static final int promotion_details_loader;
    public static final int promotion_details_title;
    public static final int promotion_details_toolbar;
    public static final int promotion_details_toolbar_title;
    public static final int promotion_mode = 2131364523;
    public static final int protocol_access_number_text;
    public static final int protocol_access_retry_genenrate_protocol;
    public static final int protocol_access_send_email;
    public static final int protocol_access_text = 2131364527;
    public static final int protocol_fragment = 2131364528;
    public static final int protocol_layout;
    public static final int purchase_a_new_product;
    public static final int qr_code_list;
    public static final int qr_code_title;
    public static final int qr_code_toolbar;
    public static final int qtd_canais;
    public static final int question_text = 2131364535;
    public static final int quick_access_btn;
    public static final int quick_access_title;
    public static final int radio = 2131364538;
    public static final int radio_method_selector_modality;
    public static final int ratio = 2131364540;
    public static final int recommendation_image_banner;
    public static final int recommendations_cardview_main = 2131364542;
    public static final int recommendations_custom_recyclerview;
    public static final int recommendations_expandable_frame = 2131364544;
    public static final int recommendations_expandable_layout = 2131364545;
    public static final int recommendations_expandable_management = 2131364546;
    public static final int recommendations_view_empty;
    public static final int rectangles = 2131364548;
    public static final int recycler_image_details;
    public static final int recyclerview = 2131364550;
    public static final int recyclerview_carousel;
    public static final int red_button_icon;
    public static final int red_button_text;
    public static final int red_button_with_icon_layout;
    public static final int red_square_consumed = 2131364555;
    public static final int redeem_category_list;
    public static final int redeem_category_loader;
    public static final int redeem_category_toolbar;
    public static final int redeem_name_in_list_loader;
    public static final int redeem_name_title;
    public static final int redeem_points_balance_value;
    public static final int redeem_select_contract_number_continue_button;
    public static final int redeem_select_contract_number_contract_list;
    public static final int redeem_select_contract_number_toolbar;
    public static final int redeem_select_quantity_confirm_button;
    public static final int redeem_select_quantity_list_quantity;
    public static final int redeem_select_quantity_loader;
    public static final int redeem_select_quantity_title;
    public static final int redemption_list;
    public static final int register_debit_card_confirmation_accept;
    public static final int register_debit_card_confirmation_image = 2131364571;
    public static final int register_debit_card_confirmation_loading;
    public static final int register_debit_card_confirmation_scroll_container = 2131364573;
    public static final int register_debit_card_confirmation_sub_title;
    public static final int register_debit_card_confirmation_sub_title_complement;
    public static final int register_debit_card_confirmation_title = 2131364576;
    public static final int register_debit_card_confirmation_toolbar = 2131364577;
    /**
     * register_flow_conclusion_* takes five consecutive ids, 2131364578 to 2131364582. buttons
     * comes first and title last, by spelling rather than by screen layout.
     */
    public static final int register_flow_conclusion_buttons = 2131364578;
    public static final int register_flow_conclusion_root = 2131364579;
    public static final int register_flow_conclusion_sign_in = 2131364580;
    public static final int register_flow_conclusion_sub_title = 2131364581;
    public static final int register_flow_conclusion_title = 2131364582;
    public static final int register_new_password_last_rule_1_image;
    public static final int register_new_password_last_rule_1_text;
    public static final int register_new_password_last_rule_2_image;
    public static final int register_new_password_last_rule_2_text;
    public static final int register_new_password_last_rule_3_image;
    public static final int register_new_password_last_rule_3_text;
    public static final int register_new_password_last_rule_title = 2131364589;
    public static final int register_new_password_last_step_bar_1;
    public static final int register_new_password_last_step_bar_2;
    public static final int register_new_password_last_step_bar_3;
    public static final int register_new_password_last_step_bar_hint;
    public static final int register_new_password_last_step_continue_button;
    public static final int register_new_password_last_step_title = 2131364595;
    public static final int register_new_password_last_step_toolbar;
    public static final int register_new_password_last_tips_button;
    public static final int register_password_accept_button = 2131364598;
    public static final int register_password_current_pass = 2131364599;
    public static final int register_password_current_pass_input = 2131364600;
    public static final int register_password_first_step_layout = 2131364601;
    public static final int register_password_first_step_loading = 2131364602;
    public static final int register_password_last_step_confirm_pass;
    public static final int register_password_last_step_confirm_pass_input;
    public static final int register_password_last_step_current_pass;
    public static final int register_password_last_step_current_pass_input;
    public static final int register_password_last_step_layout;
    public static final int register_password_last_step_loading;
    public static final int register_password_last_step_new_pass;
    public static final int register_password_last_step_new_pass_input;
    public static final int register_password_success_entered = 2131364611;
    public static final int register_password_success_root = 2131364612;
    public static final int register_password_success_sub_title = 2131364613;
    public static final int register_password_success_title = 2131364614;
    public static final int register_password_success_toolbar = 2131364615;
    public static final int register_password_title = 2131364616;
    public static final int registration_in_claro_club;
    public static final int reject_visit_close = 2131364618;
    /**
     * relativeLayout, relativeLayout2 and relativeLayout4 are three separate ids ordered by their
     * trailing text. relativeLayout2 is 2131364620 and relativeLayout4 is 2131364621, so no number
     * lies between them.
     */
    public static final int relativeLayout;
    public static final int relativeLayout2 = 2131364620;
    public static final int relativeLayout4 = 2131364621;
    /**
     * The remote_control_informative_* views occupy 2131364622 to 2131364627.
     * remote_control_message_container then takes 2131364628 ahead of the select_points group,
     * because m sorts before s.
     */
    public static final int remote_control_informative_back_button = 2131364622;
    public static final int remote_control_informative_buttons = 2131364623;
    public static final int remote_control_informative_continue_button = 2131364624;
    public static final int remote_control_informative_image = 2131364625;
    public static final int remote_control_informative_sub_title = 2131364626;
    public static final int remote_control_informative_title = 2131364627;
    public static final int remote_control_message_container = 2131364628;
    /**
     * remote_control_select_points_alert (2131364629) and
     * remote_control_select_points_bottom_button (2131364630) come before the plain button,
     * message, spinner, title and toolbar entries, all in spelling order.
     */
    public static final int remote_control_select_points_alert = 2131364629;
    public static final int remote_control_select_points_bottom_button = 2131364630;
    public static final int remote_control_select_points_button;
    public static final int remote_control_select_points_message = 2131364632;
    public static final int remote_control_select_points_spinner;
    public static final int remote_control_select_points_title = 2131364634;
    public static final int remote_control_select_points_toolbar = 2131364635;
    public static final int request_product_support_reset_instructions_alert = 2131364636;
    public static final int request_product_support_reset_instructions_button_back;
    public static final int request_product_support_reset_instructions_button_continue;
    public static final int request_product_support_reset_instructions_button_layout = 2131364639;
    public static final int request_product_support_reset_instructions_layout_steps = 2131364640;
    public static final int request_product_support_reset_instructions_obs;
    public static final int request_product_support_reset_instructions_scrollview = 2131364642;
    /**
     * The reset-instruction steps follow their names, so step_3_subtitle_1_layout (2131364648)
     * falls between step_3_layout (2131364647) and step_3_text (2131364649), not after the step
     * text.
     */
    public static final int request_product_support_reset_instructions_step_1_layout = 2131364643;
    public static final int request_product_support_reset_instructions_step_1_text = 2131364644;
    public static final int request_product_support_reset_instructions_step_2_layout = 2131364645;
    public static final int request_product_support_reset_instructions_step_2_text = 2131364646;
    public static final int request_product_support_reset_instructions_step_3_layout = 2131364647;
    public static final int request_product_support_reset_instructions_step_3_subtitle_1_layout = 2131364648;
    public static final int request_product_support_reset_instructions_step_3_text = 2131364649;
    /**
     * Each field here is a compile-time constant, so Java copies its number into every class that
     * reads it when that class is compiled. A changed value reaches callers only after they are
     * rebuilt. Being constants, these fields can also serve as switch case labels.
     */
    public static final int request_product_support_reset_instructions_step_3_title = 2131364650;
    public static final int request_product_support_reset_instructions_title = 2131364651;
    public static final int request_product_support_step_five_loading;
    public static final int request_product_support_step_five_message = 2131364653;
    public static final int request_product_support_step_five_restart;
    public static final int request_product_support_step_five_stabilized;
    public static final int request_product_support_step_five_title = 2131364656;
    /**
     * Step groups are sorted by the spelled-out word, not by step. So step_five and step_four come
     * before step_one, step_three and step_two, and a higher value does not mean a later step in
     * the flow.
     */
    public static final int request_product_support_step_four_back = 2131364657;
    public static final int request_product_support_step_four_image = 2131364658;
    public static final int request_product_support_step_four_loading = 2131364659;
    public static final int request_product_support_step_four_message = 2131364660;
    public static final int request_product_support_step_four_next = 2131364661;
    public static final int request_product_support_step_four_title = 2131364662;
    public static final int request_product_support_step_four_warning_1 = 2131364663;
    public static final int request_product_support_step_four_warning_2 = 2131364664;
    /**
     * step_one starts at 2131364665, above every step_four and step_five value. Code that walks
     * the steps by ascending id would visit them in the wrong order.
     */
    public static final int request_product_support_step_one_back = 2131364665;
    public static final int request_product_support_step_one_image = 2131364666;
    public static final int request_product_support_step_one_message = 2131364667;
    public static final int request_product_support_step_one_next = 2131364668;
    public static final int request_product_support_step_one_title = 2131364669;
    public static final int request_product_support_step_three_back = 2131364670;
    public static final int request_product_support_step_three_message = 2131364671;
    public static final int request_product_support_step_three_next = 2131364672;
    public static final int request_product_support_step_three_title = 2131364673;
    public static final int request_product_support_step_two_back = 2131364674;
    public static final int request_product_support_step_two_image = 2131364675;
    public static final int request_product_support_step_two_next = 2131364676;
    public static final int request_product_support_step_two_title = 2131364677;
    /**
     * The remote-control fields pick up the count right after the last product-support field:
     * 2131364677 plus one gives 2131364678.
     */
    public static final int request_remote_control_bottom_button = 2131364678;
    public static final int request_remote_control_deny_button;
    public static final int request_remote_control_message_accept;
    public static final int request_remote_control_message_acquittance;
    public static final int request_remote_control_message_acquittance_conditions;
    public static final int request_remote_control_message_icon = 2131364683;
    public static final int request_remote_control_message_loading = 2131364684;
    public static final int request_remote_control_message_title = 2131364685;
    /**
     * The same word ordering applies to reset_modem: step_initial, step_one, step_three, then
     * step_two. step_two_back, at 2131364703, is higher than every step_three value.
     */
    public static final int reset_modem_step_initial_next = 2131364686;
    public static final int reset_modem_step_initial_title = 2131364687;
    public static final int reset_modem_step_one_alert = 2131364688;
    public static final int reset_modem_step_one_back = 2131364689;
    public static final int reset_modem_step_one_image = 2131364690;
    public static final int reset_modem_step_one_next = 2131364691;
    public static final int reset_modem_step_one_title = 2131364692;
    public static final int reset_modem_step_three_alert = 2131364693;
    public static final int reset_modem_step_three_alert_info = 2131364694;
    public static final int reset_modem_step_three_back = 2131364695;
    public static final int reset_modem_step_three_image = 2131364696;
    public static final int reset_modem_step_three_loading;
    public static final int reset_modem_step_three_next = 2131364698;
    public static final int reset_modem_step_three_p1 = 2131364699;
    public static final int reset_modem_step_three_p2 = 2131364700;
    public static final int reset_modem_step_three_p3 = 2131364701;
    public static final int reset_modem_step_three_title = 2131364702;
    public static final int reset_modem_step_two_back = 2131364703;
    public static final int reset_modem_step_two_image = 2131364704;
    public static final int reset_modem_step_two_loading = 2131364705;
    public static final int reset_modem_step_two_next = 2131364706;
    public static final int reset_modem_step_two_title = 2131364707;
    /**
     * A check of the one-per-field rule: restart is 58 fields below the first field, and
     * 2131364650 + 58 = 2131364708.
     */
    public static final int restart = 2131364708;
    public static final int reverse = 2131364709;
    /**
     * Names sort by character code, not by word. An uppercase letter comes before the underscore,
     * which comes before a lowercase letter. So reverse, reverseSawtooth, then right, rightToLeft
     * and right_arrow.
     */
    public static final int reverseSawtooth = 2131364710;
    public static final int right = 2131364711;
    public static final int rightToLeft = 2131364712;
    public static final int right_arrow = 2131364713;
    public static final int right_icon = 2131364714;
    public static final int right_side = 2131364715;
    public static final int rocket_image = 2131364716;
    public static final int root = 2131364717;
    public static final int rootLayout = 2131364718;
    public static final int rounded = 2131364719;
    public static final int row_index_key = 2131364720;
    public static final int rsvp_confirm_additional_information;
    public static final int rsvp_confirm_confirm_button;
    public static final int rsvp_confirm_date;
    public static final int rsvp_confirm_detail;
    public static final int rsvp_confirm_event_info_label;
    public static final int rsvp_confirm_fields_list;
    public static final int rsvp_confirm_fields_title;
    public static final int rsvp_confirm_image;
    public static final int rsvp_confirm_information;
    public static final int rsvp_confirm_information_container;
    public static final int rsvp_confirm_information_icon;
    public static final int rsvp_confirm_loader = 2131364732;
    public static final int rsvp_confirm_loader_parent;
    public static final int rsvp_confirm_local;
    public static final int rsvp_confirm_parent;
    public static final int rsvp_confirm_regulation_check_box;
    public static final int rsvp_confirm_set_and_sector;
    public static final int rsvp_confirm_special_term_check_box;
    public static final int rsvp_confirm_title;
    public static final int rsvp_confirm_toolbar;
    public static final int rsvp_confirm_whatsapp_redirect;
    public static final int rsvp_field_error_text;
    public static final int rsvp_field_field;
    public static final int rsvp_field_input = 2131364744;
    public static final int rsvp_field_item_name;
    public static final int rsvp_home_title;
    public static final int rsvp_read_regulation_text;
    public static final int rsvp_read_special_term_text;
    public static final int rvPlanOffers;
    public static final int rv_apps;
    /**
     * rvPlanOffers sits above rv_apps because 'P' sorts before '_'. The rv_ fields then follow in
     * plain letter order.
     */
    public static final int rv_benefits = 2131364751;
    public static final int rv_how_to_use;
    public static final int rv_hub_apps_claro;
    public static final int rv_last_bill_list;
    public static final int rv_list_my_rescues;
    public static final int rv_list_point_extract;
    public static final int rv_platform_bonus;
    public static final int rv_product_information;
    public static final int rv_qrcode;
    public static final int rv_recommendation_banners;
    public static final int rv_voucher;
    /**
     * sac_card_view at 2131364762 follows the rv_ group without a gap, so each rv_ field there
     * holds one slot in the count.
     */
    public static final int sac_card_view = 2131364762;
    public static final int sac_icon = 2131364763;
    public static final int save_non_transition_alpha = 2131364764;
    public static final int save_overlay_view = 2131364765;
    public static final int sawtooth = 2131364766;
    public static final int scale = 2131364767;
    public static final int scale_down = 2131364768;
    /**
     * This group shares one long prefix, so only the trailing word sets the order:
     * bottom_components, cancel_button, cellphone_layout and so on.
     */
    public static final int schedule_technical_visit_update_registration_bottom_components = 2131364769;
    public static final int schedule_technical_visit_update_registration_cancel_button = 2131364770;
    public static final int schedule_technical_visit_update_registration_cellphone_layout = 2131364771;
    public static final int schedule_technical_visit_update_registration_cellphone_text = 2131364772;
    public static final int schedule_technical_visit_update_registration_checkbox = 2131364773;
    public static final int schedule_technical_visit_update_registration_email_layout = 2131364774;
    public static final int schedule_technical_visit_update_registration_email_text = 2131364775;
    public static final int schedule_technical_visit_update_registration_layout_message = 2131364776;
    public static final int schedule_technical_visit_update_registration_loading = 2131364777;
    public static final int schedule_technical_visit_update_registration_phone_layout = 2131364778;
    public static final int schedule_technical_visit_update_registration_phone_text = 2131364779;
    public static final int schedule_technical_visit_update_registration_save_button = 2131364780;
    public static final int schedule_technical_visit_update_registration_warning = 2131364781;
    public static final int schedule_technical_visit_update_registration_warning_title = 2131364782;
    public static final int schedule_tv_confirmation_address = 2131364783;
    public static final int schedule_tv_confirmation_address_divisor = 2131364784;
    /**
     * The spelling adress_value is the declared name. References must use it exactly as written
     * here.
     */
    public static final int schedule_tv_confirmation_adress_value = 2131364785;
    public static final int schedule_tv_confirmation_container = 2131364786;
    public static final int schedule_tv_confirmation_continue_button = 2131364787;
    public static final int schedule_tv_confirmation_date_convenience_accept = 2131364788;
    public static final int schedule_tv_confirmation_day = 2131364789;
    public static final int schedule_tv_confirmation_day_divisor = 2131364790;
    public static final int schedule_tv_confirmation_day_value = 2131364791;
    public static final int schedule_tv_confirmation_header = 2131364792;
    public static final int schedule_tv_confirmation_hour = 2131364793;
    public static final int schedule_tv_confirmation_hour_divisor = 2131364794;
    public static final int schedule_tv_confirmation_hour_value = 2131364795;
    public static final int schedule_tv_confirmation_label_adress = 2131364796;
    public static final int schedule_tv_confirmation_label_cellphone_info = 2131364797;
    public static final int schedule_tv_confirmation_label_hour = 2131364798;
    public static final int schedule_tv_confirmation_label_not_recognize_info = 2131364799;
    public static final int schedule_tv_confirmation_label_update_info = 2131364800;
    public static final int schedule_tv_confirmation_loading = 2131364801;
    public static final int schedule_tv_confirmation_reason = 2131364802;
    public static final int schedule_tv_confirmation_reason_divisor = 2131364803;
    public static final int schedule_tv_confirmation_reason_label = 2131364804;
    public static final int schedule_tv_confirmation_reason_value = 2131364805;
    public static final int schedule_tv_confirmation_scroll = 2131364806;
    public static final int schedule_tv_confirmation_update_registration = 2131364807;
    public static final int schedule_tv_continue_button = 2131364808;
    public static final int schedule_tv_header_text = 2131364809;
    public static final int schedule_tv_hour_date_text = 2131364810;
    public static final int schedule_tv_hour_header_text = 2131364811;
    public static final int schedule_tv_show_modal_research = 2131364812;
    public static final int schedule_warning = 2131364813;
    public static final int screen = 2131364814;
    public static final int scroll = 2131364815;
    /**
     * scrollIndicatorDown and scrollIndicatorUp come before scrollView because 'I' sorts before
     * 'V'. scrollView1 follows scrollView because it is the longer name with the same start.
     */
    public static final int scrollIndicatorDown = 2131364816;
    public static final int scrollIndicatorUp = 2131364817;
    public static final int scrollView = 2131364818;
    public static final int scrollView1 = 2131364819;
    public static final int scrollViewTv = 2131364820;
    /**
     * scroll_container and scroll_view precede scrollable because '_' sorts before 'a'.
     */
    public static final int scroll_container = 2131364821;
    public static final int scroll_view = 2131364822;
    public static final int scrollable = 2131364823;
    public static final int scrollview_container_invoice_detail = 2131364824;
    public static final int search_badge = 2131364825;
    public static final int search_bar = 2131364826;
    public static final int search_button = 2131364827;
    public static final int search_close_btn = 2131364828;
    public static final int search_contract_button;
    /**
     * search_edit_frame is 2131364830, two above search_close_btn at 2131364828. The field between
     * them still holds a slot in the count.
     */
    public static final int search_edit_frame = 2131364830;
    public static final int search_go_btn = 2131364831;
    public static final int search_mag_icon = 2131364832;
    public static final int search_plate = 2131364833;
    public static final int search_src_text = 2131364834;
    public static final int search_toolbar_title;
    public static final int search_voice_btn = 2131364836;
    public static final int secondary_button = 2131364837;
    public static final int security_check_beginning_button = 2131364838;
    public static final int security_check_title = 2131364839;
    public static final int select_bank_name;
    public static final int select_bank_number;
    public static final int select_bank_radio_button;
    public static final int select_contract_radio_button;
    public static final int select_dialog_listview = 2131364844;
    public static final int select_points_loading;
    public static final int select_quantity_item_number_text;
    /**
     * selected sorts before selection_box and selection_type because the letter 'e' after "select"
     * precedes 'i'.
     */
    public static final int selected = 2131364847;
    public static final int selection_box;
    public static final int selection_type = 2131364849;
    public static final int self_diagnosis_fork_loading = 2131364850;
    public static final int self_diagnosis_fork_screen_button_back = 2131364851;
    public static final int self_diagnosis_fork_screen_description_call_technician = 2131364852;
    public static final int self_diagnosis_fork_screen_description_continue = 2131364853;
    public static final int self_diagnosis_fork_screen_image_arrow_continue = 2131364854;
    public static final int self_diagnosis_fork_screen_image_arrow_technician = 2131364855;
    public static final int self_diagnosis_fork_screen_item_call_technician = 2131364856;
    public static final int self_diagnosis_fork_screen_item_continue = 2131364857;
    public static final int self_diagnosis_fork_screen_title_call_technician = 2131364858;
    public static final int self_diagnosis_fork_screen_title_continue = 2131364859;
    public static final int self_diagnosis_product_description_item_text = 2131364860;
    public static final int self_diagnosis_reject_visit_recycle_view = 2131364861;
    public static final int self_diagnosis_result_button = 2131364862;
    public static final int self_diagnosis_result_container = 2131364863;
    public static final int self_diagnosis_result_loading_dot = 2131364864;
    public static final int self_diagnosis_result_loading_view = 2131364865;
    public static final int self_diagnosis_result_recycle_view = 2131364866;
    public static final int self_diagnosis_result_title = 2131364867;
    public static final int self_diagnosis_success_container = 2131364868;
    public static final int self_diagnosis_success_loading_dot = 2131364869;
    public static final int self_diagnosis_success_loading_view = 2131364870;
    public static final int self_diagnosis_success_show_modal_research = 2131364871;
    public static final int self_diagnosis_success_worked_recycle_view = 2131364872;
    public static final int self_diagnosis_success_worked_title = 2131364873;
    public static final int self_diagnosis_worked_recycle_view = 2131364874;
    public static final int self_diagnosis_worked_show_modal_research = 2131364875;
    public static final int self_diagnosis_worked_title = 2131364876;
    /**
     * The digit in step_1 and step_2 sorts correctly here only because every step number in this
     * group is a single digit. A step_10 would sort before step_2.
     */
    public static final int self_service_activation_step_1_appbar = 2131364877;
    public static final int self_service_activation_step_1_button_install = 2131364878;
    public static final int self_service_activation_step_1_subtitle_1 = 2131364879;
    public static final int self_service_activation_step_1_subtitle_2 = 2131364880;
    public static final int self_service_activation_step_1_title = 2131364881;
    public static final int self_service_activation_step_1_toolbar = 2131364882;
    public static final int self_service_activation_step_1_warning = 2131364883;
    public static final int self_service_activation_step_2_appbar = 2131364884;
    public static final int self_service_activation_step_2_button_configuration = 2131364885;
    public static final int self_service_activation_step_2_button_finish = 2131364886;
    public static final int self_service_activation_step_2_dialog_arrow = 2131364887;
    public static final int self_service_activation_step_2_dialog_image_phone = 2131364888;
    public static final int self_service_activation_step_2_dialog_info_bottom = 2131364889;
    public static final int self_service_activation_step_2_dialog_info_top = 2131364890;
    public static final int self_service_activation_step_2_dialog_layout = 2131364891;
    public static final int self_service_activation_step_2_dialog_phone = 2131364892;
    public static final int self_service_activation_step_2_image = 2131364893;
    public static final int self_service_activation_step_2_info = 2131364894;
    public static final int self_service_activation_step_2_subtitle_1 = 2131364895;
    public static final int self_service_activation_step_2_subtitle_1_layout = 2131364896;
    public static final int self_service_activation_step_2_subtitle_2 = 2131364897;
    public static final int self_service_activation_step_2_subtitle_2_layout = 2131364898;
    public static final int self_service_activation_step_2_subtitle_3_step_1 = 2131364899;
    public static final int self_service_activation_step_2_subtitle_3_step_1_layout = 2131364900;
    public static final int self_service_activation_step_2_subtitle_4 = 2131364901;
    public static final int self_service_activation_step_2_subtitle_4_layout = 2131364902;
    public static final int self_service_activation_step_2_subtitle_4_step_2 = 2131364903;
    public static final int self_service_activation_step_2_subtitle_4_step_2_layout = 2131364904;
    public static final int self_service_activation_step_2_title = 2131364905;
    public static final int self_service_activation_step_2_toolbar = 2131364906;
    /**
     * The conclusion fields continue from the activation block: the activation step_2 toolbar is
     * 2131364906, and the conclusion step_1 appbar is one above it at 2131364907.
     */
    public static final int self_service_conclusion_step_1_appbar = 2131364907;
    public static final int self_service_conclusion_step_1_button_cant_do;
    public static final int self_service_conclusion_step_1_button_finish;
    public static final int self_service_conclusion_step_1_container = 2131364910;
    public static final int self_service_conclusion_step_1_error_subtitle_1;
    public static final int self_service_conclusion_step_1_error_subtitle_2;
    public static final int self_service_conclusion_step_1_error_title;
    public static final int self_service_conclusion_step_1_layout = 2131364914;
    public static final int self_service_conclusion_step_1_loading_dot = 2131364915;
    public static final int self_service_conclusion_step_1_loading_view;
    public static final int self_service_conclusion_step_1_recycle_view;
    public static final int self_service_conclusion_step_1_recycle_view_2;
    public static final int self_service_conclusion_step_1_toolbar;
    public static final int self_service_conclusion_step_2_appbar = 2131364920;
    public static final int self_service_conclusion_step_2_button_finish;
    public static final int self_service_conclusion_step_2_dialog_arrow = 2131364922;
    public static final int self_service_conclusion_step_2_dialog_call = 2131364923;
    public static final int self_service_conclusion_step_2_dialog_image_phone = 2131364924;
    public static final int self_service_conclusion_step_2_dialog_info_bottom = 2131364925;
    public static final int self_service_conclusion_step_2_dialog_info_top = 2131364926;
    public static final int self_service_conclusion_step_2_dialog_layout;
    public static final int self_service_conclusion_step_2_dialog_phone;
    public static final int self_service_conclusion_step_2_subtitle = 2131364929;
    public static final int self_service_conclusion_step_2_title = 2131364930;
    public static final int self_service_conclusion_step_2_toolbar;
    public static final int self_service_configuration_image_error;
    public static final int self_service_configuration_step_1_appbar = 2131364933;
    public static final int self_service_configuration_step_1_button_install;
    public static final int self_service_configuration_step_1_container;
    public static final int self_service_configuration_step_1_loading_view;
    public static final int self_service_configuration_step_1_subtitle;
    public static final int self_service_configuration_step_1_title = 2131364938;
    public static final int self_service_configuration_step_1_toolbar;
    public static final int self_service_configuration_step_1_warning;
    public static final int self_service_configuration_step_1_warning_click_layout;
    public static final int self_service_configuration_step_1_warning_image = 2131364942;
    public static final int self_service_configuration_step_1_warning_layout;
    public static final int self_service_configuration_step_1_warning_title;
    public static final int self_service_configuration_step_2_appbar = 2131364945;
    public static final int self_service_configuration_step_2_button_devolution;
    public static final int self_service_configuration_step_2_button_finish;
    public static final int self_service_configuration_step_2_icon = 2131364948;
    public static final int self_service_configuration_step_2_subtitle = 2131364949;
    public static final int self_service_configuration_step_2_title = 2131364950;
    public static final int self_service_configuration_step_2_toolbar;
    public static final int self_service_configuration_step_obs;
    public static final int self_service_container;
    public static final int self_service_devolution_appbar = 2131364954;
    public static final int self_service_devolution_button_finish;
    public static final int self_service_devolution_item_1_checkbox;
    public static final int self_service_devolution_item_2_checkbox;
    public static final int self_service_devolution_item_3_checkbox;
    public static final int self_service_devolution_subtitle = 2131364959;
    public static final int self_service_devolution_title = 2131364960;
    public static final int self_service_devolution_toolbar;
    public static final int self_service_install_step_1_appbar = 2131364962;
    public static final int self_service_install_step_1_button_install;
    public static final int self_service_install_step_1_link_arrow;
    public static final int self_service_install_step_1_link_text;
    public static final int self_service_install_step_1_subtitle_1 = 2131364966;
    public static final int self_service_install_step_1_subtitle_2;
    public static final int self_service_install_step_1_title = 2131364968;
    public static final int self_service_install_step_1_toolbar;
    public static final int self_service_install_step_2_appbar = 2131364970;
    public static final int self_service_install_step_2_button_no;
    public static final int self_service_install_step_2_button_yes;
    public static final int self_service_install_step_2_subtitle;
    public static final int self_service_install_step_2_title = 2131364974;
    public static final int self_service_install_step_2_toolbar;
    public static final int self_service_install_step_3_appbar = 2131364976;
    public static final int self_service_install_step_3_button_finish;
    public static final int self_service_install_step_3_button_instalation;
    public static final int self_service_install_step_3_image = 2131364979;
    public static final int self_service_install_step_3_subtitle_1;
    public static final int self_service_install_step_3_subtitle_1_layout;
    public static final int self_service_install_step_3_subtitle_2 = 2131364982;
    public static final int self_service_install_step_3_subtitle_2_layout;
    public static final int self_service_install_step_3_subtitle_3;
    public static final int self_service_install_step_3_subtitle_3_layout = 2131364985;
    public static final int self_service_install_step_3_subtitle_3_number;
    public static final int self_service_install_step_3_subtitle_4;
    public static final int self_service_install_step_3_subtitle_4_layout = 2131364988;
    public static final int self_service_install_step_3_subtitle_4_number;
    public static final int self_service_install_step_3_subtitle_5;
    public static final int self_service_install_step_3_subtitle_5_layout = 2131364991;
    public static final int self_service_install_step_3_subtitle_5_number;
    public static final int self_service_install_step_3_title = 2131364993;
    public static final int self_service_install_step_3_title_1;
    public static final int self_service_install_step_3_title_2;
    public static final int self_service_install_step_3_toolbar;
    public static final int self_service_step_check;
    public static final int self_service_step_layout = 2131364998;
    public static final int self_service_step_list_close;
    public static final int self_service_step_list_info;
    public static final int self_service_step_list_step1;
    public static final int self_service_step_list_step2;
    public static final int self_service_step_list_step3;
    public static final int self_service_step_list_step5;
    public static final int self_service_step_list_step6;
    public static final int self_service_step_list_title = 2131365006;
    public static final int self_service_step_number;
    public static final int self_service_step_relative_layout = 2131365008;
    public static final int self_service_step_relative_layout_2 = 2131365009;
    public static final int self_service_step_subtitle;
    public static final int self_service_step_title;
    /**
     * This is the highest shown value. It leaves 2147483647 − 2131365012 = 16118635 values below
     * Integer.MAX_VALUE. A literal above that limit would not compile as an int.
     */
    public static final int self_service_understand_kit_appbar = 2131365012;
	public static final int self_service_understand_kit_button_devolution;

	public static final int self_service_understand_kit_button_finish;

	/**
	 * Assigned values rise by exactly one per declared field, in source order, whether or not the
	 * fields between them carry a value. Here subtitle is 2131365015 and title is 2131365016. The
	 * next assigned value, step_1_appbar at 2131365018, is two higher because one field is
	 * declared between them. Inserting or reordering a declaration breaks this step of one for
	 * everything after it.
	 */
	public static final int self_service_understand_kit_subtitle = 2131365015;

	public static final int self_service_understand_kit_title = 2131365016;

	public static final int self_service_understand_kit_toolbar;

	public static final int self_service_uninstall_step_1_appbar = 2131365018;

	public static final int self_service_uninstall_step_1_button_install;

	public static final int self_service_uninstall_step_1_subtitle = 2131365020;

	public static final int self_service_uninstall_step_1_title = 2131365021;

	public static final int self_service_uninstall_step_1_toolbar;

	public static final int self_service_uninstall_step_2_appbar = 2131365023;

	public static final int self_service_uninstall_step_2_button_no;

	public static final int self_service_uninstall_step_2_button_yes;

	/**
	 * Each subtitle has a matching _layout id one above it: 2131365026 and 2131365027 for
	 * subtitle_1, then 2131365028 and 2131365029 for subtitle_2. Code that finds one of these
	 * views does not get the other for free. The text and its container are separate ids.
	 */
	public static final int self_service_uninstall_step_2_subtitle_1 = 2131365026;

	public static final int self_service_uninstall_step_2_subtitle_1_layout = 2131365027;

	public static final int self_service_uninstall_step_2_subtitle_2 = 2131365028;

	public static final int self_service_uninstall_step_2_subtitle_2_layout = 2131365029;

	public static final int self_service_uninstall_step_2_title = 2131365030;

	public static final int self_service_uninstall_step_2_toolbar;

	public static final int self_service_uninstall_step_3_appbar = 2131365032;

	public static final int self_service_uninstall_step_3_button_finish;

	public static final int self_service_uninstall_step_3_button_instalation;

	public static final int self_service_uninstall_step_3_image;

	public static final int self_service_uninstall_step_3_info;

	public static final int self_service_uninstall_step_3_obs;

	public static final int self_service_uninstall_step_3_subtitle_1;

	public static final int self_service_uninstall_step_3_subtitle_1_layout = 2131365039;

	public static final int self_service_uninstall_step_3_subtitle_2 = 2131365040;

	public static final int self_service_uninstall_step_3_subtitle_2_layout = 2131365041;

	public static final int self_service_uninstall_step_3_subtitle_3_layout = 2131365042;

	public static final int self_service_uninstall_step_3_title = 2131365043;

	public static final int self_service_uninstall_step_3_toolbar;

	public static final int self_service_walkthrough_button_start;

	public static final int self_service_walkthrough_card_icon;

	public static final int self_service_walkthrough_card_image_selected_1;

	public static final int self_service_walkthrough_card_image_selected_2;

	public static final int self_service_walkthrough_card_image_selected_3;

	public static final int self_service_walkthrough_card_image_selected_4;

	public static final int self_service_walkthrough_card_image_view;

	public static final int self_service_walkthrough_card_layout = 2131365052;

	public static final int self_service_walkthrough_card_subtitle_1;

	public static final int self_service_walkthrough_card_subtitle_2;

	public static final int self_service_walkthrough_card_title;

	public static final int self_service_walkthrough_close;

	public static final int self_service_walkthrough_view_pager_2;

	/**
	 * Fields of a final class cannot be shadowed or overridden, so this single send value is the
	 * one every reader of ViewIds.send gets.
	 */
	public static final int send = 2131365058;

	public static final int send_email;

	public static final int service_accessible_dialog_description_urgency_examples_text = 2131365060;

	public static final int service_channel_chat_button;

	public static final int service_channel_cic_button;

	public static final int service_channel_sac_button;

	public static final int service_channel_toolbar = 2131365064;

	public static final int settings_biometry_divider = 2131365065;

	public static final int settings_biometry_layout;

	public static final int settings_biometry_switch;

	public static final int settings_biometry_text = 2131365068;

	public static final int settings_detail_toolbar = 2131365069;

	public static final int settings_detail_toolbar_inner;

	public static final int settings_fragments = 2131365071;

	public static final int settings_notification_divider = 2131365072;

	public static final int settings_notification_switch;

	public static final int settings_notification_text = 2131365074;

	public static final int settings_notifications_layout = 2131365075;

	public static final int sheet_information_sms_check_box;

	public static final int sheet_promotion_email_check_box;

	public static final int sheet_regulation_check_box;

	public static final int shimmer_list_layout = 2131365079;

	public static final int shimmer_list_layout_2 = 2131365080;

	public static final int shimmer_list_layout_3 = 2131365081;

	public static final int shimmer_list_layout_4 = 2131365082;

	public static final int shimmer_list_layout_5 = 2131365083;

	public static final int shimmer_protocol_access_all_content_loading;

	public static final int shortcut = 2131365085;

	public static final int showBackground;

	public static final int showCustom = 2131365087;

	public static final int showHome = 2131365088;

	public static final int showTitle = 2131365089;

	public static final int show_alert_dialog_root = 2131365090;

	public static final int show_grid_channels;

	public static final int show_history_button = 2131365092;

	public static final int show_loading_dialog_root;

	public static final int show_loading_dialog_root_registration;

	public static final int show_loading_dot;

	public static final int show_loading_name_in_list_dialog_root;

	public static final int show_loading_root = 2131365097;

	public static final int signature_card_view;

	public static final int signature_status_view;

	public static final int signatures_button_view;

	public static final int sin = 2131365101;

	public static final int six_steps_layout = 2131365102;

	public static final int skipCollapsed = 2131365103;

	public static final int slide = 2131365104;

	public static final int small = 2131365105;

	/**
	 * The sms_code_validation group fills seven consecutive values, from 2131365106 for accept to
	 * 2131365112 for toolbar. This is one value per field with no gaps, so these seven ids are all
	 * distinct.
	 */
	public static final int sms_code_validation_accept = 2131365106;

	public static final int sms_code_validation_input_text = 2131365107;

	public static final int sms_code_validation_resend_sms = 2131365108;

	public static final int sms_code_validation_sub_title = 2131365109;

	public static final int sms_code_validation_text = 2131365110;

	public static final int sms_code_validation_title = 2131365111;

	public static final int sms_code_validation_toolbar = 2131365112;

	public static final int sms_outage_button;

	public static final int sms_outage_edit;

	public static final int sms_outage_edit_layout;

	public static final int sms_outage_loading;

	public static final int sms_outage_sub_title = 2131365117;

	public static final int sms_outage_success_button;

	public static final int sms_outage_success_icon = 2131365119;

	public static final int sms_outage_success_sub_title;

	public static final int sms_outage_success_title = 2131365121;

	public static final int sms_outage_success_toolbar = 2131365122;

	public static final int sms_outage_title = 2131365123;

	public static final int sms_outage_toolbar = 2131365124;

	public static final int sms_permission_accept = 2131365125;

	public static final int sms_permission_decline = 2131365126;

	public static final int sms_permission_image = 2131365127;

	public static final int sms_permission_sub_title = 2131365128;

	public static final int sms_permission_title = 2131365129;

	public static final int snackbar_action = 2131365130;

	public static final int snackbar_icon = 2131365131;

	public static final int snackbar_layout = 2131365132;

	public static final int snackbar_message = 2131365133;

	public static final int snackbar_text = 2131365134;

	public static final int snap = 2131365135;

	public static final int snapMargins = 2131365136;

	public static final int software = 2131365137;

	public static final int sombra = 2131365138;

	public static final int somewhat_helpful = 2131365139;

	public static final int somewhat_unhelpful = 2131365140;

	public static final int space_to_container;

	public static final int spacer = 2131365142;

	public static final int special_effects_controller_view_tag = 2131365143;

	public static final int spherical_gl_surface_view = 2131365144;

	public static final int splash_animation;

	public static final int spline = 2131365146;

	public static final int split_action_bar = 2131365147;

	public static final int spread = 2131365148;

	public static final int spread_inside = 2131365149;

	public static final int square = 2131365150;

	public static final int src_atop = 2131365151;

	public static final int src_in = 2131365152;

	public static final int src_over = 2131365153;

	public static final int standard = 2131365154;

	public static final int start = 2131365155;

	public static final int startHorizontal = 2131365156;

	public static final int startToEnd = 2131365157;

	public static final int startVertical = 2131365158;

	public static final int state_search_app_bar = 2131365159;

	public static final int state_search_button = 2131365160;

	public static final int state_search_collapsing_toolbar = 2131365161;

	public static final int state_search_edit = 2131365162;

	public static final int state_search_edit_layout = 2131365163;

	public static final int state_search_list = 2131365164;

	public static final int state_search_loading = 2131365165;

	public static final int state_search_transparent_toolbar = 2131365166;

	public static final int staticLayout = 2131365167;

	public static final int staticPostLayout = 2131365168;

	public static final int status;

	public static final int status_bar_latest_event_content = 2131365170;

	public static final int status_services_widget_error_icon = 2131365171;

	public static final int status_services_widget_error_layout = 2131365172;

	public static final int status_services_widget_error_text = 2131365173;

	public static final int status_services_widget_layout = 2131365174;

	/**
	 * The three product groups each declare icon, image, layout, status and text in the same
	 * order, so they start five apart: product_1 at 2131365175, product_2 at 2131365180 and
	 * product_3 at 2131365185. The field with the same suffix in the next product is always 5
	 * higher, for example 2131365178 and 2131365183 for status. This holds only while every group
	 * keeps exactly these five fields in this order.
	 */
	public static final int status_services_widget_product_1_icon = 2131365175;

	public static final int status_services_widget_product_1_image = 2131365176;

	public static final int status_services_widget_product_1_layout = 2131365177;

	public static final int status_services_widget_product_1_status = 2131365178;

	public static final int status_services_widget_product_1_text = 2131365179;

	public static final int status_services_widget_product_2_icon = 2131365180;

	public static final int status_services_widget_product_2_image = 2131365181;

	public static final int status_services_widget_product_2_layout = 2131365182;

	public static final int status_services_widget_product_2_status = 2131365183;

	public static final int status_services_widget_product_2_text = 2131365184;

	public static final int status_services_widget_product_3_icon = 2131365185;

	public static final int status_services_widget_product_3_image = 2131365186;

	public static final int status_services_widget_product_3_layout = 2131365187;

	public static final int status_services_widget_product_3_status = 2131365188;

	public static final int status_services_widget_product_3_text = 2131365189;

	public static final int status_services_widget_product_button_details = 2131365190;

	public static final int status_text;

	public static final int status_view;

	public static final int stay_in_claro_club;

	public static final int stay_toolbar;

	public static final int step_1_icon = 2131365195;

	public static final int step_1_text_view = 2131365196;

	public static final int step_2_icon = 2131365197;

	public static final int step_2_subtitle_text_view = 2131365198;

	public static final int step_2_text_view = 2131365199;

	public static final int step_3_icon = 2131365200;

	public static final int step_3_subtitle_text_view = 2131365201;

	public static final int step_3_text_view = 2131365202;

	public static final int step_4_icon = 2131365203;

	public static final int step_4_text_view = 2131365204;

	public static final int step_5_text_view = 2131365205;

	public static final int steps;

	public static final int steps_description;

	public static final int stop = 2131365208;

	public static final int store_btn_access_products;

	public static final int store_cl_parent;

	public static final int store_pi_loader;

	public static final int stretch = 2131365212;

	public static final int submenuarrow = 2131365213;

	public static final int submit_area = 2131365214;

	public static final int submit_button;

	public static final int sucess_loader;

	public static final int sucess_loader_success_registration;

	public static final int sucess_screen_loader = 2131365218;

	public static final int sucess_screen_recycler;

	public static final int sucess_send_loader;

	public static final int sun_box_information;

	public static final int support_contact_us_alert_text = 2131365222;

	public static final int support_contact_us_input = 2131365223;

	public static final int support_contact_us_loading = 2131365224;

	public static final int support_contact_us_scroll = 2131365225;

	public static final int support_contact_us_send = 2131365226;

	public static final int support_contact_us_text = 2131365227;

	public static final int support_contact_us_title = 2131365228;

	public static final int support_error_button = 2131365229;

	public static final int support_widget_layout = 2131365230;

	public static final int support_widget_text = 2131365231;

	public static final int surface_view = 2131365232;

	public static final int sva_bottom_sheet_confirm_button = 2131365233;

	public static final int sva_bottom_sheet_dialog_close_icon = 2131365234;

	public static final int sva_bottom_sheet_dialog_description = 2131365235;

	public static final int sva_bottom_sheet_dialog_icon = 2131365236;

	public static final int sva_bottom_sheet_dialog_layout = 2131365237;

	public static final int sva_bottom_sheet_dialog_sub_title = 2131365238;

	public static final int sva_bottom_sheet_dialog_sub_title_use_description = 2131365239;

	public static final int sva_bottom_sheet_dialog_title = 2131365240;

	public static final int sva_bottom_sheet_dialog_use_description = 2131365241;

	public static final int swap = 2131365242;

	public static final int switch_geolocation = 2131365243;

	public static final int switch_profiling = 2131365244;

	public static final int switch_your_plan;

	public static final int tabMode = 2131365246;

	public static final int tab_home = 2131365247;

	public static final int tab_invoice = 2131365248;

	public static final int tab_menu = 2131365249;

	public static final int tab_store = 2131365250;

	public static final int tab_support = 2131365251;

	/**
	 * The tag_ ids, from 2131365252 to 2131365264, have the same plain int type as the layout ids
	 * around them. The compiler therefore accepts a tag id anywhere a view id is expected, and the
	 * reverse, so mixing them up is caught only by behaviour.
	 */
	public static final int tag_accessibility_actions = 2131365252;

	public static final int tag_accessibility_clickable_spans = 2131365253;

	public static final int tag_accessibility_heading = 2131365254;

	public static final int tag_accessibility_pane_title = 2131365255;

	public static final int tag_on_apply_window_listener = 2131365256;

	public static final int tag_on_receive_content_listener = 2131365257;

	public static final int tag_on_receive_content_mime_types = 2131365258;

	public static final int tag_screen_reader_focusable = 2131365259;

	public static final int tag_state_description = 2131365260;

	public static final int tag_transition_group = 2131365261;

	public static final int tag_unhandled_key_event_manager = 2131365262;

	public static final int tag_unhandled_key_listeners = 2131365263;

	public static final int tag_window_insets_animation_callback = 2131365264;

	public static final int tarde = 2131365265;

	public static final int technical_visit_alert_icon;

	public static final int technical_visit_calendar_icon;

	public static final int technical_visit_calendar_text;

	public static final int technical_visit_card;

	public static final int technical_visit_card_color_open;

	public static final int technical_visit_card_color_schedule;

	public static final int technical_visit_charge_info_alert_image = 2131365272;

	public static final int technical_visit_charge_info_bottom_button = 2131365273;

	public static final int technical_visit_charge_info_conditions;

	public static final int technical_visit_charge_info_continue_button;

	public static final int technical_visit_charge_info_deny_button;

	public static final int technical_visit_charge_info_description;

	public static final int technical_visit_charge_info_loading;

	public static final int technical_visit_charge_info_sub_title;

	public static final int technical_visit_charge_info_title = 2131365280;

	public static final int technical_visit_charge_swap_alert_image = 2131365281;

	public static final int technical_visit_charge_swap_bottom_button = 2131365282;

	public static final int technical_visit_charge_swap_continue_button = 2131365283;

	public static final int technical_visit_charge_swap_deny_button = 2131365284;

	public static final int technical_visit_charge_swap_description = 2131365285;

	public static final int technical_visit_charge_swap_free = 2131365286;

	/**
	 * The item_1 to item_3 values are consecutive, 2131365287 to 2131365289, and the swap_tv
	 * copies repeat the same layout eleven values later, at 2131365298 to 2131365300. These ids
	 * are still separate names, so code that loops over them has to list each one.
	 */
	public static final int technical_visit_charge_swap_item_1 = 2131365287;

	public static final int technical_visit_charge_swap_item_2 = 2131365288;

	public static final int technical_visit_charge_swap_item_3 = 2131365289;

	public static final int technical_visit_charge_swap_loading = 2131365290;

	public static final int technical_visit_charge_swap_title = 2131365291;

	public static final int technical_visit_charge_swap_tv_alert_image = 2131365292;

	public static final int technical_visit_charge_swap_tv_bottom_button = 2131365293;

	public static final int technical_visit_charge_swap_tv_continue_button = 2131365294;

	public static final int technical_visit_charge_swap_tv_deny_button = 2131365295;

	public static final int technical_visit_charge_swap_tv_description = 2131365296;

	public static final int technical_visit_charge_swap_tv_free = 2131365297;

	public static final int technical_visit_charge_swap_tv_item_1 = 2131365298;

	public static final int technical_visit_charge_swap_tv_item_2 = 2131365299;

	public static final int technical_visit_charge_swap_tv_item_3 = 2131365300;

	public static final int technical_visit_charge_swap_tv_loading = 2131365301;

	public static final int technical_visit_charge_swap_tv_title = 2131365302;

	/**
	 * Field names are case-sensitive, so constraintLayout is matched only by exactly this
	 * spelling. A differently cased reference fails to compile rather than resolving to a nearby
	 * field.
	 */
	public static final int technical_visit_csat_cancel_constraintLayout = 2131365303;

	public static final int technical_visit_csat_cancel_continue_button = 2131365304;

	public static final int technical_visit_csat_cancel_loading = 2131365305;

	public static final int technical_visit_csat_cancel_loading_dot = 2131365306;

	public static final int technical_visit_csat_cancel_recycler = 2131365307;

	public static final int technical_visit_csat_cancel_skip_button = 2131365308;

	public static final int technical_visit_csat_cancel_toolbar = 2131365309;

	public static final int technical_visit_csat_cancel_toolbar_before_start = 2131365310;

	public static final int technical_visit_date_text;

	public static final int technical_visit_day_value = 2131365312;

	public static final int technical_visit_detail_button_layout = 2131365313;

	public static final int technical_visit_detail_cancel_button = 2131365314;

	public static final int technical_visit_detail_day_layout = 2131365315;

	public static final int technical_visit_detail_follow_button = 2131365316;

	public static final int technical_visit_detail_info_layout = 2131365317;

	public static final int technical_visit_detail_loading;

	public static final int technical_visit_detail_reason_layout = 2131365319;

	public static final int technical_visit_detail_reschedule_button = 2131365320;

	public static final int technical_visit_detail_resume_visit_button = 2131365321;

	public static final int technical_visit_detail_schedule_layout = 2131365322;

	public static final int technical_visit_detail_toolbar = 2131365323;

	public static final int technical_visit_detail_toolbar_inner = 2131365324;

	public static final int technical_visit_detail_warning = 2131365325;

	public static final int technical_visit_empty_state_text = 2131365326;

	public static final int technical_visit_error_layout;

	public static final int technical_visit_error_text = 2131365328;

	public static final int technical_visit_fragment = 2131365329;

	public static final int technical_visit_header = 2131365330;

	public static final int technical_visit_header_layout = 2131365331;

	public static final int technical_visit_history_header = 2131365332;

	public static final int technical_visit_history_layout;

	public static final int technical_visit_hour_text;

	public static final int technical_visit_hour_text_header;

	public static final int technical_visit_instructions_button;

	public static final int technical_visit_instructions_layout;

	public static final int technical_visit_item_icon_container = 2131365338;

	public static final int technical_visit_month_text;

	public static final int technical_visit_reason_header = 2131365340;

	public static final int technical_visit_reason_text;

	public static final int technical_visit_reason_value = 2131365342;

	public static final int technical_visit_recyclerview = 2131365343;

	public static final int technical_visit_schedule_value = 2131365344;

	public static final int technical_visit_show_modal_research = 2131365345;

	public static final int technical_visit_status = 2131365346;

	public static final int technical_visit_status_text;

	public static final int technical_visit_top_text = 2131365348;

	public static final int telefoneSelecionado;

	public static final int telephone = 2131365350;

	public static final int telradio = 2131365351;

	public static final int test_checkbox_android_button_tint = 2131365352;

	public static final int test_checkbox_app_button_tint = 2131365353;

	public static final int test_radiobutton_android_button_tint = 2131365354;

	public static final int test_radiobutton_app_button_tint = 2131365355;

	/**
	 * text and text2 are generic names that any screen may reach for. Since each name can hold
	 * only one value, every layout using text gets 2131365356 and every layout using text2 gets
	 * 2131365357.
	 */
	public static final int text = 2131365356;

	public static final int text2 = 2131365357;

	public static final int textBeneficts = 2131365358;

	public static final int textEnd = 2131365359;

	public static final int textSpacerNoButtons = 2131365360;

	public static final int textSpacerNoTitle = 2131365361;

	public static final int textStart = 2131365362;

	public static final int textTop = 2131365363;

	public static final int textView = 2131365364;

	public static final int textView1 = 2131365365;

	public static final int textView2 = 2131365366;

	public static final int textView3 = 2131365367;

	public static final int textView5 = 2131365368;

	public static final int textView6 = 2131365369;

	public static final int textViewLabel = 2131365370;

	public static final int textView_description = 2131365371;

	public static final int textView_geolocation = 2131365372;

	public static final int textView_geolocation_description = 2131365373;

	public static final int textView_information = 2131365374;

	public static final int textView_privacy_portal_link = 2131365375;

	public static final int textView_profiling = 2131365376;

	public static final int textView_profiling_description = 2131365377;

	public static final int textView_title = 2131365378;

	/**
	 * The three text_input icon ids, 2131365379 to 2131365381, sit next to each other, and the
	 * textinput_ ids follow at 2131365402 to 2131365407. The prefix with an underscore and the one
	 * without are separate families of names, not aliases.
	 */
	public static final int text_input_end_icon = 2131365379;

	public static final int text_input_error_icon = 2131365380;

	public static final int text_input_start_icon = 2131365381;

	public static final int text_pix_code;

	public static final int text_product_name;

	public static final int text_redirect;

	public static final int text_subscription;

	public static final int text_thanks;

	public static final int text_title_rv_invoices = 2131365387;

	public static final int text_tooltip_description = 2131365388;

	public static final int text_view_claro_token_number_random = 2131365389;

	public static final int text_view_description;

	public static final int text_view_description_error_my_signatures;

	public static final int text_view_description_sub_title = 2131365392;

	public static final int text_view_status;

	public static final int text_voucher_new_price;

	public static final int text_voucher_old_price;

	public static final int text_voucher_percent_offer;

	public static final int text_wifi_config_instruction_message = 2131365397;

	public static final int text_wifi_setting_privacy_instructions = 2131365398;

	public static final int text_wifi_setting_privacy_instructions_password = 2131365399;

	public static final int text_wifi_setting_privacy_title;

	public static final int text_wifi_setting_privacy_warning = 2131365401;

	public static final int textinput_counter = 2131365402;

	public static final int textinput_error = 2131365403;

	public static final int textinput_helper_text = 2131365404;

	public static final int textinput_placeholder = 2131365405;

	public static final int textinput_prefix_text = 2131365406;

	public static final int textinput_suffix_text = 2131365407;

	public static final int texture = 2131365408;

	public static final int texture_view = 2131365409;

	public static final int thank_you_message = 2131365410;

	public static final int thinWorm = 2131365411;

	public static final int three_buttons_widget_layout = 2131365412;

	/**
	 * This is the highest value here, 2131365413. An int still has 2147483647 − 2131365413 =
	 * 16118234 values of room above it, so adding fields by steps of one stays within int range.
	 */
	public static final int thumbs_down = 2131365413;


    /**
     * The fields are listed in character-code order of their names, and the values given here rise
     * in that same order. No two of them are equal. Neighbouring entries such as thumbs_up
     * (2131365414) and time (2131365415) differ by one. A new name belongs at its sorted place,
     * and its number must not repeat one already used here, or two views would share one ID.
     */
    public static final int thumbs_up = 2131365414;

    /**
     * Each field that has an initializer is a compile-time constant, so the Java compiler copies
     * its number into every class that reads it. Changing a number here does not reach a caller
     * until that caller is recompiled.
     */
    public static final int time = 2131365415;

    public static final int tip_count_text_view = 2131365416;

    public static final int tips_card_view = 2131365417;

    public static final int title;

    /**
     * titleDividerNoCustom comes before title_erro_ja_existe because the names are compared by
     * character code. At the first difference 'D' is 68 and '_' is 95, so the capital letter sorts
     * first.
     */
    public static final int titleDividerNoCustom = 2131365419;

    public static final int title_erro_ja_existe = 2131365420;

    public static final int title_erro_mobile = 2131365421;

    public static final int title_existe;

    public static final int title_page = 2131365423;

    public static final int title_page_one = 2131365424;

    public static final int title_pay_pix = 2131365425;

    public static final int title_product;

    public static final int title_template = 2131365427;

    public static final int title_text_view = 2131365428;

    public static final int toggle = 2131365429;

    public static final int token_check_animation = 2131365430;

    public static final int token_send_text = 2131365431;

    public static final int token_validation_phone_number_text_view = 2131365432;

    public static final int token_validation_phones_numbers_radio_group = 2131365433;

    public static final int token_validation_send_button = 2131365434;

    public static final int token_validation_sub_title = 2131365435;

    public static final int token_validation_title = 2131365436;

    public static final int token_validation_toolbar = 2131365437;

    public static final int token_validation_wrong_number_button = 2131365438;

    public static final int toolbar = 2131365439;

    public static final int toolbar_layout = 2131365440;

    public static final int toolbar_succes_screen = 2131365441;

    public static final int toolbar_title;

    public static final int toolbar_voucher = 2131365443;

    public static final int tooltip_card_view = 2131365444;

    public static final int tooltip_container = 2131365445;

    public static final int tooltip_container_arrow = 2131365446;

    public static final int top = 2131365447;

    public static final int topPanel = 2131365448;

    public static final int touch_outside = 2131365449;

    public static final int track_you_order;

    public static final int transitionToEnd = 2131365451;

    public static final int transitionToStart = 2131365452;

    public static final int transition_current_scene = 2131365453;

    public static final int transition_layout_save = 2131365454;

    public static final int transition_position = 2131365455;

    public static final int transition_scene_layoutid_cache = 2131365456;

    public static final int transition_transform = 2131365457;

    public static final int transparent_toolbar;

    public static final int triangle = 2131365459;

    public static final int try_again;

    /**
     * The camel-case tv names all come before the tv_ group. Every capital letter (65 to 90) is
     * below '_' (95). Within the group, tvContractDoubleBanner through tvTv run in the order of
     * their capitals: C, I, M, P, S, T.
     */
    public static final int tvContractDoubleBanner;

    public static final int tvInternet;

    public static final int tvMobile;

    public static final int tvPhone;

    public static final int tvSelectTitle;

    public static final int tvTv;

    public static final int tv_actual_offer = 2131365467;

    public static final int tv_already_have_plan_question = 2131365468;

    public static final int tv_already_have_plan_title = 2131365469;

    public static final int tv_balance = 2131365470;

    public static final int tv_benefits_title;

    public static final int tv_claro_apps_hub_api_error = 2131365472;

    public static final int tv_detail_button;

    public static final int tv_detail_device_permissions_onboarding_button;

    public static final int tv_distribution_plan_title;

    public static final int tv_fragment_title = 2131365476;

    public static final int tv_important_message;

    public static final int tv_info_content;

    public static final int tv_information_content;

    public static final int tv_information_title;

    public static final int tv_internet_plan_bonus = 2131365481;

    public static final int tv_internet_plan_card_title;

    public static final int tv_internet_plan_real_price;

    public static final int tv_label = 2131365484;

    public static final int tv_medal = 2131365485;

    public static final int tv_mobile_plan_bonus = 2131365486;

    public static final int tv_mobile_plan_card_title;

    public static final int tv_mobile_plan_more_info = 2131365488;

    public static final int tv_mobile_plan_old_price = 2131365489;

    public static final int tv_mobile_plan_real_price;

    public static final int tv_month = 2131365491;

    public static final int tv_offer = 2131365492;

    public static final int tv_offer_title;

    public static final int tv_offer_title_mobile = 2131365494;

    public static final int tv_offer_title_portability = 2131365495;

    public static final int tv_old_price;

    public static final int tv_old_price_mobile = 2131365497;

    public static final int tv_old_price_portability = 2131365498;

    public static final int tv_phone_plan_card_title;

    public static final int tv_phone_plan_real_price;

    public static final int tv_plan_subtitle = 2131365501;

    public static final int tv_plan_title = 2131365502;

    public static final int tv_price;

    public static final int tv_price_mobile = 2131365504;

    public static final int tv_price_mobile_mount = 2131365505;

    public static final int tv_price_portability = 2131365506;

    public static final int tv_price_portability_mounth = 2131365507;

    public static final int tv_primary_message = 2131365508;

    public static final int tv_product_type_name;

    /**
     * tv_product_type_name_mobile and tv_product_type_name_portability follow tv_product_type_name
     * because a name that is a prefix of another sorts before it.
     */
    public static final int tv_product_type_name_mobile = 2131365510;

    public static final int tv_product_type_name_portability = 2131365511;

    /**
     * The tv_products_ entries come after every tv_product_ entry. At the position where they
     * first differ, '_' (95) is below 's' (115).
     */
    public static final int tv_products_title = 2131365512;

    /**
     * tv_products_title1 to tv_products_title3 follow tv_products_title, and their numbers climb
     * by one: 2131365513, 2131365514, 2131365515. The same pattern holds for tv_summary_title1 to
     * tv_summary_title3 and for view_line1 to view_line3.
     */
    public static final int tv_products_title1 = 2131365513;

    public static final int tv_products_title2 = 2131365514;

    public static final int tv_products_title3 = 2131365515;

    public static final int tv_real_time_message = 2131365516;

    public static final int tv_secondary_message = 2131365517;

    public static final int tv_send_to_another_email;

    public static final int tv_subtitle = 2131365519;

    public static final int tv_summary_legend = 2131365520;

    public static final int tv_summary_title;

    public static final int tv_summary_title1 = 2131365522;

    public static final int tv_summary_title2 = 2131365523;

    public static final int tv_summary_title3 = 2131365524;

    public static final int tv_title;

    public static final int tv_title1 = 2131365526;

    public static final int tv_tv_plan_card_title;

    public static final int tv_tv_plan_channels_quantity;

    public static final int tv_tv_plan_real_price;

    public static final int tv_unlimited_apps_title;

    public static final int tv_unlimited_calls_title;

    public static final int tv_unlimited_sms_title;

    public static final int tv_winner_document = 2131365533;

    public static final int tv_winner_name = 2131365534;

    public static final int tv_winner_points = 2131365535;

    public static final int txt_code_voucher;

    public static final int txt_content_accordion;

    public static final int txt_copy;

    public static final int txt_copy_voucher;

    public static final int txt_date_name_in_list;

    public static final int txt_date_qrcode;

    public static final int txt_date_rescue;

    public static final int txt_date_voucher;

    public static final int txt_desc_btn_for_you;

    public static final int txt_desc_for_you;

    public static final int txt_description;

    public static final int txt_description_email_success;

    public static final int txt_description_send_email = 2131365548;

    public static final int txt_errormessage = 2131365549;

    public static final int txt_escort_name_in_list;

    public static final int txt_filter;

    public static final int txt_filter_modality;

    public static final int txt_form_receipt_current = 2131365553;

    public static final int txt_form_receipt_description = 2131365554;

    public static final int txt_form_receipt_subtitle = 2131365555;

    public static final int txt_form_receipt_type = 2131365556;

    public static final int txt_form_receipt_update_description = 2131365557;

    public static final int txt_form_receipt_update_number;

    public static final int txt_how_to_use = 2131365559;

    public static final int txt_item_qrcode_label;

    public static final int txt_label_blocked;

    public static final int txt_label_clock = 2131365562;

    public static final int txt_label_day = 2131365563;

    public static final int txt_label_detail;

    public static final int txt_label_how_to_use = 2131365565;

    public static final int txt_label_more_information = 2131365566;

    public static final int txt_label_read_regulation = 2131365567;

    public static final int txt_label_read_regulation_terms = 2131365568;

    public static final int txt_label_read_special_term_success = 2131365569;

    public static final int txt_label_reason = 2131365570;

    public static final int txt_label_title;

    public static final int txt_label_title_error = 2131365572;

    public static final int txt_list_null;

    public static final int txt_list_void_my_rescues;

    public static final int txt_more_information = 2131365575;

    public static final int txt_name_in_list;

    public static final int txt_number_extract;

    public static final int txt_point_name_in_list;

    public static final int txt_point_qrcode;

    public static final int txt_point_voucher;

    public static final int txt_qrcode;

    public static final int txt_registration_dashboard_card_title = 2131365582;

    public static final int txt_schedule_tv_confirmation_label_day = 2131365583;

    public static final int txt_selector_change_to_email = 2131365584;

    public static final int txt_selector_change_to_whatsapp = 2131365585;

    public static final int txt_span;

    public static final int txt_status_rescue;

    public static final int txt_subtitle = 2131365588;

    public static final int txt_subtitle_accordion = 2131365589;

    public static final int txt_subtitle_card_my_rescue;

    public static final int txt_subtitle_name_in_list;

    public static final int txt_subtitle_qrcode;

    public static final int txt_subtitle_voucher;

    public static final int txt_the_amount_name_in_list;

    public static final int txt_the_amount_qrcode;

    public static final int txt_the_amount_voucher;

    public static final int txt_title;

    public static final int txt_title_accordion;

    public static final int txt_title_card_my_rescue;

    public static final int txt_title_for_you;

    public static final int txt_title_name_in_list;

    public static final int txt_title_qrcode;

    public static final int txt_title_success = 2131365603;

    public static final int txt_title_voucher;

    public static final int txt_voucher;

    public static final int unchecked = 2131365606;

    public static final int uniform = 2131365607;

    public static final int unlabeled = 2131365608;

    public static final int uno_web_view;

    public static final int uno_web_view_loading;

    public static final int up = 2131365611;

    public static final int update_personal_data_button;

    public static final int update_personal_data_container = 2131365613;

    public static final int update_personal_data_edit_email;

    public static final int update_personal_data_edit_email_layout;

    public static final int update_personal_data_edit_phone;

    public static final int update_personal_data_edit_phone_layout;

    public static final int update_personal_data_loading;

    public static final int update_personal_data_sub_title;

    public static final int update_personal_data_title;

    public static final int update_personal_data_toolbar = 2131365621;

    /**
     * useLogo comes before the user_ names because 'L' (76) is below 'r' (114) at the first
     * differing character.
     */
    public static final int useLogo = 2131365622;

    public static final int user_authentication_accept_button = 2131365623;

    public static final int user_authentication_forget_password = 2131365624;

    public static final int user_authentication_password = 2131365625;

    public static final int user_authentication_password_layout = 2131365626;

    public static final int user_authentication_sub_title = 2131365627;

    public static final int user_authentication_title = 2131365628;

    public static final int user_authentication_toolbar = 2131365629;

    public static final int username_registration_accept = 2131365630;

    public static final int username_registration_input_layout = 2131365631;

    public static final int username_registration_sub_title = 2131365632;

    public static final int username_registration_text = 2131365633;

    public static final int validation_by_email_formatted_email = 2131365634;

    public static final int validation_by_email_send_button = 2131365635;

    public static final int validation_by_email_sub_title = 2131365636;

    public static final int validation_by_email_title = 2131365637;

    public static final int validation_by_email_toolbar = 2131365638;

    public static final int validation_by_email_wrong_email_button = 2131365639;

    public static final int validation_by_emails_radio_group = 2131365640;

    public static final int value_after_promotion;

    public static final int value_product = 2131365642;

    public static final int value_product_promo_box = 2131365643;

    public static final int value_product_promo_boxprice = 2131365644;

    public static final int value_the_mounth_product;

    public static final int value_the_product;

    public static final int verify_bank_info_acount_number;

    public static final int verify_bank_info_agency_number;

    public static final int verify_bank_info_alert_message_part_1;

    public static final int verify_bank_info_alert_message_part_2;

    public static final int verify_bank_info_bank_last_divisor = 2131365651;

    public static final int verify_bank_info_bank_name;

    public static final int verify_bank_info_button_continue;

    public static final int verify_bank_info_button_continue_layout = 2131365654;

    public static final int verify_bank_info_text_account = 2131365655;

    public static final int verify_bank_info_text_agency = 2131365656;

    public static final int verify_bank_info_text_bank = 2131365657;

    public static final int verify_bank_info_text_bank_container = 2131365658;

    public static final int verify_bank_info_title = 2131365659;

    public static final int verify_bank_info_toolbar = 2131365660;

    /**
     * This name keeps the capital D in Document, and Java identifiers are case-sensitive. It must
     * be written exactly this way wherever it is referenced. The capital also explains why it
     * sorts ahead of the all-lowercase verify_user_by_document entries: 'D' is 68 and 'd' is 100.
     */
    public static final int verify_user_by_Document_net_logo = 2131365661;

    public static final int verify_user_by_document_continue_button = 2131365662;

    public static final int verify_user_by_document_continue_without_register_button = 2131365663;

    public static final int verify_user_by_document_edit_layout = 2131365664;

    public static final int verify_user_by_document_edit_layout_root = 2131365665;

    public static final int verify_user_by_document_edit_text_document = 2131365666;

    public static final int verify_user_by_document_hello_text = 2131365667;

    public static final int verify_user_by_document_inform_document = 2131365668;

    public static final int verify_user_by_document_register_text = 2131365669;

    public static final int verify_user_by_document_scroll = 2131365670;

    public static final int version = 2131365671;

    public static final int vertical = 2131365672;

    public static final int vertical_red_bar = 2131365673;

    public static final int video_decoder_gl_surface_view = 2131365674;

    public static final int view = 2131365675;

    /**
     * view2 comes before view_bottom_status_invoice because the digit '2' (50) is below '_' (95).
     */
    public static final int view2 = 2131365676;

    public static final int view_bottom_status_invoice;

    public static final int view_clickable_area;

    public static final int view_header_separator;

    public static final int view_header_separator_mobile = 2131365680;

    public static final int view_header_separator_portability = 2131365681;

    public static final int view_line = 2131365682;

    public static final int view_line1 = 2131365683;

    public static final int view_line2 = 2131365684;

    public static final int view_line3 = 2131365685;

    public static final int view_offset_helper = 2131365686;

    public static final int view_red_block = 2131365687;

    public static final int view_tree_lifecycle_owner = 2131365688;

    public static final int view_tree_saved_state_registry_owner = 2131365689;

    public static final int view_tree_view_model_store_owner = 2131365690;

    public static final int virtual_card_contract_number;

    public static final int virtual_card_contract_number_header = 2131365692;

    public static final int virtual_card_detail_toolbar = 2131365693;

    public static final int virtual_card_expiration_date;

    public static final int virtual_card_informative_text = 2131365695;

    public static final int virtual_card_layout = 2131365696;

    public static final int virtual_card_net_logo = 2131365697;

    public static final int virtual_card_shadow = 2131365698;

    public static final int virtual_card_toolbar_inner;

    public static final int virtual_card_user_name;

    public static final int visible = 2131365701;

    public static final int visible_removing_fragment_view_tag = 2131365702;

    public static final int walkthrough_background = 2131365703;

    public static final int walkthrough_description = 2131365704;

    public static final int walkthrough_lets_sign_in = 2131365705;

    public static final int walkthrough_lets_start;

    public static final int walkthrough_overlay_black = 2131365707;

    public static final int walkthrough_overlay_red = 2131365708;

    public static final int walkthrough_single_page_container = 2131365709;

    public static final int walkthrough_text_layout = 2131365710;

    public static final int walkthrough_title = 2131365711;

    public static final int web_view_close_button;

    public static final int web_view_loading;

    public static final int web_view_my_technician;

    public static final int webview = 2131365715;

    public static final int webview_container_toolbar;

    public static final int when_playing = 2131365717;

    public static final int white_button_icon;

    public static final int white_button_text;

    public static final int white_button_with_icon_layout;

    public static final int wide = 2131365721;

    public static final int widget_button_icon;

    public static final int widget_button_layout;

    public static final int widget_button_text;

    public static final int widget_invoice_button_icon = 2131365725;

    public static final int widget_invoice_button_layout = 2131365726;

    public static final int widget_invoice_button_text = 2131365727;

    public static final int widget_support_button_icon = 2131365728;

    public static final int widget_support_button_layout = 2131365729;

    public static final int widget_support_button_text = 2131365730;

    public static final int widget_wifi_button_icon = 2131365731;

    public static final int widget_wifi_button_layout = 2131365732;

    public static final int widget_wifi_button_text = 2131365733;

    public static final int wifi_band_steering_show_dialog_button = 2131365734;

    public static final int wifi_edit_band_steering_csat_constraintLayout = 2131365735;

    public static final int wifi_edit_band_steering_csat_continue_button = 2131365736;

    public static final int wifi_edit_band_steering_csat_loading = 2131365737;

    public static final int wifi_edit_band_steering_csat_loading_dot = 2131365738;

    public static final int wifi_edit_band_steering_csat_recycler = 2131365739;

    public static final int wifi_edit_band_steering_csat_skip_button = 2131365740;

    public static final int wifi_edit_band_steering_csat_toolbar = 2131365741;

    public static final int wifi_edit_band_steering_csat_toolbar_before_start = 2131365742;

    public static final int wifi_edit_band_steering_simple_layout_message = 2131365743;

    public static final int wifi_edit_band_steering_simple_message = 2131365744;

    public static final int wifi_edit_band_steering_simple_title = 2131365745;

    public static final int wifi_edit_band_steering_simple_warning_message = 2131365746;

    public static final int wifi_edit_band_steering_title = 2131365747;

    /**
     * wifi_edit_bar_1 to wifi_edit_bar_3 hold consecutive numbers, 2131365748 to 2131365750.
     * wifi_edit_bar_hint follows them because digits sort below lowercase letters.
     */
    public static final int wifi_edit_bar_1 = 2131365748;

    public static final int wifi_edit_bar_2 = 2131365749;

    public static final int wifi_edit_bar_3 = 2131365750;

    public static final int wifi_edit_bar_hint = 2131365751;

    public static final int wifi_edit_bar_layout = 2131365752;

    public static final int wifi_edit_continue_button;

    public static final int wifi_edit_form_layout = 2131365754;

    public static final int wifi_edit_loading;

    public static final int wifi_edit_name_layout = 2131365756;

    public static final int wifi_edit_name_text = 2131365757;

    public static final int wifi_edit_password_layout = 2131365758;

    public static final int wifi_edit_password_strength_layout = 2131365759;

    public static final int wifi_edit_password_text = 2131365760;

    public static final int wifi_edit_rule_layout = 2131365761;

    public static final int wifi_edit_rule_lower_case_image = 2131365762;

    public static final int wifi_edit_rule_lower_case_text = 2131365763;

    public static final int wifi_edit_rule_number_image = 2131365764;

    public static final int wifi_edit_rule_number_text = 2131365765;

    public static final int wifi_edit_rule_requested_size_image = 2131365766;

    public static final int wifi_edit_rule_requested_size_text = 2131365767;

    public static final int wifi_edit_rule_title = 2131365768;

    public static final int wifi_edit_rule_upper_case_image = 2131365769;

    public static final int wifi_edit_rule_upper_case_text = 2131365770;

    public static final int wifi_edit_separate_network_scroll_area = 2131365771;

    public static final int wifi_edit_separate_network_waiting_clock;

    public static final int wifi_edit_separate_network_waiting_message = 2131365773;

    public static final int wifi_edit_separate_network_waiting_message2 = 2131365774;

    public static final int wifi_edit_separate_network_waiting_title;

    public static final int wifi_edit_separate_network_warning_final_message = 2131365776;

    public static final int wifi_edit_separate_network_warning_final_warning = 2131365777;

    /**
     * The list items sort as one, three, two, not in reading order, because 'o' (111) is below 't'
     * (116). The same order appears in the unify_network list items. Any code that walks these IDs
     * by number visits them in that order.
     */
    public static final int wifi_edit_separate_network_warning_list_item_one = 2131365778;

    public static final int wifi_edit_separate_network_warning_list_item_three = 2131365779;

    public static final int wifi_edit_separate_network_warning_list_item_two = 2131365780;

    public static final int wifi_edit_separate_network_warning_list_title = 2131365781;

    public static final int wifi_edit_separate_network_warning_message = 2131365782;

    public static final int wifi_edit_separate_network_warning_title;

    public static final int wifi_edit_success_continue_button;

    public static final int wifi_edit_success_image = 2131365785;

    public static final int wifi_edit_success_sub_title = 2131365786;

    public static final int wifi_edit_success_title = 2131365787;

    public static final int wifi_edit_success_v4_continue_button;

    public static final int wifi_edit_success_v4_image = 2131365789;

    public static final int wifi_edit_success_v4_sub_title = 2131365790;

    /**
     * The doubled v4 in this name is part of the identifier and must be matched exactly by
     * references.
     */
    public static final int wifi_edit_success_v4_v4_title;

    public static final int wifi_edit_suggest_password_button = 2131365792;

    public static final int wifi_edit_suggest_password_layout = 2131365793;

    public static final int wifi_edit_title = 2131365794;

    public static final int wifi_edit_toolbar = 2131365795;

    public static final int wifi_edit_unify_network_warning_final_message = 2131365796;

    public static final int wifi_edit_unify_network_warning_list_item_one = 2131365797;

    public static final int wifi_edit_unify_network_warning_list_item_three = 2131365798;

    public static final int wifi_edit_unify_network_warning_list_item_two = 2131365799;

    public static final int wifi_edit_unify_network_warning_list_title = 2131365800;

    public static final int wifi_edit_unify_network_warning_message = 2131365801;

    public static final int wifi_edit_unify_network_warning_title;

    public static final int wifi_list_container;

    public static final int wifi_list_loading_view;

    public static final int wifi_settings_alert_button;

    public static final int wifi_settings_container = 2131365806;

    public static final int wifi_settings_privacy_button = 2131365807;

    public static final int wifi_settings_toolbar = 2131365808;

    public static final int wifi_settings_toolbar_band_steering_information = 2131365809;

    public static final int wifi_settings_toolbar_band_steering_simple_information = 2131365810;

    public static final int wifi_settings_toolbar_before_start;

    /**
     * wifi_settings_toolbar_information_band_steering and its _simple variant follow
     * wifi_settings_toolbar_before_start and come ahead of wifi_settings_toolbar_inner. Comparing
     * "information" with "inner", 'f' (102) is below 'n' (110).
     */
    public static final int wifi_settings_toolbar_information_band_steering = 2131365812;

    public static final int wifi_settings_toolbar_information_band_steering_simple = 2131365813;

    public static final int wifi_settings_toolbar_inner;

    public static final int wifi_settings_toolbar_title = 2131365815;

    public static final int wifi_settings_waiting_button;

    public static final int wifi_settings_waiting_exit_button;

    /**
     * withText comes before withinBounds because 'T' (84) is below 'i' (105).
     */
    public static final int withText = 2131365818;

    public static final int withinBounds = 2131365819;

    public static final int worm = 2131365820;

    public static final int wrap = 2131365821;

    public static final int wrap_content = 2131365822;

    public static final int yes_button = 2131365823;

    public static final int zero_corner_chip = 2131365824;

    /**
     * zoom carries the largest value here, 2131365825. That is 16117822 below Integer.MAX_VALUE
     * (2147483647), so every number in the class fits in an int and stays positive.
     */
    public static final int zoom = 2131365825;

    /**
     * Each field here is a blank final. It has no initializer, so the static block below must
     * assign it exactly once or the class does not compile. Because the value is not set in the
     * declaration, none of these fields is a constant variable. Other classes read the number at
     * run time rather than copying it in when they compile. The fields also cannot appear as
     * switch case labels or as annotation element values, since both need constant expressions;
     * branching on them takes if-else chains or a lookup keyed by the int.
     */

    static {
        // Class initialization runs this block once, under the JVM's class-initialization lock.
        // Any other class that touches a field triggers initialization first, so it sees the
        // assigned number and never the default 0. The block only stores int literals, so it
        // cannot throw partway and leave some fields unassigned. Every value is positive and
        // nonzero, so a 0 or a negative int never matches any of these constants. The smallest
        // value in the class, 2131361847, is assigned here.
        accessibility_toolbar = 2131361847;
        accordion_content = 2131361848;
        accordion_content_benefits = 2131361849;
        accordion_content_program = 2131361850;
        accordion_expandable_indicator = 2131361851;
        accordion_header_benefits = 2131361852;
        accordion_header_program = 2131361853;
        accordion_indicator_benefits = 2131361854;
        accordion_indicator_program = 2131361855;
        // Values are not contiguous. accordion_indicator_program is 2131361855 and this assignment
        // is 2131361858, a step of 3. No id can be derived from its neighbour by adding 1; each
        // one has to be read from its own field.
        account_number_bank_name = 2131361858;
        account_number_button_continue = 2131361859;
        account_number_edit_account = 2131361860;
        account_number_edit_account_layout = 2131361861;
        account_number_edit_agency = 2131361862;
        account_selector_change_account_layout = 2131361867;
        account_selector_continue = 2131361869;
        account_selector_continue_layout = 2131361870;
        account_selector_cpf = 2131361871;
        acquittance_info = 2131361878;
        action_button = 2131361887;
        activity_sample_new_spinner = 2131361904;
        activity_sample_text_selected_spinner = 2131361906;
        address_text_view = 2131361908;
        adesion_paid_in_first_mounth = 2131361909;
        after_promotion = 2131361912;
        appbar_layout = 2131361923;
        arrow_title_rv_invoices = 2131361926;
        authentication_edit_text_document = 2131361937;
        authentication_password_error_text = 2131361944;
        authentication_password_text = 2131361945;
        authentication_result_loading = 2131361946;
        // back is a prefix of backInit and background_load, so it sorts first. backInit precedes
        // background_load because 'I' (73) is below 'g' (103). The three values are consecutive,
        // 2131361954 to 2131361956.
        back = 2131361954;
        backInit = 2131361955;
        background_load = 2131361956;
        bank_selector_button_continue = 2131361958;
        bank_selector_item_description = 2131361959;
        bank_selector_item_title = 2131361960;
        bank_selector_recycler_view = 2131361961;
        banner_blocked_parent = 2131361962;
        banner_exclusive_parent = 2131361966;
        big_promo_campaign_disclaimer = 2131361975;
        big_promo_campaign_legal = 2131361976;
        big_promo_campaign_subtitle = 2131361977;
        big_promo_later_button = 2131361978;
        big_promo_participate_button = 2131361981;
        billing_message_accept_button = 2131361982;
        billing_message_deny_button = 2131361984;
        billing_message_loading = 2131361986;
        billing_message_point_message_acquittance = 2131361987;
        billing_message_point_message_acquittance_conditions = 2131361988;
        billing_message_show_modal_research = 2131361994;
        biometric_permission_activate = 2131361995;
        biometric_permission_activate_later = 2131361996;
        biometric_permission_close = 2131361997;
        blocked_banner_text = 2131362003;
        bottom_bar = 2131362007;
        bottom_sheet_dialog_partner_facelift = 2131362021;
        bottom_sheet_regulation_text = 2131362022;
        bottom_sheet_with_invoices_carousel = 2131362023;
        // Names sort by character code, not case-insensitively. Digits ('1' is 49) come before
        // uppercase ('P' is 80), which comes before '_' (95), which comes before lowercase ('a' is
        // 97). That gives box1, box2, boxPhone, boxPos, box_existe_produto, box_movel, boxaltera,
        // boxdates, with values rising from 2131362026 to 2131362039. Placing a new entry at its
        // character-code position keeps the listing in the same order as the rest.
        box1 = 2131362026;
        box2 = 2131362027;
        boxPhone = 2131362029;
        boxPos = 2131362030;
        box_existe_produto = 2131362035;
        box_movel = 2131362037;
        boxaltera = 2131362038;
        boxdates = 2131362039;
        // 'H' (72) sorts before '_' (95). So btnHome through btnTv, 2131362050 to 2131362054, come
        // before btn_card_blocked at 2131362058.
        btnHome = 2131362050;
        btnInternet = 2131362051;
        btnMobile = 2131362052;
        btnPhone = 2131362053;
        btnTv = 2131362054;
        btn_card_blocked = 2131362058;
        btn_copy_protocol = 2131362062;
        btn_copy_protocol_registration = 2131362063;
        btn_error_ja_existe = 2131362064;
        btn_error_mobile = 2131362065;
        btn_existe = 2131362066;
        btn_exit = 2131362067;
        btn_exit_regulation = 2131362068;
        btn_exit_rsvp = 2131362069;
        btn_filter_modality = 2131362070;
        btn_filter_period = 2131362071;
        btn_help = 2131362072;
        btn_how_to_use_name_in_list = 2131362073;
        btn_how_to_use_qr_code = 2131362074;
        btn_how_to_use_voucher = 2131362076;
        btn_ok_understood = 2131362081;
        btn_ok_understood_registration = 2131362083;
        btn_points_rescues = 2131362086;
        btn_qrcode = 2131362087;
        btn_redirect = 2131362090;
        btn_registration_in_claro_clube = 2131362091;
        btn_retry = 2131362092;
        btn_retry_my_rescues = 2131362093;
        btn_see_all = 2131362095;
        btn_signature = 2131362096;
        btn_subscribe_more_service = 2131362097;
        btn_tooltip_close = 2131362099;
        btn_use_now_voucher = 2131362101;
        button = 2131362103;
        button_access = 2131362107;
        button_activate_subscription = 2131362108;
        button_i_understand = 2131362114;
        button_refresh_hub_apps = 2131362116;
        button_status_enable = 2131362118;
        button_status_know_more = 2131362119;
        campaign_web_view = 2131362128;
        campaign_web_view_loading = 2131362129;
        campaigns_background_image_view = 2131362131;
        campaigns_loading = 2131362135;
        campaigns_textview_name = 2131362136;
        campaigns_transparent_toolbar = 2131362137;
        card_how_to_use = 2131362147;
        card_how_to_use_success = 2131362148;
        card_message_invoice_error_try = 2131362150;
        card_more_information = 2131362152;
        card_protocol_access_all_content = 2131362158;
        // card_read_regulation (2131362159) and card_read_regulations (2131362160) differ by one
        // letter and by one in value. Both are valid ints, so using one in place of the other
        // compiles. The mistake shows up only at run time, as the wrong target being used.
        card_read_regulation = 2131362159;
        card_read_regulations = 2131362160;
        card_read_special_terms = 2131362161;
        card_rescue = 2131362162;
        card_rsvp_home = 2131362165;
        card_see_more_coupon = 2131362166;
        card_send_to_another_email = 2131362167;
        card_success_pix = 2131362168;
        card_terms = 2131362169;
        category_promotion_balance_title = 2131362207;
        category_promotion_list = 2131362208;
        category_promotion_loader = 2131362209;
        category_promotion_title = 2131362210;
        category_promotion_toolbar = 2131362211;
        category_promotion_toolbar_title = 2131362212;
        change_email_alert_button = 2131362218;
        change_email_and_phone_business_phone_button = 2131362223;
        change_email_and_phone_business_phone_exclude_button = 2131362225;
        change_email_and_phone_business_phone_layout = 2131362227;
        change_email_and_phone_business_phone_value = 2131362228;
        change_email_and_phone_cellphone_button = 2131362229;
        change_email_and_phone_cellphone_exclude_button = 2131362231;
        change_email_and_phone_cellphone_value = 2131362234;
        change_email_and_phone_change_email_button = 2131362235;
        change_email_and_phone_contact_phone_button = 2131362237;
        change_email_and_phone_contact_phone_exclude_button = 2131362239;
        change_email_and_phone_contact_phone_layout = 2131362241;
        change_email_and_phone_contact_phone_value = 2131362242;
        change_email_and_phone_divisor_delete_business_phone_button = 2131362243;
        change_email_and_phone_divisor_delete_cellphone_button = 2131362244;
        change_email_and_phone_divisor_delete_contact_phone_button = 2131362245;
        change_email_and_phone_email_value = 2131362248;
        change_email_and_phone_home_phone_button = 2131362249;
        change_email_and_phone_home_phone_exclude_button = 2131362251;
        change_email_and_phone_home_phone_value = 2131362254;
        change_email_and_phone_loading = 2131362255;
        change_email_button = 2131362256;
        change_email_edit = 2131362257;
        change_email_edit_layout = 2131362258;
        change_email_flow_loading = 2131362260;
        change_form_payment_billet_button = 2131362265;
        change_form_payment_billet_change_bank_account_option = 2131362266;
        change_form_payment_billet_change_to_billet_option = 2131362267;
        change_form_payment_billet_confirmation_change_to_billet_button = 2131362270;
        change_form_payment_billet_confirmation_continue_wiht_dcc_button = 2131362271;
        change_form_payment_billet_confirmation_loading = 2131362284;
        change_form_payment_billet_form_payment = 2131362291;
        change_name_in_the_list_continue_button = 2131362295;
        change_name_in_the_list_edit_text = 2131362296;
        change_name_in_the_list_invalid_name_parent = 2131362297;
        change_name_in_the_list_title = 2131362299;
        change_name_in_the_list_toolbar = 2131362300;
        change_phone_button = 2131362305;
        change_phone_edit = 2131362306;
        change_phone_edit_layout = 2131362307;
        change_phone_loading = 2131362309;
        change_phone_title = 2131362310;
        cl_important_message = 2131362356;
        cl_offer_price = 2131362357;
        claro_app = 2131362360;
        claro_app_image = 2131362361;
        claro_app_name = 2131362363;
        claro_app_selected_arrow_indicator = 2131362364;
        claro_app_selected_circle_indicator = 2131362365;
        claro_apps_hub_detail_container = 2131362366;
        claro_club_recycler_partners = 2131362367;
        claro_clube_balance_value = 2131362370;
        claro_clube_incentive_next_button = 2131362377;
        claro_clube_incentive_not_now_button = 2131362378;
        claro_clube_item_description = 2131362380;
        claro_clube_item_icon = 2131362382;
        claro_clube_item_title = 2131362386;
        claro_clube_item_view = 2131362387;
        claro_clube_loader = 2131362388;
        claro_clube_more_benefits = 2131362389;
        claro_clube_redeem_points = 2131362408;
        claro_clube_register_button = 2131362409;
        claro_clube_register_checkbox = 2131362410;
        claro_clube_register_loading = 2131362413;
        claro_clube_register_regulation_button = 2131362414;
        claro_clube_regulation_button = 2131362415;
        claro_tv_web_view = 2131362445;
        closeTwo = 2131362455;
        close_button = 2131362456;
        component_button_with_icon_layout = 2131362466;
        confirm_email_edit_layout = 2131362471;
        confirm_email_edit_text = 2131362472;
        constraint_protocol_access_content = 2131362479;
        constraint_protocol_access_retry = 2131362480;
        constraint_send_email_shimmer = 2131362482;
        container_buttons_invoice = 2131362487;
        container_claro_apps_hub_api_error = 2131362488;
        container_error_my_signatures = 2131362489;
        container_information = 2131362490;
        container_layout_carousel_invoices = 2131362491;
        container_overview_card_my_subscriptions = 2131362492;
        container_subscribe_more_services = 2131362493;
        container_subscriptions = 2131362494;
        container_subscriptions_images = 2131362495;
        content_view_step_three = 2131362499;
        contract_canceled_text_view = 2131362502;
        contract_error_text_view = 2131362503;
        contract_item_custom_shimmer = 2131362505;
        contract_number_item = 2131362507;
        contract_number_locked_parent = 2131362508;
        contract_number_locked_text = 2131362509;
        contract_number_text_view = 2131362512;
        contract_selector_continue_button = 2131362513;
        contract_selector_list_view = 2131362514;
        contract_selector_loading = 2131362515;
        copy_pix = 2131362519;
        credential_web_view = 2131362523;
        credential_web_view_loading = 2131362524;
        custom_accordion_card_button = 2131362527;
        custom_accordion_card_layout = 2131362528;
        custom_accordion_card_recycle = 2131362529;
        custom_accordion_card_status = 2131362530;
        custom_accordion_card_title = 2131362531;
        custom_button = 2131362532;
        custom_card_layout = 2131362533;
        custom_card_support_button = 2131362534;
        custom_card_support_icon = 2131362535;
        custom_card_support_status = 2131362536;
        custom_card_support_subtitle = 2131362537;
        custom_card_support_text = 2131362538;
        custom_card_support_title = 2131362539;
        custom_card_support_warning = 2131362540;
        custom_card_vt_button = 2131362541;
        custom_card_vt_day = 2131362542;
        custom_card_vt_day_value = 2131362543;
        custom_card_vt_hour = 2131362544;
        custom_card_vt_hour_value = 2131362545;
        custom_card_vt_icon = 2131362546;
        custom_card_vt_image_view_calendar = 2131362547;
        custom_card_vt_image_view_clock = 2131362548;
        custom_card_vt_label_day = 2131362550;
        custom_card_vt_label_hour = 2131362551;
        custom_card_vt_layout = 2131362552;
        custom_card_vt_reason = 2131362553;
        custom_card_vt_reason_value = 2131362555;
        custom_card_vt_schedule_data = 2131362556;
        custom_card_vt_text = 2131362557;
        custom_card_vt_title = 2131362558;
        custom_csat_card_chip_group = 2131362559;
        custom_csat_card_chip_title = 2131362560;
        custom_csat_card_chip_title_layout = 2131362561;
        custom_csat_card_comment_button = 2131362562;
        custom_csat_card_comment_layout = 2131362563;
        custom_csat_card_comment_text = 2131362564;
        custom_csat_card_comment_text_layout = 2131362565;
        custom_csat_card_comment_title = 2131362566;
        custom_csat_card_confirm_layout = 2131362567;
        custom_csat_card_layout = 2131362570;
        custom_csat_card_number_rating_text_detail = 2131362571;
        custom_csat_card_number_rating_text_layout = 2131362572;
        custom_csat_card_number_rating_text_title = 2131362573;
        custom_csat_card_one_option_layout = 2131362574;
        custom_csat_card_one_option_other_text = 2131362575;
        custom_csat_card_one_option_other_text_layout = 2131362576;
        custom_csat_card_one_option_radio_group = 2131362577;
        custom_csat_card_rating_number_layout = 2131362578;
        custom_csat_card_root = 2131362579;
        custom_csat_card_subtitle = 2131362580;
        custom_csat_card_text_detail = 2131362581;
        custom_csat_card_text_layout = 2131362582;
        custom_csat_card_title = 2131362583;
        // Id order here is not a satisfaction scale. custom_csat_neutral_button is 2131362584,
        // rating_1 to rating_5 run 2131362585 to 2131362589, then satisfied 2131362590,
        // unsatisfied 2131362591, very_satisfied 2131362592 and very_unsatisfied 2131362593. The
        // five rating buttons are adjacent in this listing, so any arithmetic such as rating_1 +
        // (n - 1) for n from 1 to 5 holds only while these exact literals stay consecutive.
        custom_csat_neutral_button = 2131362584;
        custom_csat_rating_1_button = 2131362585;
        custom_csat_rating_2_button = 2131362586;
        custom_csat_rating_3_button = 2131362587;
        custom_csat_rating_4_button = 2131362588;
        custom_csat_rating_5_button = 2131362589;
        custom_csat_satisfied_button = 2131362590;
        custom_csat_unsatisfied_button = 2131362591;
        custom_csat_very_satisfied_button = 2131362592;
        custom_csat_very_unsatisfied_button = 2131362593;
        custom_failure_dialog_close = 2131362599;
        custom_failure_dialog_text = 2131362600;
        custom_fragment_need_help_back_button = 2131362601;
        custom_fragment_need_help_image = 2131362602;
        custom_fragment_need_help_next_button = 2131362604;
        custom_fragment_need_help_text = 2131362605;
        custom_fragment_need_help_title = 2131362606;
        custom_material_error = 2131362607;
        custom_material_label = 2131362608;
        custom_material_spinner = 2131362609;
        custom_material_spinner_layout = 2131362610;
        custom_outage_card_layout = 2131362616;
        custom_outage_card_support_button = 2131362617;
        custom_outage_card_support_icon = 2131362618;
        custom_outage_card_support_status = 2131362619;
        custom_outage_card_support_subtitle = 2131362620;
        custom_outage_card_support_text = 2131362621;
        custom_outage_card_support_title = 2131362622;
        custom_outage_card_support_warning = 2131362623;
        custom_shimmer_hub = 2131362624;
        custom_speed_test_card_layout = 2131362625;
        custom_speed_test_card_support_button = 2131362626;
        custom_speed_test_card_support_icon = 2131362627;
        custom_speed_test_card_support_link_layout = 2131362628;
        custom_speed_test_card_support_link_layout_arrow = 2131362629;
        custom_speed_test_card_support_link_layout_text = 2131362630;
        custom_speed_test_card_support_status = 2131362631;
        custom_speed_test_card_support_subtitle = 2131362632;
        custom_speed_test_card_support_text = 2131362633;
        custom_speed_test_card_support_title = 2131362634;
        custom_spinner_cef = 2131362635;
        custom_spinnerv2 = 2131362636;
        custom_spinnerv2_label = 2131362637;
        custom_spinnerv2_layout = 2131362638;
        custom_uptime_card_layout = 2131362647;
        custom_uptime_card_support_button = 2131362648;
        custom_uptime_card_support_icon = 2131362649;
        custom_uptime_card_support_status = 2131362650;
        custom_uptime_card_support_subtitle = 2131362651;
        custom_uptime_card_support_text = 2131362652;
        custom_uptime_card_support_title = 2131362653;
        custom_uptime_card_support_uptime = 2131362654;
        custom_wifi_card_layout = 2131362655;
        custom_wifi_card_support_button = 2131362656;
        custom_wifi_card_support_status = 2131362657;
        custom_wifi_card_support_subtitle = 2131362658;
        custom_wifi_card_support_text = 2131362659;
        custom_wifi_card_support_title = 2131362660;
        custom_wifi_card_support_wifi = 2131362661;
        cv_more_info = 2131362665;
        cv_parent = 2131362666;
        cv_parent_mobile = 2131362667;
        cv_parent_portability = 2131362668;
        data_consumption_button_download_pdf = 2131362671;
        data_consumption_button_need_help = 2131362672;
        data_consumption_button_share_consumption = 2131362673;
        data_consumption_circular_progress_bar = 2131362674;
        data_consumption_data = 2131362677;
        data_consumption_data_expandable = 2131362678;
        data_consumption_data_used = 2131362679;
        data_consumption_expandable = 2131362680;
        data_consumption_header_shimmer = 2131362681;
        data_consumption_item_shimmer = 2131362683;
        data_consumption_loading = 2131362684;
        data_consumption_modem = 2131362685;
        data_consumption_month = 2131362686;
        data_consumption_month_expandable = 2131362687;
        data_consumption_percentage = 2131362688;
        data_consumption_percentage_inside_circular_bar = 2131362689;
        data_consumption_recycler_view = 2131362690;
        data_consumption_show_modal_research = 2131362692;
        data_consumption_spinner = 2131362693;
        data_consumption_text_footer = 2131362694;
        date_text = 2131362697;
        debit_card_registration_accept = 2131362703;
        debit_card_registration_loading = 2131362705;
        debit_card_registration_sub_title = 2131362706;
        default_icon = 2131362712;
        delivery_method_selector_address_layout = 2131362713;
        delivery_method_selector_address_radio_group = 2131362714;
        delivery_method_selector_button = 2131362715;
        delivery_method_selector_change_address_option = 2131362716;
        delivery_method_selector_change_email_option = 2131362717;
        delivery_method_selector_current_address_value = 2131362721;
        delivery_method_selector_current_email_value = 2131362723;
        delivery_method_selector_email_layout = 2131362724;
        delivery_method_selector_email_radio_group = 2131362725;
        description_second_text_view = 2131362733;
        description_text_view = 2131362734;
        detail_back = 2131362740;
        detail_claro_app_action_button = 2131362741;
        detail_claro_app_close = 2131362742;
        detail_claro_app_description = 2131362743;
        detail_claro_app_name = 2131362744;
        detail_claro_app_title = 2131362745;
        detail_di_home_banner = 2131362746;
        detail_tv_subtotal = 2131362748;
        detail_view_pager_information = 2131362749;
        detailed_device_permissions_onboarding_title = 2131362750;
        detailed_invoice_action_button = 2131362752;
        detailed_invoice_loading = 2131362754;
        detailed_invoice_recycler_container = 2131362755;
        detailed_invoice_see_invoice = 2131362756;
        detailed_invoice_share_invoice = 2131362757;
        detailed_invoice_show_more = 2131362758;
        detailed_invoice_show_more_icon = 2131362759;
        detailed_invoice_show_more_layout = 2131362760;
        detailed_invoice_sub_title = 2131362761;
        detailed_invoice_title = 2131362762;
        device_permissions_auto_start_switch = 2131362765;
        device_permissions_background_permission_switch = 2131362769;
        device_permissions_camera_switch = 2131362775;
        device_permissions_dma_private_data_switch = 2131362780;
        device_permissions_onboarding_button = 2131362788;
        device_permissions_phone_call_switch = 2131362791;
        device_permissions_phone_location_switch = 2131362799;
        device_permissions_phone_overlay_switch = 2131362804;
        device_permissions_phone_state_switch = 2131362809;
        device_permissions_phone_storage_switch = 2131362814;
        device_permissions_see_more = 2131362818;
        device_permissions_sub_title = 2131362823;
        device_permissions_xiaomi_permissions = 2131362824;
        dialog_bottom_sheet_confirm_button = 2131362829;
        dialog_bottom_sheet_confirm_button_ultrarescue = 2131362830;
        dialog_bottom_sheet_description = 2131362831;
        dialog_bottom_sheet_regulation_check_box = 2131362833;
        dialog_bottom_sheet_regulation_check_box_ultrarescue = 2131362834;
        dialog_bottom_sheet_regulation_text = 2131362835;
        dialog_bottom_sheet_regulation_text_ultrarescue = 2131362836;
        dialog_bottom_sheet_self_service_layout = 2131362843;
        dialog_bottom_sheet_self_service_phone = 2131362844;
        dialog_bottom_sheet_special_term_check_box = 2131362847;
        dialog_bottom_sheet_special_term_check_box_ultrarescue = 2131362848;
        dialog_bottom_sheet_special_term_text = 2131362849;
        dialog_bottom_sheet_special_term_text_ultrarescue = 2131362850;
        dialog_claro_token_cod_verify_close_frame = 2131362854;
        dialog_confirm_button = 2131362877;
        dialog_description = 2131362879;
        dialog_error_body = 2131362880;
        dialog_error_primary_button = 2131362882;
        dialog_error_secondary_button = 2131362883;
        dialog_error_title = 2131362884;
        dialog_redirect_title = 2131362889;
        dialog_show_claro_token_option_make_after = 2131362897;
        dialog_show_claro_token_option_make_claro_token = 2131362898;
        dialog_title = 2131362901;
        dialog_two_factor_cancel_button = 2131362903;
        dialog_two_factor_confirm_button = 2131362904;
        dialog_two_factor_description = 2131362905;
        dialog_two_factor_title = 2131362906;
        did_you_know_card = 2131362908;
        divider = 2131362918;
        double_payment_back_button = 2131362923;
        double_payment_check_question = 2131362924;
        double_payment_proceed_button = 2131362930;
        dynamic_button = 2131362939;
        dynamic_message = 2131362940;
        dynamic_title = 2131362941;
        easter_egg_dialog_button = 2131362945;
        edit_text_email_address_field = 2131362951;
        email_edit_text = 2131362958;
        expiration_date_chooser_button = 2131363018;
        expiration_date_chooser_grid_view = 2131363019;
        expiration_date_chooser_layout = 2131363020;
        expiration_date_chooser_text_subtitle = 2131363022;
        expiration_date_confirmation_accept = 2131363025;
        expiration_date_confirmation_layout = 2131363027;
        expiration_date_confirmation_loading = 2131363028;
        expiration_date_loading = 2131363033;
        expiration_date_protocol_card_title = 2131363034;
        expiration_date_protocol_date = 2131363035;
        expiration_date_protocol_number = 2131363037;
        expiration_date_protocol_share_button = 2131363038;
        extract_datail_toolbar = 2131363041;
        extract_toolbar = 2131363042;
        faq_error_root = 2131363046;
        faq_list = 2131363047;
        faq_redeem_points = 2131363048;
        faq_title = 2131363050;
        faq_toolbar = 2131363051;
        faq_try_again_button = 2131363052;
        fetch_reason_error_button = 2131363061;
        fill_name_in_the_list_continue_button = 2131363066;
        fill_name_in_the_list_count = 2131363067;
        fill_name_in_the_list_edit_text = 2131363068;
        fill_name_in_the_list_invalid_name_parent = 2131363069;
        fill_name_in_the_list_title = 2131363071;
        fill_name_in_the_list_toolbar = 2131363072;
        fill_name_on_list_pager = 2131363073;
        // These values follow the text order of the names, not the length of the period.
        // last_12_month is 2131363079, last_24_month 2131363080, last_3_month 2131363081,
        // last_6_month 2131363082 and last_month 2131363083, because '1' < '2' < '3' < '6' < 'm'.
        // Comparing or sorting these ids does not rank the periods from shortest to longest, so
        // each id has to be mapped to its period on its own.
        filter_method_all = 2131363076;
        filter_method_credit = 2131363077;
        filter_method_debit = 2131363078;
        filter_method_last_12_month = 2131363079;
        filter_method_last_24_month = 2131363080;
        filter_method_last_3_month = 2131363081;
        filter_method_last_6_month = 2131363082;
        filter_method_last_month = 2131363083;
        form_update_email_view_flipper = 2131363122;
        generating_code_pix = 2131363161;
        // generic_error_bottom_sheet_btn (2131363163) and generic_error_bottom_sheet_button
        // (2131363164) are separate values one apart. Swapping them compiles without complaint.
        generic_error_bottom_sheet_btn = 2131363163;
        generic_error_bottom_sheet_button = 2131363164;
        generic_error_bottom_sheet_second_button = 2131363165;
        generic_error_main_message = 2131363167;
        generic_error_main_message_title = 2131363168;
        generic_error_message_text = 2131363169;
        generic_error_secondary_message = 2131363171;
        generic_error_secondary_message_desc = 2131363172;
        gl_offer_separator = 2131363180;
        header_sva_list = 2131363195;
        home_invoice_billet_option = 2131363201;
        home_invoice_carousel_item_month = 2131363202;
        home_invoice_carousel_item_value = 2131363203;
        home_invoice_credit_card_option = 2131363204;
        home_invoice_current_invoice_area = 2131363205;
        home_invoice_current_invoice_due_date_value = 2131363207;
        home_invoice_current_invoice_layout = 2131363208;
        home_invoice_current_invoice_layout_shimmer = 2131363209;
        home_invoice_current_invoice_scrollview = 2131363210;
        home_invoice_current_invoice_shimmer = 2131363211;
        home_invoice_current_invoice_status = 2131363212;
        home_invoice_current_invoice_status_icon = 2131363213;
        home_invoice_current_invoice_title = 2131363214;
        home_invoice_current_invoice_value = 2131363215;
        home_invoice_cycle_date = 2131363216;
        home_invoice_history_item_layout = 2131363219;
        home_invoice_invoice_summary = 2131363226;
        home_invoice_no_invoice_card = 2131363227;
        home_invoice_no_invoice_settings_option = 2131363229;
        home_invoice_payment_history_error_reload = 2131363232;
        home_invoice_pix_error_layout = 2131363234;
        home_invoice_pix_error_message_reload = 2131363236;
        home_invoice_pix_option = 2131363237;
        home_invoice_pix_option_shimmer = 2131363238;
        home_invoice_promise_alert_text = 2131363239;
        home_invoice_promise_button = 2131363240;
        home_invoice_recycler_select_option = 2131363241;
        home_invoice_renegotiation_button = 2131363242;
        home_invoice_settings_option = 2131363244;
        home_invoice_show_modal_research = 2131363246;
        home_invoice_tooltip_container = 2131363248;
        home_invoice_top_layout = 2131363249;
        home_invoice_top_layout_error = 2131363251;
        home_invoice_top_layout_success = 2131363252;
        home_invoice_whats_alert_text = 2131363253;
        home_loading = 2131363255;
        home_settings_card_layout = 2131363256;
        home_support_appBar = 2131363259;
        home_support_tabs = 2131363262;
        home_support_viewpager = 2131363265;
        hour_selector_item = 2131363268;
        how_to_use_details_loader = 2131363270;
        ic_item_alert = 2131363273;
        icon_blocked = 2131363276;
        icon_close_card_my_subscriptions = 2131363278;
        icon_item_invoice = 2131363283;
        icon_spinner = 2131363285;
        image_detail = 2131363298;
        image_logo_signature = 2131363301;
        image_logotype = 2131363302;
        image_view_close = 2131363311;
        image_view_logo = 2131363312;
        img_card_arrow = 2131363318;
        img_for_you = 2131363320;
        img_pix_fake = 2131363322;
        img_rsvp_home = 2131363325;
        img_span = 2131363326;
        img_status = 2131363327;
        img_status_rescue = 2131363328;
        includeEmpty = 2131363330;
        includeFail = 2131363331;
        include_info_1 = 2131363336;
        include_info_2 = 2131363337;
        include_info_3 = 2131363338;
        information_change_password_register_start = 2131363347;
        instaltion_paid_in_first_mounth = 2131363352;
        invoice_address_alert_button = 2131363355;
        invoice_address_alert_cancel_button = 2131363356;
        invoice_address_alert_text = 2131363359;
        invoice_address_back_office_alert_button = 2131363362;
        invoice_address_cep_search_button = 2131363369;
        invoice_address_cep_search_edit = 2131363370;
        invoice_address_cep_search_edit_layout = 2131363371;
        invoice_address_cep_search_error_info = 2131363372;
        invoice_address_cep_search_loading = 2131363373;
        invoice_address_confirmation_button = 2131363376;
        invoice_address_confirmation_cancel_button = 2131363377;
        invoice_address_confirmation_text = 2131363380;
        invoice_address_downsides_button = 2131363383;
        invoice_address_downsides_cancel_button = 2131363384;
        invoice_address_loading = 2131363404;
        invoice_address_register_additional_edit = 2131363405;
        invoice_address_register_additional_edit_layout = 2131363406;
        invoice_address_register_address_edit = 2131363407;
        invoice_address_register_address_edit_layout = 2131363408;
        invoice_address_register_button = 2131363409;
        invoice_address_register_cep_edit = 2131363410;
        invoice_address_register_cep_edit_layout = 2131363411;
        invoice_address_register_city_edit = 2131363412;
        invoice_address_register_city_edit_layout = 2131363413;
        invoice_address_register_neighborhood_edit = 2131363416;
        invoice_address_register_neighborhood_edit_layout = 2131363417;
        invoice_address_register_number_edit = 2131363418;
        invoice_address_register_number_edit_layout = 2131363419;
        invoice_address_register_scroll = 2131363420;
        invoice_address_register_state_edit = 2131363421;
        invoice_address_register_state_edit_layout = 2131363422;
        invoice_address_register_without_number_radio = 2131363425;
        invoice_address_search_button = 2131363426;
        invoice_address_search_edit = 2131363427;
        invoice_address_search_edit_layout = 2131363430;
        invoice_address_search_item = 2131363431;
        invoice_address_search_list = 2131363432;
        invoice_address_search_transparent_toolbar = 2131363433;
        invoice_address_selector_button = 2131363434;
        invoice_address_selector_button_open_address_info = 2131363435;
        invoice_address_selector_installation_address_option = 2131363437;
        invoice_address_selector_invoice_address_divisor = 2131363438;
        invoice_address_selector_invoice_address_option = 2131363439;
        invoice_address_selector_new_address_option = 2131363440;
        invoice_address_selector_radio_group = 2131363441;
        invoice_arrow_items_button = 2131363444;
        invoice_code_billet_instructions_layout = 2131363451;
        invoice_code_button = 2131363452;
        invoice_code_card_code = 2131363454;
        invoice_code_card_code_button = 2131363455;
        invoice_code_image = 2131363458;
        invoice_code_info = 2131363459;
        invoice_code_pix_instructions_layout = 2131363471;
        invoice_code_status = 2131363473;
        invoice_code_sub_title = 2131363474;
        invoice_code_title = 2131363475;
        invoice_code_value = 2131363477;
        invoice_current_email_radio_button = 2131363478;
        invoice_detail_bar_code_error_retry = 2131363481;
        invoice_detail_bar_code_expenses_list = 2131363482;
        invoice_detail_bar_code_invoice_shimmer = 2131363485;
        invoice_detail_bar_code_layout_error = 2131363486;
        invoice_detail_billet_option = 2131363487;
        invoice_detail_button_see_invoice = 2131363488;
        invoice_detail_button_share_invoice = 2131363489;
        invoice_detail_credit_card_option = 2131363490;
        invoice_detail_date = 2131363491;
        invoice_detail_image = 2131363492;
        invoice_detail_items_expenses_list = 2131363493;
        invoice_detail_loading = 2131363494;
        invoice_detail_open_detailed_invoice = 2131363495;
        invoice_detail_payment_options = 2131363497;
        invoice_detail_pix_error_layout = 2131363499;
        invoice_detail_pix_error_message_reload = 2131363501;
        invoice_detail_pix_option = 2131363502;
        invoice_detail_pix_option_shimmer = 2131363503;
        invoice_detail_pro_rate_card_text = 2131363504;
        invoice_detail_show_modal_research = 2131363505;
        invoice_detail_status_payment = 2131363506;
        invoice_detail_title = 2131363507;
        invoice_detail_value = 2131363510;
        invoice_display_items = 2131363511;
        invoice_email_cancel = 2131363513;
        invoice_email_confirmation_accept = 2131363514;
        invoice_email_confirmation_loading = 2131363520;
        invoice_email_continue = 2131363524;
        invoice_email_form_confirm = 2131363525;
        invoice_email_form_continue = 2131363526;
        invoice_email_form_edit_alert = 2131363527;
        invoice_email_radio_group = 2131363530;
        invoice_group_item_container = 2131363531;
        invoice_group_item_header = 2131363532;
        invoice_group_item_header_icon = 2131363533;
        invoice_group_item_header_title = 2131363534;
        invoice_group_item_header_value = 2131363535;
        invoice_group_item_title = 2131363536;
        invoice_group_item_value = 2131363537;
        invoice_item_description = 2131363539;
        invoice_item_icon = 2131363542;
        invoice_item_layout = 2131363544;
        invoice_item_line_bottom = 2131363545;
        invoice_item_line_top = 2131363546;
        invoice_item_product = 2131363547;
        invoice_item_value = 2131363548;
        invoice_items_container = 2131363549;
        invoice_new_email_radio_button = 2131363551;
        invoice_settings_change_due_date_layout = 2131363554;
        invoice_settings_change_form_payment = 2131363555;
        invoice_settings_change_form_payment_value = 2131363556;
        invoice_settings_change_form_receiver = 2131363557;
        invoice_settings_change_form_receiver_value = 2131363558;
        invoice_settings_contract_divisor = 2131363559;
        invoice_settings_contract_layout = 2131363561;
        invoice_settings_due_contract = 2131363563;
        invoice_settings_due_date = 2131363564;
        invoice_settings_form_of_payment = 2131363567;
        invoice_settings_form_of_receiver = 2131363568;
        invoice_settings_form_of_receiver_image = 2131363569;
        invoice_settings_form_of_receiver_value = 2131363571;
        invoice_settings_layout_error = 2131363572;
        invoice_settings_layout_error_payment = 2131363577;
        invoice_settings_layout_error_reload = 2131363578;
        invoice_settings_layout_error_reload_payment = 2131363579;
        invoice_settings_loading = 2131363580;
        invoice_settings_payment_delivery = 2131363581;
        invoice_settings_payment_method = 2131363582;
        invoice_settings_shimmer = 2131363585;
        invoice_settings_shimmer_payment_method = 2131363586;
        invoice_settings_show_modal_research = 2131363587;
        isCnpj = 2131363591;
        item_category_partner_facelift = 2131363608;
        item_category_partner_facelift_card = 2131363609;
        item_category_partner_facelift_name = 2131363610;
        item_category_partner_logo = 2131363611;
        item_csat_button_description = 2131363615;
        item_csat_button_icon = 2131363616;
        item_csat_number_button_description = 2131363618;
        item_csat_number_button_difficulty = 2131363619;
        item_csat_number_button_layout = 2131363620;
        item_faq_helped_root = 2131363623;
        item_faq_like_btn = 2131363624;
        item_faq_unlike_btn = 2131363625;
        item_internet_parent = 2131363627;
        item_partner_facelift = 2131363629;
        item_partner_facelift_image = 2131363630;
        item_partner_facelift_name = 2131363631;
        item_phone_parent = 2131363633;
        item_promotion_detail_name = 2131363634;
        item_promotion_detail_status_description = 2131363636;
        item_promotion_detail_status_icon = 2131363637;
        item_redeem_points_image = 2131363638;
        item_redeem_points_title = 2131363639;
        item_text_percent_off = 2131363640;
        item_tv_parent = 2131363642;
        iv_change_plan = 2131363643;
        iv_icon = 2131363644;
        iv_product_type = 2131363645;
        label_payment_shortcuts_container = 2131363655;
        labelback = 2131363657;
        layout_arrow = 2131363662;
        layout_bottom = 2131363663;
        layout_custom_alert_body = 2131363684;
        layout_custom_alert_icon = 2131363685;
        layout_custom_alert_message = 2131363686;
        layout_custom_list_card = 2131363690;
        layout_custom_list_card_icon = 2131363691;
        layout_custom_list_card_layout_title = 2131363692;
        layout_custom_list_card_recycler_view = 2131363693;
        layout_custom_list_card_shimmer_list = 2131363694;
        layout_custom_list_card_title = 2131363695;
        layout_custom_list_card_warning = 2131363696;
        layout_erro_point_extract = 2131363700;
        layout_icon = 2131363702;
        layout_invoice_detail_pro_rate_banner = 2131363703;
        layout_invoice_payment_promise = 2131363707;
        layout_name_in_list = 2131363709;
        layout_qrcode = 2131363712;
        layout_sub_title = 2131363718;
        layout_title = 2131363719;
        layout_voucher = 2131363721;
        layout_whats_incentive_banner = 2131363722;
        line_email = 2131363732;
        line_regulation = 2131363735;
        line_top_more_information = 2131363736;
        linear_layout_space = 2131363754;
        linesNumberRecycler = 2131363758;
        list_how_to_use = 2131363760;
        list_how_to_use_success = 2131363761;
        list_line_separator = 2131363765;
        llMobileStuff = 2131363766;
        ll_benefits = 2131363767;
        ll_claro_apps_hub_container = 2131363769;
        ll_discount_parent = 2131363770;
        ll_how_to_use_success = 2131363774;
        ll_hub_apps_container = 2131363775;
        ll_overview_container = 2131363778;
        ll_plan_distribution = 2131363780;
        ll_read_regulations = 2131363781;
        ll_read_specialTerms = 2131363782;
        ll_see_more_coupon = 2131363783;
        ll_unlimited_apps = 2131363786;
        load_pix = 2131363788;
        loader_image = 2131363789;
        loading_root = 2131363794;
        loading_view = 2131363801;
        lottie_voucher = 2131363803;
        message = 2131363837;
        minha_claro_movel_view_loading = 2131363841;
        minha_claro_movel_web_view = 2131363842;
        minha_net_accessibility_settings_button = 2131363844;
        minha_net_app_version = 2131363845;
        minha_net_benefits_button = 2131363847;
        minha_net_button_icon = 2131363848;
        minha_net_button_text = 2131363849;
        minha_net_button_with_icon_layout = 2131363850;
        minha_net_change_address = 2131363856;
        minha_net_change_contract_button = 2131363857;
        minha_net_change_email_and_phone_button = 2131363858;
        minha_net_change_password_button = 2131363859;
        minha_net_change_plan = 2131363860;
        minha_net_change_portability = 2131363861;
        minha_net_channel_grid_button = 2131363862;
        minha_net_chip_activation = 2131363863;
        minha_net_claro_clube_button = 2131363864;
        minha_net_claro_token_button = 2131363865;
        minha_net_contract_adress = 2131363866;
        minha_net_contract_number = 2131363867;
        minha_net_expenditure_usage = 2131363869;
        minha_net_five_g_chip_activation = 2131363870;
        minha_net_horizontal_button_header = 2131363872;
        minha_net_horizontal_button_header_divisor = 2131363873;
        minha_net_horizontal_button_icon = 2131363874;
        minha_net_horizontal_button_item_divisor = 2131363875;
        minha_net_horizontal_button_item_layout = 2131363876;
        minha_net_horizontal_button_text = 2131363877;
        minha_net_internet_data_usage = 2131363878;
        minha_net_invoice_cellphone = 2131363880;
        minha_net_invoice_settings_button = 2131363881;
        minha_net_logout_button = 2131363882;
        minha_net_more_settings_button = 2131363883;
        minha_net_my_benefits = 2131363884;
        minha_net_payment_slip_validator_button = 2131363885;
        minha_net_payment_slip_validator_new = 2131363886;
        minha_net_privacy_data_consent_button = 2131363887;
        minha_net_privacy_policies_settings_button = 2131363888;
        minha_net_privacy_settings_button = 2131363889;
        minha_net_product_support = 2131363890;
        minha_net_products_cellphone_layout = 2131363891;
        minha_net_products_internet_layout = 2131363892;
        minha_net_products_television_layout = 2131363894;
        minha_net_products_tv_vas_layout = 2131363895;
        minha_net_self_service_button = 2131363896;
        minha_net_service_attendance_header = 2131363897;
        minha_net_service_change_ownership_button = 2131363898;
        minha_net_service_desk_history_button = 2131363899;
        minha_net_service_desk_talk_to_us_button = 2131363900;
        minha_net_service_desk_track_order = 2131363901;
        minha_net_service_ombudsman_button = 2131363902;
        minha_net_service_send_link_by_sms = 2131363903;
        minha_net_service_want_to_sign_up = 2131363904;
        minha_net_show_modal_research = 2131363905;
        minha_net_term_of_use = 2131363907;
        minha_net_tv_vas_button = 2131363908;
        minha_net_user_name = 2131363910;
        minha_net_virtual_card_button = 2131363911;
        minha_net_wifi_settings_button = 2131363912;
        // The uppercase 'I' (73) in modem_item_Information_error_text sorts before the 'e' (101)
        // of modem_item_error_divisor. Its value, 2131363924, is therefore the smaller of the two,
        // though a case-insensitive sort would put it after.
        modem_item_Information_error_text = 2131363924;
        modem_item_error_divisor = 2131363925;
        modem_item_information_2g_GHz_layout = 2131363927;
        modem_item_information_2g_GHz_text = 2131363928;
        modem_item_information_2g_layout = 2131363929;
        modem_item_information_2g_name = 2131363930;
        modem_item_information_2g_wifi_settings_button = 2131363931;
        modem_item_information_2g_wifi_settings_divisor_bottom = 2131363932;
        modem_item_information_5g_layout = 2131363936;
        modem_item_information_5g_name = 2131363937;
        modem_item_information_5g_wifi_settings_button = 2131363938;
        modem_item_information_5g_wifi_settings_divisor_bottom = 2131363939;
        modem_item_information_error_layout = 2131363941;
        modem_item_information_layout = 2131363942;
        modem_item_information_separate_button = 2131363943;
        modem_item_information_separate_layout = 2131363944;
        modem_item_information_unify_button = 2131363945;
        modem_item_information_unify_layout = 2131363946;
        modem_item_mac_adress = 2131363947;
        modem_item_name = 2131363948;
        modem_item_status_text = 2131363950;
        modem_list_recyclerview = 2131363951;
        month = 2131363953;
        mounth_two = 2131363961;
        msg_fail_load_code_pix = 2131363962;
        my_product_layout = 2131364001;
        my_product_layout_message = 2131364002;
        my_product_outage_mdu_button = 2131364003;
        my_product_outage_message = 2131364004;
        my_product_outage_sms_message = 2131364005;
        my_product_outage_sms_message_with_phone = 2131364006;
        my_product_outage_sms_message_with_phone_layout = 2131364008;
        my_product_show_modal_research = 2131364009;
        my_product_warning = 2131364010;
        my_product_warning_title = 2131364011;
        my_product_wifi_config_layout = 2131364012;
        my_product_wifi_layout = 2131364013;
        my_products_empty_list = 2131364014;
        my_rescue_datail_toolbar = 2131364015;
        my_rescue_error = 2131364016;
        my_rescue_loader = 2131364017;
        my_signature_subtitle = 2131364018;
        my_signature_title = 2131364019;
        my_signatures_button_management = 2131364020;
        my_signatures_custom_recyclerview = 2131364023;
        my_signatures_loading = 2131364027;
        my_signatures_recyclerview = 2131364028;
        name_in_the_list_continue_button = 2131364029;
        name_in_the_list_inserted = 2131364033;
        name_in_the_list_invalid_name_parent = 2131364035;
        name_in_the_list_label = 2131364036;
        name_in_the_list_name_item = 2131364037;
        name_in_the_list_toolbar = 2131364039;
        need_help_arrow_back = 2131364050;
        need_help_background = 2131364051;
        need_help_background_full = 2131364052;
        need_help_by_product_loading = 2131364057;
        need_help_by_product_recycler_error_layout = 2131364060;
        need_help_container = 2131364068;
        need_help_fake_door_options_inputopentext = 2131364097;
        need_help_fake_door_options_opentext = 2131364098;
        need_help_fake_door_options_radio = 2131364099;
        need_help_header_session = 2131364110;
        need_help_header_texts = 2131364111;
        need_help_header_title = 2131364112;
        need_help_layout = 2131364115;
        need_help_layout_header = 2131364116;
        need_help_list_item_layout = 2131364118;
        need_help_list_item_text = 2131364119;
        need_help_list_product_item = 2131364120;
        need_help_loading = 2131364121;
        need_help_modem_uptime_number_day = 2131364126;
        need_help_modem_uptime_number_hour = 2131364127;
        need_help_modem_uptime_number_minute = 2131364128;
        need_help_modem_uptime_number_second = 2131364129;
        need_help_title = 2131364197;
        need_help_verification_loading = 2131364241;
        need_help_verification_recycler_error_layout = 2131364244;
        need_help_wifi_2g5g_container = 2131364255;
        need_help_wifi_2g5g_network_status = 2131364256;
        need_help_wifi_2g5g_network_text = 2131364257;
        need_help_wifi_2g_container = 2131364258;
        need_help_wifi_2g_network_status = 2131364260;
        need_help_wifi_2g_network_text = 2131364261;
        need_help_wifi_5g_container = 2131364263;
        need_help_wifi_5g_network_status = 2131364264;
        need_help_wifi_5g_network_text = 2131364265;
        nestedScrollView = 2131364268;
        new_protocol_description = 2131364271;
        new_protocol_number = 2131364273;
        new_protocol_number_save = 2131364274;
        new_protocol_number_share = 2131364275;
        new_protocol_share_layout = 2131364277;
        new_protocol_text = 2131364278;
        new_protocol_title = 2131364279;
        notCnpj = 2131364298;
        notConnected = 2131364299;
        notification_center_list = 2131364301;
        ok_enter = 2131364305;
        open_url_loading = 2131364312;
        oqueprocura = 2131364330;
        outage_error_layout = 2131364332;
        overviewScroll = 2131364336;
        overview_address = 2131364337;
        overview_cardview_no_products = 2131364338;
        overview_cardview_opened = 2131364339;
        overview_claro_clube = 2131364340;
        overview_claro_clube_custom_shimmer = 2131364341;
        overview_claro_clube_error = 2131364342;
        overview_claro_clube_error_button = 2131364343;
        overview_claro_clube_not_registered = 2131364344;
        overview_claro_clube_overview = 2131364348;
        overview_claro_clube_overview_value = 2131364352;
        overview_container_recommendations = 2131364361;
        overview_contract_number = 2131364362;
        overview_custom_my_signatures_shimmer = 2131364363;
        overview_description_internet = 2131364365;
        overview_description_smatphone = 2131364366;
        overview_description_telephone = 2131364367;
        overview_description_television = 2131364368;
        overview_expandable_change_plan = 2131364369;
        overview_expandable_layout_divisor = 2131364371;
        overview_home_banner_image = 2131364373;
        overview_last_invoice = 2131364374;
        overview_last_invoice_card_down = 2131364376;
        overview_last_invoice_card_up = 2131364377;
        overview_last_invoice_container_dinamic_cards = 2131364378;
        overview_last_invoice_custom_shimmer = 2131364379;
        overview_last_invoice_divider_invoice_paid = 2131364381;
        overview_last_invoice_due_date = 2131364382;
        overview_last_invoice_icon_status = 2131364383;
        overview_last_invoice_message_paid = 2131364389;
        overview_last_invoice_paid_invoice_see_invoice = 2131364390;
        overview_last_invoice_pay_invoice = 2131364391;
        overview_last_invoice_status = 2131364393;
        overview_last_invoice_total_value = 2131364396;
        overview_learn_more = 2131364397;
        overview_my_signatures = 2131364399;
        overview_my_signatures_title = 2131364400;
        overview_notification_center = 2131364402;
        overview_notification_center_custom_shimmer = 2131364403;
        overview_notification_center_empty = 2131364404;
        overview_notification_center_error_button = 2131364405;
        overview_notification_center_list = 2131364406;
        overview_notification_center_retry = 2131364407;
        overview_notification_center_see_more_button = 2131364408;
        overview_products_internet = 2131364409;
        overview_products_smartphone = 2131364410;
        overview_products_telephone = 2131364411;
        overview_products_television = 2131364412;
        overview_recommendations = 2131364413;
        overview_rv_dots_indicator = 2131364415;
        overview_show_modal_research_claro_clube = 2131364416;
        overview_show_modal_research_last_invoice = 2131364417;
        overview_show_modal_research_my_plan = 2131364418;
        overview_show_modal_research_my_signatures = 2131364419;
        overview_show_modal_research_notification_center = 2131364420;
        overview_status_text = 2131364421;
        overview_title = 2131364423;
        overview_view_pager = 2131364426;
        overview_vp_home_banner = 2131364427;
        partner_description = 2131364436;
        partner_go_to_site_layer = 2131364439;
        partner_title = 2131364442;
        payment_shortcuts_container = 2131364464;
        pi_loader = 2131364470;
        pix_card_message_invoice = 2131364474;
        play = 2131364475;
        point_extract_loader = 2131364476;
        points_extract_method_selector_radio_group = 2131364477;
        points_to_expire_balance_text = 2131364478;
        points_to_expire_date_text = 2131364479;
        portal_residential_msg_button = 2131364486;
        products_text_view = 2131364496;
        // progressBar (2131364498) and progress_bar (2131364499) are different ids; 'B' (66) sorts
        // before '_' (95). Swapping one for the other compiles.
        progressBar = 2131364498;
        progress_bar = 2131364499;
        progress_text_view = 2131364502;
        promo_cup_campaign_disclaimer = 2131364503;
        promo_cup_campaign_legal = 2131364504;
        promo_cup_campaign_subtitle = 2131364505;
        promo_cup_later_button = 2131364506;
        promo_cup_participate_button = 2131364509;
        promo_cup_tip_campaign_legal = 2131364510;
        promo_cup_tip_lets_go = 2131364511;
        promo_cup_tip_textview_hello = 2131364514;
        promo_cup_tip_textview_today_tip = 2131364515;
        promo_cup_tip_textview_value = 2131364516;
        promotion_details_balance_title = 2131364517;
        promotion_details_list = 2131364518;
        promotion_details_loader = 2131364519;
        promotion_details_title = 2131364520;
        promotion_details_toolbar = 2131364521;
        promotion_details_toolbar_title = 2131364522;
        protocol_access_number_text = 2131364524;
        protocol_access_retry_genenrate_protocol = 2131364525;
        protocol_access_send_email = 2131364526;
        protocol_layout = 2131364529;
        purchase_a_new_product = 2131364530;
        qr_code_list = 2131364531;
        qr_code_title = 2131364532;
        qr_code_toolbar = 2131364533;
        qtd_canais = 2131364534;
        quick_access_btn = 2131364536;
        quick_access_title = 2131364537;
        radio_method_selector_modality = 2131364539;
        recommendation_image_banner = 2131364541;
        recommendations_custom_recyclerview = 2131364543;
        recommendations_view_empty = 2131364547;
        recycler_image_details = 2131364549;
        recyclerview_carousel = 2131364551;
        red_button_icon = 2131364552;
        red_button_text = 2131364553;
        red_button_with_icon_layout = 2131364554;
        redeem_category_list = 2131364556;
        redeem_category_loader = 2131364557;
        redeem_category_toolbar = 2131364558;
        redeem_name_in_list_loader = 2131364559;
        redeem_name_title = 2131364560;
        redeem_points_balance_value = 2131364561;
        redeem_select_contract_number_continue_button = 2131364562;
        redeem_select_contract_number_contract_list = 2131364563;
        redeem_select_contract_number_toolbar = 2131364564;
        redeem_select_quantity_confirm_button = 2131364565;
        redeem_select_quantity_list_quantity = 2131364566;
        redeem_select_quantity_loader = 2131364567;
        redeem_select_quantity_title = 2131364568;
        redemption_list = 2131364569;
        register_debit_card_confirmation_accept = 2131364570;
        register_debit_card_confirmation_loading = 2131364572;
        register_debit_card_confirmation_sub_title = 2131364574;
        register_debit_card_confirmation_sub_title_complement = 2131364575;
        // Image and text ids for each rule alternate here. The image for rule n is 2131364583 + 2
        // * (n - 1) and its text is one more; for rule 3 that gives image 2131364587 and text
        // 2131364588. This pattern exists only in these literals and breaks if any entry between
        // them moves.
        register_new_password_last_rule_1_image = 2131364583;
        register_new_password_last_rule_1_text = 2131364584;
        register_new_password_last_rule_2_image = 2131364585;
        register_new_password_last_rule_2_text = 2131364586;
        register_new_password_last_rule_3_image = 2131364587;
        register_new_password_last_rule_3_text = 2131364588;
        register_new_password_last_step_bar_1 = 2131364590;
        register_new_password_last_step_bar_2 = 2131364591;
        register_new_password_last_step_bar_3 = 2131364592;
        register_new_password_last_step_bar_hint = 2131364593;
        register_new_password_last_step_continue_button = 2131364594;
        register_new_password_last_step_toolbar = 2131364596;
        register_new_password_last_tips_button = 2131364597;
        register_password_last_step_confirm_pass = 2131364603;
        register_password_last_step_confirm_pass_input = 2131364604;
        register_password_last_step_current_pass = 2131364605;
        register_password_last_step_current_pass_input = 2131364606;
        register_password_last_step_layout = 2131364607;
        register_password_last_step_loading = 2131364608;
        register_password_last_step_new_pass = 2131364609;
        register_password_last_step_new_pass_input = 2131364610;
        registration_in_claro_club = 2131364617;
        relativeLayout = 2131364619;
        remote_control_select_points_button = 2131364631;
        remote_control_select_points_spinner = 2131364633;
        request_product_support_reset_instructions_button_back = 2131364637;
        request_product_support_reset_instructions_button_continue = 2131364638;
        request_product_support_reset_instructions_obs = 2131364641;
        request_product_support_step_five_loading = 2131364652;
        request_product_support_step_five_restart = 2131364654;
        request_product_support_step_five_stabilized = 2131364655;
        request_remote_control_deny_button = 2131364679;
        request_remote_control_message_accept = 2131364680;
        request_remote_control_message_acquittance = 2131364681;
        request_remote_control_message_acquittance_conditions = 2131364682;
        reset_modem_step_three_loading = 2131364697;
        rsvp_confirm_additional_information = 2131364721;
        rsvp_confirm_confirm_button = 2131364722;
        rsvp_confirm_date = 2131364723;
        rsvp_confirm_detail = 2131364724;
        rsvp_confirm_event_info_label = 2131364725;
        rsvp_confirm_fields_list = 2131364726;
        rsvp_confirm_fields_title = 2131364727;
        rsvp_confirm_image = 2131364728;
        rsvp_confirm_information = 2131364729;
        rsvp_confirm_information_container = 2131364730;
        rsvp_confirm_information_icon = 2131364731;
        rsvp_confirm_loader_parent = 2131364733;
        rsvp_confirm_local = 2131364734;
        rsvp_confirm_parent = 2131364735;
        rsvp_confirm_regulation_check_box = 2131364736;
        rsvp_confirm_set_and_sector = 2131364737;
        rsvp_confirm_special_term_check_box = 2131364738;
        rsvp_confirm_title = 2131364739;
        rsvp_confirm_toolbar = 2131364740;
        rsvp_confirm_whatsapp_redirect = 2131364741;
        rsvp_field_error_text = 2131364742;
        rsvp_field_field = 2131364743;
        rsvp_field_item_name = 2131364745;
        rsvp_home_title = 2131364746;
        rsvp_read_regulation_text = 2131364747;
        rsvp_read_special_term_text = 2131364748;
        rvPlanOffers = 2131364749;
        rv_apps = 2131364750;
        rv_how_to_use = 2131364752;
        rv_hub_apps_claro = 2131364753;
        rv_last_bill_list = 2131364754;
        rv_list_my_rescues = 2131364755;
        rv_list_point_extract = 2131364756;
        rv_platform_bonus = 2131364757;
        rv_product_information = 2131364758;
        rv_qrcode = 2131364759;
        rv_recommendation_banners = 2131364760;
        rv_voucher = 2131364761;
        search_contract_button = 2131364829;
        search_toolbar_title = 2131364835;
        select_bank_name = 2131364840;
        select_bank_number = 2131364841;
        select_bank_radio_button = 2131364842;
        select_contract_radio_button = 2131364843;
        select_points_loading = 2131364845;
        select_quantity_item_number_text = 2131364846;
        selection_box = 2131364848;
        self_service_conclusion_step_1_button_cant_do = 2131364908;
        self_service_conclusion_step_1_button_finish = 2131364909;
        self_service_conclusion_step_1_error_subtitle_1 = 2131364911;
        self_service_conclusion_step_1_error_subtitle_2 = 2131364912;
        self_service_conclusion_step_1_error_title = 2131364913;
        self_service_conclusion_step_1_loading_view = 2131364916;
        self_service_conclusion_step_1_recycle_view = 2131364917;
        self_service_conclusion_step_1_recycle_view_2 = 2131364918;
        self_service_conclusion_step_1_toolbar = 2131364919;
        self_service_conclusion_step_2_button_finish = 2131364921;
        self_service_conclusion_step_2_dialog_layout = 2131364927;
        self_service_conclusion_step_2_dialog_phone = 2131364928;
        self_service_conclusion_step_2_toolbar = 2131364931;
        self_service_configuration_image_error = 2131364932;
        self_service_configuration_step_1_button_install = 2131364934;
        self_service_configuration_step_1_container = 2131364935;
        self_service_configuration_step_1_loading_view = 2131364936;
        self_service_configuration_step_1_subtitle = 2131364937;
        self_service_configuration_step_1_toolbar = 2131364939;
        self_service_configuration_step_1_warning = 2131364940;
        self_service_configuration_step_1_warning_click_layout = 2131364941;
        self_service_configuration_step_1_warning_layout = 2131364943;
        self_service_configuration_step_1_warning_title = 2131364944;
        self_service_configuration_step_2_button_devolution = 2131364946;
        self_service_configuration_step_2_button_finish = 2131364947;
        self_service_configuration_step_2_toolbar = 2131364951;
        self_service_configuration_step_obs = 2131364952;
        self_service_container = 2131364953;
        self_service_devolution_button_finish = 2131364955;
        self_service_devolution_item_1_checkbox = 2131364956;
        self_service_devolution_item_2_checkbox = 2131364957;
        self_service_devolution_item_3_checkbox = 2131364958;
        self_service_devolution_toolbar = 2131364961;
        self_service_install_step_1_button_install = 2131364963;
        self_service_install_step_1_link_arrow = 2131364964;
        self_service_install_step_1_link_text = 2131364965;
        self_service_install_step_1_subtitle_2 = 2131364967;
        self_service_install_step_1_toolbar = 2131364969;
        self_service_install_step_2_button_no = 2131364971;
        self_service_install_step_2_button_yes = 2131364972;
        self_service_install_step_2_subtitle = 2131364973;
        self_service_install_step_2_toolbar = 2131364975;
        self_service_install_step_3_button_finish = 2131364977;
        self_service_install_step_3_button_instalation = 2131364978;
        self_service_install_step_3_subtitle_1 = 2131364980;
        self_service_install_step_3_subtitle_1_layout = 2131364981;
        self_service_install_step_3_subtitle_2_layout = 2131364983;
        self_service_install_step_3_subtitle_3 = 2131364984;
        self_service_install_step_3_subtitle_3_number = 2131364986;
        self_service_install_step_3_subtitle_4 = 2131364987;
        self_service_install_step_3_subtitle_4_number = 2131364989;
        self_service_install_step_3_subtitle_5 = 2131364990;
        self_service_install_step_3_subtitle_5_number = 2131364992;
        self_service_install_step_3_title_1 = 2131364994;
        self_service_install_step_3_title_2 = 2131364995;
        self_service_install_step_3_toolbar = 2131364996;
        self_service_step_check = 2131364997;
        self_service_step_list_close = 2131364999;
        self_service_step_list_info = 2131365000;
        self_service_step_list_step1 = 2131365001;
        self_service_step_list_step2 = 2131365002;
        self_service_step_list_step3 = 2131365003;
        self_service_step_list_step5 = 2131365004;
        self_service_step_list_step6 = 2131365005;
        self_service_step_number = 2131365007;
        self_service_step_subtitle = 2131365010;
        self_service_step_title = 2131365011;
        self_service_understand_kit_button_devolution = 2131365013;
        self_service_understand_kit_button_finish = 2131365014;
        self_service_understand_kit_toolbar = 2131365017;
        self_service_uninstall_step_1_button_install = 2131365019;
        self_service_uninstall_step_1_toolbar = 2131365022;
        self_service_uninstall_step_2_button_no = 2131365024;
        self_service_uninstall_step_2_button_yes = 2131365025;
        self_service_uninstall_step_2_toolbar = 2131365031;
        self_service_uninstall_step_3_button_finish = 2131365033;
        self_service_uninstall_step_3_button_instalation = 2131365034;
        self_service_uninstall_step_3_image = 2131365035;
        self_service_uninstall_step_3_info = 2131365036;
        self_service_uninstall_step_3_obs = 2131365037;
        self_service_uninstall_step_3_subtitle_1 = 2131365038;
        self_service_uninstall_step_3_toolbar = 2131365044;
        self_service_walkthrough_button_start = 2131365045;
        self_service_walkthrough_card_icon = 2131365046;
        self_service_walkthrough_card_image_selected_1 = 2131365047;
        self_service_walkthrough_card_image_selected_2 = 2131365048;
        self_service_walkthrough_card_image_selected_3 = 2131365049;
        self_service_walkthrough_card_image_selected_4 = 2131365050;
        self_service_walkthrough_card_image_view = 2131365051;
        self_service_walkthrough_card_subtitle_1 = 2131365053;
        self_service_walkthrough_card_subtitle_2 = 2131365054;
        self_service_walkthrough_card_title = 2131365055;
        self_service_walkthrough_close = 2131365056;
        self_service_walkthrough_view_pager_2 = 2131365057;
        send_email = 2131365059;
        service_channel_chat_button = 2131365061;
        service_channel_cic_button = 2131365062;
        service_channel_sac_button = 2131365063;
        settings_biometry_layout = 2131365066;
        settings_biometry_switch = 2131365067;
        settings_detail_toolbar_inner = 2131365070;
        settings_notification_switch = 2131365073;
        sheet_information_sms_check_box = 2131365076;
        sheet_promotion_email_check_box = 2131365077;
        sheet_regulation_check_box = 2131365078;
        shimmer_protocol_access_all_content_loading = 2131365084;
        showBackground = 2131365086;
        show_grid_channels = 2131365091;
        show_loading_dialog_root = 2131365093;
        show_loading_dialog_root_registration = 2131365094;
        show_loading_dot = 2131365095;
        show_loading_name_in_list_dialog_root = 2131365096;
        signature_card_view = 2131365098;
        signature_status_view = 2131365099;
        signatures_button_view = 2131365100;
        sms_outage_button = 2131365113;
        sms_outage_edit = 2131365114;
        sms_outage_edit_layout = 2131365115;
        sms_outage_loading = 2131365116;
        sms_outage_success_button = 2131365118;
        sms_outage_success_sub_title = 2131365120;
        space_to_container = 2131365141;
        splash_animation = 2131365145;
        status = 2131365169;
        status_text = 2131365191;
        status_view = 2131365192;
        stay_in_claro_club = 2131365193;
        stay_toolbar = 2131365194;
        steps = 2131365206;
        steps_description = 2131365207;
        store_btn_access_products = 2131365209;
        store_cl_parent = 2131365210;
        store_pi_loader = 2131365211;
        submit_button = 2131365215;
        sucess_loader = 2131365216;
        sucess_loader_success_registration = 2131365217;
        sucess_screen_recycler = 2131365219;
        sucess_send_loader = 2131365220;
        sun_box_information = 2131365221;
        switch_your_plan = 2131365245;
        technical_visit_alert_icon = 2131365266;
        technical_visit_calendar_icon = 2131365267;
        technical_visit_calendar_text = 2131365268;
        technical_visit_card = 2131365269;
        technical_visit_card_color_open = 2131365270;
        technical_visit_card_color_schedule = 2131365271;
        technical_visit_charge_info_conditions = 2131365274;
        technical_visit_charge_info_continue_button = 2131365275;
        technical_visit_charge_info_deny_button = 2131365276;
        technical_visit_charge_info_description = 2131365277;
        technical_visit_charge_info_loading = 2131365278;
        technical_visit_charge_info_sub_title = 2131365279;
        technical_visit_date_text = 2131365311;
        technical_visit_detail_loading = 2131365318;
        technical_visit_error_layout = 2131365327;
        technical_visit_history_layout = 2131365333;
        technical_visit_hour_text = 2131365334;
        technical_visit_hour_text_header = 2131365335;
        technical_visit_instructions_button = 2131365336;
        technical_visit_instructions_layout = 2131365337;
        technical_visit_month_text = 2131365339;
        technical_visit_reason_text = 2131365341;
        technical_visit_status_text = 2131365347;
        telefoneSelecionado = 2131365349;
        text_pix_code = 2131365382;
        text_product_name = 2131365383;
        text_redirect = 2131365384;
        text_subscription = 2131365385;
        text_thanks = 2131365386;
        text_view_description = 2131365390;
        text_view_description_error_my_signatures = 2131365391;
        text_view_status = 2131365393;
        text_voucher_new_price = 2131365394;
        text_voucher_old_price = 2131365395;
        text_voucher_percent_offer = 2131365396;
        text_wifi_setting_privacy_title = 2131365400;
        // title, toolbar_title, tv_title and txt_title are four distinct values: 2131365418,
        // 2131365442, 2131365525 and 2131365597. The bare name title matches only the first.
        title = 2131365418;
        title_existe = 2131365422;
        title_product = 2131365426;
        toolbar_title = 2131365442;
        track_you_order = 2131365450;
        transparent_toolbar = 2131365458;
        try_again = 2131365460;
        tvContractDoubleBanner = 2131365461;
        tvInternet = 2131365462;
        tvMobile = 2131365463;
        tvPhone = 2131365464;
        tvSelectTitle = 2131365465;
        tvTv = 2131365466;
        tv_benefits_title = 2131365471;
        tv_detail_button = 2131365473;
        tv_detail_device_permissions_onboarding_button = 2131365474;
        tv_distribution_plan_title = 2131365475;
        tv_important_message = 2131365477;
        tv_info_content = 2131365478;
        tv_information_content = 2131365479;
        tv_information_title = 2131365480;
        tv_internet_plan_card_title = 2131365482;
        tv_internet_plan_real_price = 2131365483;
        tv_mobile_plan_card_title = 2131365487;
        tv_mobile_plan_real_price = 2131365490;
        tv_offer_title = 2131365493;
        tv_old_price = 2131365496;
        tv_phone_plan_card_title = 2131365499;
        tv_phone_plan_real_price = 2131365500;
        tv_price = 2131365503;
        tv_product_type_name = 2131365509;
        tv_send_to_another_email = 2131365518;
        tv_summary_title = 2131365521;
        tv_title = 2131365525;
        tv_tv_plan_card_title = 2131365527;
        tv_tv_plan_channels_quantity = 2131365528;
        tv_tv_plan_real_price = 2131365529;
        tv_unlimited_apps_title = 2131365530;
        tv_unlimited_calls_title = 2131365531;
        tv_unlimited_sms_title = 2131365532;
        txt_code_voucher = 2131365536;
        txt_content_accordion = 2131365537;
        txt_copy = 2131365538;
        txt_copy_voucher = 2131365539;
        txt_date_name_in_list = 2131365540;
        txt_date_qrcode = 2131365541;
        txt_date_rescue = 2131365542;
        txt_date_voucher = 2131365543;
        txt_desc_btn_for_you = 2131365544;
        txt_desc_for_you = 2131365545;
        txt_description = 2131365546;
        txt_description_email_success = 2131365547;
        txt_escort_name_in_list = 2131365550;
        txt_filter = 2131365551;
        txt_filter_modality = 2131365552;
        txt_form_receipt_update_number = 2131365558;
        txt_item_qrcode_label = 2131365560;
        txt_label_blocked = 2131365561;
        txt_label_detail = 2131365564;
        txt_label_title = 2131365571;
        txt_list_null = 2131365573;
        txt_list_void_my_rescues = 2131365574;
        txt_name_in_list = 2131365576;
        txt_number_extract = 2131365577;
        txt_point_name_in_list = 2131365578;
        txt_point_qrcode = 2131365579;
        txt_point_voucher = 2131365580;
        txt_qrcode = 2131365581;
        txt_span = 2131365586;
        txt_status_rescue = 2131365587;
        txt_subtitle_card_my_rescue = 2131365590;
        txt_subtitle_name_in_list = 2131365591;
        txt_subtitle_qrcode = 2131365592;
        txt_subtitle_voucher = 2131365593;
        txt_the_amount_name_in_list = 2131365594;
        txt_the_amount_qrcode = 2131365595;
        txt_the_amount_voucher = 2131365596;
        txt_title = 2131365597;
        txt_title_accordion = 2131365598;
        txt_title_card_my_rescue = 2131365599;
        txt_title_for_you = 2131365600;
        txt_title_name_in_list = 2131365601;
        txt_title_qrcode = 2131365602;
        txt_title_voucher = 2131365604;
        txt_voucher = 2131365605;
        uno_web_view = 2131365609;
        uno_web_view_loading = 2131365610;
        update_personal_data_button = 2131365612;
        update_personal_data_edit_email = 2131365614;
        update_personal_data_edit_email_layout = 2131365615;
        update_personal_data_edit_phone = 2131365616;
        update_personal_data_edit_phone_layout = 2131365617;
        update_personal_data_loading = 2131365618;
        update_personal_data_sub_title = 2131365619;
        update_personal_data_title = 2131365620;
        value_after_promotion = 2131365641;
        value_the_mounth_product = 2131365645;
        value_the_product = 2131365646;
        verify_bank_info_acount_number = 2131365647;
        verify_bank_info_agency_number = 2131365648;
        verify_bank_info_alert_message_part_1 = 2131365649;
        verify_bank_info_alert_message_part_2 = 2131365650;
        verify_bank_info_bank_name = 2131365652;
        verify_bank_info_button_continue = 2131365653;
        view_bottom_status_invoice = 2131365677;
        view_clickable_area = 2131365678;
        view_header_separator = 2131365679;
        virtual_card_contract_number = 2131365691;
        virtual_card_expiration_date = 2131365694;
        virtual_card_toolbar_inner = 2131365699;
        virtual_card_user_name = 2131365700;
        walkthrough_lets_start = 2131365706;
        web_view_close_button = 2131365712;
        web_view_loading = 2131365713;
        web_view_my_technician = 2131365714;
        webview_container_toolbar = 2131365716;
        white_button_icon = 2131365718;
        white_button_text = 2131365719;
        white_button_with_icon_layout = 2131365720;
        widget_button_icon = 2131365722;
        widget_button_layout = 2131365723;
        widget_button_text = 2131365724;
        wifi_edit_continue_button = 2131365753;
        wifi_edit_loading = 2131365755;
        wifi_edit_separate_network_waiting_clock = 2131365772;
        wifi_edit_separate_network_waiting_title = 2131365775;
        wifi_edit_separate_network_warning_title = 2131365783;
        wifi_edit_success_continue_button = 2131365784;
        wifi_edit_success_v4_continue_button = 2131365788;
        wifi_edit_success_v4_v4_title = 2131365791;
        wifi_edit_unify_network_warning_title = 2131365802;
        wifi_list_container = 2131365803;
        wifi_list_loading_view = 2131365804;
        wifi_settings_alert_button = 2131365805;
        wifi_settings_toolbar_before_start = 2131365811;
        wifi_settings_toolbar_inner = 2131365814;
        wifi_settings_waiting_button = 2131365816;
        // This is the largest value in the class, 2131365817. It sits 3970 above the smallest
        // value, 2131361847, and 16117830 below Integer.MAX_VALUE (2147483647), so every id lies
        // in a narrow band near the top of the int range. An int literal above 2147483647 does not
        // compile. Sums or offsets built from these numbers wrap to negative once they pass that
        // limit.
        wifi_settings_waiting_exit_button = 2131365817;
    }
}
