/*
 * Resource IDs of the color picker's dimension values, one static field per dimen name, passed
 * wherever a dimension resource ID is expected. The fields are not final, so any code can reassign
 * them.
 */
package colorpicker;

public abstract class Dimen {

    public static int color_grid_view_max_size = 2131165281;
    public static int color_picker_border_size = 2131165282;
    public static int color_picker_side_margin = 2131165283;
    public static int color_rgb_bar_height = 2131165284;
    public static int color_rgb_bar_margin = 2131165285;
    public static int color_rgb_edit_text_component_width = 2131165286;
    public static int color_rgb_edit_text_rgb_width = 2131165287;
    public static int preview_to_picker_ratio = 2131166276;
    public static int rgb_bar_length = 2131166277;
    public static int rgb_bar_pointer_halo_radius = 2131166278;
    public static int rgb_bar_pointer_radius = 2131166279;
    public static int rgb_bar_thickness = 2131166280;
}
