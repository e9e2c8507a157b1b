package app.resources;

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
}
