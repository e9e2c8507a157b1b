package app.resources;

/**
 * Holds only static int view ids, so every screen resolves views through one flat namespace: each
 * name exists once, and screens that use a generic name such as send, text or start share a single
 * value. Constants with an initializer are compile-time constants, so javac copies their numbers
 * into the classes that read them. Changing a number here reaches those callers only after they
 * are recompiled too.
 */
public final class ViewIds {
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

}
