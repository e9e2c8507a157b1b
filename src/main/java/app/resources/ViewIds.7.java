package app.resources;

// View resource identifiers for the need-help, notification, overview, password, promotion,
// protocol, redeem and remote-control screens.
public final class ViewIds {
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
}
