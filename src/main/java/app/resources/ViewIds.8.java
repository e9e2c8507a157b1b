package app.resources;

// Identifier constants for views.
public final class ViewIds {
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
}
