package app.resources;

/**
 * Holds the view IDs.
 *
 */

public final class ViewIds {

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

}
