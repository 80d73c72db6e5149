/*
 * Maps drawable resource names to integer ids through public static fields, forming a lookup table
 * that other code reads wherever a drawable reference is needed. The class is abstract and has
 * only static members, so it is never instantiated. None of the fields is final, so the values are
 * read at run time instead of being folded into callers at compile time. Each field is shared by
 * every class that references it.
 */
package app.res2;

public abstract class DrawableResIds {
    /**
     * The earlier ids are sparse, with gaps such as 2131230843 to 2131230874. Neighbouring fields
     * do not imply neighbouring values, so never derive one id arithmetically from another.
     */
    public static int avd_hide_password = 2131230842;
    public static int avd_show_password = 2131230843;
    public static int design_fab_background = 2131230874;
    public static int design_ic_visibility = 2131230875;
    public static int design_ic_visibility_off = 2131230876;
    public static int design_password_eye = 2131230877;
    public static int design_snackbar_background = 2131230878;
    public static int ic_arrow_back_black_24 = 2131230890;
    public static int ic_clear_black_24 = 2131230904;
    public static int ic_clock_black_24dp = 2131230905;
    public static int ic_expand_less_22px = 2131230910;
    public static int ic_expand_more_22px = 2131230911;
    public static int ic_keyboard_black_24dp = 2131230920;
    public static int ic_m3_chip_check = 2131230923;
    public static int ic_m3_chip_checked_circle = 2131230924;
    public static int ic_m3_chip_close = 2131230925;
    public static int ic_mtrl_arrow_circle = 2131230927;
    public static int ic_mtrl_checked_circle = 2131230928;
    public static int ic_mtrl_chip_checked_black = 2131230929;
    public static int ic_mtrl_chip_checked_circle = 2131230930;
    public static int ic_mtrl_chip_close_circle = 2131230931;
    public static int ic_search_black_24 = 2131230939;
    /**
     * From here on the values are consecutive, 2131230960 through 2131231019 at
     * navigation_empty_icon, which is sixty ids in sixty fields. Inserting or reordering a field
     * does not renumber anything, because each value is written out literally.
     */
    public static int m3_avd_hide_password = 2131230960;
    public static int m3_avd_show_password = 2131230961;
    public static int m3_bottom_sheet_drag_handle = 2131230962;
    public static int m3_password_eye = 2131230963;
    public static int m3_popupmenu_background_overlay = 2131230964;
    public static int m3_radiobutton_ripple = 2131230965;
    public static int m3_selection_control_ripple = 2131230966;
    public static int m3_split_button_chevron_avd = 2131230967;
    public static int m3_tabs_background = 2131230968;
    public static int m3_tabs_line_indicator = 2131230969;
    public static int m3_tabs_rounded_line_indicator = 2131230970;
    public static int m3_tabs_transparent_background = 2131230971;
    public static int material_cursor_drawable = 2131230972;
    public static int material_ic_calendar_black_24dp = 2131230973;
    public static int material_ic_clear_black_24dp = 2131230974;
    public static int material_ic_edit_black_24dp = 2131230975;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230976;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230977;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230978;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230979;
    public static int material_ic_menu_arrow_down_black_24dp = 2131230980;
    public static int material_ic_menu_arrow_up_black_24dp = 2131230981;
    public static int mtrl_bottomsheet_drag_handle = 2131230982;
    public static int mtrl_checkbox_button = 2131230983;
    public static int mtrl_checkbox_button_checked_unchecked = 2131230984;
    /**
     * Besides this plain icon, the mtrl_checkbox_button_icon_ names cover all six ordered pairs of
     * checked, unchecked and indeterminate, and each pair has its own id.
     */
    public static int mtrl_checkbox_button_icon = 2131230985;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131230986;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131230987;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131230988;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131230989;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131230990;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131230991;
    public static int mtrl_checkbox_button_unchecked_checked = 2131230992;
    public static int mtrl_dialog_background = 2131230993;
    public static int mtrl_dropdown_arrow = 2131230994;
    public static int mtrl_ic_arrow_drop_down = 2131230995;
    public static int mtrl_ic_arrow_drop_up = 2131230996;
    public static int mtrl_ic_cancel = 2131230997;
    public static int mtrl_ic_check_mark = 2131230998;
    public static int mtrl_ic_checkbox_checked = 2131230999;
    public static int mtrl_ic_checkbox_unchecked = 2131231000;
    public static int mtrl_ic_error = 2131231001;
    public static int mtrl_ic_indeterminate = 2131231002;
    public static int mtrl_navigation_bar_item_background = 2131231003;
    public static int mtrl_popupmenu_background = 2131231004;
    public static int mtrl_popupmenu_background_overlay = 2131231005;
    /**
     * The switch thumb group has a base id, one id for each single state (checked, pressed,
     * unchecked) and one for each ordered pair of those states. That makes ten fields in all, from
     * 2131231006 to 2131231015.
     */
    public static int mtrl_switch_thumb = 2131231006;
    public static int mtrl_switch_thumb_checked = 2131231007;
    public static int mtrl_switch_thumb_checked_pressed = 2131231008;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231009;
    public static int mtrl_switch_thumb_pressed = 2131231010;
    public static int mtrl_switch_thumb_pressed_checked = 2131231011;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231012;
    public static int mtrl_switch_thumb_unchecked = 2131231013;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231014;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231015;
    public static int mtrl_switch_track = 2131231016;
    public static int mtrl_switch_track_decoration = 2131231017;
    public static int mtrl_tabs_default_indicator = 2131231018;
    public static int navigation_empty_icon = 2131231019;
}
