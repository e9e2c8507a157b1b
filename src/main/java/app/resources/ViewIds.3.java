package app.resources;

/**
 * Holds one int id per view name. Names run in ASCII order, where uppercase letters sort before
 * the underscore: dialogCloseButton comes before dialog_accept_button, and endCallButton and
 * endToStart come before end_padder. Counting every field, numbered or not, each value is exactly
 * one more than the field before it. Keep the name order and the number order in step when adding
 * a field. Two fields with the same number could not be told apart by an id lookup.
 */
public final class ViewIds {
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
}
