/*
 * Maps names to int identifiers held as static final fields, with no other state or behaviour.
 * Most fields get their value in the declaration, so they are compile-time constants that javac
 * copies into each class that reads them. The rest are blank finals given their value in the
 * static block, so readers fetch them from this class at run time. Values rise with declaration
 * order across both kinds, from 2130837504 to 2130837535.
 */
package app.res2;

public final class AnimatorRes {
  public static final int design_appbar_state_list_animator = 2130837504;

  public static final int design_fab_hide_motion_spec = 2130837505;

  public static final int design_fab_show_motion_spec = 2130837506;

  /**
   * Blank final, so it is not a constant expression and cannot serve as a switch case label,
   * unlike the fields given values in their declarations.
   */
  public static final int linear_indeterminate_line1_head_interpolator;

  public static final int linear_indeterminate_line1_tail_interpolator;

  public static final int linear_indeterminate_line2_head_interpolator;

  public static final int linear_indeterminate_line2_tail_interpolator;

  public static final int m3_btn_elevated_btn_state_list_anim = 2130837517;

  public static final int m3_btn_state_list_anim = 2130837518;

  public static final int m3_card_elevated_state_list_anim = 2130837519;

  public static final int m3_card_state_list_anim = 2130837520;

  public static final int m3_chip_state_list_anim = 2130837521;

  public static final int m3_elevated_chip_state_list_anim = 2130837522;

  public static final int mtrl_btn_state_list_anim = 2130837523;

  public static final int mtrl_btn_unelevated_state_list_anim = 2130837524;

  public static final int mtrl_card_state_list_anim = 2130837525;

  public static final int mtrl_chip_state_list_anim = 2130837526;

  public static final int mtrl_extended_fab_change_size_collapse_motion_spec;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec;

  public static final int mtrl_extended_fab_hide_motion_spec;

  public static final int mtrl_extended_fab_show_motion_spec;

  /**
   * Initialized inline, yet its value 2130837531 falls between the blank finals around it
   * (2130837530 and 2130837532), so both kinds share one ascending sequence.
   */
  public static final int mtrl_extended_fab_state_list_animator = 2130837531;

  public static final int mtrl_fab_hide_motion_spec;

  public static final int mtrl_fab_show_motion_spec;

  public static final int mtrl_fab_transformation_sheet_collapse_spec;

  public static final int mtrl_fab_transformation_sheet_expand_spec;

  // Assigned here so these values are not inlined as compile-time constants.
  static {
    // Each blank final must be assigned exactly once in this block; javac rejects the class if one
    // is left unassigned or assigned twice.
    linear_indeterminate_line1_head_interpolator = 2130837513;
    linear_indeterminate_line1_tail_interpolator = 2130837514;
    linear_indeterminate_line2_head_interpolator = 2130837515;
    linear_indeterminate_line2_tail_interpolator = 2130837516;
    mtrl_extended_fab_change_size_collapse_motion_spec = 2130837527;
    mtrl_extended_fab_change_size_expand_motion_spec = 2130837528;
    mtrl_extended_fab_hide_motion_spec = 2130837529;
    mtrl_extended_fab_show_motion_spec = 2130837530;
    mtrl_fab_hide_motion_spec = 2130837532;
    mtrl_fab_show_motion_spec = 2130837533;
    mtrl_fab_transformation_sheet_collapse_spec = 2130837534;
    mtrl_fab_transformation_sheet_expand_spec = 2130837535;
  }
}
