package app.resources;

/*
 * Numeric ids of the view resources used by the app's layouts.
 */
public final class ViewIds {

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

}
