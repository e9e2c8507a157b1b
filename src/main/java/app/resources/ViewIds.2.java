package app.resources;

/**
 * View resource id constants for the change email, payment, chat and custom card screens.
 */
public final class ViewIds {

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
}
