package app.resources;

// View resource IDs for the screens in this range.
public final class ViewIds {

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

}
