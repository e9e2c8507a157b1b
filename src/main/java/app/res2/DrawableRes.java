/*
 * Holds int identifiers for named entries as static final fields, with no methods or state of
 * their own. Most fields are compile-time constants, which javac inlines into every class that
 * reads them, so changing one of those values only reaches readers once they are recompiled. The
 * eight blank finals set in the static block are instead read from this class at run time. Values
 * increase strictly with declaration order, from 2131230861 to 2131232014, and none equals a value
 * in AnimatorRes.
 */
package app.res2;

/**
 * Declared final so it cannot be extended; every member is static, so callers go through the class
 * name and never need an instance.
 */
public final class DrawableRes {
  /**
   * Lowest value in the class; a new field needs a value not used by any other, since a repeated
   * value would make two names indistinguishable to code that compares these ints.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230861;

  public static final int abc_action_bar_item_background_material = 2131230862;

  public static final int abc_btn_borderless_material = 2131230863;

  public static final int abc_btn_check_material = 2131230864;

  public static final int abc_btn_check_material_anim = 2131230865;

  /**
   * Numeric suffixes such as _000 and _015 are part of the name only; these two entries take
   * consecutive values 2131230866 and 2131230867, so the suffix is neither the value nor an offset
   * from it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230866;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230867;

  public static final int abc_btn_colored_material = 2131230868;

  public static final int abc_btn_default_mtrl_shape = 2131230869;

  public static final int abc_btn_radio_material = 2131230870;

  public static final int abc_btn_radio_material_anim = 2131230871;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230872;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230873;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230874;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230875;

  public static final int abc_cab_background_internal_bg = 2131230876;

  public static final int abc_cab_background_top_material = 2131230877;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230878;

  public static final int abc_control_background_material = 2131230879;

  public static final int abc_dialog_material_background = 2131230880;

  public static final int abc_edit_text_material = 2131230881;

  public static final int abc_ic_ab_back_material = 2131230882;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230883;

  public static final int abc_ic_clear_material = 2131230884;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230885;

  public static final int abc_ic_go_search_api_material = 2131230886;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230887;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230888;

  public static final int abc_ic_menu_overflow_material = 2131230889;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230890;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230891;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230892;

  public static final int abc_ic_search_api_material = 2131230893;

  public static final int abc_ic_voice_search_api_material = 2131230894;

  public static final int abc_item_background_holo_dark = 2131230895;

  public static final int abc_item_background_holo_light = 2131230896;

  public static final int abc_list_divider_material = 2131230897;

  public static final int abc_list_divider_mtrl_alpha = 2131230898;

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

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230909;

  public static final int abc_popup_background_mtrl_mult = 2131230910;

  public static final int abc_ratingbar_indicator_material = 2131230911;

  public static final int abc_ratingbar_material = 2131230912;

  public static final int abc_ratingbar_small_material = 2131230913;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230914;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230915;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230916;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230917;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230918;

  public static final int abc_seekbar_thumb_material = 2131230919;

  public static final int abc_seekbar_tick_mark_material = 2131230920;

  public static final int abc_seekbar_track_material = 2131230921;

  public static final int abc_spinner_mtrl_am_alpha = 2131230922;

  public static final int abc_spinner_textfield_background_material = 2131230923;

  /**
   * Values jump from 2131230923 to 2131230926 here, so the sequence is ascending but not
   * contiguous; one identifier cannot be computed by adding to another.
   */
  public static final int abc_switch_thumb_material = 2131230926;

  public static final int abc_switch_track_mtrl_alpha = 2131230927;

  public static final int abc_tab_indicator_material = 2131230928;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230929;

  public static final int abc_text_cursor_material = 2131230930;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230934;

  public static final int abc_textfield_default_mtrl_alpha = 2131230935;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230936;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230937;

  public static final int abc_textfield_search_material = 2131230938;

  public static final int abc_vector_test = 2131230939;

  public static final int avd_hide_password = 2131230942;

  public static final int avd_show_password = 2131230943;

  /**
   * Another gap: from 2131230943 above to 2131231047 here, a step of 104.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231047;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231048;

  public static final int btn_checkbox_unchecked_mtrl = 2131231049;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231050;

  public static final int btn_radio_off_mtrl = 2131231052;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231053;

  public static final int btn_radio_on_mtrl = 2131231054;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231055;

  public static final int design_fab_background = 2131231132;

  public static final int design_ic_visibility = 2131231133;

  public static final int design_ic_visibility_off = 2131231134;

  /**
   * Blank final set to 2131231135 in the static block; that value sits between its neighbours
   * 2131231134 and 2131231136, keeping the ascending order.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 2131231136;

  public static final int ic_clock_black_24dp = 2131231401;

  public static final int ic_keyboard_black_24dp = 2131231498;

  public static final int ic_m3_chip_check = 2131231512;

  public static final int ic_m3_chip_checked_circle = 2131231513;

  public static final int ic_m3_chip_close = 2131231514;

  public static final int ic_mtrl_checked_circle = 2131231532;

  public static final int ic_mtrl_chip_checked_black = 2131231533;

  public static final int ic_mtrl_chip_checked_circle = 2131231534;

  public static final int ic_mtrl_chip_close_circle = 2131231535;

  public static final int m3_appbar_background = 2131231754;

  public static final int m3_popupmenu_background_overlay = 2131231755;

  public static final int m3_radiobutton_ripple = 2131231756;

  public static final int m3_selection_control_ripple = 2131231757;

  public static final int m3_tabs_background = 2131231758;

  public static final int m3_tabs_line_indicator = 2131231759;

  public static final int m3_tabs_rounded_line_indicator = 2131231760;

  public static final int m3_tabs_transparent_background = 2131231761;

  public static final int material_cursor_drawable = 2131231762;

  /**
   * Set in the static block to 2131231763, one above the 2131231762 of the field before it.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 2131231764;

  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231766;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231767;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231768;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231769;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231770;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231771;

  public static final int mtrl_dialog_background = 2131231774;

  /**
   * This and the next field are blank finals taking 2131231775 and 2131231776, with the inline
   * field after them continuing at 2131231777.
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = 2131231777;

  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_error = 2131231779;

  public static final int mtrl_navigation_bar_item_background;

  public static final int mtrl_popupmenu_background = 2131231781;

  public static final int mtrl_popupmenu_background_overlay = 2131231782;

  public static final int mtrl_tabs_default_indicator = 2131231783;

  /**
   * Last blank final, set to 2131231784; the next inline value jumps to 2131231790.
   */
  public static final int navigation_empty_icon;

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
   * Gap from 2131231803 above to 2131232004, a step of 201.
   */
  public static final int test_custom_background = 2131232004;

  public static final int tooltip_frame_dark = 2131232013;

  /**
   * Highest value in the class.
   */
  public static final int tooltip_frame_light = 2131232014;

  // Assigned here so these values are not inlined as compile-time constants.
  static {
    // Every blank final declared above must be assigned exactly once here; javac rejects a missing
    // or duplicate assignment. Reading any of these fields runs this class's initialization,
    // whereas reading an inlined constant does not touch this class at all.
    design_password_eye = 2131231135;
    material_ic_calendar_black_24dp = 2131231763;
    material_ic_edit_black_24dp = 2131231765;
    mtrl_dropdown_arrow = 2131231775;
    mtrl_ic_arrow_drop_down = 2131231776;
    mtrl_ic_cancel = 2131231778;
    mtrl_navigation_bar_item_background = 2131231780;
    // Moving a value from a declaration into this block reaches readers only after they are
    // recompiled, since their inlined copies of the old constant stay in place until then.
    navigation_empty_icon = 2131231784;
  }
}
