/*
 * Holds a fixed table of named int constants, each a distinct number, that other code reads by
 * name through static field access; the class has no methods and no instance state. Most fields
 * get their value in the declaration, while a scattered subset is declared blank and assigned once
 * in the static initializer below. Both kinds have a value before any outside code can read them,
 * because class initialization runs the static initializer before the first such read. Read in
 * declaration order, the values climb by one within each run of names and jump forward between
 * runs, and the two styles interleave to fill each run without repeats.
 */
package app.res;

/**
 * Final, and every declared field is static, so callers go through the class name and need no
 * instance.
 */
public final class Dimens {
    /**
     * A field initialized with a literal is a constant variable in Java: code that names it takes
     * in the number when that code is compiled, so editing a value here reaches other classes only
     * after they are rebuilt. Such fields can also serve as switch case labels.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    /**
     * Blank final: with no value in the declaration this is not a constant variable, so readers
     * fetch it from the field at run time, which first triggers class initialization, and it
     * cannot be a switch case label. The static block gives it 2131165853, between 2131165852 on
     * the line above and 2131165855 below, keeping the ascending order.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    /**
     * Another blank pair; the static block gives these 2131165866 and 2131165867, filling the gap
     * between 2131165865 above and 2131165868 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    /**
     * Blank pair assigned 2131165885 and 2131165886, bridging 2131165884 above and the inline
     * 2131165887 on the next line.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    /**
     * Assigned 2131165898 and 2131165899 in the static block, bridging 2131165897 and 2131165900.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    /**
     * The three star fields take 2131165903 through 2131165905 from the static block, so the next
     * inline value, 2131165906, continues the count.
     */
    public static final int abc_star_big;
    public static final int abc_star_medium;
    public static final int abc_star_small;
    public static final int abc_switch_padding = 2131165906;
    public static final int abc_text_size_body_1_material = 2131165907;
    public static final int abc_text_size_body_2_material = 2131165908;
    public static final int abc_text_size_button_material = 2131165909;
    public static final int abc_text_size_caption_material = 2131165910;
    public static final int abc_text_size_display_1_material = 2131165911;
    public static final int abc_text_size_display_2_material = 2131165912;
    public static final int abc_text_size_display_3_material = 2131165913;
    public static final int abc_text_size_display_4_material = 2131165914;
    public static final int abc_text_size_headline_material = 2131165915;
    public static final int abc_text_size_large_material = 2131165916;
    public static final int abc_text_size_medium_material = 2131165917;
    public static final int abc_text_size_menu_header_material = 2131165918;
    public static final int abc_text_size_menu_material = 2131165919;
    public static final int abc_text_size_small_material = 2131165920;
    public static final int abc_text_size_subhead_material = 2131165921;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165922;
    public static final int abc_text_size_title_material = 2131165923;
    public static final int abc_text_size_title_material_toolbar = 2131165924;
    /**
     * Numbering jumps here from 2131165924 to 2131165945; each run steps by one, so the run ending
     * above and the one starting here never share a value.
     */
    public static final int compat_button_inset_horizontal_material = 2131165945;
    public static final int compat_button_inset_vertical_material = 2131165946;
    public static final int compat_button_padding_horizontal_material = 2131165947;
    public static final int compat_button_padding_vertical_material = 2131165948;
    public static final int compat_control_corner_material = 2131165949;
    public static final int compat_notification_large_icon_max_height = 2131165950;
    public static final int compat_notification_large_icon_max_width = 2131165951;
    /**
     * Further jumps separate the runs starting here and at the next group: 2131165951 to
     * 2131166011, then 2131166012 to 2131166071.
     */
    public static final int disabled_alpha_material_dark = 2131166011;
    public static final int disabled_alpha_material_light = 2131166012;
    public static final int highlight_alpha_material_colored = 2131166071;
    public static final int highlight_alpha_material_dark = 2131166072;
    public static final int highlight_alpha_material_light = 2131166073;
    public static final int hint_alpha_material_dark = 2131166074;
    public static final int hint_alpha_material_light = 2131166075;
    public static final int hint_pressed_alpha_material_dark = 2131166076;
    public static final int hint_pressed_alpha_material_light = 2131166077;
    /**
     * This run spans 2131166474 to 2131166488 with no gaps, fifteen names for fifteen consecutive
     * values.
     */
    public static final int notification_action_icon_size = 2131166474;
    public static final int notification_action_text_size = 2131166475;
    public static final int notification_big_circle_margin = 2131166476;
    public static final int notification_content_margin_start = 2131166477;
    public static final int notification_large_icon_height = 2131166478;
    public static final int notification_large_icon_width = 2131166479;
    public static final int notification_main_column_padding_top = 2131166480;
    public static final int notification_media_narrow_margin = 2131166481;
    public static final int notification_right_icon_size = 2131166482;
    public static final int notification_right_side_padding_top = 2131166483;
    public static final int notification_small_icon_background_padding = 2131166484;
    public static final int notification_small_icon_size_as_large = 2131166485;
    public static final int notification_subtext_size = 2131166486;
    public static final int notification_top_pad = 2131166487;
    public static final int notification_top_pad_large_text = 2131166488;
    /**
     * The last run mixes styles: inline values 2131166571 to 2131166573 and 2131166576 interleave
     * with four blank finals that receive 2131166574, 2131166575, 2131166577 and 2131166578 in the
     * static block.
     */
    public static final int tooltip_corner_radius = 2131166571;
    public static final int tooltip_horizontal_padding = 2131166572;
    public static final int tooltip_margin = 2131166573;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131166576;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Each assignment here runs exactly once, during class initialization. A blank static
        // final must be definitely assigned by the end of the static initializers, and a second
        // assignment is rejected at compile time, so a blank field without a line here, or a
        // duplicated line, will not build. The order of these lines has no effect, since none
        // reads another field.
        abc_action_bar_stacked_max_height = 2131165853;
        abc_action_bar_stacked_tab_max_width = 2131165854;
        abc_cascading_menus_min_smallest_width = 2131165866;
        abc_config_prefDialogWidth = 2131165867;
        abc_dropdownitem_icon_width = 2131165885;
        abc_dropdownitem_text_padding_left = 2131165886;
        abc_search_view_preferred_height = 2131165898;
        abc_search_view_preferred_width = 2131165899;
        abc_star_big = 2131165903;
        abc_star_medium = 2131165904;
        abc_star_small = 2131165905;
        // The tooltip assignments end the block; after it completes, every field in the class
        // holds a value and none changes again.
        tooltip_precise_anchor_extra_offset = 2131166574;
        tooltip_precise_anchor_threshold = 2131166575;
        tooltip_y_offset_non_touch = 2131166577;
        tooltip_y_offset_touch = 2131166578;
    }
}
