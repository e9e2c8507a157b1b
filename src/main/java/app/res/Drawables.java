/*
 * Holds a second table of named int constants, set up the same two ways: literal values in
 * declarations and blank finals filled in by the static initializer below. Its values lie between
 * 2131230861 and 2131232014, above every value in the Dimens table, so no number is shared between
 * the two classes. In the first run the blank fields outnumber the inline ones, 45 to 34, so most
 * of that run gets its values only when the class is initialized. From the btn_ names onward every
 * field is written inline.
 */
package app.res;

/**
 * Final and made only of static fields, so callers reach constants through the class name; reading
 * any blank field below forces the static block to run first.
 */
public final class Drawables {
    /**
     * Blank final, assigned 2131230861 in the static block. Because it is not a constant variable,
     * each use reads the field at run time rather than carrying its own copy of the number, and it
     * cannot appear as a switch case label or an annotation element value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Inline literal, so this is a constant variable taken into referencing classes when they are
     * compiled; changing it needs them rebuilt. Its 2131230862 sits between the blank neighbours'
     * 2131230861 and 2131230863.
     */
    public static final int abc_action_bar_item_background_material = 2131230862;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * This inline pair, 2131230866 and 2131230867, follows the blank 2131230865 on the line above
     * and precedes the blank run starting at 2131230868.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230866;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230867;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230872;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230873;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230874;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230875;
    /**
     * Three blank fields in a row take 2131230876 to 2131230878, keeping the count unbroken into
     * the inline 2131230879 below.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230879;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230883;
    public static final int abc_ic_clear_material = 2131230884;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230886;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230889;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131230893;
    public static final int abc_ic_voice_search_api_material = 2131230894;
    public static final int abc_item_background_holo_dark = 2131230895;
    public static final int abc_item_background_holo_light = 2131230896;
    public static final int abc_list_divider_material = 2131230897;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230899;
    public static final int abc_list_longpressed_holo = 2131230900;
    public static final int abc_list_pressed_holo_dark = 2131230901;
    public static final int abc_list_pressed_holo_light = 2131230902;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230903;
    public static final int abc_list_selector_background_transition_holo_light = 2131230904;
    public static final int abc_list_selector_disabled_holo_dark = 2131230905;
    public static final int abc_list_selector_disabled_holo_light = 2131230906;
    public static final int abc_list_selector_holo_dark = 2131230907;
    public static final int abc_list_selector_holo_light = 2131230908;
    /**
     * Five consecutive blank fields receive 2131230909 through 2131230913, after the inline run
     * that ended at 2131230908.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230914;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230915;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230916;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230917;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230918;
    /**
     * Longest blank stretch: ten fields, 2131230919 to 2131230928, interrupted only by the inline
     * 2131230929 before nine more blank fields resume at 2131230930.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_star_black_48dp;
    public static final int abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230929;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * Last value of the first run, 2131230939; the next line jumps to 2131231047.
     */
    public static final int abc_vector_test = 2131230939;
    public static final int btn_checkbox_checked_mtrl = 2131231047;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231048;
    public static final int btn_checkbox_unchecked_mtrl = 2131231049;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231050;
    /**
     * This run skips 2131231051, the only hole between 2131231047 and 2131231055, so the count
     * goes from the line above straight to 2131231052.
     */
    public static final int btn_radio_off_mtrl = 2131231052;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231053;
    public static final int btn_radio_on_mtrl = 2131231054;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231055;
    /**
     * A new run starts at 2131231790; within it 2131231797 and 2131231798 are skipped between
     * notification_bg_normal_pressed and notification_icon_background.
     */
    public static final int notification_action_background = 2131231790;
    public static final int notification_bg = 2131231791;
    public static final int notification_bg_low = 2131231792;
    public static final int notification_bg_low_normal = 2131231793;
    public static final int notification_bg_low_pressed = 2131231794;
    public static final int notification_bg_normal = 2131231795;
    public static final int notification_bg_normal_pressed = 2131231796;
    public static final int notification_icon_background = 2131231799;
    public static final int notification_template_icon_bg = 2131231800;
    public static final int notification_template_icon_low_bg = 2131231801;
    public static final int notification_tile_bg = 2131231802;
    public static final int notify_panel_notification_icon_bg = 2131231803;
    /**
     * Highest values in the class, 2131232013 and 2131232014, both inline.
     */
    public static final int tooltip_frame_dark = 2131232013;
    public static final int tooltip_frame_light = 2131232014;

    static {
        // Assignments follow declaration order and each sets a blank final exactly once. A blank
        // field left out of this block, or set twice, fails to compile, so a declaration and its
        // assignment must be added or removed together.
        abc_ab_share_pack_mtrl_alpha = 2131230861;
        abc_btn_borderless_material = 2131230863;
        abc_btn_check_material = 2131230864;
        abc_btn_check_material_anim = 2131230865;
        abc_btn_colored_material = 2131230868;
        abc_btn_default_mtrl_shape = 2131230869;
        abc_btn_radio_material = 2131230870;
        abc_btn_radio_material_anim = 2131230871;
        abc_cab_background_internal_bg = 2131230876;
        abc_cab_background_top_material = 2131230877;
        abc_cab_background_top_mtrl_alpha = 2131230878;
        abc_dialog_material_background = 2131230880;
        abc_edit_text_material = 2131230881;
        abc_ic_ab_back_material = 2131230882;
        abc_ic_commit_search_api_mtrl_alpha = 2131230885;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230887;
        abc_ic_menu_cut_mtrl_alpha = 2131230888;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230890;
        abc_ic_menu_selectall_mtrl_alpha = 2131230891;
        abc_ic_menu_share_mtrl_alpha = 2131230892;
        abc_list_divider_mtrl_alpha = 2131230898;
        abc_menu_hardkey_panel_mtrl_mult = 2131230909;
        abc_popup_background_mtrl_mult = 2131230910;
        abc_ratingbar_indicator_material = 2131230911;
        abc_ratingbar_material = 2131230912;
        abc_ratingbar_small_material = 2131230913;
        abc_seekbar_thumb_material = 2131230919;
        abc_seekbar_tick_mark_material = 2131230920;
        abc_seekbar_track_material = 2131230921;
        abc_spinner_mtrl_am_alpha = 2131230922;
        abc_spinner_textfield_background_material = 2131230923;
        abc_star_black_48dp = 2131230924;
        abc_star_half_black_48dp = 2131230925;
        abc_switch_thumb_material = 2131230926;
        abc_switch_track_mtrl_alpha = 2131230927;
        abc_tab_indicator_material = 2131230928;
        abc_text_cursor_material = 2131230930;
        abc_text_select_handle_left_mtrl = 2131230931;
        abc_text_select_handle_middle_mtrl = 2131230932;
        abc_text_select_handle_right_mtrl = 2131230933;
        abc_textfield_activated_mtrl_alpha = 2131230934;
        abc_textfield_default_mtrl_alpha = 2131230935;
        abc_textfield_search_activated_mtrl_alpha = 2131230936;
        abc_textfield_search_default_mtrl_alpha = 2131230937;
        // Last assignment; once the block finishes, no field in the class changes again.
        abc_textfield_search_material = 2131230938;
    }
}
