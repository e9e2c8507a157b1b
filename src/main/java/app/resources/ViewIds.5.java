package app.resources;

// View ID constants for the invoice, item, layout, list and loading screens.
public final class ViewIds {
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
}
